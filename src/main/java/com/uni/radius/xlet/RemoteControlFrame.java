/*
 * AWT window acting as an on-screen remote control, built from rows of ControlButton arrays; a
 * click on a button calls its sendKey. getInstance creates the single frame and runs init, which
 * loads settings from the CONFIG_PATH properties file and builds the rows. open then shows the
 * frame unless the visible setting turns it off, and layoutAndShow sizes it, centres the rows and
 * creates an offscreen buffer. Buttons are painted into that buffer, which is then copied to the
 * screen. closeRemote frees the buffer, disposes the frame and writes position, emulator bounds
 * and visibility back to the file.
 */
package com.uni.radius.xlet;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import unnamed.DeviceInfo;
import unnamed.DisplayContext;

public class RemoteControlFrame extends Frame implements MouseListener, MouseMotionListener 
{
	private static final long serialVersionUID = 1L;
	
	static RemoteControlFrame instance;
	/**
	 * Defaults to .bluray-remote.config in the user's home directory unless the
	 * bluray.remote.config system property names another file.
	 */
	static final String CONFIG_PATH = System.getProperty("bluray.remote.config", System.getProperty("user.home") + File.separator + ".bluray-remote.config");
	public static PCStarter starter;
	
	private PauseToggleButton playButton = null;
	/**
	 * Each element is a ControlButton[] forming one row, in top-to-bottom order; the layout, paint
	 * and mouse loops all walk this list.
	 */
	private ArrayList buttonRows = new ArrayList();
	private Properties properties = new Properties();
	
	private Image offscreenImage;
	private Graphics offscreenGraphics;
	private KeyboardShortcutsWindow keysWindow;
    
	boolean initialized = false;

	/**
	 * Lazily creates the one shared frame and runs init on it before returning, so later calls get
	 * the same frame with its rows already built.
	 */
	public static RemoteControlFrame getInstance() {
	    
		if (instance == null) {
		    instance = new RemoteControlFrame();
			instance.init();
		}
	        
	    return instance;
	}
		
	public void open(PCStarter starter) 
	{		
		RemoteControlFrame.starter = starter;
		
		// A missing visible entry defaults to true, so the frame stays hidden only when the file
		// holds a value other than true.
		if (!getBooleanProperty("visible", true)) {
			return;
		}
		
		layoutAndShow();
	}
	
	public void layoutAndShow() 
	{	
		Point defLoc = PCStarter.getDefaultRemoteLocation();
		
		PCStarter.setLocation(this, getIntProperty("x", defLoc.x), getIntProperty("y", defLoc.y));
		
		setResizable(false);
		
		// The first pass lays rows out against a nominal 500-pixel width only to size the frame;
		// the second pass re-centres them on the width that setSize produced.
		layoutButtons(true);
		layoutButtons(false);
		
		show();
		
		// Created after show because createImage returns an image only once the frame is
		// displayable; paint and closeRemote both rely on this buffer.
		offscreenImage = createImage(getWidth(), getHeight());
		offscreenGraphics = offscreenImage.getGraphics();
	}
	
	public void closeRemote() 
	{	
		// Assumes layoutAndShow has run, since the offscreen buffer is only created there.
		offscreenGraphics.dispose();
		offscreenImage.flush();
		
		dispose();
				
		saveConfig();
	}

	/**
	 * A row's width is its button widths plus 5-pixel gaps, and the row starts at half the
	 * leftover space; rows are 30 pixels apart, starting at y 40. With init's rows, the widest
	 * extent is the PSR row: 40 + 3*80 plus a gap after each button gives x = 300. Nine rows give
	 * y = 310, so the extents pass sets the frame to 320 by 330. In the second pass that row is
	 * 295 wide and starts at (320 - 295) / 2 = 12.
	 */
	public void layoutButtons(boolean justGetExtents) 
	{
		int gap = 5;

		int x = 0, y = 40, h = 30, maxxExt = 0, maxyExt = 0;

		Iterator i = buttonRows.iterator();

		while (i.hasNext()) {
			ControlButton[] line = (ControlButton[]) i.next();

			int w = 0;

			for (int n = 0; n < line.length; n++) {
				w += line[n].width;
			}

			// n buttons have n-1 gaps between them, but the extent tracked in x below also counts
			// a gap after the last button.
			w += (line.length - 1) * gap;

			w = ((justGetExtents ? 500 : getWidth()) - w) / 2;

			for (int n = 0; n < line.length; n++) {
				line[n].x = w + x;
				line[n].y = y;

				x += line[n].width + gap;
			}

			y += h;

			if (x > maxxExt) {
				maxxExt = x;
			}

			if (y > maxyExt) {
				maxyExt = y;
			}

			x = 0;
		}

		if (justGetExtents) {
			setSize(maxxExt + 20, maxyExt + 20);
		}
	}

	/**
	 * Buttons are drawn into the offscreen buffer and copied in one drawImage; any exception,
	 * including a missing buffer before layoutAndShow, is swallowed and leaves the buttons
	 * undrawn.
	 */
	public void paint(Graphics g) {
		super.paint(g);
		
		try {
			Iterator i = buttonRows.iterator();

			while (i.hasNext()) {
				ControlButton[] bt = (ControlButton[]) i.next();

				for (int q = 0; q < bt.length; q++) {
					bt[q].paint(offscreenGraphics);
				}
			}
			
			g.drawImage(offscreenImage, 0, 0, null);
		} catch (Exception e) { }
	}
	
	/**
	 * A missing key makes getProperty return null, and the resulting exception returns def; a
	 * present value counts as true only if it reads true, ignoring case.
	 */
	public boolean getBooleanProperty(String key, boolean def) 
	{
		try {
			return properties.getProperty(key).toLowerCase().equals("true") ? true : false;
		} catch (Throwable e) {
			return def;
		}
	}

	public String getProperty(String key, String def) {
		try {
			return properties.getProperty(key, def);
		} catch (Throwable e) {
			return def;
		}
	}

	/**
	 * Returns def when the key is missing or its value is not a decimal integer.
	 */
	public int getIntProperty(String key, int def) {
		try {
			return Integer.parseInt(properties.getProperty(key));
		} catch (Throwable e) {
			return def;
		}
	}

	public void setBooleanProperty(String key, boolean val) {
		try {
			properties.setProperty(key, val ? "true" : "false");
		} catch (Throwable e) {
		}
	}

	/**
	 * Exceptions, such as a null value rejected by Properties, are dropped and the entry stays as
	 * it was.
	 */
	public void setProperty(String key, String val) {
		try {
			properties.setProperty(key, val);
		} catch (Throwable e) {
		}
	}

	public void setIntProperty(String key, int val) {
		try {
			properties.setProperty(key, Integer.toString(val));
		} catch (Throwable e) {
		}
	}

	/**
	 * Collects emulator position, display container size, frame position and visibility, then
	 * writes them all. An exception at any step skips the remaining steps, so a failure before the
	 * store call leaves the file as it was.
	 */
	public void saveConfig() {
		try {
			setIntProperty("emu_x", PCStarter.emulator.getX());
			setIntProperty("emu_y", PCStarter.emulator.getY());
			setIntProperty("emu_width", DisplayContext.getContainer().getWidth());
			setIntProperty("emu_height", DisplayContext.getContainer().getHeight());

			setIntProperty("x", getX());
			setIntProperty("y", getY());
			setBooleanProperty("visible", isValid());

			properties.store(new FileOutputStream(CONFIG_PATH), "");

		} catch (Throwable e) {
		}
	}

	/**
	 * A missing or unreadable config file is ignored, and the property getters then fall back to
	 * their defaults. Row order here sets the vertical order on screen; w, half and d are the
	 * normal, half and double button widths.
	 */
	public void init() {
		try {
			properties.load(new FileInputStream(new File(CONFIG_PATH)));

		} catch (Throwable e) {
		}

		addMouseListener(this);
		addMouseMotionListener(this);
		addWindowListener(new RemoteWindowListener(this));

		setTitle("Remote Control");
		setBackground(Color.lightGray);

		int w = 80, h = 25, half = w / 2, d = w * 2;

		buttonRows.add(new ControlButton[] {
				new RefreshPauseButton(this, "Top Menu", KeyEvent.VK_T, 0, 0, w, h),
				new RefreshPauseButton(this, "End", KeyEvent.VK_COMMA, 0, 0, w, h),
				new ControlButton(this, "Popup", KeyEvent.VK_O, 0, 0, w, h) });

		// Kept in a field so getPlayButton can hand this button to other classes.
		playButton = new PauseToggleButton(this, KeyEvent.VK_P, 0, 0, w, h);

		buttonRows.add(new ControlButton[] {
				new RefreshPauseButton(this, "<<<", KeyEvent.VK_PAGE_DOWN, 0, 0, w, h),
				playButton,
				new RefreshPauseButton(this, ">>>", KeyEvent.VK_PAGE_UP, 0, 0, w, h)});

		buttonRows.add(new ControlButton[] {
				new ControlButton(this, "|<<", KeyEvent.VK_B, 0, 0, w, h),
				new ControlButton(this, ">>|", KeyEvent.VK_N, 0, 0, w, h) });

		buttonRows.add(new ControlButton[] {
				new ControlButton(this, Color.red, KeyEvent.VK_L, 0, 0, half, h),
				new ControlButton(this, Color.green, KeyEvent.VK_I, 0, 0, half, h),
				new ControlButton(this, Color.yellow, KeyEvent.VK_K, 0, 0, half, h),
				new ControlButton(this, Color.blue, KeyEvent.VK_J, 0, 0, half, h) });

		buttonRows.add(new ControlButton[] {
				new ControlButton(this, "Audio", KeyEvent.VK_A, 0, 0, w, h),
				new ControlButton(this, "Subtitle", KeyEvent.VK_S, 0, 0, w, h) });

		buttonRows.add(new ControlButton[] { 
				new ControlButton(this, "Subtitle On/Off", KeyEvent.VK_X, 0, 0, d, h) });

		buttonRows.add(new ControlButton[] {
				new ControlButton(this, "Capture", KeyEvent.VK_C, 0, 0, w, h),
				new PanelToggleButton(this, "Keys", w, h) });

		buttonRows.add(new ControlButton[] {
				new ResizeButton(this, "1920x1080", w, h, new Dimension(1920, 1080)),
				new ResizeButton(this, "960x540", w, h, new Dimension(960, 540)),
				new ResetUiButton(this, "Reset", w, h) });

		// The PSR values are read from DeviceInfo once, when init runs, not on each paint.
		buttonRows.add(new ControlButton[] {
				new OutlinedButton(this, "PSRs:", half, h),
				new InfoLabel(this, "Menu: " + DeviceInfo.getInstance().getMenuPsr(true), w, h),
				new InfoLabel(this, "Aud: " + DeviceInfo.getInstance().getAudioPsr(true), w, h),
				new InfoLabel(this, "Sub: " + DeviceInfo.getInstance().getSubtitlePsr(true), w, h) });

		// Created after the rows; initialized becomes true only once everything above has
		// completed.
		keysWindow = new KeyboardShortcutsWindow(this);

		initialized = true;
	}

	/**
	 * Every button whose bounds contain the click sends its key; a click outside all buttons does
	 * nothing.
	 */
	public void mouseClicked(MouseEvent arg0) {
		Iterator i = buttonRows.iterator();

		while (i.hasNext()) {
			ControlButton[] bt = (ControlButton[]) i.next();

			for (int q = 0; q < bt.length; q++) {
				if (bt[q].contains(arg0.getX(), arg0.getY())) {
					bt[q].sendKey();
				}
			}

		}
	}

	public void mouseEntered(MouseEvent arg0) {
	}

	public void mouseExited(MouseEvent arg0) {
	}

	/**
	 * Clears flag only on the button under the pointer. mouseReleased sets flag back on every
	 * button, so a release outside the pressed button still restores it.
	 */
	public void mousePressed(MouseEvent arg0) {
		Iterator i = buttonRows.iterator();

		while (i.hasNext()) {
			ControlButton[] bt = (ControlButton[]) i.next();

			for (int q = 0; q < bt.length; q++) {
				if (bt[q].contains(arg0.getX(), arg0.getY())) {
					bt[q].flag = false;
				}
			}
		}

		repaint();
	}

	public void mouseReleased(MouseEvent arg0) {
		Iterator i = buttonRows.iterator();

		while (i.hasNext()) {
			ControlButton[] bt = (ControlButton[]) i.next();

			for (int q = 0; q < bt.length; q++) {
				bt[q].flag = true;
			}
		}

		repaint();
	}

	public void mouseDragged(MouseEvent arg0) {
	}

	public void mouseMoved(MouseEvent arg0) {
	}

	/**
	 * Static accessors that take the frame explicitly; RemoteWindowListener uses getKeysWindow to
	 * close or raise the shortcuts window.
	 */
	static PauseToggleButton getPlayButton(RemoteControlFrame x0) {
		return x0.playButton;
	}

	static KeyboardShortcutsWindow getKeysWindow(RemoteControlFrame x0) {
		return x0.keysWindow;
	}
}
