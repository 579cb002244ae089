/*
 * Empty marker event, distinguished from the others only by its class.
 */
package unnamed;

public class NullEventThree implements Marker {
}
