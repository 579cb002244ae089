/*
 * Moves the language buttons, their list container, a background control and two arrows to fixed
 * coordinates on the inherited presentation. Every control is looked up by name and skipped when
 * the lookup returns null. The buttons inside the list are placed only when the list itself is
 * found. Unlike the episode layouts, this method leaves the presentation's enabled state and
 * layout mode alone. LanguageSelectionLayout carries identical values.
 */
package unnamed;

public class LanguageSelectionAltLayout extends ScreenLayout {
    public void applyLayout() {
        // background is cast to ArrowButton, so a control of another type under this name throws
        // ClassCastException.
        ArrowButton background = (ArrowButton)this.presentation.getControl("background");
        if(background != null) {
            background.setPosition(1307, 22);
        }
        FeatureList buttons = (FeatureList)this.presentation.getControl("buttons");
        if(buttons != null) {
            // From eng to hin, y climbs by roughly 66 per button (0, 66, 132, 199 … 731), while x
            // varies per button between 0 and 93.
            Button eng = (Button)this.presentation.getControl("eng");
            if(eng != null) {
                eng.setPosition(42, 0);
            }
            Button fra_PF = (Button)this.presentation.getControl("fra_PF");
            if(fra_PF != null) {
                fra_PF.setPosition(30, 66);
            }
            Button nld_DUM = (Button)this.presentation.getControl("nld_DUM");
            if(nld_DUM != null) {
                nld_DUM.setPosition(0, 132);
            }
            Button dan = (Button)this.presentation.getControl("dan");
            if(dan != null) {
                dan.setPosition(57, 199);
            }
            Button fin = (Button)this.presentation.getControl("fin");
            if(fin != null) {
                fin.setPosition(60, 266);
            }
            Button nor = (Button)this.presentation.getControl("nor");
            if(nor != null) {
                nor.setPosition(57, 333);
            }
            Button swe = (Button)this.presentation.getControl("swe");
            if(swe != null) {
                swe.setPosition(35, 400);
            }
            Button rus = (Button)this.presentation.getControl("rus");
            if(rus != null) {
                rus.setPosition(37, 461);
            }
            Button ces = (Button)this.presentation.getControl("ces");
            if(ces != null) {
                ces.setPosition(59, 526);
            }
            Button hun = (Button)this.presentation.getControl("hun");
            if(hun != null) {
                hun.setPosition(42, 600);
            }
            Button pol = (Button)this.presentation.getControl("pol");
            if(pol != null) {
                pol.setPosition(54, 667);
            }
            Button hin = (Button)this.presentation.getControl("hin");
            if(hin != null) {
                hin.setPosition(93, 731);
            }
            // ell and ron restart near the top at y 65 and 124 rather than continuing past hin's
            // 731.
            Button ell = (Button)this.presentation.getControl("ell");
            if(ell != null) {
                ell.setPosition(32, 65);
            }
            Button ron = (Button)this.presentation.getControl("ron");
            if(ron != null) {
                ron.setPosition(41, 124);
            }
            // The list is enabled and placed at (1487, 120) after its buttons are set.
            buttons.setEnabled(true);
            buttons.setPosition(1487, 120);
        }
        ArrowButton prev_arrow = (ArrowButton)this.presentation.getControl("prev_arrow");
        if(prev_arrow != null) {
            prev_arrow.setPosition(1594, 140);
        }
        ArrowButton next_arrow = (ArrowButton)this.presentation.getControl("next_arrow");
        if(next_arrow != null) {
            next_arrow.setPosition(1594, 979);
        }
    }
}
