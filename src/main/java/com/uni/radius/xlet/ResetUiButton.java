package com.uni.radius.xlet;

/**  
 * A button to reset the UI to default
 *        
 */
public class ResetUiButton extends com.uni.radius.xlet.ControlButton {

	/**
	 * @uml.property  name="host"
	 * @uml.associationEnd  
	 */
	final RemoteControlFrame host;

	/**
	 * Constructor
	 */
	public ResetUiButton(RemoteControlFrame host, String label, int width, int height) {
		super(host);
		this.host = host;
		this.label = label;
		this.width = width;
		this.height = height;
	}// ResetUiButton

	public void sendKey() {
		RemoteControlFrame.starter.resetUIToDefaults();
	}// sendKey
}
