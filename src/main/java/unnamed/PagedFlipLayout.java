/*
 * Pages a list of controls inside a bounds rectangle and animates the move when focus goes from a
 * current control to a target control. applyTransition picks one of two paths from
 * ProjectConfig.USE_ABS_LAYOUT. The absolute path takes row groups from a ColumnLayout and only
 * fades alpha, in two committed phases (hide, then show). The legacy path builds pages from
 * control heights and slides controls with translation animations. Both paths cancel the previous
 * transaction first, set the prev/next arrows and the optional extra control for the target page,
 * and pass the chosen visible controls back to the ColumnLayout as its in-view list.
 */
package unnamed;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PagedFlipLayout extends EventDispatcher implements
		EventController, ContainerTransition {

	/**
	 * Seconds-style speed used for animation durations; the absolute path resets it to 0.3 after
	 * every transition, so a value from setTransitionSpeed only lasts for one absolute transition.
	 */
	float flipSpeed;
	private AnimationTransaction transaction;
	private boolean fadeInOutItems;
	private static final int RIGHT = 0;
	private static final int LEFT = 1;
	/**
	 * Ordered controls being paged. When null, each transition fills it from the layout's items,
	 * and every index below (direction, page lookup, arrow checks) is an index into this list.
	 */
	private List controls;
	private boolean isVamPlayed;
	private int currentVamIndex;
	private int itemSpacing;
	private boolean isAnimationEnabled;
	private boolean Center;
	/**
	 * Result of the last transition: the controls on the target page or group, later passed to
	 * ColumnLayout.setInViewList.
	 */
	private ArrayList visibleElements;

	private boolean isPaging;
	private Control2 prevArrow;
	private Control2 nextArrow;
	
	private boolean bShowOnFirstPage;
	private Control2 extra_control;
	
	/**
	 * Extra controls that the absolute path adds to both its hide list and its show list on every
	 * transition; nothing in this class removes them.
	 */
	private LinkedList fadeObjects;

	public List getControls() {
		return controls;
	}

	/**
	 * Passing null makes the next transition reload the list from the layout.
	 */
	public void setControls(List controls) {
		this.controls = controls;
	}

	public Control2 getPrevArrow() {
		return prevArrow;
	}

	public void setPrevArrow(Control2 prevArrow) {
		this.prevArrow = prevArrow;
	}

	public Control2 getNextArrow() {
		return nextArrow;
	}

	public void setExtraItemToFade(Control2 extra_control)
	{
		this.extra_control = extra_control;
	}
	public Control2 getExtraItemToFade()
	{
		return this.extra_control;
	}
	public void setShowExtraItemOnFirstPage(boolean bShowOnFirstPage)
	{
		this.bShowOnFirstPage = bShowOnFirstPage;
	}
	public void setNextArrow(Control2 nextArrow) {
		this.nextArrow = nextArrow;
	}

	public boolean isPaging() {
		return isPaging;
	}

	public void setPaging(boolean isPaging) {
		this.isPaging = isPaging;
	}

	/**
	 * With USE_ABS_LAYOUT set, both arguments are ignored: speed becomes 0.3, fading is on and
	 * slide animation is off.
	 */
	public PagedFlipLayout(float flipSpeed, boolean fadeInOutItems) {
		this.isVamPlayed = false;
		this.isPaging = true;
		// Sentinel meaning "spacing not fetched yet"; the legacy path replaces it once through
		// getItemSpacing.
		this.itemSpacing = -1000000;
		this.Center = false;
		this.bShowOnFirstPage = false;
		this.extra_control = null;
		this.fadeObjects = new LinkedList();
		
		if (ProjectConfig.USE_ABS_LAYOUT) {
			this.flipSpeed = 0.3f;
			this.fadeInOutItems = true;
			isAnimationEnabled = false;
		} else {
			this.flipSpeed = flipSpeed;
			this.fadeInOutItems = fadeInOutItems;
			isAnimationEnabled = true;
		}
	}

	public boolean isAnimationEnabled() {
		return isAnimationEnabled;
	}

	public void setAnimationEnabled(boolean isAnimationEnabled) {
		this.isAnimationEnabled = isAnimationEnabled;
	}

	/**
	 * Alpha-only paging over the rows of a ColumnLayout, so l must be a ColumnLayout or the casts
	 * fail. If the target shares the current control's row group, only arrows, the extra control
	 * and stray alphas are updated. Otherwise it runs a hide phase and then a show phase on one
	 * transaction.
	 */
	public void applyTransition_Absolute(Rectangle bounds,
			Control2 currentControl, Control2 targetControl, Layout l) {

		// Set up transaction details

		if (controls == null) {
			controls = l.getItems();
		}
		// Direction is worked out before the transaction is cancelled and only steers which arrow
		// flashes active; the fades themselves do not depend on it.
		int direction = setTransactionDirection(
				controls.indexOf(currentControl),
				controls.indexOf(targetControl),
				controls.size() - 1);

		// Cancels the running transaction so two transitions never animate the same controls at
		// once.
		cleanupPreviousTransactions();

		ArrayList groups = ((ColumnLayout) l).groupIntoRows();

		// This group is looked up from the current control, not the target, so it is the group the
		// user is leaving.
		ArrayList targetGroup = ((ColumnLayout) l).findGroup(groups,
				currentControl);
		// The visible set becomes the group holding the target; itemSpacing, bounds and isPaging
		// are passed but not used by this overload.
		visibleElements = calculateVisibleElements(groups, currentControl,
				targetControl, itemSpacing, bounds, isPaging, l);

		// True when target and current control are in the same group (matched by id), so no page
		// change is needed.
		if (targetControlInVisibleElemetents(targetGroup, targetControl)) {
			// We dont need to scroll just update to arrows and to extra control
			handleArrowsAppearance(isPaging, groups, targetControl, bounds,
					controls, targetGroup);
			boolean shouldExtraContentShow = shouldExtraContentShow(isPaging,
					groups, targetControl, bounds, controls, visibleElements, bShowOnFirstPage);
			
			if(extra_control!= null) {
				extra_control.setVisible(shouldExtraContentShow);
			}
			// if there are some visible items to hide, just hide them.

			for (int i = 0; i < controls.size(); i++) {
				Control2 control = (Control2) controls.get(i);
				// Anything outside the target group is forced fully transparent with no animation.
				if (!visibleElements.contains(control)) {
					control.setAlpha(0);
				}
			}
			return ;
		}

		// Split by current alpha: opaque controls leaving the view fade out, transparent ones
		// entering fade in, and keepList collects everything visible or being hidden.
		LinkedList hideList = new LinkedList();
		LinkedList showList = new LinkedList();
		LinkedList keepList = new LinkedList();
		assignControlsToAnimations(hideList, showList, keepList, visibleElements);
		
		// hide controls that take no part in the transition
		for (int i = 0; i < controls.size(); i++) {
			Control2 control = (Control2) controls.get(i);
			if (!showList.contains(control) && !hideList.contains(control)
					&& !keepList.contains(control)) {
				// Controls in none of the lists (for example ones at a partial alpha that stay out
				// of view) are snapped to transparent.
				control.setAlpha(0f);
			}
		}
		
		// Zero duration makes every fade immediate when fading is turned off.
		float duration = 0;
		if (fadeInOutItems) {
			duration = flipSpeed;
		}
		
		// Fade objects join the hide phase. The hide animation built next creates a new
		// transaction, so it must run before any of the transaction.add calls below.
		if (fadeObjects.size() > 0 ) {
			hideList.addAll(fadeObjects);
		}
		
		// start the hide animation
		constructHideAnimation(hideList, duration);

		// The arrow in the direction of travel is shown active and the screen is refreshed, then
		// the code pauses briefly so the press is seen before the fade starts; this happens only
		// when something is actually shown and hidden.
		if (direction == RIGHT) {
			if(showList.size()!= 0 && hideList.size() != 0){
				if (nextArrow != null)	{ // If it doesn't exist, don't do anything
					SkinLayoutUtils.markActive(nextArrow);
					Renderer.getRenderer().refresh();
					Delay.pause(100);
				}
			}
		} else if (direction == LEFT) {
			if(showList.size()!= 0 && hideList.size() != 0){
				if (prevArrow != null) { // If it doesn't exist, don't do anything
					SkinLayoutUtils.markActive(prevArrow);
					Renderer.getRenderer().refresh();
					Delay.pause(100);
				}
			}
		}

		// Each arrow is made visible for the hide phase and faded toward the visibility it had
		// before the page change. In binge mode, an arrow that is hidden but not yet transparent
		// is zeroed first so it does not flash.
		boolean prevWasVisible = false;
		if (prevArrow != null) {
			prevWasVisible = prevArrow.isVisible();
			if (ProjectConfig.IS_BINGE_MODE && !prevWasVisible && prevArrow.getAlpha() != 0) {
				prevArrow.setAlpha(0f);
			}
			prevArrow.setVisible(true);
			ArrayList wrapper = new ArrayList();
			wrapper.add(prevArrow);
			Animation anim = TransitionUtil.createAlphaFade(duration,
					prevWasVisible);
			transaction.add(anim, wrapper);
		}

		boolean nextWasVisible = false;
		if (nextArrow != null) {
			nextWasVisible = nextArrow.isVisible();
			if (ProjectConfig.IS_BINGE_MODE && !nextWasVisible && nextArrow.getAlpha() != 0) {
				nextArrow.setAlpha(0f);
			}
			nextArrow.setVisible(true);
			ArrayList wrapper = new ArrayList();
			wrapper.add(nextArrow);
			Animation anim = TransitionUtil.createAlphaFade(duration,
					nextWasVisible);
			transaction.add(anim, wrapper);
		}
		
		// Arrow and extra-control visibility are now worked out for the target page; the
		// setVisible(true) calls above are temporary.
		handleArrowsAppearance(isPaging, groups, targetControl, bounds, controls, visibleElements);
		boolean shouldExtraContentShow = shouldExtraContentShow(isPaging, groups, targetControl, bounds, controls, visibleElements, bShowOnFirstPage);
		
		// Remember the arrow visibility for the target page
		if(prevArrow != null) prevWasVisible = prevArrow.isVisible();
		// These captured values are the target-page state that gets restored after the first
		// commit.
		if(nextArrow != null)
			nextWasVisible = nextArrow.isVisible();
		
		// The arrow marked active above goes back to normal before the hide phase is committed.
		if (direction == RIGHT) {
			if(showList.size()!= 0 && hideList.size() != 0){
				if (nextArrow != null)	 // If it doesn't exist, don't do anything
					SkinLayoutUtils.markInactive(nextArrow);
			}
		} else if (direction == LEFT) {
			if(showList.size()!= 0 && hideList.size() != 0){
				
				if (prevArrow != null) // If it doesn't exist, don't do anything
					SkinLayoutUtils.markInactive(prevArrow);
			}
		}
		
		// The extra control is forced visible so its fade toward the target-page state can play.
		if (extra_control != null) {
			extra_control.setVisible(true);
			ArrayList animList = new ArrayList();
			animList.add(extra_control);
			Animation anim = TransitionUtil.createAlphaFade(duration, shouldExtraContentShow);
			transaction.add(anim, animList);
		}

		// First phase: runs the hide fades, the arrow fades and the extra-control fade.
		transaction.commit(true);
		
		// Puts back the target-page visibility that the forced setVisible(true) calls overrode
		// during the first phase.
		if(prevArrow != null) prevArrow.setVisible(prevWasVisible);
		if(nextArrow != null) nextArrow.setVisible(nextWasVisible);
		if(extra_control != null) extra_control.setVisible(shouldExtraContentShow);
		
		// resume showing animation
		if (fadeObjects.size() > 0 ) {
			showList.addAll(fadeObjects);
		}
		// Adds the show phase to the same transaction object that constructHideAnimation created;
		// newly shown controls and fade objects are held at full alpha.
		constructShowAnimation(showList, duration);
				
		// Each arrow and the extra control fades to the visibility just restored, so hidden ones
		// end transparent and visible ones opaque.
		if(prevArrow != null) {
			ArrayList animList = new ArrayList();
			animList.add(prevArrow);
			Animation anim = TransitionUtil.createAlphaFade(duration, prevArrow.isVisible());
			transaction.add(anim, animList);
		}
		if(nextArrow != null) {
			ArrayList animList = new ArrayList();
			animList.add(nextArrow);
			Animation anim = TransitionUtil.createAlphaFade(duration, nextArrow.isVisible());
			transaction.add(anim, animList);
		}
		if (extra_control != null) {
			// fade the extra control to its current visibility
			ArrayList animList = new ArrayList();
			animList.add(extra_control);
			Animation anim = TransitionUtil.createAlphaFade(duration, extra_control.isVisible());
			transaction.add(anim, animList);
		}
		
		transaction.commit(true);
		
		// Restores the default speed after every absolute transition, whatever setTransitionSpeed
		// set.
		flipSpeed = 0.3f;
		// Update layout style with list of visible elements
		if (l instanceof ColumnLayout) {
			((ColumnLayout) l).setInViewList(visibleElements);
		}
	}

	/**
	 * Height-based paging with slide animations. Hidden controls fade out first in their own
	 * transaction, then the visible ones slide into stacked positions.
	 */
	public void applyTransition_Legacy(Rectangle bounds, Control2 currentControl,
			Control2 targetControl, Layout l) {
		// Set up transaction details

		if (controls == null) {
			controls = l.getItems();
		}

		int direction = setTransactionDirection(
				controls.indexOf(currentControl),
				controls.indexOf(targetControl),
				controls.size() - 1);

		cleanupPreviousTransactions();

		// Fetch the item spacing once from the layout
		if (itemSpacing == -1000000) {
			// Fetched only once; later changes to the layout's spacing are not picked up.
			getItemSpacing(l);
		}

		// First estimate: controls whose vertical extent lies fully inside bounds (x is ignored).
		visibleElements = getVisibleElements(bounds);

		// Split the controls into pages
		ArrayList pages = preparePages(bounds, itemSpacing);

		// Target already fully on screen, so only arrows and the extra control change. A single
		// page ends here; with several pages the code still goes on to recompute and animate.
		if (bounds.contains(targetControl.getBounds())) {
			// Just change the arrows stuff...
			handleArrowsAppearance(isPaging, pages, targetControl, bounds,
					controls, visibleElements);
			boolean shouldExtraContentShow = shouldExtraContentShow(isPaging,
					pages, targetControl, bounds, controls, visibleElements, bShowOnFirstPage);
			if(extra_control!= null) {
				extra_control.setVisible(shouldExtraContentShow);
			}
			if (pages.size() == 1) {
				// Can not scroll
				return;
			}
		}

		// Replaces the estimate with the target's page (when paging) or a target-anchored run of
		// controls (when not paging), in the order constructAnimations stacks them.
		visibleElements = calculateVisibleElements(pages, currentControl,
				targetControl, direction, itemSpacing, bounds, isPaging);

		handleArrowsAppearance(isPaging, pages, targetControl, bounds,
				controls, visibleElements);
		boolean shouldExtraContentShow = shouldExtraContentShow(isPaging,
				pages, targetControl, bounds, controls, visibleElements, bShowOnFirstPage);
		if(extra_control!= null)
			extra_control.setVisible(shouldExtraContentShow);

		int totalVisible = calculateVisibleHeight(visibleElements, itemSpacing);
		// Vertical offset that would centre the visible block, e.g. bounds.height 300 and total
		// 290 give 5. constructAnimations overrides it whenever Center is false, and the
		// constructor sets Center to false.
		int posCursor = (bounds.height - totalVisible) / 2;

		LinkedList hideList = new LinkedList();
		LinkedList showList = new LinkedList();
		LinkedList keepList = new LinkedList();
		assignControlsToAnimations(hideList, showList, keepList, visibleElements);
		


		float duration = 0;
		if (fadeInOutItems) {
			duration = flipSpeed;
		}

		// When fading is on, the duration ends up as 0.3 whatever flipSpeed is; when off it stays
		// 0.
		if (fadeInOutItems) {
			duration = 0.3f;
		}
		
		// Hidden controls fade out in a separate transaction that is committed at once, before the
		// slide transaction is built; BingeMenuHelper.isSkipping is raised while this happens.
		if(hideList.size()>0){
			
			BingeMenuHelper.isSkipping = true;
			AnimationTransaction localTransaction = new AnimationTransaction();
			Animation anim = TransitionUtil.createAlphaFade(duration, false);
			localTransaction.add(anim, hideList);
			localTransaction.commit(true);
			
		}
		
		// Creates the main transaction, adding slide animations and the fade-in of showList.
		constructAnimations(showList, hideList, visibleElements, posCursor,
				direction, bounds, totalVisible);

		if (extra_control != null) {
			// fade the extra control to its current visibility
			ArrayList animList = new ArrayList();
			animList.add(extra_control);
			Animation anim = TransitionUtil.createAlphaFade(duration, extra_control.isVisible());
			transaction.add(anim, animList);
		}

		// Commits slides, show fades and the extra-control fade together.
		transaction.commit(true);

		// Update layout style with list of visible elements
		if (l instanceof ColumnLayout) {
			((ColumnLayout) l).setInViewList(visibleElements);
		}
	}

	
	
	/**
	 * Chooses the path from a global config flag, so every instance in a run uses the same path.
	 */
	public void applyTransition(Rectangle bounds, Control2 currentControl,
			Control2 targetControl, Layout l){
		if (ProjectConfig.USE_ABS_LAYOUT){
			applyTransition_Absolute(bounds, currentControl, targetControl, l);
		} else {
			applyTransition_Legacy(bounds, currentControl, targetControl, l);
		}
	}
	
	/**
	 * Starts a fresh transaction; callers must call this before adding anything else for the
	 * absolute path's hide phase.
	 */
	private void constructHideAnimation(LinkedList hideList, float duration) {
		transaction = new AnimationTransaction();
		Animation anim = new Animation(duration);
		anim.alpha.setRange(1.0f, 0);
		transaction.add(anim, hideList);
	}

	/**
	 * Range 1 to 1 holds the controls at full opacity for the duration instead of ramping them.
	 */
	private void constructShowAnimation(LinkedList list,  float duration) {
		Animation anim = new Animation(duration);
		anim.alpha.setRange(1.0f, 1.0f);
		transaction.add(anim, list);
	}
	
	/**
	 * Compares by getId() rather than by reference, so distinct objects with equal ids count as a
	 * match.
	 */
	private boolean targetControlInVisibleElemetents(ArrayList visibleControls,
			Control2 targetControl) {
		for (int i = 0; i < visibleControls.size(); i++) {
			Control2 curr = (Control2) visibleControls.get(i);
			if (targetControl.getId().equals(curr.getId())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Falls back to a spacing of 100 for layouts other than ColumnLayout.
	 */
	private void getItemSpacing(Layout l) {
		if (l instanceof ColumnLayout) {
			itemSpacing = ((ColumnLayout) l).getItemSpacing();
		} else
			itemSpacing = 100;
	}

	/**
	 * False without an extra control. True when not paging or when there is only one page.
	 * Otherwise bShowOnFirstPage decides: true shows it only on the first page, false only off it.
	 */
	private boolean shouldExtraContentShow(boolean isPaging,
			ArrayList pages, Control2 targetControl, Rectangle bounds,
			List controlList, ArrayList visibleElements, boolean bShowOnFirstPage)
	{
		if(this.extra_control == null) {
			return false;
		}
		if(!isPaging || pages.size() == 1 )
			return true;
		
		int targetIndex = controlList.indexOf(targetControl);
		if((bShowOnFirstPage && isInFirstPage(pages,targetIndex)) || (!bShowOnFirstPage && !isInFirstPage(pages, targetIndex))){
			return true;
		}
		return false;
	}
	/**
	 * Does nothing unless both arrows exist. Visibility comes from the target's index in
	 * controlList and from the pages or visible list given.
	 */
	private void handleArrowsAppearance(boolean isPaging, ArrayList pages,
			Control2 targetControl, Rectangle bounds, List controlList,
			ArrayList visibleElements) {
		if(prevArrow == null || nextArrow == null)
			return;
		// A hidden parent hides both arrows no matter where the target is.
		if (targetControl.getParent() != null
				&& !targetControl.getParent().isVisible()) {
			prevArrow.setVisible(false);
			nextArrow.setVisible(false);
			return ;
		}
		int targetIndex = controlList.indexOf(targetControl);
		if (!isPaging) {
			// When not paging, prev shows once the target index is past the visible count, e.g. 3
			// visible and target index 3 give 4 > 3, so it shows.
			if (prevArrow != null && targetIndex + 1 > visibleElements.size()) {
				prevArrow.setVisible(true);

			} else {
				prevArrow.setVisible(false);
			}
		}
		// Show extra content here if we are not paging and not using the absolute layout
		if (extra_control!= null && !isPaging && !ProjectConfig.USE_ABS_LAYOUT) {
			// Only the legacy non-paging case forces the extra control visible here; the callers'
			// later setVisible calls may override it.
			extra_control.setVisible(true);
		}
		
		// When paging, prev hides on the first page. Next hides on the last page or when every
		// control is already visible.
		if (isPaging) {
			if (prevArrow != null && !isInFirstPage(pages, targetIndex)) {
				prevArrow.setVisible(true);
			} else {
				prevArrow.setVisible(false);
			}
			if (visibleElements.size() == controlList.size()) {
				nextArrow.setVisible(false);
			} else {
				if (isInLastPage(pages, targetIndex)) {
					nextArrow.setVisible(false);
				} else {
					nextArrow.setVisible(true);
				}
			}
		} else {
			// When not paging, next shows while targetIndex + 1 - visible <= visible and not all
			// are visible; e.g. 3 of 10 visible: index 5 gives 3 (shown), index 6 gives 4
			// (hidden).
			if (nextArrow != null
					&& (targetIndex + 1 - visibleElements.size()) <= visibleElements
							.size() && visibleElements.size() != controlList.size()) {
				nextArrow.setVisible(true);
			} else {
				nextArrow.setVisible(false);
			}
		}
		return ;
	}

	/**
	 * Looks the page members up through controls.indexOf, so page entries must be elements of
	 * controls; pages must not be empty.
	 */
	private boolean isInLastPage(ArrayList pages, int targetIndex) {
		ArrayList lastPage = (ArrayList) pages.get(pages.size() - 1);
		for (int i = 0; i < lastPage.size(); i++) {
			if (controls.indexOf((Control2) lastPage.get(i)) == targetIndex) {
				return true;
			}
		}
		return false;
	}

	private boolean isInFirstPage(ArrayList pages, int targetIndex) {
		ArrayList firstPage = (ArrayList) pages.get(0);
		for (int i = 0; i < firstPage.size(); i++) {
			if (controls.indexOf((Control2) firstPage.get(i)) == targetIndex) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Keeps controls whose top and bottom both lie within bounds vertically, in list order.
	 */
	private ArrayList getVisibleElements(Rectangle bounds) {
		ArrayList visibleElements = new ArrayList();
		for (int i = 0; i < controls.size(); i++) {
			Rectangle cBounds = ((Control2) controls.get(i)).getBounds();
			if (bounds.y <= cBounds.y
					&& (bounds.y + bounds.height) >= cBounds.y
							+ cBounds.height) {
				visibleElements.add(controls.get(i));
			}
		}
		return visibleElements;
	}

	/**
	 * Greedy paging in list order. A control starts a new page when its height plus the running
	 * height (without its trailing spacing) exceeds bounds.height. E.g. height 300, spacing 10,
	 * items of 90: sums 100, 200, 300 fit, and the fourth (400, 390 without spacing) opens page
	 * two with a running height of 100.
	 */
	private ArrayList preparePages(Rectangle bounds, int itemSpacing) {
		ArrayList pages = new ArrayList();
		ArrayList currPage = new ArrayList();
		int currentHeight = 0;
		int totalHeight = 0;
		// The extra pass at i == size saves the last page; an empty controls list yields one empty
		// page.
		for (int i = 0; i <= controls.size(); i++) {
			if (i == controls.size()) {
				pages.add(currPage.clone());
				break;
			}
			Control2 curr = (Control2) controls.get(i);
			totalHeight = currentHeight + curr.getHeight() + itemSpacing;
			if (totalHeight > bounds.height
					&& (totalHeight - itemSpacing) > bounds.height) {
				pages.add(currPage.clone());
				currPage.clear();
				currPage.add(curr);
				currentHeight = curr.getHeight() + itemSpacing;
			} else {
				currentHeight = totalHeight;
				currPage.add(curr);
			}
		}
		return pages;
	}

	/**
	 * Legacy visible-set builder; step is -1 going LEFT and +1 otherwise.
	 */
	private ArrayList calculateVisibleElements(ArrayList pages,
			Control2 currentControl, Control2 targetControl, int direction,
			int itemSpacing, Rectangle bounds, boolean isPaging) {
		ArrayList visibleControls = new ArrayList();
		ArrayList allVisibleControls = new ArrayList();
		int visibleHeight = 0;
		int targetIndex = controls.indexOf(targetControl);
		int step;
		int itemsToAdd = 1;
		if (direction == LEFT)
			step = -1;
		else {
			step = 1;
		}
		// When not paging, the controls fully inside bounds are sorted by Y (ascending for step 1,
		// descending for -1) and the first one is dropped, e.g. y 0,100,200 going right leave
		// y100, y200.
		if (!isPaging) {
			for (int i = 0; i < controls.size(); i++) {
				if (bounds.contains(((Control2) controls.get(i)).getBounds())) {
					allVisibleControls.add(controls.get(i));
				}
			}

			while (allVisibleControls.size() != 0) {
				getVisibleElements(visibleControls, allVisibleControls,
						step);
			}
			if (visibleControls.size() != 0) {
				visibleControls.remove(0);
			}
		} else {
			itemsToAdd = controls.size();
		}
		// itemsToAdd stays 1 here, so at most the target control is appended, and only if it fits
		// in bounds.height alone. An index of -1 wraps to the last control; an index equal to size
		// stops the loop with nothing added.
		if (!isPaging) {
			while (itemsToAdd != 0) {
				if (targetIndex == controls.size()) {
					targetIndex = targetIndex % controls.size();
					break;
				}
				if (targetIndex == -1)
					targetIndex = controls.size() - 1;
				Control2 curr = null;
				curr = (Control2) controls.get(targetIndex);
				if (visibleHeight + curr.getHeight() + itemSpacing <= bounds.height) {
					visibleHeight += curr.getHeight() + itemSpacing;
					visibleControls.add(curr);
				} else {
					if (visibleHeight + curr.getHeight() > bounds.height) {
						break;
					}
					visibleHeight += curr.getHeight() + itemSpacing;
					visibleControls.add(curr);
				}
				itemsToAdd--;
				targetIndex += step;
			}
		} else {
			// Returns the page list itself from pages, not a copy; the reverse below changes it in
			// place.
			visibleControls = getTargetPage(targetIndex, pages);
		}
		// The list is reversed except when paging LEFT, so in those cases constructAnimations
		// stacks from the last element back. E.g. non-paging [y100, y200, target] becomes [target,
		// y200, y100].
		if (isPaging) {
			if (direction != LEFT) {
				Collections.reverse(visibleControls);
			}
		} else {
			Collections.reverse(visibleControls);
		}

		return visibleControls;
	}

	/**
	 * Returns the first page holding the control at targetIndex, or null if no page holds it.
	 */
	private ArrayList getTargetPage(int targetIndex, ArrayList pages) {
		for (int i = 0; i < pages.size(); i++) {
			for (int j = 0; j < ((ArrayList) pages.get(i)).size(); j++) {
				if (controls.indexOf(((Control2) ((ArrayList) pages.get(i))
						.get(j))) == targetIndex) {
					return (ArrayList) pages.get(i);
				}
			}
		}
		return null;
	}

	/**
	 * Moves one element, the top-most for step 1 or the bottom-most otherwise, from
	 * allVisibleControls into visibleControls; the index is looked up twice against the unchanged
	 * list, so get and remove hit the same element.
	 */
	private void getVisibleElements(ArrayList visibleControls,
			ArrayList allVisibleControls, int step) {
		if (step == 1) {
			visibleControls.add(allVisibleControls
					.get(getIndexOfMinY(allVisibleControls)));
			allVisibleControls.remove(getIndexOfMinY(allVisibleControls));
		} else {
			visibleControls.add(allVisibleControls
					.get(getIndexOfMaxY(allVisibleControls)));
			allVisibleControls.remove(getIndexOfMaxY(allVisibleControls));
		}
	}

	/**
	 * Needs a non-empty list. The strict comparison keeps the earliest index on ties.
	 */
	private int getIndexOfMaxY(ArrayList allVisibleElements) {
		int indexMaxY = 0;
		int posY = ((Control2) allVisibleElements.get(0)).getY();
		for (int i = 0; i < allVisibleElements.size(); i++) {
			if (posY < ((Control2) allVisibleElements.get(i)).getY()) {
				posY = ((Control2) allVisibleElements.get(i)).getY();
				indexMaxY = i;
			}
		}
		return indexMaxY;
	}

	private int getIndexOfMinY(ArrayList allVisibleElements) {
		int indexMinY = 0;
		int posY = ((Control2) allVisibleElements.get(0)).getY();
		for (int i = 0; i < allVisibleElements.size(); i++) {
			if (posY > ((Control2) allVisibleElements.get(i)).getY()) {
				posY = ((Control2) allVisibleElements.get(i)).getY();
				indexMinY = i;
			}
		}
		return indexMinY;
	}

	/**
	 * Sum of heights plus a gap between each pair, e.g. three items of 90 with spacing 10 give
	 * 290; an empty list gives -spacing.
	 */
	private int calculateVisibleHeight(ArrayList visibleControls,
			int itemSpacing) {
		int height = 0;
		int count = visibleControls.size();
		for (int i = 0; i < count; i++) {
			height += ((Control2) visibleControls.get(i)).getHeight();
		}

		height = height + (count - 1) * itemSpacing;
		return height;
	}

	/**
	 * Absolute-path overload: only the group holding the target matters; the other arguments are
	 * ignored.
	 */
	private ArrayList calculateVisibleElements(ArrayList groups,
			Control2 currentControl, Control2 targetControl, int itemSpacing,
			Rectangle bounds, boolean isPaging, Layout l) {
		return ((ColumnLayout) l).findGroup(groups, targetControl);
	}

	/**
	 * Alpha is tested for exact 1 or 0, so a control caught mid-fade is neither hidden nor shown.
	 */
	private void assignControlsToAnimations(List hideList,
			List showList, List keepList, ArrayList visibleElements) {
		// Fill the Lists with correct items
		for (int i = 0; i < controls.size(); i++) {
			Control2 curr = (Control2) controls.get(i);
			if( curr.getAlpha() == 1f && !visibleElements.contains(curr)){
				hideList.add(curr);
			}
			else if (curr.getAlpha() == 0f && visibleElements.contains(curr)){
				showList.add(curr);
			}
			if (visibleElements.contains(curr)|| hideList.contains(curr)) {
				keepList.add(curr);
			}
		}
	}

	/**
	 * Builds a new transaction with a slide per control. Speed is 0 when animation is disabled, so
	 * controls jump straight to their places.
	 */
	private void constructAnimations(LinkedList showList,
			LinkedList hideList, ArrayList visibleControls, int posCursor,
			int direction, Rectangle bounds, int visibleHeight) {

		transaction = new AnimationTransaction();

		float speed = flipSpeed;
		if (!isAnimationEnabled)
			speed = 0;
		
		if (direction == RIGHT) {
			if (!Center) {
				// With Center false, RIGHT stacks the block upward from the top: prev starts at
				// visibleHeight. E.g. 290 with three 90-high items and spacing 10 gives positions
				// 200, 100, 0.
				posCursor = bounds.height - visibleHeight;
			}
			int prev = bounds.height - posCursor;


			for (int i = 0; i < visibleControls.size(); i++) {
				Control2 curr = (Control2) visibleControls.get(i);
				int newPos = prev - curr.getHeight();
				if (i != 0) {
					newPos -= itemSpacing;
				}
				prev = newPos;
				Animation anim = new Animation(speed);
				anim.transform.translation.setRange(1f, newPos);

				ArrayList animList = new ArrayList();
				animList.add(curr);
				transaction.add(anim, animList);
			}

			for (int i = 0; i < hideList.size(); i++) {
				Control2 curr = (Control2) hideList.get(i);
				// Hidden controls slide above the top, spaced by 280 each, e.g. two of height 90
				// go to -650 and -370.
				int newPos = -curr.getHeight() - 280
						* (hideList.size() - i);
				Animation anim = new Animation(speed);
				anim.transform.translation.setRange(1f, newPos);

				ArrayList animList = new ArrayList();
				animList.add(curr);
				transaction.add(anim, animList);

			}
		} else if (direction == LEFT) {

			// LEFT stacks downward from 0, e.g. three 90-high items with spacing 10 go to 0, 100,
			// 200.
			if (!Center) {
				posCursor = 0;
			}

			int prev = posCursor;

			for (int i = 0; i < visibleControls.size(); i++) {
				Control2 curr = (Control2) visibleControls.get(i);
				int newPos = prev;
				if (i != 0) {
					newPos += itemSpacing;
				}
				prev = newPos + curr.getHeight();
				Animation anim = new Animation(speed);
				anim.transform.translation.setRange(speed, newPos);

				ArrayList animList = new ArrayList();
				animList.add(curr);
				transaction.add(anim, animList);
			}

			for (int i = 0; i < hideList.size(); i++) {
				Control2 curr = (Control2) hideList.get(i);
				// Hidden controls slide just below the bottom edge, e.g. bounds.height 300 and
				// height 90 give 390.
				int newPos = bounds.height + curr.getHeight();
				Animation anim = new Animation(speed);
				anim.transform.translation.setRange(speed, newPos);

				ArrayList animList = new ArrayList();
				animList.add(curr);
				transaction.add(anim, animList);
			}
		}
		// Same rule as the caller: 0.3 when fading is on, otherwise 0.
		float duration = 0;
		if (fadeInOutItems) {
			duration = speed;
		}
		if (fadeInOutItems) {
			duration = 0.3f;
		}

		// Newly shown controls fade in together with the slides in the same transaction.
		if (showList.size() > 0) {
			Animation anim = TransitionUtil.createAlphaFade(duration, true);
			transaction.add(anim, showList);
		}
	}

	private void cleanupPreviousTransactions() {
			endTransition();
	}

	/**
	 * Wrap cases come first; with lastIndex 4, going 4→0 is RIGHT and 0→4 is LEFT. Otherwise a
	 * lower target index is LEFT and a higher or equal one is RIGHT, e.g. 2→3 is RIGHT.
	 */
	private int setTransactionDirection(int currentIndex, int targetIndex,
			int lastIndex) {
		// Handle case of first to last or last to first
		if (targetIndex == 0) {
			if (currentIndex == lastIndex) {
				return RIGHT;
			} else {
				return LEFT;
			}
		} else if (targetIndex == lastIndex){
			if(currentIndex == 0){
				if(currentIndex == 0)
					return LEFT;
				else{
					return RIGHT;
				}
			}
		}

		if (currentIndex > targetIndex) {
			return LEFT;
		} else {
			return RIGHT;
		}
	}

	/**
	 * Safe to call before any transition has run, since it checks for a null transaction.
	 */
	public void endTransition() {
		if(transaction != null){
			transaction.cancel();
		}
	}

	/**
	 * When transition is started it uses this speed to run the animation
	 * 
	 * @param flipSpeed the animation speed
	 */
	public void setTransitionSpeed(float flipSpeed) {
		this.flipSpeed = flipSpeed;
	}

	/**
	 * @return the visibleElements
	 */
	public ArrayList getVisibleElements() {
		return visibleElements;
	}

	/**
	 * @param visibleElements
	 *            the visibleElements to set
	 */
	public void setVisibleElements(ArrayList visibleElements) {
		this.visibleElements = visibleElements;
	}

	/**
	 * Return the speed for this transaction
	 */
	public float getTransitionSpeed() {
		return flipSpeed;
	}

	public boolean isVamPlayed() {
		return isVamPlayed;
	}

	public void setVamPlayed(boolean isVamPlayed) {
		this.isVamPlayed = isVamPlayed;
	}

	public int getCurrentVamIndex() {
		return currentVamIndex;
	}

	public void setCurrentVamIndex(int currentVamIndex) {
		this.currentVamIndex = currentVamIndex;
	}
	
	/**
	 * Control is faded along with the hide and show phases of every later absolute transition.
	 */
	public void addFadeItem(Control2 control2) {
		this.fadeObjects.add(control2);
	}
}
