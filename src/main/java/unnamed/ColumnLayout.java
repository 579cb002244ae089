/*
 * Arranges a list of controls in a vertical column inside a given rectangle and tracks which of
 * them lie fully inside it. Controls are registered through addItem, insertAfter and removeItem.
 * update and layoutChildren both go through layoutItemsAt. That method either stacks items around
 * a chosen control (layoutItems) or, when ProjectConfig.USE_ABS_LAYOUT is set, shows only the
 * group holding that control (layoutGroup). A visibility check changes alpha, both in-view
 * collections and the atFirst/atLast flags together.
 */
package unnamed;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class ColumnLayout implements Layout {
	private int itemSpacing;
	/**
	 * Master order of all controls; every layout pass and grouping walks it in this order.
	 */
	private LinkedList items;
	/**
	 * inViewItems and inViewList both hold the controls judged visible; updateItemVisibility keeps
	 * them in step, but layoutGroup replaces only inViewItems.
	 */
	private LinkedList inViewItems;
    private ArrayList inViewList;

	/**
	 * atFirst is true when the first item was last found not fully inside the rect, and atLast
	 * likewise for the last item; they change only when that end item is checked or through the
	 * setters.
	 */
	private boolean atFirst;
	private boolean atLast;
    boolean centerContent = true;

	public LinkedList getInViewItems() {
		return inViewItems;
	}

	public void setInViewItems(LinkedList inViewItems) {
		this.inViewItems = inViewItems;
	}

    public void setInViewList(ArrayList inViewList){
        this.inViewList = inViewList;
    }

    public ArrayList getInViewList() {
        return inViewList;
    }


    public ColumnLayout(int itemSpacing) {
		this.itemSpacing = itemSpacing;
		items = new LinkedList();
		inViewItems = new LinkedList();
        inViewList = new ArrayList();
	}
	
	/**
	 * A control counts as visible only when its whole bounds lie inside rect, so a partly clipped
	 * one gets alpha 0 and leaves both collections; the contains checks keep the collections free
	 * of duplicates.
	 */
	private void updateItemVisibility(Rectangle rect, Control2 control) {
		if (!rect.contains(control.getBounds())) {
			if (items.indexOf(control) == 0) {
				atFirst = true;
			}
			
			if (items.indexOf(control) == items.size() - 1) {
				atLast = true;
			}

			control.setAlpha(0);

			if (inViewItems.contains(control)) {
				inViewItems.remove(control);
			}

            if ( inViewList.contains(control)){
                inViewList.remove(control);
            }

		} else {
			if (items.indexOf(control) == 0) {
				atFirst = false;
			}
			
			if (items.indexOf(control) == items.size() - 1) {
				atLast = false;
			}

			control.setAlpha(1f);
			
			if (!inViewItems.contains(control)) {
				inViewItems.add(control);
			}

            if ( !inViewList.contains(control)){
                inViewList.add(control);
            }

		}
	}

	/**
	 * Total height is the item heights plus one spacing per gap. Example: heights 40 and 40,
	 * spacing 10, h 200 gives a total of 90, so items land at y 55 and 105. Positions start from
	 * 0, not rect.y, and a list that does not fit is left untouched.
	 */
	public void centerItems(Rectangle rect, ArrayList list){
		int y = 0;
		int h = rect.height;
		int totalSpace = 0;
		for (int i = 0; i < list.size(); i++) {
			totalSpace += ((Control2)list.get(i)).getHeight();
            if ( i != list.size() - 1 ) {
                totalSpace += itemSpacing;
            }
		}
		
		if ( totalSpace <= h ) {
			y = ( h - totalSpace) / 2;		
			for (int i = 0; i < list.size(); i++) {
				Sprite ctrl = (Control2)list.get(i);
				ctrl.setY(y);
				y = y + ctrl.getHeight() + itemSpacing;
			}
		} 
		
	}
	
	/**
	 * startingCtrl must be null or in items; otherwise indexOf gives -1 and listIterator throws
	 * IndexOutOfBoundsException.
	 */
	public void layoutItems(Rectangle rect, Control2 startingCtrl) {
		int start = 0;
		int startY = 0;
		
		if (startingCtrl != null) {
			// Find related index and y position for layout starting point
			start = items.indexOf(startingCtrl);
			startY = startingCtrl.getYOffset();
		}
		
		// Both iterators start at the same index: the forward pass covers the start item and all
		// after it, the backward pass all before it.
		ListIterator nextIter = items.listIterator(start);
		ListIterator prevIter = items.listIterator(start );
		int y = startY;

		while (nextIter.hasNext()) {

			Control2 ctrl = (Control2)nextIter.next();

			ctrl.setX((rect.width - ctrl.getWidth()) / 2);

			// The starting control keeps its own y, and later items stack from its y offset.
			// Example: startY 100, height 50, spacing 10 puts the next item at 160.
			if ( ctrl!= startingCtrl) {
				ctrl.setY(y);
			}

			y += ctrl.getHeight() + itemSpacing;
			
			updateItemVisibility (rect,ctrl);
		}
		
		// Reset so earlier items stack upward from the start; with the same numbers the previous
		// item goes to 100 - 60 = 40.
		y = startY;

		while (prevIter.hasPrevious()) {
			Control2 ctrl = (Control2)prevIter.previous();

			y -= ctrl.getHeight() + itemSpacing;
			ctrl.setY(y);
			ctrl.setX((rect.width - ctrl.getWidth()) / 2);

			updateItemVisibility (rect,ctrl);
		}
	}

	/**
	 * If currentItem is null or in no group, every item gets the false alpha call and inViewItems
	 * keeps its old contents.
	 */
	public void layoutGroup(Rectangle rect, Control2 currentItem) {
		ArrayList rows = groupIntoRows();
		ArrayList columns = findGroup(rows,currentItem);

		TransitionUtil.setAlphaAll(items,false);

		if ( columns != null ) {
			inViewItems = new LinkedList(columns);

			TransitionUtil.setAlphaAll(inViewItems,true);
		}
	}

	public void layoutItemsAt(Rectangle rect, Control2 currentItem) {
		if (ProjectConfig.USE_ABS_LAYOUT) {
			layoutGroup(rect, currentItem);
		} else {
			layoutItems(rect, currentItem);
		}
	}

	public void update(Rectangle rect, Control2 currentItem) {
		layoutItemsAt(rect, currentItem);
	}

	public void layoutChildren(Rectangle rect, Control2 currentItem) {
		layoutItemsAt(rect, currentItem);
	}

	/**
	 * Matches by id equality rather than by reference, and returns the row list itself.
	 */
	public ArrayList findGroup(ArrayList rows,Control2 control) {
		if ( control == null ) {
			return null;
		}
		for ( int i = 0; i < rows.size(); i++ ) {
			ArrayList list = (ArrayList) rows.get(i);
			for (int x = 0; x < list.size(); x++ ) {
				Control2 item = (Control2)list.get(x);
				if ( control.getId().equals(item.getId()) ) {
					return list;
				}
			}
		}
		return null;
	}

	/**
	 * Splits items into runs whose y strictly increases in list order; an equal or smaller y
	 * starts a new run. For ys 0, 50, 100, 0, 50 this gives the first three items, then the last
	 * two.
	 */
	public ArrayList groupIntoRows() {
		ArrayList rows = new ArrayList();
		ArrayList columns = new ArrayList();

		if ( items.isEmpty() ) {
			return rows;
		}

		int y = ((Control2)items.get(0)).getY();

		int i = 1;

		columns.add(items.get(0));
		
		if ( items.size() == 1) {
			// A clone is stored so that clearing columns later does not empty the saved row.
			rows.add(columns.clone());
			return rows;
		}


		for (; i <= items.size() - 1; i++ ) {
			Sprite ctrl = (Control2)items.get(i);
			
			if ( ctrl.getY() > y ) {
				columns.add(ctrl);
			} else {
				rows.add(columns.clone());
				columns.clear();
				columns.add(ctrl);
			}

			y = ctrl.getY();
		}

		if ( columns.size() > 0 ) {
			rows.add(columns.clone());
			columns.clear();
		}

		return rows;	
	}

	public void removeItem(Control2 control) {
		items.remove(control);
	}

	/**
	 * If afterItem is not in items, indexOf is -1 and control goes to the front.
	 */
	public void insertAfter(Control2 afterItem, Control2 control) {
		int index = items.indexOf(afterItem);
	
		items.add(index + 1, control);
	}
	
	public void addItem(Control2 item) {
		items.add(item);
	}
	
	public List getItems() {
		return items;
	}
	
	/**
	 * currentItem must be non-null whenever items is non-empty, since its y is set first.
	 */
	public void centerVertically(Rectangle rect, Control2 currentItem) {
		if (ProjectConfig.USE_ABS_LAYOUT) {
			return;
		}
		
		if (items.size() > 0) {
			currentItem.setY(0);
			layoutItemsAt(rect, currentItem);
		
			int startPos = 0;
			int endPos = 0;
			boolean first = true;

			for (Iterator iter = items.iterator(); iter.hasNext();) {
				Sprite ctrl = (Control2)iter.next();

				// Only items with alpha above 0 after the layout pass count toward the span; if
				// none do, both ends stay 0.
				if (ctrl.getAlpha() > 0)  {
					if (first) {
						startPos = ctrl.getY();
						endPos = ctrl.getY() + ctrl.getHeight();

						first = false;
					} else {
						if (ctrl.getY() < startPos) {
							startPos = ctrl.getY();
						} 

						int newEndPos = ctrl.getY() + ctrl.getHeight();

						if (newEndPos > endPos) {
							endPos = newEndPos;
						}
					}
				}
			}

			// Example: rect.y 0, height 300 and a visible span from 40 to 240 give delta 100, so y
			// = 50 - 40 = 10. With centerContent off, the span's top maps to rect.y.
			int delta = rect.height - (endPos - startPos);

            if ( !centerContent ) {
                delta = 0;
            }

            int y = rect.y + delta / 2 - startPos;

			for (Iterator iter = items.iterator(); iter.hasNext();) {
				Sprite ctrl = (Control2)iter.next();

				ctrl.setLocation(0,y);
			}
		}
	}
	
	public boolean isAtLast() {
		return atLast;
	}
	
	public boolean isAtFirst() {
		return atFirst;
	}
	
	public void setAtFirst(boolean value) {
		atFirst = value;
	}
	
	public void setAtLast(boolean value) {
		atLast = value;
	}

	public int getItemSpacing() {
		return itemSpacing;
	}

    public boolean isCenterContent() {
        return centerContent;
    }

    public void setCenterContent(boolean centerContent) {
        this.centerContent = centerContent;
    }
}
