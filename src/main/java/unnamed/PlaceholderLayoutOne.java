package unnamed;

/**
 * Calling this changes no control, so positions and states set earlier persist.
 */
public class PlaceholderLayoutOne extends ScreenLayout{
    public void applyLayout() {
        // no layout adjustments
    }
}
