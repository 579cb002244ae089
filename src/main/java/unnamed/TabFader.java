/*
 * Briefly dims chosen children of a container to half alpha, repaints, waits 100 ms, restores full
 * alpha and repaints, blocking the caller; children are chosen by substrings of their ids.
 */
package unnamed;

import java.util.LinkedList;

/*
 * This class is used to fade a container's items that don't have "_bg" in them.
 *
 */
public class TabFader {

    /**
     * Every child must be a Control2; ids containing "_bg" anywhere, such as the backgrounds added
     * by SkinLayoutUtils.addBackgroundLayer, keep their alpha.
     */
    public static void fadeNonBackground(Container2 container) {
        LinkedList list = container.getChildren();
        Control2 c = null;
        for (int x = 0; x < list.size(); x++) {
            c = (Control2) list.get(x);
            if (c.getId().indexOf("_bg") < 0) {
                c.setAlpha(0.5f);
            }
        }
        Renderer.getInstance().repaint();
        
        Delay.pause(100L);
        
        for (int x = 0; x < list.size(); x++) {
            c = (Control2) list.get(x);
            if (c.getId().indexOf("_bg") < 0) {
                c.setAlpha(1.0f);
            }
        }        

        Renderer.getInstance().repaint();
    }
    
    /**
     * Also skips ids containing "Text" (case-sensitive), so only children lacking both substrings
     * flash.
     */
    public static void fadeNonBackgroundOrText(Container2 container) {
        LinkedList list = container.getChildren();
        Control2 c = null;
        for (int x = 0; x < list.size(); x++) {
            
            c = (Control2) list.get(x);
            if (c.getId().indexOf("_bg") < 0
                && c.getId().indexOf("Text") < 0) {
                c.setAlpha(0.5f);
            }
        }
        Renderer.getInstance().repaint();
        
        Delay.pause(100L);
        
        for (int x = 0; x < list.size(); x++) {
            c = (Control2) list.get(x);
            if (c.getId().indexOf("_bg") < 0
                && c.getId().indexOf("Text") < 0) {
                c.setAlpha(1.0f);
            }
        }        

        Renderer.getInstance().repaint();
    }
}
