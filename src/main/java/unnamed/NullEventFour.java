/*
 * Marker event with no data; only its type sets it apart.
 */
package unnamed;

public class NullEventFour implements Marker{
}
