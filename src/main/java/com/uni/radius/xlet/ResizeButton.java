/*
 * Builds a labelled, sized button that resizes the application window instead of sending a key:
 * sendKey passes the stored Dimension's width and height to the shared starter's
 * setSizeExpandedByInsets.
 */
package com.uni.radius.xlet;

import java.awt.Dimension;

public class ResizeButton extends com.uni.radius.xlet.ControlButton {

	/**
	 * @uml.property  name="size"
	 */
	private Dimension size;

	/**
	 * @uml.property  name="host"
	 * @uml.associationEnd  
	 */
	final RemoteControlFrame host;

	public ResizeButton(RemoteControlFrame host, String label, int width, int height,
			Dimension size) {
		super(host);
		this.host = host;
		this.label = label;
		this.width = width;
		this.height = height;
		this.size = size;
	}// ResizeButton

	public void sendKey() {
		RemoteControlFrame.starter.setSizeExpandedByInsets(size.width, size.height);
	}// sendKey
}// ResizeButton
