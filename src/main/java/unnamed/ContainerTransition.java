package unnamed;

import java.awt.Rectangle;

/**
 * Animates a FeatureList from its current item to a target item (implemented by PagedFlipLayout).
 */
public interface ContainerTransition {
    void applyTransition(Rectangle bounds, Control2 current, Control2 target, Layout layout);

    void endTransition();
}
