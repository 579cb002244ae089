package com.uni.radius.xlet;

/**  
 * Extension to refresh the pause button with every seek and send the seek
 *         key code
 */
public class RefreshPauseButton extends com.uni.radius.xlet.ControlButton {

	/**
	 * @uml.property  name="host"
	 * @uml.associationEnd  
	 */
	final RemoteControlFrame host;

	/**
	 * Constructor
	 */
	public RefreshPauseButton(RemoteControlFrame host, String label, int keyCode,
			int x, int y, int width, int height) {
		super(host, label, keyCode, x, y, width, height);
		this.host = host;
	}// RefreshPauseButton

	/**
	 * set the pause button label and send the seek key code
	 */
	public void sendKey() {
		if (RemoteControlFrame.getPlayButton(host) != null)
			RemoteControlFrame.getPlayButton(host).setPauseLabel();
		super.sendKey();
	}// sendKey
}// RefreshPauseButton
