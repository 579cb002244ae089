/*
 * Draws a live panel of playback details directly onto the shared screen graphics. getInstance
 * builds the single instance, whose constructor takes the screen graphics and prepares a
 * minimum-priority thread; start must then be called once to run that thread and register with the
 * event bus. Every 500 ms the thread writes playlist, time, audio, subtitle and rate rows plus one
 * row per cached image. Each row goes through writeLine, which clears it, draws it and records its
 * text in lines. Message 2007 updates markNumber, which the time row shows.
 */
package com.uni.radius.xlet;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Shape;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.bluray.media.PlaybackMarkEvent;

import unnamed.AudioStream;
import unnamed.AudioStreamCandidate;
import unnamed.DeviceInfo;
import unnamed.DisplayContext;
import unnamed.EventBus;
import unnamed.GraphicsUtil;
import unnamed.MediaManager;
import unnamed.EventReceiver;
import unnamed.PlaybackState;
import unnamed.StateMachine;

/**
 * Displays real time playback debugging information on the screen.
 * 
 * <pre>
 * PlayerLogger.getInstance().start();
 * </pre>
 * 
 */
public class PlayerLogger implements Runnable, EventReceiver {

	/**
	 * Row indexes of the fixed panel lines; rows from lineCount onward hold image-cache details.
	 */
	static final int LINE_PLAYLIST = 0;
	static final int LINE_TIME = 1;
	static final int LINE_AUDIO = 2;
	static final int LINE_SUBTITLES = 3;
	static final int LINE_RATE = 4;

	public static Graphics screen;

	// panel position and dimensions
	int fontSize = 20;
	int lineCount = 5;
	int padding = 10;

	public static int panelX = 1400;
	public static int panelY = 0;
	public static int panelWidth = 542;

	/**
	 * Field initializers run in order, so this is 30 with the defaults, and clipRight and
	 * clipHeight below start at 1942 and 150; later changes to the static panel fields do not
	 * update them.
	 */
	int rowHeight = fontSize + padding;

	// initially computed clip dimensions
	int clipRight = panelX + panelWidth;
	int clipHeight = panelY + lineCount * rowHeight;

	/**
	 * @uml.property  name="thread"
	 */
	Thread thread;
	/**
	 * Text last written to each row, indexed by row; its size also sets the clip height in
	 * writeLine.
	 */
	ArrayList lines = new ArrayList();

	private int markNumber = 0;

	/**
	 * @uml.property  name="textColor"
	 */
	private Color textColor = Color.white;

	/**
	 * @uml.property  name="instance"
	 */
	private static PlayerLogger instance;

	/**
	 * event ids this listener subscribes to
	 */
	private int[] eventIds = { 2000, 2001, 2007, 2008, 2009, 2015, 2016, 2017, 2019, 2018,
			9989, 9988 };

	// singleton accessor
	public static PlayerLogger getInstance() {
		if (instance == null) {
			instance = new PlayerLogger();
		}
		return instance;
	}// getInstance

	public void start() {
		// Thread.start throws IllegalThreadStateException if start is called a second time on the
		// same instance.
		thread.start();
		EventBus.getInstance().addListener(this);
	}// start

	PlayerLogger() {
		if (screen == null) {
			// screen is static, so a value already set before construction is kept and only an
			// empty one is filled.
			screen = DisplayContext.screenGraphics;
		}// if

		thread = new Thread(this);
		thread.setName("PlayerLogger");
		thread.setPriority(Thread.MIN_PRIORITY);
	}// PlayerLogger

	/**
	 * write a line to the debug panel
	 * 
	 * @param line
	 * @param row
	 */
	public void writeLine(String line, int row) {
		screen.setFont(new Font(screen.getFont().getName(), Font.BOLD, fontSize));

		// clear the row before drawing
		clearLine(row);

		screen.setColor(textColor);

		// The caller's clip is saved and restored after drawing so that other painting on the
		// shared screen graphics keeps its own clip.
		Shape shape = screen.getClip();

		// clip to the rows written so far
		clipHeight = panelY + lines.size() * rowHeight;
		screen.setClip(panelX, panelY, clipRight, clipHeight);

		String fullLine = " " + line;
		screen.drawString(fullLine, panelX, panelY + (row + 1) * rowHeight);
		Toolkit.getDefaultToolkit().sync(); // flush the graphics updates
		screen.setClip(shape);

		// room for the line?
		if (lines.size() > row) {
			lines.set(row, line);
		} else {
			// ArrayList.add at an index throws IndexOutOfBoundsException when row exceeds the
			// current size, so new rows must be written in increasing order without gaps, as
			// logAll and logImages do.
			lines.add(row, line);
		}// if
	}// writeLine

	private void clearLine(int row) {
		screen.setColor(Color.black);

		// the last row of the panel gets extra padding
		if (row == lineCount - 1) {
			// With the defaults the last row, 4, is cleared from y 120 with height 40, which
			// covers the padding below its text.
			screen.fillRect(panelX, panelY + row * rowHeight, panelWidth, rowHeight
					+ padding);
		} else {
			screen.fillRect(panelX, panelY + row * rowHeight, panelWidth, rowHeight);
		}// if... else
	}// clearLine

	/**
	 * clear the panel area
	 */
	public void clearPanel(Object o1, Object o2) {
		screen.clearRect(panelX, panelY, panelWidth, lineCount * fontSize);
	}// clearPanel

	protected void logPlaylist() {
		int playListIndex = MediaManager.getInstance().getPlaylist();
		String line = " Playlist ID: " + playListIndex + ", State: "
				+ StateMachine.getInstance().getCurrentState().getStateName()
				+ " ,Title:" + DeviceInfo.getRemoteControl().getTitle();
		writeLine(line, LINE_PLAYLIST);
	}// logPlaylist

	protected void logTime() {
		// media time in seconds
		int updateTime = (int) (MediaManager.getInstance().getMediaTime() / (long) 1000000000);
		// The media time is divided by 10^9 before the int cast, so 90,500,000,000 becomes 90 and
		// partial seconds are dropped.
		String line = "Time: " + updateTime + "    Mark " + markNumber;
		writeLine(line, LINE_TIME);
	}// logTime

	protected void logAudio() {
		AudioStreamCandidate audio = PlaybackState.getCurrentAudioStream(StateMachine
				.getInstance().getCurrentState());
		if (audio != null) {
			String lang = "  -Lang: " + audio.language;
			String type = "  -Type: " + audio.streamType;
			String codec = "  -CodecType: " + audio.audioCodecType;
			String region = "  -Region: " + audio.streamLanguageRegion;
			String langPart = lang + type + codec + region;
			String line = "Audio ID: " + audio.number + langPart;
			writeLine(line, LINE_AUDIO);
		} else {

			// With no current audio stream the row is still overwritten, so earlier stream details
			// do not stay on screen.
			String line = "Audio ID: \"";
			writeLine(line, LINE_AUDIO);
		}// if... else

	}// logAudio

	protected void logSubtitles() {
		AudioStream subtitles = PlaybackState.getCurrentSubtitleStream(StateMachine
				.getInstance().getCurrentState());
		if (subtitles != null) {
			String lang = "  -Lang: " + subtitles.language;
			String codec = "  -Region: " + subtitles.streamLanguageRegion;
			String typeOnly = "  -Type: " + subtitles.streamType;

			String line = "Subtitles ID: " + DeviceInfo.getRemoteControl().getSubtitleId() + lang
					+ "  -State:" + DeviceInfo.getRemoteControl().getSubtitleState() + typeOnly + codec;
			writeLine(line, LINE_SUBTITLES);
		} else {
			String line = "Subtitles ID: \"";
			writeLine(line, LINE_SUBTITLES);
		}
	}// logSubtitles

	protected void logRate() {
		String line = "Rate: " + MediaManager.getInstance().getRate() + "x";
		writeLine(line, LINE_RATE);
	}// logRate

	private void logImages() {
		// The cache entries are copied into a LinkedList first, so the loop walks a snapshot and
		// not the live map.
		Iterator iterator = new LinkedList(GraphicsUtil.getImageCache().entrySet())
				.iterator();
		int row = lineCount;
		// Memory is divided by 1048576 as a double to give megabytes, so 3145728 bytes prints as
		// 3.0 MB.
		writeLine(GraphicsUtil.getImageCache().size() + " images "
				+ GraphicsUtil.getImageMemory() / 1048576d + " MB", row);
		int counter = 1;
		while (iterator.hasNext()) {
			row++;
			Map.Entry entry = (Map.Entry) (iterator.next());

			Image image = (Image) entry.getKey();
			String value = (String) entry.getValue();

			String lineInfo = "" + counter + " " + image.getWidth(null) + "x"
					+ image.getHeight(null) + ":" + value;
			writeLine(lineInfo, row);
			counter++;
		}// while
	}// logImages

	protected void logAll() {
		// The log methods read the current state, so nothing is written until the state machine
		// has one.
		if (StateMachine.getInstance().getCurrentState() != null) {
			logPlaylist();
			logTime();
			logAudio();
			logSubtitles();
			logRate();
			logImages();
		}// if
	}// logAll

	/**
	 * refreshes the panel every half second
	 */
	public void run() {
		try {
			while (true) {
				logAll();
				Thread.sleep(500);
			}// while
		} catch (InterruptedException ex) {
			// An interrupt ends the loop and the thread, and the panel then stops refreshing.
			ex.printStackTrace();
		}// catch
	}// run

	public void playbackListener_onMarkReached(Object context, Object event) {
		markNumber = ((PlaybackMarkEvent) event).getMark();
	}// playbackListener_onMarkReached

	public int[] listeningOn() {
		return eventIds;
	}// listeningOn

	public boolean receive(int msg, Object arg) {
		switch (msg) {
		case 2007:
			// a playback mark was reached
			markNumber = ((PlaybackMarkEvent) arg).getMark();
			break;
		default:
			break;
		}// switch
		// Every message, handled or not, is answered with true.
		return true;
	}// receive
}// PlayerLogger
