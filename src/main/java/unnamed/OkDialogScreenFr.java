package unnamed;

/**
 * The "ok4k" dialog of the French menus: the same OK buttons as the English one.
 */
public class OkDialogScreenFr extends OkDialogScreen {
}
