/*
 * Window listener for the remote-control frame. On closing, it first closes the shortcuts window
 * if that window is still valid, then calls closeRemote to free the buffer and save settings. On
 * activation, it raises the shortcuts window above the frame.
 */
package com.uni.radius.xlet;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class RemoteWindowListener extends WindowAdapter 
{
	final RemoteControlFrame remote;
	
	RemoteWindowListener(RemoteControlFrame remoteControlFrame) {
		remote = remoteControlFrame;
	}

	public void windowClosing(WindowEvent windowevent) {
		if (RemoteControlFrame.getKeysWindow(remote).isValid()) {
			RemoteControlFrame.getKeysWindow(remote).close();
		}
		
		remote.closeRemote();
	}

	public void windowActivated(WindowEvent windowevent) {
		if (RemoteControlFrame.getKeysWindow(remote).isValid()) {
			RemoteControlFrame.getKeysWindow(remote).toFront();
		}
	}
}
