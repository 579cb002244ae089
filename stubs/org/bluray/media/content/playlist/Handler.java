// Stand-in for the Blu-ray player's BD-J API, not the real one.
// The player of one disc playlist: plays in real time at the set rate, raises start, presented,
// rate change, mark reached and end-of-media events, and keeps the stream selections the
// project asks for (PSR 1 audio, PSR 2 subtitles, PSR 6 playlist), with a selection-complete
// event for each change of the audio stream or of the subtitles. Events are sent from the
// player's own daemon thread, as a real player sends them from its own. A playlist that ends in an
// infinite still stays at its end. Its controls are there once it is realized, as JMF has it.
package org.bluray.media.content.playlist;

import java.awt.Component;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.Vector;

import javax.media.ClockStoppedException;
import javax.media.Control;
import javax.media.Controller;
import javax.media.ControllerClosedEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.GainControl;
import javax.media.IncompatibleSourceException;
import javax.media.NotRealizedError;
import javax.media.Player;
import javax.media.RateChangeEvent;
import javax.media.StartEvent;
import javax.media.StopByRequestEvent;
import javax.media.Time;
import javax.media.TimeBase;
import javax.tv.locator.Locator;
import javax.tv.media.AWTVideoSize;
import javax.tv.media.AWTVideoSizeControl;
import javax.tv.media.MediaSelectControl;
import javax.tv.media.MediaSelectEvent;
import javax.tv.media.MediaSelectListener;
import javax.tv.media.MediaSelectSucceededEvent;

import org.blurayx.s3d.media.GraphicsOffsetSequenceControl;
import org.blurayx.uhd.media.HDRMetadataControl;
import org.bluray.media.PlaybackControl;
import org.bluray.media.PlaybackListener;
import org.bluray.media.PlaybackMarkEvent;
import org.bluray.media.PrimaryAudioControl;
import org.bluray.media.SubtitlingControl;
import org.bluray.media.protocol.bd.DataSource;
import org.bluray.net.BDLocator;
import org.bluray.system.RegisterAccess;
import org.davic.media.MediaPresentedEvent;

public class Handler implements Player, PlaybackControl, AWTVideoSizeControl, GraphicsOffsetSequenceControl, HDRMetadataControl, MediaSelectControl, Runnable {

    private static final Rectangle FULL = new Rectangle(0, 0, 1920, 1080);

    private final Vector controllerListeners = new Vector();
    private final Vector playbackListeners = new Vector();
    private final Vector selectListeners = new Vector();
    private final Vector events = new Vector();

    private DataSource source;
    private long duration;
    private int[] markIds;
    private long[] markTimes;

    private int state = Unrealized;
    private Thread clock;
    private long mediaTime;
    private long lastTick;
    private float rate = 1.0f;

    private int audioStream = 1;
    private int subtitleStream = 1;
    private boolean subtitling;
    private AWTVideoSize videoSize = new AWTVideoSize(FULL, FULL);
    private int sequenceId;
    private int toneMappingMode = -1;
    private int transitionDuration = -1;
    private final Control[] controls = new Control[] { this, new Audio(), new Subtitles() };

    public void setSource(javax.media.protocol.DataSource ds) throws IOException, IncompatibleSourceException {
        if (!(ds instanceof DataSource)) {
            throw new IncompatibleSourceException();
        }
        source = (DataSource) ds;
        duration = source.getDuration().getNanoseconds();
        markIds = source.getMarkIds();
        markTimes = source.getMarkTimes();
    }

    // ---- Controller / Clock

    public synchronized int getState() {
        return state;
    }

    public int getTargetState() {
        return getState();
    }

    /**
     * The stub realizes at once and posts no event. A JMF player returns from realize at once but
     * finishes the transition later and then posts a RealizeCompleteEvent.
     */
    public synchronized void realize() {
        if (state < Realized) {
            state = Realized;
        }
    }

    /**
     * Likewise, the stub posts no PrefetchCompleteEvent, which a JMF player sends when prefetching
     * completes.
     */
    public synchronized void prefetch() {
        if (state < Prefetched) {
            state = Prefetched;
        }
    }

    public void start() {
        synchronized (this) {
            if (state == Started) {
                return;
            }
            state = Started;
            RegisterAccess.getInstance().setPSR(6, source.getPlayListId());
            lastTick = System.nanoTime();
            post(new StartEvent(this, Prefetched, Started, Started, new Time(mediaTime), new Time(lastTick)));
            post(new MediaPresentedEvent(this));
            passMarks(mediaTime - 1, mediaTime);
            clock = new Thread(this, "bd-player " + source.getPlayListId());
            clock.setDaemon(true);
            clock.start();
        }
    }

    /**
     * The time argument is ignored and play starts at once, unlike JMF, which starts the clock at
     * the given time-base time.
     */
    public void syncStart(Time at) {
        start();
    }

    public void stop() {
        synchronized (this) {
            if (state != Started) {
                return;
            }
            tick();
            state = Prefetched;
            post(new StopByRequestEvent(this, Started, Prefetched, Prefetched, new Time(mediaTime)));
        }
    }

    /**
     * The stub only stops the clock, while a JMF player's deallocate also releases resources and
     * posts a DeallocateEvent.
     */
    public void deallocate() {
        stop();
    }

    public void close() {
        synchronized (this) {
            state = Unrealized;
            post(new ControllerClosedEvent(this));
        }
    }

    /** The player's clock: moves the media time on at the set rate and sends the events. */
    public void run() {
        while (true) {
            Vector due = new Vector();
            boolean running;
            synchronized (this) {
                if (state == Started) {
                    tick();
                }
                running = state == Started;
                due.addAll(events);
                events.clear();
            }
            for (int i = 0; i < due.size(); i++) {
                send(due.elementAt(i));
            }
            if (!running) {
                synchronized (this) {
                    if (state != Started && events.isEmpty()) {
                        clock = null;
                        return;
                    }
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void tick() {
        long now = System.nanoTime();
        long before = mediaTime;
        mediaTime += (long) ((now - lastTick) * (double) rate);
        lastTick = now;
        if (mediaTime < 0) {
            mediaTime = 0;
        }
        if (rate > 0) {
            passMarks(before, Math.min(mediaTime, duration));
        }
        if (mediaTime >= duration && rate > 0 && source.isInfiniteStill()) {
            mediaTime = duration;
        } else if (mediaTime >= duration && rate > 0) {
            mediaTime = duration;
            state = Prefetched;
            post(new EndOfMediaEvent(this, Started, Prefetched, Prefetched, new Time(mediaTime)));
        }
    }

    /** Queues a mark event for each mark in (from, to]. */
    private void passMarks(long from, long to) {
        for (int i = 0; i < markTimes.length; i++) {
            if (markTimes[i] > from && markTimes[i] <= to) {
                post(new PlaybackMarkEvent(markIds[i]));
            }
        }
    }

    private void post(Object event) {
        events.addElement(event);
    }

    private void send(Object event) {
        if (event instanceof PlaybackMarkEvent) {
            Object[] l = playbackListeners.toArray();
            for (int i = 0; i < l.length; i++) {
                ((PlaybackListener) l[i]).markReached((PlaybackMarkEvent) event);
            }
        } else if (event instanceof MediaSelectEvent) {
            Object[] l = selectListeners.toArray();
            for (int i = 0; i < l.length; i++) {
                ((MediaSelectListener) l[i]).selectionComplete((MediaSelectEvent) event);
            }
        } else {
            Object[] l = controllerListeners.toArray();
            for (int i = 0; i < l.length; i++) {
                ((ControllerListener) l[i]).controllerUpdate((ControllerEvent) event);
            }
        }
    }

    /** Sends the events queued while no clock thread runs (stop, rate, close). */
    private synchronized void wake() {
        if (clock == null && !events.isEmpty()) {
            clock = new Thread(this, "bd-player " + source.getPlayListId());
            clock.setDaemon(true);
            clock.start();
        }
    }

    public synchronized void setMediaTime(Time time) {
        if (state == Started) {
            tick();
        }
        mediaTime = Math.max(0, Math.min(time.getNanoseconds(), duration));
    }

    public synchronized Time getMediaTime() {
        return new Time(getMediaNanoseconds());
    }

    public synchronized long getMediaNanoseconds() {
        if (state == Started) {
            tick();
        }
        return mediaTime;
    }

    public synchronized float getRate() {
        return rate;
    }

    public float setRate(float newRate) {
        synchronized (this) {
            if (state == Started) {
                tick();
            }
            if (newRate != rate) {
                rate = newRate;
                post(new RateChangeEvent(this, rate));
            }
        }
        wake();
        return newRate;
    }

    public Time getDuration() {
        return new Time(duration);
    }

    public Time getStartLatency() {
        return new Time(0L);
    }

    public void addControllerListener(ControllerListener l) {
        controllerListeners.addElement(l);
    }

    public void removeControllerListener(ControllerListener l) {
        controllerListeners.removeElement(l);
    }

    public Control[] getControls() {
        if (state == Unrealized) {
            throw new NotRealizedError("getControls on an unrealized player");
        }
        return controls;
    }

    public Control getControl(String className) {
        Control[] all = getControls();
        try {
            Class type = Class.forName(className);
            for (int i = 0; i < all.length; i++) {
                if (type.isInstance(all[i])) {
                    return all[i];
                }
            }
        } catch (ClassNotFoundException e) {
        }
        return null;
    }

    public Component getControlComponent() {
        return null;
    }

    /**
     * The stop time is ignored and getStopTime always gives RESET, whereas a JMF clock stops when
     * the media time reaches a set stop time.
     */
    public void setStopTime(Time t) {
    }

    public Time getStopTime() {
        return javax.media.Clock.RESET;
    }

    public void setTimeBase(TimeBase base) {
    }

    /**
     * The stub returns no time base, while a JMF clock always has one.
     */
    public TimeBase getTimeBase() {
        return null;
    }

    public Time getSyncTime() {
        return getMediaTime();
    }

    /**
     * The stub always throws, whereas JMF throws ClockStoppedException only while the clock is
     * stopped.
     */
    public Time mapToTimeBase(Time t) throws ClockStoppedException {
        throw new ClockStoppedException();
    }

    // ---- Player

    public Component getVisualComponent() {
        return null;
    }

    public GainControl getGainControl() {
        return null;
    }

    public Component getControlPanelComponent() {
        return null;
    }

    public void addController(Controller c) {
    }

    public void removeController(Controller c) {
    }

    // ---- PlaybackControl

    public void addPlaybackControlListener(PlaybackListener l) {
        playbackListeners.addElement(l);
    }

    public void removePlaybackControlListener(PlaybackListener l) {
        playbackListeners.removeElement(l);
    }

    public void skipToMark(int mark) {
        synchronized (this) {
            for (int i = 0; i < markIds.length; i++) {
                if (markIds[i] == mark) {
                    if (state == Started) {
                        tick();
                    }
                    mediaTime = markTimes[i];
                    if (state == Started) {
                        post(new PlaybackMarkEvent(mark));
                    }
                }
            }
        }
        wake();
    }

    // ---- MediaSelectControl, PrimaryAudioControl and SubtitlingControl

    public void addMediaSelectListener(MediaSelectListener l) {
        selectListeners.addElement(l);
    }

    public void removeMediaSelectListener(MediaSelectListener l) {
        selectListeners.removeElement(l);
    }

    /** Queues the selection-complete event of a stream: "A1" the primary audio, "P" the subtitles. */
    private void selected(String stream, int num) {
        String locator = source.getLocator().toExternalForm() + "." + stream + ":" + num;
        post(new MediaSelectSucceededEvent(this, new Locator[] { new BDLocator(locator) }));
    }

    private class Audio implements PrimaryAudioControl {
        public void selectStreamNumber(int num) {
            synchronized (Handler.this) {
                if (num != audioStream) {
                    selected("A1", num);
                }
                audioStream = num;
                RegisterAccess.getInstance().setPSR(1, num);
            }
            wake();
        }

        public int getCurrentStreamNumber() {
            synchronized (Handler.this) {
                return audioStream;
            }
        }

        public Component getControlComponent() {
            return null;
        }
    }

    private class Subtitles implements SubtitlingControl {
        public void selectStreamNumber(int num) {
            synchronized (Handler.this) {
                if (num != subtitleStream) {
                    selected("P", num);
                }
                subtitleStream = num;
                writeSubtitlePsr();
            }
            wake();
        }

        public int getCurrentStreamNumber() {
            synchronized (Handler.this) {
                return subtitleStream;
            }
        }

        public boolean isSubtitlingOn() {
            synchronized (Handler.this) {
                return subtitling;
            }
        }

        public boolean setSubtitling(boolean on) {
            boolean was;
            synchronized (Handler.this) {
                was = subtitling;
                if (on != was) {
                    selected("P", subtitleStream);
                }
                subtitling = on;
                writeSubtitlePsr();
            }
            wake();
            return was;
        }

        public Component getControlComponent() {
            return null;
        }
    }

    private void writeSubtitlePsr() {
        RegisterAccess.getInstance().setPSR(2, (subtitling ? 0x80000000 : 0) | subtitleStream);
    }

    // ---- AWTVideoSizeControl

    public synchronized AWTVideoSize getSize() {
        return videoSize;
    }

    public AWTVideoSize checkSize(AWTVideoSize size) {
        return new AWTVideoSize(size.getSource().intersection(FULL), size.getDestination().intersection(FULL));
    }

    public synchronized boolean setSize(AWTVideoSize size) {
        videoSize = checkSize(size);
        return true;
    }

    // ---- 3D and UHD controls

    public synchronized int getSequenceId() {
        return sequenceId;
    }

    public synchronized void setSequenceId(int id) {
        sequenceId = id;
    }

    public synchronized int getToneMappingMode() {
        return toneMappingMode;
    }

    public synchronized int getTransitionDuration() {
        return transitionDuration;
    }

    public synchronized void setToneMappingControl(int mode, int transition) {
        toneMappingMode = mode;
        transitionDuration = transition;
    }
}
