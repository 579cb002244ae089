/*
 * Window listener that, when its window starts closing, closes the given shortcuts window, but
 * only while that window still reports isValid.
 */
package com.uni.radius.xlet;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class KeysWindowCloser extends WindowAdapter 
{
	final KeyboardShortcutsWindow keysWindow;

	KeysWindowCloser(KeyboardShortcutsWindow keyswindow) {
		keysWindow = keyswindow;
	}

	public void windowClosing(WindowEvent windowevent) {
		if (keysWindow.isValid()) {
			keysWindow.close();
		}
	}
}
