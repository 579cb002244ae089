/*
 * Marker event wrapping an AWT KeyEvent, which is stored at construction and returned by
 * getKeyEvent.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class KeyPressEvent implements Marker {

	private KeyEvent source;
	
	public KeyPressEvent( KeyEvent source) {
		this.source = source;
	}
	
	public KeyEvent getKeyEvent() {
		return source;
	}
	

}
