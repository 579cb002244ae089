package com.uni.radius.xlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.uni.radius.xlet.ProgramRun.*;

import java.util.List;

import org.junit.Test;

import unnamed.AppContext;
import unnamed.BonusMenuScreen;
import unnamed.MenuRegistry;

/**
 * The start-up through the program as PCStarter starts it (once, in this JVM, under a display)
 * on a copy of the sample disc of region type 1 (PROJECT_TYPE 1).
 */
public class RegionTypeOneJobsTest {

    @Test
    public void theStartUpSkipsTheLanguageSelectorToTheEnglishMainMenuPageAlone() throws Exception {
        // Only the PROJECT_TYPE value in the copied configuration differs from the sample disc.
        start(copyOfTheSampleDisc("<PROJECT_TYPE>0", "<PROJECT_TYPE>1"));
        boolean selectorShown = false;
        for (int i = 0; i < 600 && !("MAIN_MENU".equals(stateName()) && MenuRegistry.firstTierMenu.equals(topPage())); i++) {
            // Checked on every poll: the selector could be shown and closed between the watcher's
            // samples. The |= keeps it true once seen.
            selectorShown |= AppContext.getInstance().getPresentationStack().contains(AppContext.getInstance().getScreen(MenuRegistry.selectorMenu));
            Thread.sleep(50);
        }
        // Also waits until the main menu's opening has finished.
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
        assertFalse(states.toString(), selectorShown || states.contains("MENU_SELECTOR_STATE"));
        assertTrue(AppContext.getInstance().getCurrentScreen() instanceof BonusMenuScreen); // the English main menu
        List shown = AppContext.getInstance().getPresentationStack();
        assertEquals(shown.toString(), 2, shown.size()); // the start page and the main menu page, no resume page
    }
}
