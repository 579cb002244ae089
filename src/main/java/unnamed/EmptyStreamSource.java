/*
 * Implements Marker with an empty body, so it adds only the Marker type.
 */
package unnamed;

public class EmptyStreamSource implements Marker {

}
