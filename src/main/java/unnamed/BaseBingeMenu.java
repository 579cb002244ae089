/*
 * Provides the shared binge-mode menu logic: paired back/next handlers that scroll the main
 * container one step, a registration pass that records binge buttons, and a handler that steps
 * focus to the next playable button. RegisterExtraButtons fills the static bingeButtons and
 * menuLayout maps, which every instance shares, and recurses into sub-menus reached through layout
 * names. registeringMenus guards that recursion against cycles. onUserEvent reacts to a ValueEvent
 * naming this presentation, then passes a new ValueEvent to the parent when focus sits at index 0.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class BaseBingeMenu extends CommentaryMenuController {
    /**
     * Shared by every instance: maps a button id to the presentation id it was found in, and
     * containsKey on it is how RegisterExtraButtons skips buttons that are already registered.
     */
    public static BingeButtonMap bingeButtons = new BingeButtonMap();
    public static HashMap menuLayout = new HashMap();
    /**
     * Holds the menus whose RegisterExtraButtons call is still running further up the recursion,
     * so a sub-menu never recurses back into one of them.
     */
    private static HashSet registeringMenus = new HashSet();

    protected void SetFocusableButtonsMatchingName(Container2 container, String section, boolean newState) {
        BingeMenuHelper.SetFocusableButtonsMatchingName(container, section, newState);
    }

    /**
     * Takes focus away from the next and back buttons while the container scrolls back with key
     * code 38 (up arrow), then gives it back in reverse order, so neither button can take focus
     * mid-scroll. Returns at once when there is no main container.
     */
    protected void templateBingeBack_onOK(Object sender, Object EventArg) {
        Container2 mc = this.getMainContainer();
        if (mc == null) return;
        if (sender != null) {
            SkinLayoutUtils.playTabEffect((Control2) sender, prevArrow);
        }
        // Freeze next button
        SetFocusableButtonsMatchingName(getMainContainer(), "specialfeatures_fb_next", false);
        // Freeze back button
        SetFocusableButtonsMatchingName(getMainContainer(), "back", false);

        // Update list
        getMainContainer().scrollPrevious(38);
        // Unfreeze back button
        SetFocusableButtonsMatchingName(getMainContainer(), "back", true);
        // Unfreeze next button
        SetFocusableButtonsMatchingName(getMainContainer(), "specialfeatures_fb_next", true);

    }

    /**
     * Mirrors the back handler: it freezes the feature back button and the back button, scrolls
     * forward with key code 40 (down arrow), then unfreezes both.
     */
    protected void templateBingeNext_onOK(Object sender, Object EventArg) {
        Container2 mc = this.getMainContainer();
        if (mc == null) return;
        if (sender != null) {
            SkinLayoutUtils.playTabEffect((Control2) sender, nextArrow);
        }
        // Freeze feature back button
        SetFocusableButtonsMatchingName(getMainContainer(), "specialfeatures_fb_back", false);
        // Freeze back button
        SetFocusableButtonsMatchingName(getMainContainer(), "back", false);

        // Update list
        getMainContainer().scrollNext(40);
        // Unfreeze back button
        SetFocusableButtonsMatchingName(getMainContainer(), "back", true);
        // Unfreeze feature back button
        SetFocusableButtonsMatchingName(getMainContainer(), "specialfeatures_fb_back", true);

    }

    /**
     * Rebuilds the presentation with reset then init before any binge check, so it runs even
     * outside binge mode. Only in binge mode does it go on to register matching buttons or recurse
     * into the sub-menus they lead to.
     */
    public void RegisterExtraButtons() {
        if (presentation == null) return;
        presentation.reset();
        presentation.init();
        if (!ProjectConfig.IS_BINGE_MODE) return;
        for (int i = 0; i < presentation.controls.size(); i++) {
            Control2 c = (Control2) presentation.controls.get(i);
            // The branch is entered for null, already-registered and FeatureList controls, but
            // only a FeatureList does any work in it. Null and registered controls are skipped
            // here, so only the else branch handles a fresh plain control.
            if (c == null || bingeButtons.containsKey(c.getId()) || c instanceof FeatureList) {
                if (c instanceof FeatureList) {
                    Container2 list = (FeatureList) c;
                    for (int j = 0; j < list.getChildren().size(); j++) {
                        Control2 b = list.getChild(j);
                        if ((b == null) || (bingeButtons.containsKey(b.getId()))) continue;
                        String id = b.getId().toLowerCase();
                        // For example, child "SF_Episode2" in a list with id "episodes" is
                        // followed. "sf_playall", or any child of a list whose own id contains
                        // "gallery" (checked without lowercasing), falls through to the layout
                        // search instead.
                        boolean follow = id.startsWith("sf_") && id.indexOf("playall") < 0
                                && c.getId().indexOf("gallery") < 0 && id.indexOf("bmdummybtn") < 0;
                        //find how the layouts are routed
                        if (follow) {
                            bingeButtons.addButton(b.getId(), presentation.getId());
                        } else {
                            Set s = AppContext.getInstance().getLayoutNames();
                            Iterator itr = s.iterator();
                            while (itr.hasNext()) {
                                String sub = (String) itr.next();
                                // Layout names are compared case-insensitively. The break fires
                                // only when the matching layout's controller is a BaseBingeMenu,
                                // so otherwise the loop keeps scanning the remaining names.
                                if (sub.toLowerCase().equals(b.getId().toLowerCase())) {
                                    EventDispatcher ed = AppContext.getInstance().findLayout(sub);
                                    if (ed != null && ed.getController() instanceof BaseBingeMenu) {
                                        menuLayout.put(sub, new unnamed.NameValuePair(b.getId(), this.presentation.getId()));
                                        BaseBingeMenu subMenu = (BaseBingeMenu) ed.getController();
                                        // Menu A adds itself before calling sub-menu B. If B's
                                        // list leads back to A, contains(A) is true and the
                                        // recursion stops there. The finally block takes A back
                                        // out even if B throws.
                                        if (subMenu != this && !registeringMenus.contains(subMenu)) {
                                            registeringMenus.add(this);
                                            try {
                                                subMenu.RegisterExtraButtons();
                                            } finally {
                                                registeringMenus.remove(this);
                                            }
                                        }
                                        break;
                                    } //if:  EventDispatcher ed
                                } //if: sub matches b.getId()
                            } //while: itr.hasNext()
                        } //if:  follow
                    } //for: j = 0 -> list.getChildren().size()
                } //if: c is FeatureList
            } else {
                // Plain controls get the same filter, but applied to their own lowercased id, and
                // are never looked up as layouts.
                String sub = c.getId().toLowerCase();
                boolean b = sub.startsWith("sf_") && sub.indexOf("playall") < 0
                        && sub.indexOf("gallery") < 0 && sub.indexOf("bmdummybtn") < 0;
                if (b) {
                    bingeButtons.addButton(c.getId(), presentation.getId());
                }
            } //if: c needs to register for embedded content
        } //for: i = 0 -> presentation.controls.size()
    }

    // key handling of the binge and the normal menus; the menus that take keys override them
    protected void onKeyNormalFlow(Object sender, Object EventArg) {
    }

    protected void onKeyBingeFlow(Object sender, Object EventArg) {
    }

    /**
     * Only reacts to a ValueEvent whose value is this presentation. It moves focus to the next
     * playable button, requests a transition with option "no", then, if focus ended at index 0 and
     * a parent exists, sends the parent a ValueEvent naming it so a parent controller that handles
     * it this way repeats the step one level up.
     */
    public void onUserEvent(Object sender, Object EventArg) {
        if (EventArg instanceof ValueEvent) {
            if (((ValueEvent) EventArg).value == this.presentation) {
                Container2 mc = this.getMainContainer();
                if (mc != null) {
                    Control2 next = BingeMenuHelper.getNextPlayableButton(mc.getCurrentControl());
                    if (next != null) {
                        mc.focusChild(next);
                    }
                }
                AppContext.getInstance().requestTransition(presentation, "no", false);
                if (mc != null) {
                    if (mc.getFocusIndex() == 0) {
                        if (this.presentation.getParentPresentation() != null) {
                            AppContext.getInstance().dispatch(presentation, new ValueEvent(this.presentation.getParentPresentation()));
                        } //if: presentation.getParentPresentation() != null
                    } //if: mc is at correct pos
                } //if: mc != null
            } //if: ValueEvent event is targeted at us
        } //if:  EventArg instanceof ValueEvent
    }
} //class: BaseBingeMenu
