package com.uni.radius.xlet;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.media.Player;
import javax.media.Time;
import javax.tv.xlet.XletContext;

import org.bluray.system.RegisterAccess;
import org.dvb.application.AppID;
import org.dvb.application.AppsDatabase;

import com.uni.radius.MessengerLookup;

import unnamed.AppBase;
import unnamed.AppContext;
import unnamed.DisplayContext;
import unnamed.EventBus;
import unnamed.FeatureHelper;
import unnamed.KeyCodes;
import unnamed.Logger;
import unnamed.Mark;
import unnamed.MediaManager;
import unnamed.Playlist;
import unnamed.ResourceIndex;

/**
 * The PC simulator: plays the Blu-ray player's part for the menu xlet on a desktop.
 * It gives MenuXlet an xlet context and its scene in a window, starts it with
 * AppBase.isOnPC set, opens the remote control window, and turns the keyboard
 * shortcuts (KeyboardShortcutsWindow) into the remote's keys and the player's actions.
 *
 * Settings (system properties): bluray.vfs.root, the disc folder (default: disc);
 * bluray.pc.log=true starts the player log (PlayerLogger).
 */
public class PCStarter implements KeyListener 
{
	public static final int DEFAULT_WIDTH = 1920;
	public static final int DEFAULT_HEIGHT = 1080;
	
	// the title events of MenuXletRemote
	static final int TITLE_ENDED = 4557;
	static final int TITLE_STARTED = 4556;
	
	static Window emulator;
	
	MenuXlet xlet = new MenuXlet();
	int captures = 0;
	
	public static void main(String[] args) throws Exception 
	{
		if (System.getProperty("bluray.vfs.root") == null) {
			System.setProperty("bluray.vfs.root", new File("disc").getAbsolutePath());
		}
		new PCStarter().start();
	}
	
	public void start() throws Exception 
	{
		xlet.initXlet(new XletContext() {
			public Object getXletProperty(String key) {
				if ("dvb.org.id".equals(key)) {
					return MessengerLookup.orgId;
				}
				return "dvb.app.id".equals(key) ? MessengerLookup.SMX_APP_ID : null;
			}
		});
		
		Component scene = DisplayContext.getContainer();
		emulator = (Window) scene.getParent();
		scene.removeKeyListener(AppContext.getInstance());
		scene.addKeyListener(this);
		AppContext.setKeyListener(this);
		emulator.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				exit();
			}
		});
		
		AppBase.isOnPC = true;
		xlet.startXlet();
		// the player's applications database: the menu xlet started, as the title-bound xlets look it up
		AppsDatabase.getAppsDatabase().register(new AppID(Integer.parseInt(MessengerLookup.orgId, 16), 
				Integer.parseInt(MessengerLookup.SMX_APP_ID, 16)), null, null).start();
		
		if ("true".equals(System.getProperty("bluray.pc.log"))) {
			PlayerLogger.getInstance().start();
		}
		
		RemoteControlFrame remote = RemoteControlFrame.getInstance();
		setLocation(emulator, remote.getIntProperty("emu_x", 0), remote.getIntProperty("emu_y", 0));
		remote.open(this);
	}
	
	void exit() 
	{
		close();
		System.exit(0);
	}
	
	/** Saves the remote's settings (the places of the windows) while the scene is there, then ends the xlet. */
	void close() 
	{
		RemoteControlFrame.getInstance().saveConfig();
		try {
			xlet.destroyXlet(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/** Just right of the emulator window. */
	public static Point getDefaultRemoteLocation() 
	{
		return new Point(emulator.getX() + emulator.getWidth(), emulator.getY());
	}
	
	/** Places the window, kept on the screen. */
	public static void setLocation(Window w, int x, int y) 
	{
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		w.setLocation(Math.max(0, Math.min(x, screen.width - w.getWidth())), 
				Math.max(0, Math.min(y, screen.height - w.getHeight())));
	}
	
	public void resetUIToDefaults() 
	{
		setSizeExpandedByInsets(DEFAULT_WIDTH, DEFAULT_HEIGHT);
		setLocation(emulator, 0, 0);
		Point remote = getDefaultRemoteLocation();
		setLocation(RemoteControlFrame.getInstance(), remote.x, remote.y);
	}
	
	/** Makes the emulator window's inside width x height. */
	public void setSizeExpandedByInsets(int width, int height) 
	{
		Insets in = emulator.getInsets();
		emulator.setSize(width + in.left + in.right, height + in.top + in.bottom);
		emulator.validate();
	}
	
	public void keyPressed(KeyEvent e) 
	{
		MediaManager media = MediaManager.getInstance();
		
		switch (e.getKeyCode()) {
			case KeyEvent.VK_L:
			case KeyEvent.VK_I:
			case KeyEvent.VK_K:
			case KeyEvent.VK_J:
				remoteKey(e, KeyCodes.COLORED_KEY_0 + "LIKJ".indexOf(e.getKeyCode()));
				break;
			case KeyEvent.VK_O:
				remoteKey(e, KeyCodes.POPUP_MENU);
				break;
			case KeyEvent.VK_T:
				// the top menu title (0) starts in place of the current one
				EventBus.getInstance().post(TITLE_ENDED, null);
				EventBus.getInstance().post(TITLE_STARTED, new Integer(0));
				break;
			case KeyEvent.VK_COMMA:
				Player player = media.getPlayer();
				if (player != null) {
					media.setMediaTime(player.getDuration().getNanoseconds());
				}
				break;
			case KeyEvent.VK_PAGE_UP:
				media.setRate(2f);
				break;
			case KeyEvent.VK_PAGE_DOWN:
				media.setRate(-2f);
				break;
			case KeyEvent.VK_P:
				media.setRate(media.isPaused() ? 1f : 0f);
				break;
			case KeyEvent.VK_N:
			case KeyEvent.VK_B:
				skipMark(media, e.getKeyCode() == KeyEvent.VK_N);
				break;
			case KeyEvent.VK_F:
			case KeyEvent.VK_D:
				media.setMediaTime(media.getMediaTime() + (e.getKeyCode() == KeyEvent.VK_F ? 1 : -1) * Time.ONE_SECOND / 24);
				break;
			case KeyEvent.VK_A:
				Playlist playlist = currentPlaylist(media);
				if (playlist != null && playlist.getAudioStreams().length > 0) {
					media.setAudio(RegisterAccess.getInstance().getPSR(1) % playlist.getAudioStreams().length + 1);
				}
				break;
			case KeyEvent.VK_S:
				playlist = currentPlaylist(media);
				if (playlist != null && playlist.getSubtitleStreams().length > 0) {
					media.setSubtitle(media.getSubtitle() % playlist.getSubtitleStreams().length + 1);
				}
				break;
			case KeyEvent.VK_X:
				media.setSubtitleFlag(!media.getSubtitleFlag());
				break;
			case KeyEvent.VK_C:
				capture();
				break;
			case KeyEvent.VK_R:
				RemoteControlFrame remote = RemoteControlFrame.getInstance();
				if (!remote.isDisplayable()) {
					// not shown since the start (hidden in the settings) or closed: laid out afresh
					remote.layoutAndShow();
				} else {
					remote.setVisible(!remote.isVisible());
				}
				break;
			default:
				AppContext.getInstance().keyPressed(e);
		}
	}
	
	public void keyReleased(KeyEvent e) 
	{
		AppContext.getInstance().keyReleased(e);
	}
	
	public void keyTyped(KeyEvent e) 
	{
	}
	
	private void remoteKey(KeyEvent e, int code) 
	{
		AppContext.getInstance().keyPressed(new KeyEvent(e.getComponent(), e.getID(), e.getWhen(), 0, code, KeyEvent.CHAR_UNDEFINED));
	}
	
	private Playlist currentPlaylist(MediaManager media) 
	{
		String name = FeatureHelper.getPlayListNameById(media.getPlaylist());
		return name == null ? null : ResourceIndex.getInstance().findByName(name);
	}
	
	/** Skips to the next entry (chapter) mark after, or the last one before, the media time. */
	private void skipMark(MediaManager media, boolean next) 
	{
		Playlist playlist = currentPlaylist(media);
		if (playlist == null) {
			return;
		}
		float now = media.getMediaTime() / (float) Time.ONE_SECOND + playlist.getInTime();
		Mark[] marks = playlist.getMarkInfo();
		Mark target = null;
		for (int i = 0; i < marks.length; i++) {
			float t = marks[i].time_seconds;
			if (!"entry-mark".equals(marks[i].type)) {
				continue;
			}
			if (next ? t > now + 0.5f && (target == null || t < target.time_seconds) 
					: t < now - 0.5f && (target == null || t > target.time_seconds)) {
				target = marks[i];
			}
		}
		if (target != null) {
			media.skipToMark(target.number);
		}
	}
	
	/** Saves what the screen shows to capture<n>.bmp. */
	private void capture() 
	{
		BufferedImage shot = new BufferedImage(DEFAULT_WIDTH, DEFAULT_HEIGHT, BufferedImage.TYPE_INT_RGB);
		Graphics g = shot.getGraphics();
		g.drawImage(DisplayContext.bufferImage, 0, 0, null);
		g.dispose();
		try {
			File file = new File("capture" + (++captures) + ".bmp");
			ImageIO.write(shot, "bmp", file);
			Logger.log("Screen captured to " + file.getAbsolutePath(), 100);
		} catch (Exception ex) {
			Logger.log("Screen capture failed: " + ex, 100);
		}
	}
}
