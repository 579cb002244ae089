/*
 * Marker event carrying one boolean, false unless the constructor sets it.
 */
package unnamed;

public class FlagEvent implements Marker {
	public boolean flag = false;
	
	public FlagEvent() {}
	
	public FlagEvent( boolean flag ) {
		this.flag = flag;
	}
	
}
