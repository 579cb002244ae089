// Stand-in for the Blu-ray player's BD-J API, not the real one.
package javax.tv.xlet;

public interface Xlet {
    void initXlet(XletContext ctx) throws XletStateChangeException;

    void startXlet() throws XletStateChangeException;

    void pauseXlet();

    void destroyXlet(boolean unconditional) throws XletStateChangeException;
}
