package unnamed;

/**
 * The "ok4k" dialog of the Russian menus: the same OK buttons as the English one.
 */
public class OkDialogScreenRu extends OkDialogScreen {
}
