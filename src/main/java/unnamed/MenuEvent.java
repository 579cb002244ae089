package unnamed;

/**
 * How a menu is opened, passed as the event data of show/openMenu and received by
 * the menu's onLoad/onActivate: the kind of opening (type: MENU_OPEN_FROM_PARENT,
 * MENU_OPEN_FROM_CHILD, MENU_DRAW, MENU_OPEN_WITHOUT_DRAW), the button to focus,
 * a hint ("nextbutton") and data.
 */
public class MenuEvent implements Marker {
    public String menuId;
    public String type;
    public String controlId;
    public String nextButtonHint;
    public Object data;

    public MenuEvent(String type) {
        this.type = type;
    }

    public MenuEvent(String menuId, String type, String controlId, Object data) {
        this.menuId = menuId;
        this.type = type;
        this.controlId = controlId;
        this.data = data;
    }
}
