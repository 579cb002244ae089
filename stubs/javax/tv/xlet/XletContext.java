// Stand-in for the Blu-ray player's BD-J API, not the real one.
package javax.tv.xlet;

/**
 * JavaTV's XletContext also has notifyDestroyed, notifyPaused and resumeRequest.
 */
public interface XletContext {
    Object getXletProperty(String key);
}
