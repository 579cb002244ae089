/*
 * Creates a labelled, sized button through the InfoLabel constructor, keeps its own host
 * reference, then turns on the inherited outlined flag.
 */
package com.uni.radius.xlet;

public class OutlinedButton extends com.uni.radius.xlet.InfoLabel {

	/**
	 * @uml.property  name="host"
	 * @uml.associationEnd  
	 */
	final RemoteControlFrame host;

	public OutlinedButton(RemoteControlFrame host, String label, int width, int height) {
		super(host, label, width, height);
		this.host = host;
		outlined = true;
	}// OutlinedButton
}// OutlinedButton
