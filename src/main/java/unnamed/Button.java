/*
 * A focusable control that shows one of four sprites (normal, focused, selected, disabled) chosen
 * from its enabled, selected, active and highlighted flags. The four sprites come as named skins
 * kept in a map by name, with a list that fixes each name's position. applySkin makes one skin
 * current, and updateState then puts the matching sprite in currentImage. The "default" skin, from
 * the constructor's sprites, is current from the start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A focusable control with normal, focused, selected and disabled sprites,
 * and alternate named skins of the same four sprites.
 */
public class Button extends Control2 {
    /**
     * Indexes into each skin's four-element sprite array, in the order addSkin fills it.
     */
    private static final int NORMAL = 0;
    private static final int FOCUSED = 1;
    private static final int SELECTED = 2;
    private static final int DISABLED = 3;

    /** A named skin; id is its place among the button's skins. */
    public static class SkinState {
        public final int id;

        SkinState(int id) {
            this.id = id;
        }
    }

    private HashMap skins = new HashMap();
    /**
     * Keeps names in first-added order; a name added again keeps its first position, and that
     * position is the SkinState id and the getIndex result.
     */
    private ArrayList skinNames = new ArrayList();
    /**
     * The current skin's array, shared with its entry in skins, so setStateSprite changes that
     * named skin too.
     */
    private Sprite[] sprites;

    public Button(String id, int width, int height, Sprite normal, Sprite focused) {
        this(id, width, height, normal, focused, null, null);
    }

    public Button(String id, int width, int height, Sprite normal, Sprite focused, Sprite selected) {
        this(id, width, height, normal, focused, selected, null);
    }

    public Button(String id, int width, int height, Sprite normal, Sprite focused, Sprite selected, Sprite disabled) {
        super(id, width, height);
        addSkin("default", normal, focused, selected, disabled);
        applySkin("default");
    }

    public void addSkin(String name, Sprite normal, Sprite focused, Sprite selected, Sprite disabled) {
        Sprite[] skin = new Sprite[] { normal, focused, selected, disabled };
        for (int i = 0; i < skin.length; i++) {
            if (skin[i] != null) {
                skin[i].setOwner(this);
            }
        }
        if (!skinNames.contains(name)) {
            skinNames.add(name);
        }
        // Replacing a skin under an existing name stores a new array; if it was current, the old
        // sprites keep showing until applySkin is called with that name again.
        skins.put(name, skin);
    }

    public SkinState getSkinState(String name) {
        int id = skinNames.indexOf(name);
        return id < 0 ? null : new SkinState(id);
    }

    /** The place of the current skin among the button's skins. */
    public int getIndex() {
        for (int i = 0; i < skinNames.size(); i++) {
            // Compares by reference, so it finds the skin whose array sprites points to, not one
            // with equal sprites.
            if (skins.get(skinNames.get(i)) == sprites) {
                return i;
            }
        }
        return -1;
    }

    public void addSkins(String name, Sprite normal, Sprite focused, Sprite selected, Sprite disabled) {
        addSkin(name, normal, focused, selected, disabled);
    }

    public void addStateSkins(String name, Sprite normal, Sprite focused, Sprite selected, Sprite disabled) {
        addSkin(name, normal, focused, selected, disabled);
    }

    public void addState(String name, Sprite normal, Sprite focused, Sprite selected, Sprite disabled) {
        addSkin(name, normal, focused, selected, disabled);
    }

    public void setSkin(String name, Sprite normal, Sprite focused, Sprite selected, Sprite disabled) {
        addSkin(name, normal, focused, selected, disabled);
    }

    /** Switches to a named skin; an unknown name keeps the current one. */
    public void applySkin(String name) {
        Sprite[] skin = (Sprite[]) skins.get(name);
        if (skin != null) {
            sprites = skin;
            updateState();
        }
    }

    public void setSkin(String name) {
        applySkin(name);
    }

    protected void updateState() {
        super.updateState();
        if (sprites == null) {
            return;
        }
        int state = NORMAL;
        // Order decides ties: disabled wins, then selected. An enabled, active and highlighted
        // button shows the selected sprite, and a highlighted but inactive one shows the disabled
        // sprite.
        if (!enabled) {
            state = DISABLED;
        } else if (selected || (active && highlighted)) {
            state = SELECTED;
        } else if (active) {
            state = FOCUSED;
        } else if (highlighted) {
            state = DISABLED;
        }
        // A missing sprite falls back to normal, e.g. an active button with no focused sprite
        // shows its normal one.
        currentImage = sprites[state] != null ? sprites[state] : sprites[NORMAL];
    }

    private void setStateSprite(int state, Sprite sprite) {
        sprite.setOwner(this);
        sprites[state] = sprite;
        updateState();
    }

    public Sprite getNormalSprite() {
        return sprites[NORMAL];
    }

    public Sprite getNormalImage() {
        return getNormalSprite();
    }

    public Sprite getNormalLayer() {
        return getNormalSprite();
    }

    public Sprite getLabel() {
        return getNormalSprite();
    }

    public Sprite getPressedSprite() {
        return sprites[FOCUSED];
    }

    public Sprite getFocusLayer() {
        return getPressedSprite();
    }

    public Sprite getSelectedSprite() {
        return sprites[SELECTED];
    }

    public Sprite getSelectedImage() {
        return getSelectedSprite();
    }

    public void setNormalSprite(Sprite sprite) {
        setStateSprite(NORMAL, sprite);
    }

    public void setPressedSprite(Sprite sprite) {
        setStateSprite(FOCUSED, sprite);
    }

    public void setFocusedSprite(Sprite sprite) {
        setPressedSprite(sprite);
    }

    public void setSelectedSprite(Sprite sprite) {
        setStateSprite(SELECTED, sprite);
    }

    /** Shows the given sprite until the state changes. */
    public void setImage(Sprite sprite) {
        // Stays only until updateState runs again, which replaces currentImage with the state's
        // sprite.
        currentImage = sprite;
        changed = true;
        dirty = true;
    }

    public void setLayer(Sprite sprite) {
        setImage(sprite);
    }
}
