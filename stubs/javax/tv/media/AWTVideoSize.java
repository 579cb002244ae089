// Stand-in for the Blu-ray player's BD-J API, not the real one.
package javax.tv.media;

import java.awt.Rectangle;

public class AWTVideoSize {
    private final Rectangle source;
    private final Rectangle dest;

    public AWTVideoSize(Rectangle source, Rectangle dest) {
        this.source = new Rectangle(source);
        this.dest = new Rectangle(dest);
    }

    public Rectangle getSource() {
        return new Rectangle(source);
    }

    public Rectangle getDestination() {
        return new Rectangle(dest);
    }
}
