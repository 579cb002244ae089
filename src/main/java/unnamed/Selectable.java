package unnamed;

/**
 * An item whose animation the renderer advances on each tick while it is enabled.
 */
public interface Selectable {
    void advance(long ticks, Renderer renderer);

    boolean isEnabled();
}
