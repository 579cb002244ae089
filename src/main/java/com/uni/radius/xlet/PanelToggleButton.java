package com.uni.radius.xlet;

/** 
 * Extension to show or hide the keyboard shortcuts window
 * 
 *
 */
public class PanelToggleButton extends com.uni.radius.xlet.ControlButton {

	/**
	 * @uml.property  name="host"
	 * @uml.associationEnd  
	 */
	final RemoteControlFrame host;

	public PanelToggleButton(RemoteControlFrame host, String label, int width, int height) {
		super(host);
		this.host = host;
		this.label = label;
		this.width = width;
		this.height = height;
	}// PanelToggleButton

	public void sendKey() {
		if (RemoteControlFrame.getKeysWindow(host).isValid()) {
			RemoteControlFrame.getKeysWindow(host).close();
		} else {
			RemoteControlFrame.getKeysWindow(host).open();
		}// if... else
	}// sendKey
}
