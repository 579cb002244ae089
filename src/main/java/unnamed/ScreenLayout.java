package unnamed;

/**
 * The layout of a menu page: once the page (presentation) has built its controls,
 * applyLayout places them and sets their first state. The layouts name this hook
 * applyLayout, arrangeElements, onShow or hideSubtitles; each name leads to the next.
 */
public abstract class ScreenLayout {
    /**
     * Null until setPresentation is called.
     */
    protected BaseScreen presentation;

    public void setPresentation(BaseScreen presentation) {
        this.presentation = presentation;
    }

    public BaseScreen getPresentation() {
        return presentation;
    }

    /**
     * Each hook calls the next one. A subclass that overrides a hook without calling super stops
     * the hooks after it from running.
     */
    public void applyLayout() {
        arrangeElements();
    }

    public void arrangeElements() {
        onShow();
    }

    public void onShow() {
        hideSubtitles();
    }

    /**
     * The end of the chain; it does nothing by default.
     */
    public void hideSubtitles() {
    }
}
