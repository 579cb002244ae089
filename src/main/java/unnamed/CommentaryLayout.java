/*
 * Reads a commentary option widget group out of a container, assigning each child to a field by a
 * substring of its id, then derives a commentary type code from the container's own id. Children
 * with no matching id are ignored, and any field left unmatched stays null.
 */
package unnamed;

/**
 * Encapsulates a set of buttons which are the
 * widgets which control the commentary options
 *
 */
public class CommentaryLayout {
	
	public Container2 container;
	public ArrowButton textItem, arrowItem;
	public Button onToggle, offToggle, onIcon, offIcon;
	public ArrowButton background;
	public String commentaryType = null;
	
	/**
	 * Constructor
	 * @param container - container holding all the items of the button
	 */
	public CommentaryLayout(Container2 container) {
		this.container = container;
		
		// The order of the tests matters: "_on_icon" and "_off_icon" must be tried before "_on"
		// and "_off", which they contain. A later child matching the same test overwrites the
		// earlier one, and a child of the wrong class fails the cast.
		for(int i = 0; i < container.getChildren().size(); i++) {
			if(container.getChild(i).getId().toLowerCase().indexOf("arrow")!=-1) 
				arrowItem = (ArrowButton)(container.getChild(i));
			else if(container.getChild(i).getId().toLowerCase().indexOf("text")!=-1) 
				textItem = (ArrowButton)(container.getChild(i));
			else if(container.getChild(i).getId().toLowerCase().indexOf("_on_icon")!=-1) 
				onIcon = (Button)(container.getChild(i)); 
			else if(container.getChild(i).getId().toLowerCase().indexOf("_off_icon")!=-1) 
				offIcon = (Button)(container.getChild(i)); 
			else if(container.getChild(i).getId().toLowerCase().indexOf("_on")!=-1) 
				onToggle = (Button)(container.getChild(i)); 
			else if(container.getChild(i).getId().toLowerCase().indexOf("_off")!=-1) 
				offToggle = (Button) (container.getChild(i)); 
			else if(container.getChild(i).getId().toLowerCase().indexOf("bg")!=-1) 
				background = (ArrowButton)(container.getChild(i));
		}
		
		// These id tests are case-sensitive, unlike the lowercased child tests above;
		// commentaryType stays null if none match.
		if(container.getId().indexOf("_PRO")!= -1) {
			commentaryType = "PRO";
		}
		else if(container.getId().indexOf("_DIR")!= -1) {
			commentaryType = "DIR";
		}
		else if(container.getId().indexOf("_ACT")!= -1) {
			commentaryType = "ACT";
		}
		// This is a separate if, so an id containing both "_PRO" and "_WRI" ends up as "WRI".
		if(container.getId().indexOf("_WRI")!= -1) {
			commentaryType = "WRI";
		}
		
	}
	
}
