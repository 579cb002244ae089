/*
 * Builds buttons, containers and a timeline effect in memory and drives them directly, with no
 * menu or disc behind them. One test moves the selection through a Container2, one paints a
 * container into a BufferedImage through a Renderer and reads back its pixels, and one advances a
 * slide Effect frame by frame.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import org.junit.BeforeClass;
import org.junit.Test;

public class ControlTreeTest {

    @BeforeClass
    public static void headless() {
        // Set before any AWT class is used, so images and Graphics2D work without a display.
        System.setProperty("java.awt.headless", "true");
    }

    /**
     * A 20 by 20 image filled with one opaque colour, so any pixel of a drawn sprite can be
     * compared with Color.getRGB.
     */
    private static Image2 image(Color color) {
        BufferedImage img = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 20, 20);
        g.dispose();
        return new Image2(img);
    }

    private static Button button(String id) {
        return new Button(id, 20, 20, image(Color.red), image(Color.blue));
    }

    @Test
    public void arrowKeysMoveSelectionPastDisabledButton() {
        Container2 menu = new Container2("menu", 400, 400);
        Button play = button("play");
        Button scenes = button("scenes");
        Button extras = button("extras");
        menu.add(play);
        menu.add(scenes);
        menu.add(extras);
        menu.setSelectedIndex(0);
        // The middle button is disabled after the first one is selected, so moving down has to
        // step over it.
        scenes.setEnabled(false);

        // DOWN from play skips the disabled scenes button and lands on extras. The newly selected
        // button shows its pressed sprite, and the button it left goes back to its normal one.
        assertTrue(menu.scrollNext(KeyEvent.VK_DOWN));
        assertSame(extras, menu.getSelected());
        assertSame(extras.getPressedSprite(), extras.getDisplaySprite());
        assertSame(play.getNormalSprite(), play.getDisplaySprite());

        // Extras is the last enabled button, so DOWN reports false and keeps the selection instead
        // of wrapping round.
        assertFalse(menu.scrollNext(KeyEvent.VK_DOWN));
        assertSame(extras, menu.getSelected());

        assertTrue(menu.scrollPrevious(KeyEvent.VK_UP));
        assertSame(play, menu.getSelected());
    }

    @Test
    public void rendererDrawsVisibleButtonAtItsPositionAndSkipsHiddenOne() {
        BufferedImage buffer = new BufferedImage(1920, 1080, BufferedImage.TYPE_INT_ARGB);
        Renderer renderer = new Renderer();
        renderer.setSurface(buffer, buffer.createGraphics(), null);

        Container2 screen = new Container2("screen", 1920, 1080);
        // The container's offset adds to its children's positions: shown at (100, 50) is drawn at
        // (110, 70) and covers x 110 to 129 and y 70 to 89.
        screen.setPosition(10, 20);
        Button shown = button("shown");
        shown.setPosition(100, 50);
        Button hidden = button("hidden");
        hidden.setPosition(300, 50);
        hidden.setVisible(false);
        screen.add(shown);
        screen.add(hidden);
        screen.addTo(renderer);
        renderer.refresh();

        assertEquals(Color.red.getRGB(), buffer.getRGB(110, 70));
        assertEquals(Color.red.getRGB(), buffer.getRGB(129, 89));
        // (130, 90) is the first pixel past the 20-pixel sprite. Pixels nothing was drawn on keep
        // the buffer's starting value of 0.
        assertEquals(0, buffer.getRGB(130, 90));
        assertEquals(0, buffer.getRGB(310, 70));

        // After removal the refresh must clear the area, so the pixel that was red reads 0 again.
        screen.removeFrom(renderer);
        renderer.refresh();
        assertEquals(0, buffer.getRGB(110, 70));
    }

    @Test
    public void slideEffectReachesEndSizeOverItsFrames() {
        Control2 target = new Control2("panel", 100, 40);
        XTimeline timeline = new XTimeline(1F, target);
        // Adds a single animation that runs the target's width from 100 to 200 over the timeline.
        timeline.addAbsolute(1F, 200);
        Effect slide = (Effect) timeline.getAnimations().getFirst();

        long frame = 0;
        slide.advance(frame++);
        for (; frame < 12; frame++) {
            slide.advance(frame);
        }
        // After 12 frames the width lies strictly between its start and end, so the change is
        // spread over frames and does not jump.
        assertTrue(target.getWidth() > 100 && target.getWidth() < 200);

        boolean running = true;
        // Runs until advance returns false, with a cap of 100 frames. Since frame is incremented
        // after the last call, a final frame of at most 26 means the effect ended by frame 25.
        for (; running && frame < 100; frame++) {
            running = slide.advance(frame);
        }
        assertEquals(200, target.getWidth());
        // x moved left by 50, half of the 100 px the width grew, so the panel widens equally on
        // both sides.
        assertEquals(-50, target.getX());
        assertTrue(frame <= 26);
    }
}
