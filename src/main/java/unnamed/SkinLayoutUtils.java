/*
 * Builds layered tab backgrounds and plays timed highlight effects for tab-style buttons and
 * containers. The arrange methods widen a control so its left edge sits at arcX, then wrap its
 * sprites in a LayerGroup of arc (or tab-start), slant, stretched rectangle and the original
 * sprite. The skin and mark helpers switch buttons between ACTIVATE_SKIN and DEFAULT_SKIN and set
 * the active and highlighted flags. The effect methods pick a target layer inside the display
 * sprite and pulse its alpha, repainting the shared Renderer between steps. The menu methods chain
 * an effect, a state update and a state change or menu open. Every effect and switch blocks the
 * calling thread with pauses, and the static arcX, arcY and BINGE_TAB_INDICES are shared by all
 * callers.
 */
package unnamed;

import com.uni.platform.bdlive.BaseController;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class SkinLayoutUtils {
    /**
     * Left edge (150 - 44 = 106) that arrangeTabWithSkin and arrangeGroup move controls to, and
     * the x position of the arc sprite; it is a mutable static, so changing it shifts every later
     * layout.
     */
    protected static int arcX = 150 - 44;
    protected static int arcY = 0;
    public static final String ACTIVATE_SKIN = "activateSkin";
    public static final String DEFAULT_SKIN = "default";
    /**
     * Layer indices that selectItem pulses in binge mode; pulseLayers resolves them one after
     * another and may descend into nested groups.
     */
    public static int[] BINGE_TAB_INDICES = {0, 1, 2};

    /**
     * Builds a LayerGroup sized and placed like the item's current bounds and installs it in the
     * button slot chosen by state: 1 normal, 2 pressed, 3 focused, 4 selected. Any other state, or
     * a non-Button item, builds the group but installs it nowhere.
     */
    public static void attachTabLayers(Control2 item, Sprite main, int x, int y, int state) {
        LayerGroup layer = new LayerGroup(item.getWidth(), item.getHeight());
        layer.setOwner(item);
        layer.setLocation(item.getX(), item.getY());

        // In binge mode the group holds only the main sprite.
        if (!ProjectConfig.IS_BINGE_MODE) {
            //arc
            Sprite arc = ResourceHelper.findResource("_globals_arc");
            layer.addLayer("arc", arc);
            // The arc is placed at the absolute point (arcX, arcY), not relative to the item's y.
            arc.setLocation(arcX, arcY);

            //slant
            Sprite slant = ResourceHelper.findResource("_globals_slant");
            // Right-aligns the slant with the item's right edge, e.g. item x 106, width 300, slant
            // width 40 gives sx 366.
            int sx = item.getX() + (item.getWidth() - slant.getWidth());
            int sy = item.getY();
            layer.addLayer("slant", slant);
            slant.setLocation(sx, sy);

            //rect
            Sprite rect = ResourceHelper.findResource("_globals_arc_rect");
            // The rectangle is stretched to fill the gap between the arc's right edge and the
            // slant's left edge, e.g. arc at 106 with width 20 gives rx 126 and a width of 366 -
            // 126 = 240.
            int rx = arc.getX() + arc.getWidth();
            int ry = item.getY();
            rect.setSize(sx - rx, rect.getHeight());
            layer.addLayer("rect", rect);
            rect.setLocation(rx, ry);
        }

        //main layer
        layer.addLayer("main", main);
        // x and y are the control's position before it was widened, so the content keeps its place
        // while the background extends to the left.
        main.setLocation(x, y);

        if (item instanceof Button) {
            Button b = (Button)item;
            b.getLabel().setLocation(x, y);

            if (state == 1) {
                b.setNormalSprite(layer);
            }
            
            if (state == 2) {
                b.setPressedSprite(layer);
            }

            if (state == 3) {
                b.setFocusedSprite(layer);
            }

            if (state == 4) {
                b.setSelectedSprite(layer);
            }
        }
    }

    /**
     * Same layering as attachTabLayers, but it starts with the tab-start sprite at the item's own
     * location, always draws the background whatever the mode, ignores state, and installs the
     * group only on an ArrowButton through setSprite.
     */
    public static void attachTabLayersWithStart(Control2 item, Sprite main, int x, int y, int state) {
        LayerGroup layer = new LayerGroup(item.getWidth(), item.getHeight());
        layer.setOwner(item);
        layer.setLocation(item.getX(), item.getY());

        //arc
        Sprite arc = ResourceHelper.findResource("_globals_tabStart");
        layer.addLayer("start", arc);
        arc.setLocation(item.getX(), item.getY());

        //slant
        Sprite slant = ResourceHelper.findResource("_globals_slant");
        int sx = item.getX() + (item.getWidth() - slant.getWidth());
        int sy = item.getY();
        layer.addLayer("slant", slant);
        slant.setLocation(sx, sy);

        //rect
        Sprite rect = ResourceHelper.findResource("_globals_arc_rect");
        int rx = arc.getX() + arc.getWidth();
        int ry = item.getY();
        rect.setSize(sx - rx, rect.getHeight());
        layer.addLayer("rect", rect);
        rect.setLocation(rx, ry);

        //main layer
        layer.addLayer("main", main);
        main.setLocation(x, y);

        if (item instanceof ArrowButton) {
            ArrowButton b = (ArrowButton)item;
            b.setSprite(layer);
        }
    }

    /**
     * Lays out the tab without the activate-skin pass.
     */
    public static void arrangeTab(Button item, int yBorder, int xBorder) {
        arrangeTabWithSkin(item, yBorder, xBorder, false);
    }

    /**
     * Widens the button from arcX to its old right edge plus xBorder and grows it by yBorder above
     * and below. For example x 200, width 100, xBorder 10 gives x 106 and width 200 - 106 + 100 +
     * 10 = 204. It then wraps the normal sprite, and the pressed and selected sprites when they
     * exist; the focused slot is left as it was.
     */
    public static void arrangeTabWithSkin(Button item, int yBorder, int xBorder, boolean applySkin) {
        int ox = item.getX();
        int oy = item.getY();
        int w = item.getWidth();
        int h = item.getHeight();

        item.setLocation(arcX, oy - yBorder);
        item.setWidth(ox - arcX + w + xBorder);
        item.setHeight(h + (yBorder * 2));

        // Wrapping must happen after the resize, because attachTabLayers sizes the group and
        // places the slant from the item's new bounds.
        attachTabLayers(item, item.getNormalSprite(), ox, oy, 1); //normal

        Sprite s = item.getPressedSprite();
        if (s != null) {
            attachTabLayers(item, s, ox, oy, 2); //pressed
        }

        Sprite selected = item.getSelectedSprite();
        if (selected != null) {
            attachTabLayers(item, selected, ox, oy, 4); //selected
        }

        // Switches to ACTIVATE_SKIN so the getters return that skin's sprites, wraps them in the
        // same way, then restores DEFAULT_SKIN; wrapping must happen while the activate skin is
        // applied.
        if (applySkin) {
            setSkinState(item, ACTIVATE_SKIN);
            attachTabLayers(item, item.getNormalSprite(), ox, oy, 1); //normal

            s = item.getPressedSprite();
            if (s != null) {
                attachTabLayers(item, s, ox, oy, 2); //pressed
            }

            selected = item.getSelectedSprite();
            if (selected != null) {
                attachTabLayers(item, selected, ox, oy, 4); //selected
            }

            setSkinState(item, DEFAULT_SKIN);
        }
    }

    /**
     * This method is used to attach a 'slant' and rectangle to the group.
     */
    public static void arrangeGroup(Container2 g, int yBorder, int xBorder) {
        int ox = g.getX();
        int oy = g.getY();
        int w = g.getWidth();
        int h = g.getHeight();

        // Same widening as arrangeTabWithSkin, with the original origin passed on so the children
        // can be moved back.
        g.setLocation(arcX, oy - yBorder);
        g.setWidth(ox - arcX + w + xBorder);
        g.setHeight(h + (yBorder * 2));

        addBackgroundLayer(g, ox, oy);
    }

    /**
     * Builds the arc, slant and rectangle group whatever the mode and wraps it in an ArrowButton
     * whose id ends in "_bg". It inserts that button at child index 0, so the background comes
     * before every other child, and it is the suffix TabFader skips.
     */
    public static void addBackgroundLayer(Container2 item, int x, int y) {
        LayerGroup layer = new LayerGroup(item.getWidth(), item.getHeight());

        //arc
        Sprite arc = ResourceHelper.findResource("_globals_arc");
        layer.addLayer("arc", arc);
        arc.setLocation(arcX, arcY);

        //slant
        Sprite slant = ResourceHelper.findResource("_globals_slant");
        int sx = item.getX() + (item.getWidth() - slant.getWidth());
        int sy = item.getY();
        layer.addLayer("slant", slant);
        slant.setLocation(sx, sy);

        //rect
        Sprite rect = ResourceHelper.findResource("_globals_arc_rect");
        int rx = arc.getX() + arc.getWidth();
        int ry = item.getY();
        rect.setSize(sx - rx, rect.getHeight());
        layer.addLayer("rect", rect);
        rect.setLocation(rx, ry);

        ArrowButton layerItem = new ArrowButton(item.getId() + "_bg", item.getWidth(), item.getHeight(), layer);
        item.addChild(0, layerItem);
        layerItem.attachTo(Renderer.getInstance());
        layerItem.setRelativeLocation(0, 0);
        // Starts at 1 to skip the background just inserted. Each other child is moved by the
        // offset from the container's new origin to its old one, e.g. old (200, 50) and new (106,
        // 40) move each child by (94, 10).
        for (int x2 = 1; x2 < item.getChildren().size(); x2++) {
            item.getChild(x2).moveBy(x - item.getX(), y - item.getY());
        }

    }

    /**
     * Grows the item evenly on both sides, e.g. x 200, width 100, xBorder 10 gives x 190 and width
     * 120. It then wraps its display sprite in tab-start layers; the -1 state is not read by that
     * method.
     */
    public static void arrangeItem(Control2 item, int yBorder, int xBorder) {
        //arrange the item
        int ox = item.getX();
        int oy = item.getY();
        int w = item.getWidth();
        int h = item.getHeight();

        item.setLocation(ox - xBorder, oy - yBorder);
        item.setWidth(w + xBorder * 2);
        item.setHeight(h + (yBorder * 2));

        attachTabLayersWithStart(item, item.getDisplaySprite(), ox, oy, -1); //normal
    }

    /**
     * A null item is ignored.
     */
    public static void setSkinState(Button item, String state) {
        if (item != null) {
            item.applySkin(state);
        }
    }

    public static void switchSkin(Button newTab, Container2 tabGroup) {
        focusTab(newTab, tabGroup);
    }

    /**
     * Applies the activate skin to newTab, sets it active and highlighted, and returns currentTab
     * to the default skin unless it has the same id. After a repaint and a 400 ms sleep it clears
     * the highlight, so the call blocks for at least that long.
     */
    public static void switchSkin(Button newTab, Button currentTab) {
        setSkinState(newTab, SkinLayoutUtils.ACTIVATE_SKIN); //activate
        SkinLayoutUtils.markSelectedEnabled(newTab);
        if (currentTab != null && !newTab.getId().equals(currentTab.getId())) {
            SkinLayoutUtils.setSkinState(currentTab, SkinLayoutUtils.DEFAULT_SKIN); //default state
        }

        Renderer r = Renderer.getInstance();
        r.repaint();

        BingeMenuHelper.sleep(400);
        SkinLayoutUtils.markActive(newTab);
        r.repaint();
    }

    /**
     * The four mark methods set the two flags: active only, neither, highlighted only, or both.
     */
    public static void markActive(Control2 item) {
        item.setActive(true);
        item.setHighlighted(false);
    }

    public static void markInactive(Control2 item) {
        item.setActive(false);
        item.setHighlighted(false);
    }

    public static void markDisabled(Control2 item) {
        item.setActive(false);
        item.setHighlighted(true);
    }

    public static void markSelectedEnabled(Control2 item) {
        item.setActive(true);
        item.setHighlighted(true);
    }

    public static void activateState(Button item) {
        item.applySkin(ACTIVATE_SKIN); //activate state
    }

    public static void defaultState(Button item) {
        item.applySkin(DEFAULT_SKIN); //default state
    }

    /**
     * Every element must be a Control2 or the cast throws; elements that are not Buttons are
     * skipped.
     */
    public static void defaultStateAll(List items) {
        for (int x = 0; x < items.size(); x++) {
            Control2 item = (Control2) items.get(x);
            if (item instanceof Button) {
                defaultState((Button)item);
            }
        }
    }

    /**
     * Target layer: -1 selects the last layer; any other index selects that layer, or that layer's
     * first layer if it is itself a group; a display sprite that is not a group is used whole. An
     * index out of range throws. A clone of the target is shown in an overlay while the original
     * is set to alpha 0. If keepFocus is true, the original stays at alpha 0 after the overlay is
     * removed.
     */
    public static void doActivationEffect(Button item, int flashes, boolean keepFocus, int layerIndex) {
        Sprite targetLayer = null;
        if (item.getDisplaySprite() instanceof LayerGroup) {
            LayerGroup group = ((LayerGroup) item.getDisplaySprite());
            if (layerIndex == -1) {
                targetLayer = (Sprite) group.getLayers().getLast();
            } else {
                targetLayer = (Sprite) group.getLayers().get(layerIndex);
                if (targetLayer instanceof LayerGroup) {
                    targetLayer = (Sprite) ((LayerGroup) targetLayer).getLayers().getFirst();
                }
            }
        } else
            targetLayer = item.getDisplaySprite();

        Sprite copy = null;
        try {
            // If cloning fails, the trace is printed and nothing else happens, and no alpha is
            // changed.
            copy = (Sprite) targetLayer.clone();
        } catch (CloneNotSupportedException ex) {
            ex.printStackTrace();
        }

        if (copy != null) {
            int ox = copy.getX();
            int oy = copy.getY();

            ArrowButton layer = new ArrowButton("activeLayer", copy.getWidth(), copy.getHeight(), copy);
            layer.setLocation(ox, oy);
            copy.setRelativeLocation(0, 0);

            layer.attachTo(Renderer.getInstance());
            targetLayer.setAlpha(0);

            layer.setAlpha(.5F); //show half opac
            layer.setAlpha(1); //show full

            // Each half-flash lasts 150 ms, or 100 ms above two flashes, so 2 flashes take 4 × 150
            // = 600 ms and 3 take 600 ms as well.
            int sleep = 150;
            if (flashes > 2)
                sleep = 100;

            for (int x = 0; x < flashes; x++) {
                layer.setAlpha(.5F); //show half opac
                Renderer.getInstance().repaint();
                Delay.pause(sleep);
                layer.setAlpha(1); //show full
                Renderer.getInstance().repaint();
                Delay.pause(sleep);
            }

            layer.detachFrom(Renderer.getInstance());
            
            if (!keepFocus) {
                targetLayer.setAlpha(1);
            }
        }
    }

    /**
     * Works like doActivationEffect, but in binge mode with region type 2 it also hides tabItem
     * while the overlay is shown, so tabItem must not be null in that case.
     */
    public static void playFlashEffect(Button item, Control2 tabItem, int flashes, boolean keepFocus, int layerIndex) {
        Sprite targetLayer = null;
        
        if (item.getDisplaySprite() instanceof LayerGroup) {
            LayerGroup group = ((LayerGroup) item.getDisplaySprite());
            if (layerIndex == -1) {
                targetLayer = (Sprite) group.getLayers().getLast();
            } else {
                targetLayer = (Sprite) group.getLayers().get(layerIndex);
                if (targetLayer instanceof LayerGroup) {
                    targetLayer = (Sprite) ((LayerGroup) targetLayer).getLayers().getFirst();
                }
            }
        } else
            targetLayer = item.getDisplaySprite();

        Sprite copy = null;
        try {
            copy = (Sprite) targetLayer.clone();
        } catch (CloneNotSupportedException ex) {
            ex.printStackTrace();
        }

        if (copy != null) {
            int ox = copy.getX();
            int oy = copy.getY();

            ArrowButton layer = new ArrowButton("activeLayer", copy.getWidth(), copy.getHeight(), copy);
            layer.setLocation(ox, oy);
            copy.setRelativeLocation(0, 0);

            if (ProjectConfig.IS_BINGE_MODE && TrackLanguageManager.getRegionType() == 2) {
                tabItem.setVisible(false);
            }
            layer.attachTo(Renderer.getInstance());
            
            targetLayer.setAlpha(0);

            layer.setAlpha(.5F); //show half opac
            layer.setAlpha(1); //show full

            int sleep = 150;
            if (flashes > 2)
                sleep = 100;

            for (int x = 0; x < flashes; x++) {
                layer.setAlpha(.5F); //show half opac
                Renderer.getInstance().repaint();
                Delay.pause(sleep);
                layer.setAlpha(1); //show full
                Renderer.getInstance().repaint();
                Delay.pause(sleep);
            }

            layer.detachFrom(Renderer.getInstance());
            
            // Shows tabItem again only under the same condition that hid it.
            if (ProjectConfig.IS_BINGE_MODE && TrackLanguageManager.getRegionType() == 2) {
                tabItem.setVisible(true);
            }
            
            if (!keepFocus) {
                targetLayer.setAlpha(1);
            }
        }
    }

    /**
     * Highlights the button for 300 ms and then leaves it active only; d1 must be a Button.
     */
    public static void activateWithDelay(Object d1, Object d2) {
        markSelectedEnabled((Button)d1); //activate
        Renderer.getInstance().repaint();
        BingeMenuHelper.sleep(300);
        markActive((Button)d1);
        Renderer.getInstance().repaint();
    }

    /**
     * Dims the whole control to half alpha for 100 ms, then restores it.
     */
    public static void doActivationEffect(Object d1, Object d2) {
        ((Control2)d1).setAlpha(.5F);
        Renderer.getInstance().repaint();
        BingeMenuHelper.sleep(100);
        ((Control2)d1).setAlpha(1F);
        Renderer.getInstance().repaint();
    }

    /**
     * Pulses the chosen layer directly, without a clone overlay, at 100 ms per half; the layer is
     * chosen as in doActivationEffect. With zero pulses it changes nothing.
     */
    public static void pulseLayer(Button item, int pulses, boolean keepFocus, int layerIndex) {
        Sprite targetLayer = null;
        if (item.getDisplaySprite() instanceof LayerGroup) {
            LayerGroup group = ((LayerGroup) item.getDisplaySprite());
            if (layerIndex == -1) {
                targetLayer = (Sprite) group.getLayers().getLast();
            } else {
                targetLayer = (Sprite) group.getLayers().get(layerIndex);
                if (targetLayer instanceof LayerGroup) {
                    targetLayer = (Sprite) ((LayerGroup) targetLayer).getLayers().getFirst();
                }
            }
        } else
            targetLayer = item.getDisplaySprite();

        int sleep = 100;

        for (int x = 0; x < pulses; x++) {
            targetLayer.setAlpha(.5F); //show half opac
            Renderer.getInstance().repaint();
            Delay.pause(sleep);
            targetLayer.setAlpha(1); //show full
            Renderer.getInstance().repaint();
            Delay.pause(sleep);
        }
        
        if (!keepFocus) {
            targetLayer.setAlpha(1); //show full
        }
    }
    
    /**
     * An empty index array selects the last layer. Indices at or beyond the current group's size
     * are skipped. When an index lands on a nested group, that group becomes the lookup group for
     * the later indices. For example, with {0, 1, 2} and a group at layer 0, indices 1 and 2 are
     * read from that nested group. A display sprite that is not a group is pulsed whole.
     */
    public static void pulseLayers(Control2 item, int pulses, boolean keepFocus, int[] layerIndex) {
        ArrayList targetLayers = new ArrayList(layerIndex.length);
        Sprite targetLayer = null;
        
        if (item.getDisplaySprite() instanceof LayerGroup) {
            LayerGroup group = ((LayerGroup) item.getDisplaySprite());
            
            if (layerIndex == null || layerIndex.length == 0) {
                targetLayer = (Sprite) group.getLayers().getLast();
                targetLayers.add(targetLayer);
            } else {
            
                for (int x = 0; x < layerIndex.length; x++) {
                    if (group.getLayers().size() > layerIndex[x]) {
                        targetLayer = (Sprite) group.getLayers().get(layerIndex[x]);
                        if (targetLayer instanceof LayerGroup) {
                            group = (LayerGroup) targetLayer;
                            targetLayer = (Sprite) ((LayerGroup) targetLayer).getLayers().getFirst();
                        }
                        targetLayers.add(targetLayer);
                    }
                }
            }
            
        } else
            targetLayers.add(item.getDisplaySprite());

        int sleep = 100;
        
        // targetLayer is reused for the item's frame; it and every pulsed sprite are marked dirty,
        // and the pulsed sprites also changed, before each repaint so the alpha change is redrawn.
        targetLayer = item.getFrame(); //frame
        
        for (int x = 0; x < pulses; x++) {
            targetLayer.setDirty(true);
            
            for (int z = 0; z < targetLayers.size(); z++) {
                ((Sprite)targetLayers.get(z)).setAlpha(.5F); //show half opac
                ((Sprite)targetLayers.get(z)).setDirty(true);
                ((Sprite)targetLayers.get(z)).setChanged(true);
            }
            
            Renderer.getInstance().repaint();
            Delay.pause(sleep);
            
            targetLayer.setDirty(true);
            for (int z = 0; z < targetLayers.size(); z++) {
                ((Sprite)targetLayers.get(z)).setAlpha(1F); //show full
                ((Sprite)targetLayers.get(z)).setDirty(true);
                ((Sprite)targetLayers.get(z)).setChanged(true);
            }
            
            Renderer.getInstance().repaint();
            Delay.pause(sleep);
        }
        
        if (!keepFocus) {
            targetLayer.setDirty(true);
            for (int x = 0; x < targetLayers.size(); x++) {
                ((Sprite)targetLayers.get(x)).setAlpha(1); //show full
            }
        }
    }

    /**
     * Pulses once, using the binge indices or layer 0; item must be a Button. With
     * remainOnSelectedState it waits 300 ms and then clears the highlight.
     */
    public static void selectItem(Control2 item) {
        //first just "select" the view
        if (ProjectConfig.IS_BINGE_MODE) {
            pulseLayers((Button)item, 1, false, BINGE_TAB_INDICES); //main layer
        } else {
            pulseLayer((Button)item, 1, false, 0); //main layer
        }
        
        if (AppSettings.remainOnSelectedState) {
            Delay.pause(300);
            SkinLayoutUtils.markActive(item);
        }
    }
    
    /**
     * Activates skinnedButton and resets every other Button child of the container, compared by
     * id. If the container is not a Container2, only the activation happens. The highlight is then
     * cleared after 400 ms.
     */
    public static void focusTab(Button skinnedButton, Sprite container) {
        LinkedList tabs;

        setSkinState(skinnedButton, SkinLayoutUtils.ACTIVATE_SKIN); //activate
        SkinLayoutUtils.markSelectedEnabled(skinnedButton);
        if (container instanceof Container2) {
            tabs = ((Container2)container).getChildren();
            int size = tabs.size();
            
            for (int x = 0; x < size; x++) {
                Sprite tabItem = (Sprite)tabs.get(x);
                if (tabItem instanceof Button && !skinnedButton.getId().equals(((Button)tabItem).getId())) {
                    SkinLayoutUtils.setSkinState(((Button)tabItem), SkinLayoutUtils.DEFAULT_SKIN); //default state
                }
            }
        }

        Renderer r = Renderer.getInstance();
        r.repaint();

        BingeMenuHelper.sleep(400);
        SkinLayoutUtils.markActive(skinnedButton);
        r.repaint();
    }

    /**
     * Optionally records the tab as the current button, flashes it twice, and marks it active.
     * After 350 ms it either closes the playback pop-up menus and timer, or waits for the binge
     * mark and switches to the current screen; outside binge mode it hides the current screen.
     * Only then does it change state.
     */
    public static void showMenuState(String newState, Object item, Object tabGroup, boolean placeInHistory) {
        Control2 tab = (Control2)item;
        if (placeInHistory) {
            BingeMenuHelper.setCurrentButton(tab); //sets the last tab pressed here
        }

        //do flash effect
        SkinLayoutUtils.playEffect(tab, item, tabGroup, false);
        SkinLayoutUtils.markActive(tab);

        BingeMenuHelper.sleep(350);
        if (ProjectConfig.IS_BINGE_MODE) {
            if (BingeMenuHelper.isPlaybackStateActive()) {
                PlaybackMenuBase ctrl = BingeMenuHelper.getMainMenuController();
                ctrl.closePUMenus();
                ctrl.closePUTimer();
            } else {
                BingeMenuHelper.waitForBingeMark(10);
                TransitionUtil.switchToScreen(AppContext.getInstance().getCurrentScreen());
            }
        } else {
            TransitionUtil.hideScreen(AppContext.getInstance().getCurrentScreen());
        }

        // Must run before changeState so that the saved name is the state being left.
        BingeMenuHelper.savePreviousState(StateMachine.getInstance().getCurrentState().getStateName());

        StateMachine.getInstance().changeState(newState);
    }

    /**
     * Plays a two-flash activation effect on the last layer of the tab's display sprite; tab must
     * be a Button.
     */
    public static void playEffect(Control2 tab, Object tabGroup, Object tabItem, boolean wait) {
        SkinLayoutUtils.doActivationEffect((Button)tab, 2, false, -1);
    }

    /**
     * Two flashes on the last layer; tabLayer is hidden meanwhile only in binge mode with region
     * type 2.
     */
    public static void playTabEffect(Control2 skinnedButton, Control2 tabLayer) {
        SkinLayoutUtils.playFlashEffect((Button)skinnedButton, tabLayer, 2, false, -1);
    }

    public static void playEffectAndWait(Control2 tab, Object tabGroup, Object tabItem) {
        SkinLayoutUtils.playEffect(tab, tabGroup, tabItem, true);
    }

    /**
     * Uses tabGroup both as the flashing tab and as the skin button.
     */
    public static void openMenu(String newState, BaseScreen behindState, Object tabGroup, Object item) {
        openMenuWithItem(newState, behindState, tabGroup, item, tabGroup);
    }

    /**
     * tabGroup and skin must both be Buttons. With remainOnSelectedState it waits 300 ms and then
     * highlights the skin button in binge mode, or marks the tab active otherwise. A null newState
     * skips the menu open and the analytics, leaving only the effect and marking. The skin
     * button's id goes into the MenuEvent and item travels as its data.
     */
    public static void openMenuWithItem(String newState, BaseScreen behindState, Object tabGroup, Object item, Object skin) {
        Button tab = (Button)tabGroup;
        Control2 skinnedButton = (Button)skin;

        SkinLayoutUtils.playEffect(tab, tabGroup, item, false);

        if (AppSettings.remainOnSelectedState) {
            Delay.pause(300);
            if (ProjectConfig.IS_BINGE_MODE) {
                SkinLayoutUtils.markSelectedEnabled(skinnedButton);
            } else {
                SkinLayoutUtils.markActive(tab);
            }
        }

        if (newState != null) {
            MenuEvent evt = new MenuEvent(newState, "MENU_OPEN_FROM_PARENT", (String) null, (Object) skinnedButton.getId());
            evt.data = item;
            AppContext.getInstance().openMenu(newState, behindState, evt);
            
            BaseController.getInstance()
                    .sendAnalyticsMenuSelection(BaseController.getInstance().getAnalyticName(newState));
        }
    }

    /**
     * Always records the tab as the current button before switching state.
     */
    public static void showAndFocusMenu(String newState, Object item, Object tabGroup) {
        showMenuState(newState, item, tabGroup, true);
    }
}
