/*
 * Shows and hides lists of Control2 objects by building AnimationTransaction fades. Most public
 * methods choose a duration, 0.4, 0.6 or 0.3 seconds, and pass it down to createFadeAnimation.
 * Several methods also read or write static state in BingeMenuHelper, namely pendingButton and
 * isSkipping, so the pending button fades alongside the screen it belongs to. flash and pulse
 * block the calling thread for 120 ms between two renders. switchToScreen decides which controls
 * of the binge menu screen survive a switch, based on the current state machine state.
 */
package unnamed;

import java.util.LinkedList;

public class TransitionUtil
{

	public static void showAll(LinkedList list)
	{
		fadeList(list, true);
	}

	public static void showContainer(Container2 container)
	{
		LinkedList controls = new LinkedList();
		controls.add(container);
		resetAndShow(controls);
	}

	/**
	 * Zeroes every alpha first, so the 0.6 second fade always starts from fully transparent. The
	 * pending button, if set, gets its own transaction.
	 */
	public static void resetAndShow(LinkedList list)
	{
		setAllTransparent(list);
		if (BingeMenuHelper.pendingButton != null)
		{
			BingeMenuHelper.pendingButton.setAlpha(0.0F);
			LinkedList listNext = new LinkedList();
			listNext.add(BingeMenuHelper.pendingButton);
			fadeListWithDuration(listNext, true, 0.6F);
		}
		fadeListWithDuration(list, true, 0.6F);
	}

	public static Animation createAlphaFade(float time, boolean alpha)
	{
		Animation ac = new Animation(time);
		// Starts at 1 and ends at 1 when alpha is true, or at 0 when it is false.
		ac.valueAnimator.setRange(1.0F, alpha ? 1.0F : 0.0F);
		return ac;
	}

	public static void hideAll(LinkedList list)
	{
		fadeList(list, false);
	}

	public static void dismissAll(LinkedList list)
	{
		fadeList(list, false);
	}

	public static void setAllOpaque(LinkedList list)
	{
		for (int i = 0; i < list.size(); i++)
			((Control2) list.get(i)).setAlpha(1.0F);
	}

	public static void setAllTransparent(LinkedList list)
	{
		for (int i = 0; i < list.size(); i++)
			((Control2) list.get(i)).setAlpha(0.0F);
	}

	public static void fadeList(LinkedList list, boolean fader)
	{
		fadeListWithDuration(list, fader, 0.4F);
	}

	public static void fadeListWithDuration(LinkedList list, boolean fader, float duration)
	{
		createFadeAnimation(list, fader, duration, true);
	}

	/**
	 * The list is handed to the transaction as a whole, so every control in it shares one
	 * Animation and duration. The remove flag is passed straight to setRemoveWhenDone.
	 */
	public static AnimationTransaction createFadeAnimation(LinkedList list, boolean fader, float duration, boolean remove)
	{
		AnimationTransaction animT = new AnimationTransaction();
		Animation ac = new Animation(duration);
		ac.valueAnimator.setRange(1.0F, fader ? 1 : 0);
		animT.addAnimation(ac, list);
		animT.setRemoveWhenDone(remove);
		return animT;
	}

	public static void flash(Control2 c)
	{
		if (c == null)
		{
			return;
		} else
		{
			// Blocks the caller for about 120 ms between the highlighted and the normal render, so
			// it should not run where waiting is not allowed.
			c.setHighlighted(true);
			Renderer.getInstance().render();
			BingeMenuHelper.sleep(120L);
			c.setHighlighted(false);
			Renderer.getInstance().render();
			return;
		}
	}

	public static void pulse(Control2 c)
	{
		// Works only while isSkipping is set and c is showing. Every path, including the early
		// return, clears isSkipping, so one skip request gives at most one pulse.
		if (c == null || !c.isVisible() || c.getAlpha() == 0.0F || !BingeMenuHelper.isSkipping)
		{
			BingeMenuHelper.isSkipping = false;
			return;
		} else
		{
			c.setAlpha(0.5F);
			Renderer.getInstance().render();
			BingeMenuHelper.sleep(120L);
			c.setAlpha(1.0F);
			Renderer.getInstance().render();
			BingeMenuHelper.isSkipping = false;
			return;
		}
	}

	public static void switchToScreen(BaseScreen toScreen)
	{
		String menuState = StateMachine.getInstance().getCurrentState().getStateName();
		LinkedList toHide = new LinkedList();
		BaseScreen currentScreen = AppContext.getInstance().getScreen(MenuRegistry.BINGE_MENU);
		boolean cashOut = false;
		// Cashing out means an exit mark is set while the state machine is in MAIN_MENU.
		if (BingeMenuHelper.hasExitMark && menuState.equals("MAIN_MENU"))
			cashOut = true;
		Container2 featureBonusContainer = ((BingeMainMenu) currentScreen.getController()).getFeatureBonusContainer();
		if (toScreen != currentScreen)
		{
			for (int i = 0; i < currentScreen.controls.size(); i++)
			{
				boolean isBtn = currentScreen.controls.get(i) instanceof ArrowButton;
				boolean isFBC = currentScreen.controls.get(i) == featureBonusContainer;
				// backgrounds stay unless cashing out; other controls stay during the main feature
				boolean hide;
				if (isBtn)
				{
					String id = ((ArrowButton) currentScreen.controls.get(i)).getId();
					// For example, with id "fb_background" and cashOut false, both halves of the
					// first clause are false, so hide is false and the background stays. Any other
					// ArrowButton id gives true.
					hide = (!id.equals("fb_background") || cashOut) && (!id.equals("sub_background") || cashOut);
				} else
					hide = !menuState.equals("MAIN_FEATURE");
				if (hide)
				{
					// The feature bonus container is made invisible at once rather than faded.
					if (isFBC)
						((Control2) currentScreen.controls.get(i)).setAlpha(0.0F);
					else
						toHide.add(currentScreen.controls.get(i));
				}
			}

		}
		// The target screen's controls are faded out as well. When toScreen is the current screen,
		// they are the only controls faded.
		toHide.addAll(toScreen.controls);
		hideItems(toHide);
	}

	public static void hideScreen(BaseScreen screen)
	{
		fadeOutScreen(screen, true);
	}

	public static void hideItems(LinkedList list)
	{
		fadeOutList(list, true);
	}

	public static void fadeOutScreen(BaseScreen screen, boolean hidePending)
	{
		// Works on a copy, so removing popup_bg does not change screen.controls. popup_bg is
		// therefore kept visible on the binge menu.
		LinkedList list = new LinkedList(screen.controls);
		if (screen.getId().equals(MenuRegistry.BINGE_MENU))
		{
			Control2 popup_bg = screen.findControl("popup_bg");
			if (popup_bg != null)
				list.remove(popup_bg);
		}
		fadeOutList(list, hidePending);
	}

	public static void fadeOutList(LinkedList list, boolean hidePending)
	{
		fadeListWithDuration(list, false, 0.3F);
		if (hidePending && BingeMenuHelper.pendingButton != null)
		{
			LinkedList toFade = new LinkedList();
			toFade.add(BingeMenuHelper.pendingButton);
			fadeListWithDuration(toFade, false, 0.3F);
		}
	}

	public static void fadeInScreen(BaseScreen screen, boolean showPending)
	{
		LinkedList list = new LinkedList(screen.controls);
		if (showPending && BingeMenuHelper.pendingButton != null)
		{
			LinkedList toFade = new LinkedList();
			BingeMenuHelper.pendingButton.setAlpha(0.0F);
			toFade.add(BingeMenuHelper.pendingButton);
			fadeListWithDuration(toFade, true, 0.3F);
		}
		fadeListWithDuration(list, true, 0.3F);
	}

	public static void setAlphaAll(LinkedList list, boolean visible)
	{
		// Only fully opaque or fully transparent are possible, with no animation.
		int alpha = visible ? 1 : 0;
		for (int i = 0; i < list.size(); i++)
			((Control2) list.get(i)).setAlpha(alpha);

	}

}
