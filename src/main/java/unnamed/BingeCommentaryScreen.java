/*
 * Keeps commentary on/off toggles in a paged feature list in step with one state-machine setting,
 * and routes arrow keys between that list and a back button. onInit wraps each commentary
 * container of the main list (ids containing ACOM or SCOM) in a CommentaryLayout, renders every
 * row from the setting named by commentaryType, and shows the arrow and background of the
 * highlighted row. Selection changes redo that highlight. An OK press goes through
 * commentary_onOK, which first asks isCommentaryHasAction whether the focused toggle differs from
 * the stored state, then writes YES or NO and re-renders all rows through selectCommentaryButton.
 * In binge mode with region type 2, onLoad finds the back button, and navigateToControl and
 * onKeyPressed share the bLeftArrowPressedOnBack flag to move between list and back.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

/**
 * Relies on the inherited mainContainer, commentaryContainerArraylist, presentation and key
 * helpers; until onInit builds the layout list, commentary_onOK and the rendering methods change
 * nothing.
 */
public abstract class BingeCommentaryScreen extends BaseBingeMenu {

    /**
     * Id of the toggle that commentary_onOK last applied; it stays empty until an OK press
     * actually changes the setting.
     */
    protected String activatedButtonID = "";               // activated button id

    /**
     * Key read by IsCommentaryOn, commentary_onOK and the selection-change handler; onInit stores
     * the passed key here only after the first rendering, which uses the key directly.
     */
    protected String commentaryType = ChapterMarkLoader.DS_COMMENTARY_STATE_KEY;        // DS_COMM_STATE_SETTING or ES_COMM_STATE_SETTING

    /**
     * Set only in onLoad in binge mode with region type 2 and otherwise stays null; the RIGHT and
     * DOWN moves onto it from the list check it for null.
     */
    Control2 back = null; // Use this to store the back control if it exists in this menu.

    /**
     * The next LEFT that onKeyPressed handles in that mode clears it, starts the hold timer and
     * skips handleLeftKey.
     */
    private boolean bLeftArrowPressedOnBack;   // set when LEFT on back moved focus to the main container

    /**
     * Set in onLoad when the paged layout shows every control at once; UP on the first item then
     * wraps to the last item and moves to back.
     */
    protected boolean bIsOnePage = false;      // indicate this layout has one page only


    //--------------------------------------------------
    // protected void onLoad(Object sender, Object e)
    //--------------------------------------------------
    protected void onLoad(Object sender, Object e) {

        // Ensure that if the back exists, it is the back variable.
        // First check to see if the back exists.
        if ((ProjectConfig.IS_BINGE_MODE) && (TrackLanguageManager.getRegionType() == 2)) {
            // Found by its icon before the base load runs; in any other mode back stays null.
            back = BingeMenuHelper.findButtonWithIcon(presentation, "back");
        }

        super.onLoad(sender, e);

        FeatureList fl;
        // Only a FeatureList whose transition is a PagedFlipLayout can set bIsOnePage; any other
        // container leaves the false default.
        if (getMainContainer() != null && getMainContainer() instanceof FeatureList) {
            fl = (FeatureList) getMainContainer();

            if (fl.getTransition() instanceof PagedFlipLayout) {
                PagedFlipLayout layout = (PagedFlipLayout) fl.getTransition();
                // Example: 6 controls with 6 visible elements is one page; 6 controls with 4
                // visible elements is not.
                if (layout.getVisibleElements().size() == getMainContainer().getControls().size()) {
                    bIsOnePage = true;
                }
            }

        }

    }


    //--------------------------------------------------
    // protected void initControls()
    //--------------------------------------------------
    protected void initControls() {

        super.initControls();

        // If the back is in the menu, add it to the fade list.
        if ((ProjectConfig.IS_BINGE_MODE) && (TrackLanguageManager.getRegionType() == 2)) {
            // This local lookup by id shadows the back field, which onLoad filled by icon.
            Control2 back = presentation.findControl("back");
            // The casts require the main container to be a FeatureList with a PagedFlipLayout
            // transition; any other type throws ClassCastException here.
            if (back != null) {
                ((PagedFlipLayout)((FeatureList)getMainContainer()).getTransition()).addFadeItem(back);
            }
        }

    }


    //--------------------------------------------------
    // protected void onInit(Object sender, Object e, String s)
    //--------------------------------------------------
    protected void onInit(Object sender, Object e, String s) {

        super.onInit(sender, e);

        // core logic
        initCommentaryContainerArraylist();            // initialize arraylist: commentaryContainerArraylist
        // The layout list must exist first because activation iterates it; the key goes in as a
        // parameter, so commentaryType is updated only afterwards.
        setCommentaryButtonsActivation(s);                // enable appropriate button

        commentaryType = s;
    }

    /**
     * Default entry point, rendering from the DS commentary key.
     */
    protected void onInit(Object sender, Object e) {
        onInit(sender, e, ChapterMarkLoader.DS_COMMENTARY_STATE_KEY);
    }

    //--------------------------------------------------
    // protected boolean isCommentaryHasAction()
    // When commentary button is disabled, OK action should not work!!
    // "disabled" state:
    // (1) Commentary button highlighted, but 'off' state shows.
    // (2) Language button highlighted, but 'on' state shows.
    //--------------------------------------------------
    protected boolean isCommentaryHasAction() {
        // With no main container this returns false, so commentary_onOK does nothing.
        if (mainContainer == null) return false;
        Control2 currentButton = mainContainer.getSelectedControl();

        CommentaryLayout tmpObj = null;
        Container2 tmpContainerObj = null;
        Button tmpBtnObj = null;

        // (1)
        if (commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {
            int i = 0;
            // The index outlives the loop: if it reaches size, no layout matched the highlighted
            // row.
            for (i = 0; i < commentaryContainerArraylist.size(); i++) {
                tmpObj = (CommentaryLayout)(commentaryContainerArraylist.get(i));
                if (tmpObj != null && currentButton != null && currentButton.getId().equals(tmpObj.container.getId())) break;
            }
            // A highlighted row that is not a commentary row counts as having an action;
            // commentary_onOK's loop then finds no match and changes nothing.
            if (i >= commentaryContainerArraylist.size()) return true;

            tmpContainerObj = tmpObj.container; // found
            // The toggle currently focused inside the matched row.
            tmpBtnObj = (Button) tmpContainerObj.getSelectedControl();

            // (2)
            if (!(IsCommentaryOn())) {
                if(tmpBtnObj.getId().equals(tmpObj.offToggle.getId()))
                {
                    if (ProjectConfig.IS_BINGE_MODE)
                    {
                        // In binge mode the toggle that already matches is reselected through
                        // SkinLayoutUtils.selectItem, though the setting stays unchanged.
                        SkinLayoutUtils.selectItem(tmpBtnObj);
                    }
                    return false; // found but with "disabled" state, just exit!!
                }
                else
                   return true;
            }
            else {
                if(tmpBtnObj.getId().equals(tmpObj.onToggle.getId()))
                {
                    if (ProjectConfig.IS_BINGE_MODE)
                    {
                        SkinLayoutUtils.selectItem(tmpBtnObj);
                    }
                    return false; // found but with "disabled" state, just exit!!
                }
                else
                    return true;
            }
        }
        else
        {
            // With no commentary layouts nothing blocks OK.
            return true;
        }
    }


    protected boolean IsCommentaryOn()
    {
      // Only the exact string YES counts as on; a null or any other value reads as off.
      if ((StateMachine.getInstance().getSetting(commentaryType) != null) && (StateMachine.getInstance().getSetting(commentaryType).equals("YES")))
         return true;
      return false;
    }


    //--------------------------------------------------
    // protected void commentary_onOK(Object sender, Object e, String s)
    //--------------------------------------------------
    protected void commentary_onOK(Object sender, Object e, String s) {
        // Returns early when the focused toggle already matches the stored state, so the same
        // value is never written twice.
        if (!isCommentaryHasAction()) return;

        if (mainContainer == null) return;
        Control2 currentButton = mainContainer.getSelectedControl();

        CommentaryLayout tmpLayoutObj = null;

        if (commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {
            // The loop keeps going after a match, so every layout whose container id matches the
            // highlighted row is processed.
            for (int i = 0; i < commentaryContainerArraylist.size(); i++) {
                tmpLayoutObj = (CommentaryLayout)(commentaryContainerArraylist.get(i));

                if (tmpLayoutObj != null && currentButton != null && currentButton.getId().equals(tmpLayoutObj.container.getId())) {
                    Container2 tmpContainerObj = (Container2)currentButton;
                    Control2 tmpObj = null;

                    // change on/off toggle state
                    if (tmpContainerObj.getSelectedControl() == tmpLayoutObj.offToggle) {
                        // The setting is written before re-rendering, so later reads of the state
                        // see the new value.
                        StateMachine.getInstance().setSetting(commentaryType, "NO");
                        if (ProjectConfig.IS_BINGE_MODE)
                        {
                            SkinLayoutUtils.selectItem(tmpLayoutObj.offToggle);
                        }
                        else
                        {
                            // change transparency for selected icon so user knows which has been selected.
                            tmpLayoutObj.offToggle.setOpacity((float)0.5);
                            // renderer
                            Renderer.getInstance().repaint();
                            // sleep for 100 milli secs
                            BingeMenuHelper.sleep(100);
                            // change transparency back again.
                            tmpLayoutObj.offToggle.setOpacity((float)1.0);
                            // renderer
                            Renderer.getInstance().repaint();
                        }
                        // Re-renders every commentary row as off, not just this one, because all
                        // rows share one setting.
                        selectCommentaryButton(false, null);
                        tmpObj = tmpLayoutObj.offToggle;
                    }
                    else {
                        StateMachine.getInstance().setSetting(commentaryType, "YES");

                        if (ProjectConfig.IS_BINGE_MODE)
                        {
                            SkinLayoutUtils.selectItem(tmpLayoutObj.onToggle);
                        }
                        else
                        {
                            // change transparency for selected icon so user knows which has been selected.
                            tmpLayoutObj.onToggle.setOpacity((float)0.5);
                            // renderer
                            Renderer.getInstance().repaint();
                            // sleep for 100 milli secs
                            BingeMenuHelper.sleep(100);
                            // change transparency back again.
                            tmpLayoutObj.onToggle.setOpacity((float)1.0);
                            // renderer
                            Renderer.getInstance().repaint();
                        }

                        // Likewise re-renders every row as on.
                        selectCommentaryButton(true, null);
                        tmpObj = tmpLayoutObj.onToggle;
                    }
                    // Records the toggle just applied; tmpObj is always set by one of the two
                    // branches above.
                    activatedButtonID = tmpObj.getId();
                }
            }
        }
    }



    //--------------------------------------------------
    // public Control2 navigateToControl(Control2 control, int direction)
    //--------------------------------------------------
    public Control2 navigateToControl(Control2 control, int direction) {

        // Custom routing applies only in binge mode with region type 2; other modes, and any
        // direction not returned below, go to the base navigation.
        if ((ProjectConfig.IS_BINGE_MODE) && (TrackLanguageManager.getRegionType() == 2)) {
            if (direction == KeyEvent.VK_RIGHT) {
                // From the list, RIGHT goes to back only when the highlighted item's lowercased id
                // starts with specialfeatures_fb_next; from back, RIGHT stays on back at the last
                // item and goes to the list only if RIGHT_NAVIGATES is set.
                if (control == getMainContainer() && getMainContainer().getSelectedControl().getId().toLowerCase().startsWith("specialfeatures_fb_next") && back != null)
                    return back;
                else if (control == back)
                    if ((getMainContainer().getSelectedIndex() == (getMainContainer().getControls().size()) - 1))
                        return back;
                    else if (ProjectConfig.RIGHT_NAVIGATES)
                        return getMainContainer();
                    else
                        return back;
            }
            if (direction == KeyEvent.VK_DOWN) {
                // DOWN from the last list item goes to back if it exists; with no back it falls
                // through to the base navigation.
                if (control == getMainContainer() && getMainContainer().getSelectedIndex() == getMainContainer().getControls().size() - 1) {
                    if (back != null)
                        return back;
                } else if (control == back) {
                    int nSlots = getMainContainer().getControls().size();

                    //Display selection and go to the presentation
                    if (getMainContainer().getSelectedIndex() == nSlots - 1) {
                        // At the last item, focus is put on the list first; a one-item list
                        // returns the list directly, a longer one lets the base class choose the
                        // target.
                        presentation.setFocusedControl(getMainContainer());

                        if (nSlots == 1) {
                            return getMainContainer();
                        } else {
                            return super.navigateToControl(control, direction);
                        }

                    } else if (ProjectConfig.DOWN_NAVIGATES) {
                        // Otherwise, with DOWN_NAVIGATES set, DOWN from back triggers the
                        // next-page action with null arguments and returns to the list.
                        templateBingeNext_onOK(null, null);
                        return getMainContainer();
                    } else {
                        return back;
                    }
                }
            }
            if (direction == KeyEvent.VK_UP) {
                // UP from back mirrors DOWN: the last item returns to the list, UP_NAVIGATES
                // triggers the back-page action, otherwise focus stays on back.
                if (control == back) {
                    if (getMainContainer().getSelectedIndex() == getMainContainer().getControls().size() - 1) {
                        return getMainContainer();
                    } else if (ProjectConfig.UP_NAVIGATES) {
                        templateBingeBack_onOK(null, null);
                        return getMainContainer();
                    } else {
                        return back;
                    }
                }
                else if ((getMainContainer().getSelectedIndex() == 0) && (bIsOnePage)) {
                    // Reached for any control other than back: on a one-page layout, UP at index 0
                    // selects the last item and moves to back. Example: four items, index 0
                    // becomes index 3 selected with focus on back.
                    getMainContainer().setSelectedControl(getMainContainer().getControl(getMainContainer().getControls().size() - 1));

                    return back;
                }
            }
            if (direction == KeyEvent.VK_LEFT) {
                if(control == back)
                {
                    // LEFT from back stays put at the last item; otherwise it returns to the list
                    // and sets the flag that onKeyPressed checks.
                    if ((getMainContainer().getSelectedIndex() == (getMainContainer().getControls().size()) - 1))
                        return back;
                    else
                    {
                        // set this equal to true
                        bLeftArrowPressedOnBack = true;

                        return getMainContainer();
                    }
                }
            }
        }
        return super.navigateToControl(control, direction);
    }


    //--------------------------------------------------
    // public void specialFeaturesList_onSelectionChange(Object sender, Object e)
    //--------------------------------------------------
    public void specialFeaturesList_onSelectionChange(Object sender, Object e) {
        // Uses the commentaryType field, so the highlight follows the key onInit stored.
        initCommentaryButtonOpacity(commentaryType);
    }


    //--------------------------------------------------
    // protected void onKeyPressed(Object sender, Object e)
    //--------------------------------------------------
    protected void onKeyPressed(Object sender, Object e) {

        // The event must be a KeyEvent or this cast throws.
        int keyCode = ((KeyEvent)e).getKeyCode();

        if ((ProjectConfig.IS_BINGE_MODE) && (TrackLanguageManager.getRegionType() == 2)) {
            if (presentation.isActive()) {
                switch (keyCode) {
                    case KeyEvent.VK_LEFT:
                        // The flagged LEFT returns here, so neither handleLeftKey nor the general
                        // switch below runs for it.
                        if (bLeftArrowPressedOnBack) {
                            bLeftArrowPressedOnBack = false;
                            startHoldTimer(sender, e);
                            return;
                        }
                        break;
                    case KeyEvent.VK_DOWN:
                        // DOWN does not return here, so the general switch below runs the same
                        // close check a second time.
                        if (closeMenuCheckPassed())
                            setParentBGInvisible = true; // set ParentBG invisible
                        break;
                }
            }
        }


        if (presentation.isActive()) {

            switch (keyCode) {
                case KeyEvent.VK_LEFT:
                    // handleLeftKey runs before the hold timer starts, while RIGHT starts the
                    // timer first.
                    handleLeftKey();

                    startHoldTimer(sender, e);
                    break;

                case KeyEvent.VK_RIGHT:
                    // The timer starts before the early return, so RIGHT on a back item in the
                    // focused list starts the timer but never opens the menu.
                    startHoldTimer(sender, e);

                    if (sender == presentation) {
                        Control2 control = presentation.getFocusedControl();
                        if (control instanceof FeatureList) {
                            FeatureList list = (FeatureList) control;

                            // nothing more to do while the back button is selected
                            if (list.getSelectedControl().getId().startsWith("back")) {
                                return;
                            }
                        }
                    }
                    if (openOnRight) {
                        openMenuBecauseOfNavKey(e);
                    }
                    break;

                case KeyEvent.VK_DOWN:
                    if (closeMenuCheckPassed())
                        setParentBGInvisible = true; // set ParentBG invisible
                    break;
            }
        }
    }


    //--------------------------------------------------
    // protected void selectCommentaryButton(boolean isCommentaryOn, String strCurrentView)
    // Used to change focus to the highlighted button.
    //--------------------------------------------------
    protected void selectCommentaryButton(boolean isCommentaryOn, String strCurrentView) {

        CommentaryLayout tmpObj = null;

        // Three modes: off renders every row off; on with a view name renders only the row whose
        // commentaryType matches as on and all others off; on with null renders every row on.
        // Every call in this class passes null.
        if (commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {
            // sync state
            for (int i = 0; i < commentaryContainerArraylist.size(); i++) {
                tmpObj = (CommentaryLayout)(commentaryContainerArraylist.get(i));
                if (tmpObj == null) { }
                else if (!isCommentaryOn) {
                    // render "off" state for ALL
                    if (tmpObj.container != null) {
                        // Off state: the on toggle gets the default skin, the off toggle gets
                        // activateSkin and focus in its row; the off toggle is marked active only
                        // when this row is the list's highlighted item.
                        tmpObj.onToggle.setSkin("default");
                        tmpObj.offToggle.setSkin("activateSkin");
                        tmpObj.container.setSelectedControl(tmpObj.offToggle);

                        SkinLayoutUtils.markInactive(tmpObj.onToggle);

                        if (mainContainer != null && mainContainer.getSelectedControl().getId().equals(tmpObj.container.getId())) {
                            SkinLayoutUtils.markActive(tmpObj.offToggle);
                        }
                        else {
                            SkinLayoutUtils.markInactive(tmpObj.offToggle);
                        }
                    }
                }
                else if (strCurrentView != null) {
                    // render "on" state for CURRENT, "off" state for other commentary
                    if (tmpObj.commentaryType != null && strCurrentView.equals(tmpObj.commentaryType)) {

                        // For the matching row, every other row is first switched to off skins; a
                        // highlighted other row gets its off toggle focused, the rest only have it
                        // marked inactive.
                        for (int j = 0; j < commentaryContainerArraylist.size(); j++) {
                            if (j == i) { }
                            else {
                                CommentaryLayout tmpOtherObj = (CommentaryLayout)(commentaryContainerArraylist.get(j));
                                if (tmpOtherObj == null) { }
                                else {
                                    tmpOtherObj.onToggle.setSkin("default");
                                    tmpOtherObj.offToggle.setSkin("activateSkin");

                                    SkinLayoutUtils.markInactive(tmpOtherObj.onToggle);

                                    if (mainContainer != null && mainContainer.getSelectedControl().getId().equals(tmpOtherObj.container.getId())) {
                                        // ensure graphic item states
                                        tmpOtherObj.container.setSelectedControl(tmpOtherObj.offToggle);
                                    }
                                    else {
                                        SkinLayoutUtils.markInactive(tmpOtherObj.offToggle);
                                    }
                                }
                            }
                        }

                        // Then the matching row itself is switched on, marked active only if it is
                        // the highlighted item.
                        tmpObj.offToggle.setSkin("default");
                        tmpObj.onToggle.setSkin("activateSkin");
                        tmpObj.container.setSelectedControl(tmpObj.onToggle);

                        if (mainContainer != null && mainContainer.getSelectedControl().getId().equals(tmpObj.container.getId())) {
                            // ensure graphic item states
                            SkinLayoutUtils.markActive(tmpObj.onToggle);
                        }
                        else {
                            // ensure graphic item states
                            SkinLayoutUtils.markInactive(tmpObj.onToggle);
                        }
                    }
                }
                else {
                    if (tmpObj.container != null) {
                        // render "on" state for ALL
                        tmpObj.offToggle.setSkin("default");
                        // All-on branch: same as the off branch with the two toggles' roles
                        // swapped.
                        tmpObj.onToggle.setSkin("activateSkin");
                        tmpObj.container.setSelectedControl(tmpObj.onToggle);

                        if (mainContainer != null && mainContainer.getSelectedControl().getId().equals(tmpObj.container.getId())) {
                            SkinLayoutUtils.markActive(tmpObj.onToggle);
                        }
                        else {
                            SkinLayoutUtils.markInactive(tmpObj.onToggle);
                        }
                    }
                }
            }
        }
    }


    //--------------------------------------------------
    // protected void initCommentaryContainerArraylist()
    // Collect the commentary containers and set up their toggle icons.
    //--------------------------------------------------
    protected void initCommentaryContainerArraylist() {

        // Requires a FeatureList; with no main container it returns before the list is replaced,
        // so any earlier list stays.
        mainContainer = (FeatureList)getMainContainer();
        if (mainContainer == null) return;

        // Rebuilt from the current controls on every call.
        commentaryContainerArraylist = new ArrayList();

        for (int i = 0; i < mainContainer.getControls().size(); i++) {
            // if container button exists,
            if (mainContainer.getControl(i) instanceof Container2 && ((mainContainer.getControl(i).getId().indexOf("ACOM") != -1) || (mainContainer.getControl(i).getId().indexOf("SCOM") != -1))) {
                CommentaryLayout tmpLayoutObj = new CommentaryLayout((Container2) (mainContainer.getControl(i)));
                commentaryContainerArraylist.add(tmpLayoutObj);
            }
        }

        CommentaryLayout tmpObj = null;

        if (commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {
            // sync state
            for (int i = 0; i < commentaryContainerArraylist.size(); i++) {
                tmpObj = (CommentaryLayout)(commentaryContainerArraylist.get(i));
                if (tmpObj != null) {
                    // When trailerMode is 2, each toggle with an icon is hidden and the icon takes
                    // its place, so later skins, focus and reference checks use the icons;
                    // otherwise the icons are hidden and the toggles kept.
                    if (BingeMenuHelper.trailerMode == 2)
                    {
                        if (tmpObj.offIcon != null) {
                            if (tmpObj.offToggle != null)
                            {
                                tmpObj.offToggle.setVisible(false);
                            }
                            tmpObj.offToggle = tmpObj.offIcon; // make the icon the state!
                        }
                        if (tmpObj.onIcon != null) {
                            if (tmpObj.onToggle != null)
                            {
                                tmpObj.onToggle.setVisible(false);
                            }
                            tmpObj.onToggle = tmpObj.onIcon; // make the icon the state!
                        }
                    }
                    else
                    {
                        if (tmpObj.onIcon != null) {
                            tmpObj.onIcon.setVisible(false);
                        }
                        if (tmpObj.offIcon != null) {
                            tmpObj.offIcon.setVisible(false);
                        }
                    }
                }
            }
        }
    }


    //--------------------------------------------------
    // protected void setCommentaryButtonsActivation(String s)
    // enable "key" button.
    //--------------------------------------------------
    protected void setCommentaryButtonsActivation(String commentaryType) {

        // The parameter shadows the field; a null or NO value renders off, and any other value
        // renders on.
        if (StateMachine.getInstance().getSetting(commentaryType) == null || StateMachine.getInstance().getSetting(commentaryType).equals("NO")) {
            if (commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {
                // sync state
                for (int i = 0; i < commentaryContainerArraylist.size(); i++) {
                    CommentaryLayout tmpObj = (CommentaryLayout)(commentaryContainerArraylist.get(i));
                    if (tmpObj != null) {
                        // render "off" state for ALL
                        selectCommentaryButton(false, null);
                    }
                }
            }
        }
        else {
            // Also runs with an empty list, where selectCommentaryButton changes nothing.
            selectCommentaryButton(true, null);
        }

        if (commentaryContainerArraylist == null || commentaryContainerArraylist.size() == 0) return; // no commentary container

        // The arrow and background highlight is applied after the toggles are rendered.
        initCommentaryButtonOpacity(commentaryType);
    }

    //--------------------------------------------------
    // protected void initCommentaryButtonOpacity(String s)
    // enable "key" button.
    //--------------------------------------------------
    protected void initCommentaryButtonOpacity(String commentaryType) {

        if (mainContainer == null) return;

        Control2 currentButton = mainContainer.getSelectedControl();

        if (commentaryContainerArraylist == null || commentaryContainerArraylist.size() == 0) return; // no commentary container

        if (commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {

            CommentaryLayout tmpLayoutObj = null;

            // sync state
            for (int i = 0; i < commentaryContainerArraylist.size(); i++) {

                tmpLayoutObj = (CommentaryLayout)(commentaryContainerArraylist.get(i));

                if (tmpLayoutObj != null) {

                    Sprite arrowImg = tmpLayoutObj.arrowItem;
                    Sprite btnImg = tmpLayoutObj.background;

                    // Only the layout for the highlighted row shows its arrow at full opacity and
                    // its background; it then hides every other row's arrow and background and
                    // marks both their toggles inactive. Rows that are not highlighted hide their
                    // own, so if the highlighted item is not a commentary row, all are hidden.
                    if (currentButton != null && currentButton.getId().equals(tmpLayoutObj.container.getId())) {

                        // display the current on/off state
                        if (StateMachine.getInstance().getSetting(commentaryType) != null && StateMachine.getInstance().getSetting(commentaryType).equals("YES")) {
                            tmpLayoutObj.container.setSelectedControl(tmpLayoutObj.onToggle);
                        }
                        else {
                            tmpLayoutObj.container.setSelectedControl(tmpLayoutObj.offToggle);
                        }

                        if (arrowImg != null) {
                            arrowImg.setOpacity((float)1.0);
                        }
                        if (btnImg != null) {
                            btnImg.setVisible(true);
                        }

                        // hide the arrow and background of every other commentary
                        for (int j = 0; j < commentaryContainerArraylist.size(); j++) {
                            if (j == i) {
                                // no-op
                            }
                            else {
                                CommentaryLayout tmpOtherObj = (CommentaryLayout) (commentaryContainerArraylist.get(j));
                                if (tmpOtherObj == null) {
                                    // no-op
                                }
                                else {
                                    Sprite arrowOtherImg = tmpOtherObj.arrowItem;
                                    Sprite btnOtherImg = tmpOtherObj.background;

                                    if (arrowOtherImg != null) {
                                        arrowOtherImg.setOpacity((float) 0.0);
                                    }
                                    if (btnOtherImg != null) {
                                        btnOtherImg.setVisible(false);
                                    }

                                    SkinLayoutUtils.markInactive(tmpOtherObj.onToggle);
                                    SkinLayoutUtils.markInactive(tmpOtherObj.offToggle);
                                }
                            }
                        }
                    }
                    else {

                        if (arrowImg != null) {
                            arrowImg.setOpacity((float) 0.0);
                        }
                        if (btnImg != null) {
                            btnImg.setVisible(false);
                        }

                    }
                }
            }
        }
    }

}
