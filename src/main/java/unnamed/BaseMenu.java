/*
 * Supplies the common behaviour of a scrolling menu presenter: the lifecycle callbacks (onInit
 * hides every control, onLoad sets up controls and dispatches on the MenuEvent type,
 * onActivate/onFocus show them, onUnload dismisses them), key handling, and an auto-scroll-on-hold
 * mechanism. Holding right or left records the key and creates a 600 ms CacheCleaner.
 * startHoldTimer_onTimerTick then switches on the HoldTimerThread, whose onHoldTimerTick calls
 * scroll the main container until release or unload calls stopHoldTimer. The hold state is read
 * and written under the instance lock. The static isCloseMenu and BingeMenuHelper's static fields
 * are shared across all menus.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.LinkedList;

public abstract class BaseMenu extends BasePresenter {
    protected Control2 prevArrow;
    protected Control2 nextArrow;
    protected boolean openOnRight = true;
    protected boolean setParentBGInvisible = false;
    protected boolean menuAnimationComplete = false;
    /**
     * Static, so one value is shared by every menu. initControls and a down key in
     * mainContainer_onKeyPressed reset it to false, and onFocus and closeMenuCheckPassed read it.
     */
    protected static boolean isCloseMenu = false;
    protected int btn_bg_offset_y = 10;
    protected int btn_bg_offset_x_after = 43;
    protected boolean enableScrollInPage = true;
    protected boolean enableHoldAnimation = false;
    protected boolean isRequireDrawOnHold;
    /**
     * Starts at 0 and is set to 1 only in startKeyHoldTimer, just before enableHoldAnimation turns
     * true. onHoldTimerTick tests enableHoldAnimation first, so the modulo by this value never
     * runs while it is still 0.
     */
    protected int keyReleaseTimerTickDuration = 0;
    /**
     * -1 means no hold is in progress. It holds the key code of the key whose hold is pending or
     * running.
     */
    protected int lastKeyPressed = -1;
    protected CacheCleaner startHoldTimer;
    protected HoldTimerThread holdTimerThread = HoldTimerThread.getInstance();
    protected Hashtable mControlGroupsMap = new Hashtable();
    protected Hashtable mControlInfoMap = new Hashtable();

    /**
     * Uses the same instance lock as the hold-timer methods, so a reader on another thread sees
     * the latest value set by onLoad.
     */
    public boolean getIsMenuAnimationComplete() {
        synchronized (this) {
            return menuAnimationComplete;
        }
    }

    public void setIsMenuAnimationComplete(boolean complete) {
        synchronized (this) {
            menuAnimationComplete = complete;
        }
    }

    /**
     * Makes every control fully transparent. They reappear later through TransitionUtil.showAll or
     * setAllOpaque. GenerateControlsInfo is expected to fill the group and info maps that
     * openMenuBecauseOfNavKey reads.
     */
    protected void onInit(Object sender, Object EventArg) {
        presentation.setInteractive(true);
        for (int i = 0; i < presentation.controls.size(); i++) {
            Control2 c = (Control2) presentation.controls.get(i);
            c.setAlpha(0f);
        }
        GenerateControlsInfo();
    }

    /**
     * With absolute layout, updates the FeatureList's scroll state from its first and current
     * control. Then, separately, a PagedFlipLayout transition is reapplied using that scroll
     * state.
     */
    public void updateList() {
        if (ProjectConfig.USE_ABS_LAYOUT) {
            if (getMainContainer() != null) {
                if (getMainContainer() instanceof FeatureList) {
                    ((FeatureList) getMainContainer()).getScrollState().update(getMainContainer().getFirstControl(), getMainContainer().getCurrentControl());
                }
            }
        } //if abs layout
        if (getMainContainer() instanceof FeatureList) {
            if (((FeatureList) getMainContainer()).getTransition() instanceof PagedFlipLayout) {
                ((FeatureList) getMainContainer()).getTransition().applyTransition(getMainContainer().getFirstControl(),
                        getMainContainer().getCurrentControl(),
                        getMainContainer().getCurrentControl(),
                        ((FeatureList) getMainContainer()).getScrollState());
            }
        }
    }

    /**
     * Does nothing in UHD or binge mode or without a container. Otherwise each Button child is
     * arranged with the given offsets, which initMenuParameters passes as 10 and 43 by default.
     */
    protected void adjustButtonStates(final int offset_y, final int offset_x_after) {
        if (ProjectConfig.IS_UHD || ProjectConfig.IS_BINGE_MODE) return;
        Container2 container = getMainContainer();
        if (container == null) return;
        for (int i = 0; i < container.getChildren().size(); i++) {
            Control2 c = container.getChild(i);
            if (c instanceof Button) {
                SkinLayoutUtils.arrangeTab((Button) c, offset_y, offset_x_after);
            }
        }
    }

    /**
     * The order matters: initControls resolves the arrows and resets isCloseMenu before
     * initMenuParameters arranges the buttons, and focus is restored before updateList reads the
     * current control. The complete flag stays false through the open handler and is set true on
     * every return path.
     */
    protected void onLoad(Object sender, Object EventArg) {
        setIsMenuAnimationComplete(false);
        initControls();
        initMenuParameters();
        // Only "selectorMenu" restores focus from BingeMenuHelper.selectedButtonId. This line
        // assumes a non-null main container whenever that id is set.
        if (presentation.getId().equals("selectorMenu")) {
            if (BingeMenuHelper.selectedButtonId != null) {
                Control2 comp = presentation.findControl(BingeMenuHelper.selectedButtonId);
                if (comp != null) {
                    getMainContainer().focusChild(comp);
                }
            }
        }
        if (getMainContainer() != null) {
            if (getMainContainer().getChildren().size() > 0) {
                // Re-enables interaction on the focused child only, which onInit's
                // presentation.setInteractive does not cover.
                getMainContainer().getChild(getMainContainer().getFocusIndex()).setInteractive(true);
            }
        }
        updateList();
        if (EventArg == null) {
            setIsMenuAnimationComplete(true);
            return;
        }
        // A MenuEvent of unknown type, or any other non-null argument, runs no open handler and
        // just marks the animation complete.
        if (EventArg instanceof MenuEvent) {
            MenuEvent me = (MenuEvent) EventArg;
            if ("MENU_OPEN_FROM_PARENT".equals(me.type)) {
                openFromParent(sender, EventArg);
            } else if ("MENU_OPEN_FROM_CHILD".equals(me.type)) {
                openFromChild(sender, EventArg);
            } else if ("MENU_DRAW".equals(me.type)) {
                openDraw(sender, EventArg);
            } else if ("MENU_OPEN_WITHOUT_DRAW".equals(me.type)) {
                openWithoutDraw(sender, EventArg);
            }
        }
        setIsMenuAnimationComplete(true);
    }

    /**
     * Returns early if a hold is already running. All three branches use a tick duration of 1, so
     * the hold scrolls on every tick. Only menus that are neither a FeatureList nor the binge menu
     * force a Renderer draw after each scroll.
     */
    protected void startKeyHoldTimer(Object sender, Object EventArg) {
        synchronized (this) {
            if (enableHoldAnimation) return;
            isRequireDrawOnHold = false;
            if (getMainContainer() instanceof FeatureList) {
                keyReleaseTimerTickDuration = 1;
            } else if (MenuRegistry.BINGE_MENU_ID.equals(presentation.getId())) {
                keyReleaseTimerTickDuration = 1;
            } else {
                isRequireDrawOnHold = true;
                keyReleaseTimerTickDuration = 1;
            }
            enableHoldAnimation = true;
            holdTimerThread.startHoldTimer(this);
        }
    } //method: startKeyHoldTimer

    /**
     * Records only the first key of a hold: while lastKeyPressed is not -1, further presses change
     * nothing. The 600 ms CacheCleaner is created once and kept until stopHoldTimer nulls it.
     */
    protected void startHoldTimer(Object sender, Object EventArg) {
        synchronized (this) {
            if (lastKeyPressed == -1) {
                lastKeyPressed = ((KeyEvent) EventArg).getKeyCode();
                if (startHoldTimer == null) {
                    startHoldTimer = new CacheCleaner("startHoldTimer", 600L, 1, false);
                }
            }
        }
    } //method: startHoldTimer

    /**
     * Stops both timers and returns to the no-hold state (-1), so the next press starts a fresh
     * 600 ms delay.
     */
    protected void stopHoldTimer() {
        synchronized (this) {
            holdTimerThread.stop();
            if (startHoldTimer != null) {
                startHoldTimer.stop();
                startHoldTimer = null;
            }
            enableHoldAnimation = false;
            lastKeyPressed = -1;
        }
    } //Method: stopHoldTimer

    /**
     * While the delay timer runs or a hold is active, normal navigation leaves focus where it is,
     * so the only movement comes from onHoldTimerTick's scrolling.
     */
    public Control2 navigateToControl(Control2 currentControl, int direction) {
        if (startHoldTimer != null && startHoldTimer.isActive()) {
            return currentControl;
        }
        if (enableHoldAnimation) {
            return currentControl;
        }
        return super.navigateToControl(currentControl, direction);
    }

    protected void onKeyReleased(Object sender, Object EventArg) {
        if (presentation.isActive() == false) return;
        stopHoldTimer();
    }//Method: OnKeyReleased

    /**
     * Escalates to the continuous hold only if the key has not been released, since release resets
     * lastKeyPressed to -1 first.
     */
    public final void startHoldTimer_onTimerTick(Object sender, Object EventArg) {
        synchronized (this) {
            if (lastKeyPressed != -1) {
                startKeyHoldTimer(sender, EventArg);
            }
        }
    }

    /**
     * Key codes 39 and 40 (right, down) scroll forward, and 37 and 38 (left, up) scroll back. With
     * a tick duration of 1, counter % 1 is always 0, so every tick scrolls once. Other key codes
     * do nothing.
     */
    public void onHoldTimerTick(int counter) {
        if (presentation.isActive() == false) return;
        synchronized (this) {
            if ((!enableHoldAnimation) || (counter % keyReleaseTimerTickDuration != 0)) {
                return;
            }
            Container2 container = getMainContainer();
            if (container == null) return;
            if ((lastKeyPressed == 39) || (lastKeyPressed == 40)) {
                container.scrollNext(lastKeyPressed);
                if (isRequireDrawOnHold) {
                    Renderer.getInstance().draw();
                }
            } else if ((lastKeyPressed == 37) || (lastKeyPressed == 38)) {
                container.scrollPrevious(lastKeyPressed);
                if (isRequireDrawOnHold) {
                    Renderer.getInstance().draw();
                }
            }
        }
    }

    /**
     * With isCloseMenu set, the close runs inside a Renderer transaction instead of showing the
     * menu. Otherwise the focused child is marked active, which assumes a non-null container with
     * children.
     */
    protected void onFocus(Object sender, Object EventArg) {
        if (isCloseMenu) {
            Renderer.getInstance().beginTransaction();
            closeMenu();
            Renderer.getInstance().endTransaction();
        } else {
            SkinLayoutUtils.markActive(getMainContainer().getChild(getMainContainer().getFocusIndex()));
            TransitionUtil.showAll(presentation.controls);
        }
    }

    protected void onUnfocus(Object sender, Object EventArg) {
    }

    protected void openFromParent(Object sender, Object EventArg) {
        TransitionUtil.showAll(presentation.controls);
    }

    protected void openFromChild(Object sender, Object EventArg) {
    }

    /**
     * Leaves the container with no focused child and unfocusable, so key navigation cannot select
     * anything in it.
     */
    protected void openWithoutSelection(Object sender, Object EventArg) {
        Container2 container = getMainContainer();
        container.clearFocus();
        container.setFocusable(false);

    }

    /**
     * Hides all controls, then may move focus to a redirect target and may auto-resume into the
     * parent. skipNotFirstTime becomes 1 only inside the redirect branch when the event hints
     * "nextbutton", so a menu without a redirect entry never auto-resumes.
     */
    protected void openDraw(Object sender, Object EventArg) {
        TransitionUtil.setAllTransparent(presentation.controls);
        int skipNotFirstTime = 0;
        if (BingeMenuHelper.buttonRedirects.containsKey(presentation.getId())) {
            Container2 container = getMainContainer();
            presentation.setMainContainer(container);
            String clickedButton = "";
            if (EventArg instanceof MenuEvent) {
                if ("nextbutton".equals(((MenuEvent) EventArg).nextButtonHint)) {
                    skipNotFirstTime = 1;
                    BingeMenuHelper.updateBingeSelection(false);
                }
            }
            String destination = (String) BingeMenuHelper.buttonRedirects.get(presentation.getId());
            Control2 button = presentation.findControl(destination);
            if (button != null) {
                container.focusChild(button);
            }
        }
        int autoResume = 0;
        if (BingeMenuHelper.navigationHistory != null) {
            // Example: history ends in this menu's id, the history holds the special-features id,
            // the hint was "nextbutton", no play-all is pending and the menu is not BP-only. Then
            // autoResume stays 1, and with focus at index 0 a ValueEvent is sent to the parent.
            if (BingeMenuHelper.navigationHistory.contains(MenuRegistry.SPECIAL_FEATURES_ID) ||
                    (BingeMenuHelper.navigationHistory.contains(MenuRegistry.BINGE_MENU_ID) && ProjectConfig.IS_BINGE_MODE)) {
                if (((String) BingeMenuHelper.navigationHistory.get(BingeMenuHelper.navigationHistory.size() - 1)).equals(presentation.getId())) {
                    autoResume = 1;
                    int isBPOnly = 0;
                    if (ProjectConfig.IS_BINGE_MODE) {
                        // isBPOnly needs binge mode, region type 1 (or 2 with
                        // INTERNATIONAL_HAS_BINGE), a BingeSpecialFeaturesControl instance, and
                        // the state machine in "MAIN_MENU".
                        if (TrackLanguageManager.getRegionType() == 1 || (TrackLanguageManager.getRegionType() == 2 && ProjectConfig.INTERNATIONAL_HAS_BINGE)) {
                            if (this instanceof BingeSpecialFeaturesControl) {
                                if ("MAIN_MENU".equals(StateMachine.getInstance().getCurrentState().getStateName())) {
                                    isBPOnly = 1;
                                }
                            }
                        }
                    }
                    // isPlayAllPending is cleared whenever any cancel reason applies, but only
                    // when the history's last entry is this menu.
                    if (BingeMenuHelper.isPlayAllPending || skipNotFirstTime == 0 || isBPOnly != 0) {
                        autoResume = 0;
                        BingeMenuHelper.isPlayAllPending = false;
                    }
                }
            }
        }
        if (presentation.getParentPresentation() == null) {

        } else {
            if (autoResume != 0) {
                Container2 container = getMainContainer();
                // Auto-resume fires only with focus on the first child. A missing container or any
                // other index leaves the menu open.
                if (container == null || (container != null && container.getFocusIndex() != 0)) {
                    return;
                }
                AppContext.getInstance().dispatch(presentation, new ValueEvent(presentation.getParentPresentation()));
            }
        }
    }

    /**
     * A MenuEvent's controlId picks the focused button, but a BingeMenuHelper.buttonRedirects
     * entry for this presentation overwrites it on the event object itself. Controls turn opaque
     * for any argument type.
     */
    protected void onActivate(Object sender, Object option) {
        if (option instanceof MenuEvent) {
            MenuEvent me = (MenuEvent) option;
            Container2 container = getMainContainer();
            presentation.setMainContainer(container);
            if (BingeMenuHelper.buttonRedirects.containsKey(presentation.getId())) {
                me.controlId = (String) BingeMenuHelper.buttonRedirects.get(presentation.getId());
            }
            Control2 button = presentation.findControl(me.controlId);
            if (button != null) {
                container.focusChild(button);
            }
        }
        TransitionUtil.setAllOpaque(presentation.controls);

    }

    protected void onDeactivate(Object sender, Object option) {
        onUnload(sender, option);
    }

    protected void openWithoutDraw(Object sender, Object EventArg) {
    }

    /**
     * When a child opened by the down key closes over a non-binge parent, the parent's visible
     * controls are dismissed together with this menu's. The flag is cleared even when option "no"
     * skips the dismissal. The hold timer is stopped on every path.
     */
    protected void onUnload(Object sender, Object option) {
        BaseScreen parent = presentation.getParentPresentation();
        if (setParentBGInvisible && parent != null && !MenuRegistry.BINGE_MENU_ID.equals(parent.getId())) {
            setParentBGInvisible = false;
            LinkedList controls = new LinkedList();
            if (parent != null) {
                for (int i = 0; i < parent.controls.size(); i++) {
                    if (((Control2) parent.controls.get(i)).isVisible()) {
                        controls.add(parent.controls.get(i));
                    }
                }
            }
            for (int i = 0; i < presentation.controls.size(); i++) {
                controls.add(presentation.controls.get(i));
            }
            if (!"no".equals(option)) {
                TransitionUtil.dismissAll(controls);
            }
        } else if (!"no".equals(option)) {
            TransitionUtil.dismissAll(presentation.controls);
        }
        stopHoldTimer();
    }

    protected void initMenuParameters() {
        adjustButtonStates(btn_bg_offset_y, btn_bg_offset_x_after);
    }

    /**
     * When either arrow exists, the main container must be a FeatureList whose transition is a
     * PagedFlipLayout, or the casts throw. The title sprite is hidden only when
     * BingeMenuHelper.trailerMode is 2.
     */
    protected void initControls() {
        isCloseMenu = false;
        prevArrow = presentation.findControl("prev_arrow");
        nextArrow = presentation.findControl("next_arrow");
        if (nextArrow != null) {
            ((PagedFlipLayout) ((FeatureList) getMainContainer()).getTransition()).setNextArrow(nextArrow);
        }
        if (prevArrow != null) {
            ((PagedFlipLayout) ((FeatureList) getMainContainer()).getTransition()).setPrevArrow(prevArrow);
        }
        Sprite img = (Sprite) presentation.findControl("menuTitle");
        if (img != null && BingeMenuHelper.trailerMode == 2) {
            img.setVisible(false);
        }
    }

    public Container2 deleteMe() {
        return getMainContainer();
    }

    protected abstract Container2 getMainContainer();

    /**
     * Always returns null, whatever the argument.
     */
    public Container2 getMainContainer(boolean getTheMainContainer) {
        return null;
    }

    public Container2 getMainContainerPublic() {
        return getMainContainer();
    }

    public BaseScreen getPresenationPublic() {
        return presentation;
    }

    protected void hideArrows() {
        if (prevArrow != null) prevArrow.setVisible(false);
        if (nextArrow != null) nextArrow.setVisible(false);
    }

    /**
     * Ignored while the presentation is inactive. Down (40) only sets setParentBGInvisible, for
     * onUnload to use, when a close is pending. Right (39) starts the hold delay and may open a
     * sub-menu. Left (37) closes the menu when it has a parent, then starts the hold delay.
     */
    protected void onKeyPressed(Object sender, Object EventArg) {
        if (presentation.isActive()) {
            KeyEvent keyEvent = (KeyEvent) EventArg;
            switch (keyEvent.getKeyCode()) {
                case 40:
                    if (closeMenuCheckPassed()) {
                        setParentBGInvisible = true;
                    }
                    break;
                case 39:
                    startHoldTimer(sender, EventArg);
                    if (openOnRight) openMenuBecauseOfNavKey(EventArg);
                    break;
                case 37:
                    if (presentation.getParentPresentation() != null) closeMenu();
                    startHoldTimer(sender, EventArg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Pulses the previous arrow for up and the next arrow for down. Other key codes are ignored,
     * and a null arrow is passed through as is.
     */
    protected void handleArrowBlink(int keyCode) {
        switch (keyCode) {
            case KeyEvent.VK_UP:
                TransitionUtil.pulse(prevArrow);
                break;
            case KeyEvent.VK_DOWN:
                TransitionUtil.pulse(nextArrow);
                break;
        }
    }

    /**
     * Opens a sub-menu only when the focused child's id is mapped to "OPEN_MENU_GROUP" in the
     * group map. The info map supplies the menu name passed to SkinLayoutUtils.openMenu, with the
     * click sound played first.
     */
    protected void openMenuBecauseOfNavKey(Object eventArg) {
        Container2 mainContainer = getMainContainer();
        Control2 focus = mainContainer.getChild(mainContainer.getFocusIndex());
        String id = focus.getId();
        Hashtable map = getControlGroupsMap();
        if (!map.containsKey(id) || !(((String) map.get(id)).equals("OPEN_MENU_GROUP"))) {
            return;
        }
        SoundFeedback.activateSound();
        SkinLayoutUtils.openMenu((String) getControlInfoMap().get(id), this.presentation, focus, eventArg);
    } //method: openMenuBecauseOfNavKey

    /**
     * True only for a menu with a parent while the shared isCloseMenu flag is set.
     */
    protected boolean closeMenuCheckPassed() {
        if (presentation.getParentPresentation() != null && isCloseMenu) {
            return true;
        }
        return false;
    }

    protected void handleDownKey() {
        if (closeMenuCheckPassed()) closeMenu();
    }

    protected void closeMenu() {

        AppContext.getInstance().requestTransition(presentation, presentation, null, false);
    }

    protected void mainContainer_onKeyPressed(Object sender, Object EventArg) {
        if (presentation.isActive() == false) return;
        KeyEvent e = (KeyEvent) EventArg;
        switch (e.getKeyCode()) {
            case 40:
                isCloseMenu = false;
                break;
            default:
                break;
        }
    }

    /**
     * True when focus is on the last child. Assumes a non-null main container.
     */
    protected boolean shouldCloseMenu() {
        Container2 mainContainer = this.getMainContainer();
        if (mainContainer.getFocusIndex() == (mainContainer.getChildren().size() - 1)) {
            return true;
        }
        return false;
    }

    protected void onOK(Object sender, Object EventArg) {
    }

    protected void onClosed(Object sender, Object EventArg) {
    }

    protected void onOpened(Object sender, Object EventArg) {
    }

    protected void onTimerTick(Object sender, Object EventArg) {
    }

    protected abstract void GenerateControlsInfo();

    protected Hashtable getControlGroupsMap() {
        return mControlGroupsMap;
    }

    protected Hashtable getControlInfoMap() {
        return mControlInfoMap;
    }

    /**
     * Same state reset as stopHoldTimer, but without the instance lock and without nulling
     * startHoldTimer. A non-null, stopped timer therefore stays in place, and startHoldTimer will
     * not create a new one.
     */
    public void resetHoldKeys() {
        if (this.startHoldTimer != null) {
            this.startHoldTimer.stop();
        }
        if (this.holdTimerThread != null) {
            this.holdTimerThread.stop();
        }
        enableHoldAnimation = false;
        lastKeyPressed = -1;
    }


    /**
     * Ends the transition only for a FeatureList that has one. Other containers, or a FeatureList
     * with a null transition, are left untouched.
     */
    public void endTransaction() {
        Container2 container = getMainContainer();
        if (container instanceof FeatureList) {
            ContainerTransition transition = ((FeatureList) container).getTransition();
            if (transition != null) {
                transition.endTransition();
            }
        }
    }
} //class: BaseMenu
