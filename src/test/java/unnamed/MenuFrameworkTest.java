package unnamed;

import static org.junit.Assert.*;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

/** A page registered with its layout and menu, shown, and driven by keys; the event bus. */
public class MenuFrameworkTest {

    static class Page extends BaseScreen {
        public void init() {
            Container2 buttons = new Container2("buttons", 400, 60);
            buttons.add(new Button("play", 100, 60, null, null));
            buttons.add(new Button("scenes", 100, 60, null, null));
            add(buttons);
        }

        public String getId() {
            return "testMenu";
        }
    }

    static class PageLayout extends BaseScreen2 {
        public void arrangeElements() {
            presentation.findControl("scenes").setPosition(150, 0);
            Container2 buttons = (Container2) presentation.findControl("buttons");
            buttons.setSelectedIndex(0);
            buttons.setPosition(200, 900);
        }
    }

    public static class PageMenu extends BasePresenter {
        ArrayList calls = new ArrayList();

        public void testMenu_onKeyPressed(Object sender, Object key) {
            calls.add("key " + ((KeyEvent) key).getKeyCode());
        }

        public void play_onOK(Object sender, Object data) {
            calls.add("play");
        }

        public void scenes_onOK(Object sender, Object data) {
            calls.add("scenes " + ((Control2) sender).getId());
        }
    }

    private AppContext context;
    private Page page;
    private PageMenu menu;

    @Before
    public void showPage() {
        context = new AppContext();
        page = new Page();
        menu = new PageMenu();
        context.registerMenu(page, new PageLayout(), menu);
        context.show(context.getScreen("testMenu"), null, null, false);
    }

    private void press(int code) {
        context.keyPressed(new KeyEvent(new Container(), KeyEvent.KEY_PRESSED, 0L, 0, code, KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    public void shownPageIsActiveWithItsLayoutApplied() {
        assertSame(page, context.getCurrentScreen());
        assertTrue(page.isActive());
        assertEquals(150, page.findControl("scenes").getX());
        assertEquals(900, page.findControl("buttons").getY());
        assertSame(page.findControl("buttons"), page.getFocusedControl());
    }

    @Test
    public void keysReachTheMenuAndOkPressesTheSelectedButton() {
        press(KeyEvent.VK_RIGHT);
        press(KeyEvent.VK_ENTER);
        assertEquals("[key 39, key 10, scenes scenes]", menu.calls.toString());
    }

    @Test
    public void showingAShownPageClosesItAndKeysNoLongerReachIt() {
        context.show(page, page, "no", true);
        assertNull(context.getCurrentScreen());
        assertFalse(page.isActive());
        press(KeyEvent.VK_ENTER);
        assertTrue(menu.calls.isEmpty());
    }

    static class Receiver implements EventReceiver {
        int[] ids;
        boolean pass;
        ArrayList got = new ArrayList();

        Receiver(int[] ids, boolean pass) {
            this.ids = ids;
            this.pass = pass;
        }

        public int[] listeningOn() {
            return ids;
        }

        public boolean receive(int eventType, Object arg) {
            got.add(eventType + ":" + arg);
            return pass;
        }
    }

    @Test
    public void busDeliversToEachReceiverOnTheIdUntilOneStopsIt() {
        EventBus bus = new EventBus();
        Receiver a = new Receiver(new int[] { 4556, 4557 }, true);
        Receiver other = new Receiver(new int[] { 2007 }, true);
        Receiver b = new Receiver(new int[] { 4556 }, false);
        Receiver after = new Receiver(new int[] { 4556 }, true);
        bus.addReceiver(a);
        bus.addReceiver(other);
        bus.addListener(b);
        bus.addReceiver(after);
        bus.post(4556, "t");
        assertEquals("[4556:t]", a.got.toString());
        assertEquals("[4556:t]", b.got.toString());
        assertTrue(other.got.isEmpty());
        assertTrue(after.got.isEmpty());
    }
}
