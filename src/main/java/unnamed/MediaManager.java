package unnamed;

import java.awt.Rectangle;
import java.util.Vector;

import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Player;
import javax.media.RateChangeEvent;
import javax.media.StartEvent;
import javax.media.Time;
import javax.tv.media.AWTVideoSize;
import javax.tv.media.AWTVideoSizeControl;
import javax.tv.media.MediaSelectControl;
import javax.tv.media.MediaSelectEvent;
import javax.tv.media.MediaSelectListener;
import javax.tv.media.MediaSelectSucceededEvent;

import org.bluray.media.PlaybackControl;
import org.bluray.media.PlaybackMarkEvent;
import org.bluray.media.PrimaryAudioControl;
import org.bluray.media.SubtitlingControl;
import org.bluray.net.BDLocator;
import org.davic.media.MediaPresentedEvent;

/**
 * Plays the disc's playlists: one JMF player for the current "bd://" playlist locator,
 * its media time, rate and streams, and its events passed on to the PlaybackListeners.
 */
public class MediaManager implements ControllerListener, org.bluray.media.PlaybackListener, MediaSelectListener
{
	/**
	 * Created lazily by getInstance under the class lock, so every caller shares one manager and
	 * its one player.
	 */
	private static MediaManager instance;

	private Player player;
	/**
	 * The mpls number of the open player. It is set only after init finishes without an exception,
	 * and close or a failed init resets it to -1.
	 */
	private int playlistId = -1;
	private Vector listeners = new Vector();
	/**
	 * Only fire holds this lock, and it is kept apart from the manager's own monitor, so
	 * deliveries coming from different player threads never overlap.
	 */
	private final Object delivery = new Object();

	public static synchronized MediaManager getInstance()
	{
		if (instance == null)
			instance = new MediaManager();
		return instance;
	}

	/**
	 * Opens the player on a playlist without starting it.
	 */
	public synchronized void init(int playlistId)
	{
		// Closing first removes this manager from the old player's listeners, so only the new
		// player's events reach it.
		close();
		String locator = new BDLocator("bd://0.PLAYLIST:" + pad(playlistId)).toExternalForm();
		try
		{
			player = Manager.createPlayer(new MediaLocator(locator));
			player.addControllerListener(this);
			player.realize();
			// Controls are looked up only after realize, since a JMF player hands out its controls
			// only once it is realized.
			playbackControl().addPlaybackControlListener(this);
			mediaSelect().addMediaSelectListener(this);
			player.prefetch();
			this.playlistId = playlistId;
		}
		catch (Exception e)
		{
			// Any failure in creating the player, realizing it or looking up its controls leaves
			// no player and an id of -1, so the start methods return without playing.
			Logger.log("MediaManager: cannot play " + locator + ": " + e, 100);
			player = null;
			this.playlistId = -1;
		}
	}

	/**
	 * Zero-pads the id to five digits by taking the last five characters of "0000" + id. For
	 * example, 12 gives "000012", which becomes "00012".
	 */
	private static String pad(int id)
	{
		String s = "0000" + id;
		return s.substring(s.length() - 5);
	}

	public void startPlaylist(Playlist playlist)
	{
		startPlaylistAtTime(playlist, 0);
	}

	public synchronized void startPlaylistAtTime(Playlist playlist, long time)
	{
		init(playlist.getId());
		if (player == null)
			return;
		// A JMF Time built from a long counts nanoseconds, so the time here is in nanoseconds, the
		// same unit getMediaTime returns.
		player.setMediaTime(new Time(time));
		player.start();
	}

	public synchronized void startPlaylistAtMark(Playlist playlist, int mark)
	{
		init(playlist.getId());
		if (player == null)
			return;
		// The mark is sought before the player starts, so play begins at the mark.
		playbackControl().skipToMark(mark);
		player.start();
	}

	public synchronized Player getPlayer()
	{
		return player;
	}

	public synchronized void close()
	{
		if (player == null)
			return;
		// Listeners are removed before stop and close, so the events those calls raise are not
		// forwarded to the PlaybackListeners.
		player.removeControllerListener(this);
		playbackControl().removePlaybackControlListener(this);
		mediaSelect().removeMediaSelectListener(this);
		player.stop();
		player.deallocate();
		player.close();
		player = null;
		playlistId = -1;
	}

	/**
	 * The current playlist's id (mpls number), -1 when none.
	 */
	public synchronized int getPlaylist()
	{
		return playlistId;
	}

	// nanoseconds
	public synchronized long getMediaTime()
	{
		return player == null ? 0 : player.getMediaNanoseconds();
	}

	public synchronized void setMediaTime(long time)
	{
		if (player != null)
			player.setMediaTime(new Time(time));
	}

	public synchronized float getRate()
	{
		return player == null ? 0 : player.getRate();
	}

	public synchronized void setRate(float rate)
	{
		if (player != null)
			player.setRate(rate);
	}

	public boolean isPaused()
	{
		// Also true when no player is open, since getRate then returns 0.
		return getRate() == 0;
	}

	public synchronized void skipToMark(int mark)
	{
		if (player != null)
			playbackControl().skipToMark(mark);
	}

	// ------------------------------------------------------------------ streams (1-based numbers)

	public synchronized void setAudio(int stream)
	{
		if (player != null)
			((PrimaryAudioControl) player.getControl("org.bluray.media.PrimaryAudioControl")).selectStreamNumber(stream);
	}

	public synchronized int getSubtitle()
	{
		return player == null ? 0 : subtitling().getCurrentStreamNumber();
	}

	public synchronized void setSubtitle(int stream)
	{
		if (player != null)
			subtitling().selectStreamNumber(stream);
	}

	public synchronized boolean getSubtitleFlag()
	{
		return player != null && subtitling().isSubtitlingOn();
	}

	public synchronized void setSubtitleFlag(boolean on)
	{
		if (player != null)
			subtitling().setSubtitling(on);
	}

	/**
	 * These control lookups assume an open player, and every caller checks for a player first.
	 */
	private SubtitlingControl subtitling()
	{
		return (SubtitlingControl) player.getControl("org.bluray.media.SubtitlingControl");
	}

	private PlaybackControl playbackControl()
	{
		return (PlaybackControl) player.getControl("org.bluray.media.PlaybackControl");
	}

	private MediaSelectControl mediaSelect()
	{
		return (MediaSelectControl) player.getControl("javax.tv.media.MediaSelectControl");
	}

	// ------------------------------------------------------------------ video size

	/**
	 * The video size nearest to showing the base rectangle's video in the video rectangle.
	 */
	public synchronized AWTVideoSize getNearestVideoSize(Rectangle base, Rectangle video)
	{
		if (player == null)
			return null;
		// checkSize only reports the size the control would use and does not apply it; resizeVideo
		// is the method that applies a size.
		return videoSize().checkSize(new AWTVideoSize(base, video));
	}

	public synchronized void resizeVideo(Rectangle base, Rectangle video)
	{
		if (player != null)
			videoSize().setSize(new AWTVideoSize(base, video));
	}

	public void resizeVideoPlane(Rectangle base, Rectangle video) { resizeVideo(base, video); }

	private AWTVideoSizeControl videoSize()
	{
		return (AWTVideoSizeControl) player.getControl("javax.tv.media.AWTVideoSizeControl");
	}

	// ------------------------------------------------------------------ events

	public void addPlaybackListener(PlaybackListener listener)
	{
		// A listener that is already present is not added again, so it receives each event once.
		if (!listeners.contains(listener))
			listeners.addElement(listener);
	}

	public void removePlaybackListener(PlaybackListener listener)
	{
		listeners.removeElement(listener);
	}

	public void controllerUpdate(ControllerEvent event)
	{
		// Events from an earlier player that still arrive after a new init are ignored.
		if (event.getSourceController() != getPlayer())
			return;
		if (event instanceof StartEvent)
			fire("onMediaStart", null);
		else if (event instanceof MediaPresentedEvent)
			fire("onMediaPresented", null);
		else if (event instanceof RateChangeEvent)
			fire("onRateChangeEvent", new Float(((RateChangeEvent) event).getRate()));
		else if (event instanceof EndOfMediaEvent)
			fire("onEndOfMedia", null);
	}

	/**
	 * A stream selection completed: the primary audio stream (onSelectionComplete) or the
	 * subtitles (onSubtitleStatusChanged).
	 */
	public void selectionComplete(MediaSelectEvent event)
	{
		if (event.getController() != getPlayer() || !(event instanceof MediaSelectSucceededEvent))
			return;
		// A successful primary audio selection carries a locator with a positive audio stream
		// number, and any other success is treated as a subtitle change.
		if (((BDLocator) event.getSelection()[0]).getPrimaryAudioStreamNumber() > 0)
			fire("onSelectionComplete", event);
		else
			fire("onSubtitleStatusChanged", event);
	}

	public void markReached(PlaybackMarkEvent event)
	{
		fire("onMarkReached", event);
	}

	// one event at a time, as a BD-J player delivers them (each player here sends from a thread of its own)
	private void fire(String event, Object data)
	{
		synchronized (delivery)
		{
			// Copying the listeners first lets a listener add or remove listeners during delivery
			// without disturbing this loop.
			Object[] targets = listeners.toArray();
			for (int i = 0; i < targets.length; i++)
				((PlaybackListener) targets[i]).notify(event, this, data);
		}
	}
}
