/*
 * Marker event with no fields; it is recognized by its type alone.
 */
package unnamed;

public class NullEventOne implements Marker{
}
