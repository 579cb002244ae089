/*
 * Non-interactive label in the remote's button rows: it takes its text and size directly, and its
 * empty sendKey means a click on it sends no key.
 */
package com.uni.radius.xlet;

public class InfoLabel extends ControlButton 
{
	final RemoteControlFrame remote;
	
	public InfoLabel(RemoteControlFrame remoteControlFrame, String label, int width, int height ) {
		super(remoteControlFrame);
		remote = remoteControlFrame;
		
		this.label = label;
		this.width = width;
		this.height = height;
		
		hovered = true;
	}

	public void sendKey() {
	}

}
