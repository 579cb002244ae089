/*
 * Models one on-screen remote-control key as a rectangle with a label or colour, a key code and
 * drawing flags. The owning frame hit-tests clicks with contains and then calls sendKey, which
 * wraps keyCode in a key-pressed event for the application's key listener. paint draws the button
 * outlined, hovered or bevelled according to its flags, then centres the label.
 */
package com.uni.radius.xlet;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.KeyEvent;

import unnamed.AppContext;

class ControlButton {
	public String label;
	public int keyCode;
	public int x;
	public int y;
	public int width;
	public int height;
	public Color color;
	public boolean flag;
	public boolean hovered;
	public boolean outlined;

	/**
	 * @uml.property  name="host"
	 * @uml.associationEnd  
	 */
	final RemoteControlFrame host;

	public ControlButton(RemoteControlFrame host) {
		this.host = host;
		color = Color.lightGray;
		flag = true;
		hovered = false;
		outlined = false;
	}// ControlButton

	public ControlButton(RemoteControlFrame host, String label, int keyCode, int x,
			int y, int width, int height) {
		this.host = host;
		color = Color.lightGray;
		flag = true;
		hovered = false;
		outlined = false;

		this.label = label;
		this.keyCode = keyCode;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}// ControlButton

	public ControlButton(RemoteControlFrame host, Color color, int keyCode, int x, int y,
			int width, int height) {
		this.host = host;
		this.color = Color.lightGray;
		flag = true;
		hovered = false;
		outlined = false;

		label = "";
		this.keyCode = keyCode;
		this.color = color;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}// ControlButton

	/**
	 * Checks whether position is inside the current button
	 * 
	 * @param clickX
	 *            the x of the click
	 * @param clickY
	 *            the y of the click
	 * @return true if position is inside the current button
	 */
	public boolean contains(int clickX, int clickY) {
		// Both edges are inclusive, so a button at x 10 with width 20 accepts clicks from 10
		// through 30.
		if (x <= clickX && clickX <= x + width && y <= clickY && clickY <= y + height) {
			return true;
		} else {
			return false;
		}
	}// contains

	public void sendKey() {
		// 401 is the AWT KEY_PRESSED id, and keyCode is also cast to serve as the key character.
		KeyEvent Iev = new KeyEvent(RemoteControlFrame.getInstance(), 401, 0, 0, keyCode, (char) keyCode);
		AppContext.getKeyListener().keyPressed(Iev);
	}// sendKey

	public void paint(Graphics g) {
		// Style 1 is bold; the current font family is kept at 14 points.
		g.setFont(new Font(g.getFont().getName(), 1, 14));

		g.setColor(color);
		if (outlined) {
			g.drawRect(x, y, width, height);
		} else if (hovered) {
			g.setColor(Color.gray);
			g.drawRect(x, y, width, height);
		} else {
			// flag selects a raised (true) or sunken (false) bevel; every constructor starts it
			// raised.
			g.fill3DRect(x, y, width, height, flag);
		}

		g.setColor(Color.black);
		int labelWidth = g.getFontMetrics().stringWidth(label);
		int labelHeight = g.getFontMetrics().getHeight();
		// Centres the text: with height 40 and font height 16 the text box top sits 12 below y,
		// and adding the max ascent moves that to the baseline drawString expects.
		g.drawString(label, x + (width - labelWidth) / 2, y + (height - labelHeight)
				/ 2 + g.getFontMetrics().getMaxAscent());
	}// paint
}// ControlButton
