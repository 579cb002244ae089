package unnamed;

import java.util.List;

/**
 * The menus drawn over the playing video: dismiss (or clear) closes every menu page
 * on screen above the first one, the playback menu that stays under them.
 */
public class PlaybackOverlay {
    private static PlaybackOverlay instance;

    public static synchronized PlaybackOverlay getInstance() {
        if (instance == null) {
            instance = new PlaybackOverlay();
        }
        return instance;
    }

    public void dismiss() {
        AppContext context = AppContext.getInstance();
        List shown = context.getPresentationStack();
        if (shown.size() > 1) {
            context.close((BaseScreen) shown.get(1), null, "no");
        }
    }

    public void clear() {
        dismiss();
    }
}
