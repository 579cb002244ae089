/*
 * Hides the inherited presentation and rearranges its subtitle controls. When a "subtitleList"
 * child exists, each button found by a fixed name is moved to a fixed position, and the list is
 * made scrollable and placed. The "prev_arrow" and "next_arrow" children are disabled and placed
 * whether or not the list exists. Every lookup is null-checked, so absent children are skipped.
 */
package unnamed;

public class SubtitleHider extends ScreenLayout {

    public void hideSubtitles() {
        // The presentation is hidden first; the repositioning below still acts on its children.
        presentation.setVisible(false);

        FeatureList subtitleList =
                (FeatureList) presentation.findChild("subtitleList");

        // All button placement and the list's scroll setting depend on finding the list; the arrow
        // handling below does not.
        if (subtitleList != null) {
            // Each cast assumes the named child, if present, is a Button; a child of another type
            // would throw ClassCastException.
            Button btn = (Button) presentation.findChild("eng_PGStream1");
            if (btn != null) {
                btn.setPosition(42, 0);
            }

            btn = (Button) presentation.findChild("fra_PGStream2");
            if (btn != null) {
                btn.setPosition(29, 66);
            }

            btn = (Button) presentation.findChild("nld_PGStream3");
            if (btn != null) {
                btn.setPosition(0, 132);
            }

            btn = (Button) presentation.findChild("dan_PGStream4");
            if (btn != null) {
                btn.setPosition(56, 199);
            }

            btn = (Button) presentation.findChild("fin_PGStream5");
            if (btn != null) {
                btn.setPosition(60, 266);
            }

            btn = (Button) presentation.findChild("nor_PGStream6");
            if (btn != null) {
                btn.setPosition(57, 333);
            }

            btn = (Button) presentation.findChild("swe_PGStream7");
            if (btn != null) {
                btn.setPosition(36, 400);
            }

            btn = (Button) presentation.findChild("rus_PGStream8");
            if (btn != null) {
                btn.setPosition(37, 461);
            }

            btn = (Button) presentation.findChild("ces_PGStream9");
            if (btn != null) {
                btn.setPosition(60, 526);
            }

            btn = (Button) presentation.findChild("hun_PGStream10");
            if (btn != null) {
                btn.setPosition(41, 600);
            }

            btn = (Button) presentation.findChild("pol_PGStream11");
            if (btn != null) {
                btn.setPosition(54, 667);
            }

            btn = (Button) presentation.findChild("hin_PGStream12");
            if (btn != null) {
                btn.setPosition(94, 731);
            }

            // These last three buttons go back to small y values; each position is applied as
            // given, independent of the others.
            btn = (Button) presentation.findChild("ell_PGStream13");
            if (btn != null) {
                btn.setPosition(31, 65);
            }

            btn = (Button) presentation.findChild("ron_PGStream14");
            if (btn != null) {
                btn.setPosition(40, 124);
            }

            btn = (Button) presentation.findChild("none");
            if (btn != null) {
                btn.setPosition(99, 189);
            }

            // The list itself is placed after its buttons, at a fixed point on the screen.
            subtitleList.setScrollEnabled(true);
            subtitleList.setPosition(1463, 120);
        }

        // Both arrows are disabled and pinned at the same x, one near the top of the list area and
        // one far below.
        ArrowButton prevArrow =
                (ArrowButton) presentation.findChild("prev_arrow");
        if (prevArrow != null) {
            prevArrow.setEnabled(false);

            prevArrow.setPosition(1594, 140);
        }

        ArrowButton nextArrow =
                (ArrowButton) presentation.findChild("next_arrow");
        if (nextArrow != null) {
            nextArrow.setEnabled(false);

            nextArrow.setPosition(1594, 979);
        }
    }

}
