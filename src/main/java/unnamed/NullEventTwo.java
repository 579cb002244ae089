/*
 * Marker event that holds nothing; its type is its only meaning.
 */
package unnamed;

public class NullEventTwo implements Marker{
}
