/*
 * Registers the English menus once, as the program does at start-up: resources are loaded from the
 * sample disc, the state machine is put into MAIN_MENU, MenuRegistry registers the menus, and
 * STARTUP is performed. Before each test the main menu is shown, and after it the menu is closed.
 * Keys go straight to AppContext.keyPressed to check which screen becomes current. The last test
 * drives a standalone EventBus to check delivery order and stopping.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The English menus as the program registers them, the main menu shown and driven by keys; the event bus. */
public class MenuFrameworkTest {

    /**
     * Set up once for the class; every test works on this same AppContext singleton.
     */
    private static AppContext context;
    private BaseScreen main;

    /** What MenuXlet does before the main menu: resources of the menu language, the menus, the startup page. */
    @BeforeClass
    public static void registerEnglishMenus() {
        AppBase.RESOURCES_PATH = "disc" + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "00001" + File.separator;
        AppSettings.currentMenuLanguage = "_eng";
        // The menu language is set first, then the resource table is loaded for the menu-language
        // suffix and initialized.
        AppBase.resourceRepo = new ResourceRepository(ResourceLoader.loadResourceTable(ChapterMarkLoader.getMenuLanguageSuffix()));
        AppBase.resourceRepo.initialize(true);
        // The state machine gets a start state named MAIN_MENU and is then set to it before the
        // menus are registered.
        StateMachine.getInstance().setStartState(new AudioSelectionState("MAIN_MENU"));
        StateMachine.getInstance().setState("MAIN_MENU");
        context = AppContext.getInstance();
        MenuRegistry.registerMenus(context);
        // STARTUP is performed with no screen and no argument, matching the program's first step
        // before any menu is shown.
        context.perform(MenuRegistry.STARTUP, (BaseScreen) null, (Object) null);
    }

    /** Shown as PlaybackMenuBase.showFirstTierMenu shows it. */
    @Before
    public void showMainMenu() {
        main = context.getScreen(MenuRegistry.firstTierMenu);
        // Shown with the MENU_OPEN_FROM_PARENT event, so each test starts with the main menu as
        // the current screen.
        context.show(MenuRegistry.firstTierMenu, null, new MenuEvent("MENU_OPEN_FROM_PARENT"));
    }

    @After
    public void closeMenus() {
        // Closes the main menu after each test, including tests that moved on to another menu, so
        // the next @Before shows it again.
        context.close(main, null, null);
    }

    private void press(int code) {
        // Only a key press is sent, with no release, from a throwaway Container source at time 0.
        context.keyPressed(new KeyEvent(new Container(), KeyEvent.KEY_PRESSED, 0L, 0, code, KeyEvent.CHAR_UNDEFINED));
    }

    /**
     * Sets the selection inside MainMenuContainer directly, so a test does not depend on how many
     * key presses reach a button.
     */
    private void select(String id) {
        ((Container2) main.findControl("MainMenuContainer")).select(main.findControl(id));
    }

    @Test
    public void mainMenuIsActiveWithItsLayoutApplied() {
        assertTrue(main instanceof BonusMenuScreen);
        assertSame(main, context.getCurrentScreen());
        assertTrue(main.isActive());
        Control2 buttons = main.findControl("MainMenuContainer");
        // The values come from the layout applied to the main menu, so a layout change on the disc
        // shows up here first.
        assertEquals(211, buttons.getX());
        assertEquals(956, buttons.getY());
        assertEquals(1307, main.findControl("fb_background").getX());
        assertEquals(119, main.findControl("featureBonusContainer").getY());
        assertSame(buttons, main.getFocusedControl());
    }

    /** firstTierMenu_onKeyPressed opens the menu of the selected button on RIGHT. */
    @Test
    public void keyReachesTheMenusKeyHandler() {
        select("scenes_icon");
        press(KeyEvent.VK_RIGHT);
        assertEquals(MenuRegistry.scenesMenu, context.getCurrentScreen().getId());
        // Opening the scenes menu leaves the main menu inactive while it stays registered.
        assertFalse(main.isActive());
    }

    @Test
    public void okCallsTheSelectedButtonsHandler() {
        select("specialFeatures_icon");
        press(KeyEvent.VK_ENTER);
        assertEquals(MenuRegistry.specialFeaturesMenu, context.getCurrentScreen().getId());
    }

    @Test
    public void showingTheShownMenuClosesIt() {
        // Showing the screen that is already shown, with itself as the parent, closes it; the
        // playback menu then becomes current.
        context.show(main, main, "no", true);
        assertFalse(main.isActive());
        assertEquals(MenuRegistry.playbackMenu, context.getCurrentScreen().getId());
    }

    /**
     * Records each delivery as "type:arg". pass is what receive returns; false stops the event
     * from going on to later receivers.
     */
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
