package com.uni.radius.xlet;

import unnamed.MediaManager;

/**  
 * The pause/play button. 
 */
public class PauseToggleButton extends com.uni.radius.xlet.ControlButton {
	/**
	 * The media player
	 * @uml.property  name="player"
	 * @uml.associationEnd  
	 */
	MediaManager player;

	/**
	 * @uml.property  name="host"
	 * @uml.associationEnd  
	 */
	final RemoteControlFrame host;

	/**
	 * Constructor
	 */
	public PauseToggleButton(RemoteControlFrame host, int keyCode, int x, int y,
			int width, int height) {
		super(host, "Pause", keyCode, x, y, width, height);
		this.host = host;
		player = null;
		player = MediaManager.getInstance();
	}// PauseToggleButton

	/**
	 * set to play mode
	 */
	public void setPlayLabel() {
		label = "Play";
	}// setPlayLabel

	/**
	 * set to pause mode
	 */
	public void setPauseLabel() {
		label = "Pause";
	}// setPauseLabel

	/**
	 * send the pause key code
	 */
	public void sendKey() {
		if (player != null && player.isPaused()) {
			setPauseLabel();
		} else {
			setPlayLabel();
		}
		super.sendKey();
	}// sendKey
}// PauseToggleButton
