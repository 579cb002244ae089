// Stand-in for the Blu-ray player's BD-J API, not the real one.
package javax.tv.locator;

/**
 * JavaTV's Locator also declares hasMultipleTransformations, left out here.
 */
public interface Locator {
    String toExternalForm();
}
