// Stand-in for the Blu-ray player's BD-J API, not the real one.
package javax.tv.service.selection;

/**
 * JavaTV's ServiceContext declares select, stop and getService; this declares none.
 */
public interface ServiceContext {
}
