/*
 * Marker event carrying one BaseScreen, null unless the constructor passes one.
 */
package unnamed;

public class ValueEvent  implements Marker {
	
	public BaseScreen value = null;
	
	public ValueEvent( BaseScreen value ) {
		this.value = value;
	}

}
