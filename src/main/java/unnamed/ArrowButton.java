package unnamed;

/**
 * A control that shows one sprite (a background, title, label, arrow or panel).
 * It does not take the selection unless made focusable.
 */
public class ArrowButton extends Control2 {
    private boolean aligned;

    public ArrowButton(String id, int width, int height, Sprite content) {
        super(id, width, height);
        focusable = false;
        setSprite(content);
    }

    public void setSprite(Sprite content) {
        currentImage = content;
        if (content != null) {
            content.setOwner(this);
        }
        changed = true;
        dirty = true;
    }

    /** Sets the text of the first text layer of the sprite. */
    public void setText(String text) {
        TextElement element = findText(currentImage);
        if (element != null) {
            element.setText(text);
            changed = true;
        }
    }

    private TextElement findText(Sprite sprite) {
        if (sprite instanceof TextElement) {
            return (TextElement) sprite;
        }
        if (sprite instanceof LayerGroup) {
            java.util.LinkedList layers = ((LayerGroup) sprite).getLayers();
            for (int i = 0; i < layers.size(); i++) {
                TextElement element = findText((Sprite) layers.get(i));
                if (element != null) {
                    return element;
                }
            }
        }
        return null;
    }

    public void setAligned(boolean aligned) {
        this.aligned = aligned;
    }
}
