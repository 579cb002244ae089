/*
 * Moves the three popup icons to y 13, at x 101, 281 and 468 (gaps of 180 and 187), and then
 * configures the buttons container: layout mode 0, enabled, alignment 1001, position (644, 954)
 * and a background resource name. If the container lookup returns null, no icon is touched either.
 */
package unnamed;

public class ResumePopupLayout extends ScreenLayout {
    public void applyLayout() {
        Container2 buttons = (Container2)this.presentation.getControl("buttons");
        if(buttons != null) {
            Button top_menu_icon = (Button)this.presentation.getControl("top_menu_icon");
            if(top_menu_icon != null) {
                top_menu_icon.setPosition(101, 13);
            }
            Button resume_episode_icon = (Button)this.presentation.getControl("resume_episode_icon");
            if(resume_episode_icon != null) {
                resume_episode_icon.setPosition(281, 13);
            }
            Button cancel_icon = (Button)this.presentation.getControl("cancel_icon");
            if(cancel_icon != null) {
                cancel_icon.setPosition(468, 13);
            }
            buttons.setLayoutMode(0);
            buttons.setEnabled(true);
            buttons.setAlignment(1001);
            buttons.setPosition(644, 954);
            buttons.setBackground("resume_popup_bg_gain3_bt2020_hdr");
        }
    }
}
