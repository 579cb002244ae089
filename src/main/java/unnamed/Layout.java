package unnamed;

import java.awt.Rectangle;
import java.util.List;

/**
 * Places the items of a FeatureList (implemented by ColumnLayout).
 */
public interface Layout {
    List getItems();

    void addItem(Control2 item);

    /** Lays the items out in the given bounds around the current item. */
    void update(Rectangle bounds, Control2 current);

    void layoutChildren(Rectangle bounds, Control2 current);
}
