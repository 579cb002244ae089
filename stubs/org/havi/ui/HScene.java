// Stand-in for the Blu-ray player's BD-J API, not the real one.
// A player shows the scene on the TV; here it is shown in the window HSceneFactory made for it.
package org.havi.ui;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;

public class HScene extends Container {
    public static final int NO_BACKGROUND_FILL = 0;
    public static final int BACKGROUND_FILL = 1;

    private int backgroundMode = NO_BACKGROUND_FILL;
    private Frame frame;

    HScene(Frame frame) {
        this.frame = frame;
    }

    public void setBackgroundMode(int mode) {
        backgroundMode = mode;
        repaint();
    }

    public void paint(Graphics g) {
        if (backgroundMode == BACKGROUND_FILL && getBackground() != null) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        super.paint(g);
    }

    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (frame != null) {
            frame.setVisible(visible);
        }
    }

    // Takes the scene off the screen: out of its window, and the window goes away.
    public void dispose() {
        Container parent = getParent();
        if (parent != null) {
            parent.remove(this);
        }
        if (frame != null) {
            frame.dispose();
            frame = null;
        }
    }
}
