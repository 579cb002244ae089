/*
 * Shows a fixed-size frame that lists keyboard shortcuts, one key and description per row. open
 * places it 20 pixels right of and below the remote-control frame and shows it. It then builds a
 * ShortcutLayout from the frame's insets and graphics, sizes the frame to that layout and creates
 * an offscreen buffer of the same size. paint draws the rows into the buffer and copies it to the
 * screen, and close releases the buffer and the frame.
 */
package com.uni.radius.xlet;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

/**  
 * The window that displays the keyboard shortcut table
 * 
 */
public class KeyboardShortcutsWindow extends Frame {
	private static final long serialVersionUID = 1L;
	/**
	 * @uml.property  name="offscreenImage"
	 */
	private Image offscreenImage;
	/**
	 * @uml.property  name="keyRows"
	 */
	private final String[][] keyRows;
	/**
	 * @uml.property  name="offscreenGraphics"
	 */
	private Graphics offscreenGraphics;
	/**
	 * @uml.property  name="layout"
	 */
	private ShortcutLayout layout;

	/**
	* @uml.property  name="host"
	* @uml.associationEnd  
	*/
	final RemoteControlFrame host;
	/**
	 * 
	 * Constructor
	*/
	public KeyboardShortcutsWindow(RemoteControlFrame host) {
		this.host = host;
		// Each entry is a key followed by its description; the blank pair and the final note close
		// the table.
		this.keyRows = new String[][] { { "T", "Top Menu" }, { ",", "End playlist" },
				{ "PgUp", "FF" }, { "PgDn", "RW" }, { "N", "Next mark" },
				{ "B", "Previous mark" }, { "F", "Frame skip forward" },
				{ "D", "Frame skip backward" }, { "O", "Popup" }, { "P", "Pause/Play" },
				{ "I", "Green" }, { "J", "Blue" }, { "K", "Yellow" }, { "L", "Red" },
				{ "A", "Audio change" }, { "S", "Subtitle change" },
				{ "X", "Subtitle flag toggle on/off" }, { "C", "Capture screen and save to BMP file" },
				{ "R", "Show/Hide remote control" }, { "", "" },
				{ "NOTE: Angle change isn't supported", "" } };

		setResizable(false);
		setTitle("Keyboard Shortcuts");
		setBackground(Color.lightGray);
		addWindowListener(new KeysWindowCloser(this));
	}// KeyboardShortcutsWindow

	/**
	 * create the layout
	 */
	private void createLayout() {
		Insets border = getInsets();
		layout = new ShortcutLayout(host, keyRows, border.left, border.top, getGraphics());
	}// createLayout

	/**
	 * open the window
	 */
	public void open() {
		setLocation(RemoteControlFrame.getInstance().getX() + 20, RemoteControlFrame.getInstance().getY() + 20);
		// Showing first gives the frame a native peer, so getInsets reports real borders and
		// getGraphics returns a usable context for createLayout to measure with.
		show();
		createLayout();
		setSize(layout.getWidth(), layout.getHeight());
		// The buffer is created after setSize so that getWidth and getHeight already give the
		// final window area.
		offscreenImage = createImage(getWidth(), getHeight());
		offscreenGraphics = offscreenImage.getGraphics();
	}// open

	/**
	 * close the window
	 */
	public void close() {
		offscreenGraphics.dispose();
		offscreenImage.flush();
		dispose();
	}// close

	/**
	 * update the display on screen
	 * @param g
	 * 	the Graphics of the window
	 */
	public void paint(Graphics g) {
		super.paint(g);

		try {
			// Rows are drawn into the buffer and then copied with a single drawImage; an
			// exception, such as a paint that runs before open has created the buffer, is dropped
			// and nothing is drawn.
			layout.drawRows(offscreenGraphics, false);
			g.drawImage(offscreenImage, 0, 0, null);
		} catch (Exception e) {
		}
	}// paint
}// KeyboardShortcutsWindow
