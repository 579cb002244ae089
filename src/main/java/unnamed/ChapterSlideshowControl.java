/*
 * Runs a chapter-by-chapter slideshow over the marks of the current playback state, moving between
 * marks on the right and left keys and leaving on Enter or the exit key. onInit reads the marks
 * and the buttons and mutes feedback sounds, onLoad sets button visibility and starts the chapter
 * checker, and onUnload stops it and restores sound. Key moves and the checker's tick handler both
 * compare against a stored chapter number, then flash the button and show or hide previous and
 * next to fit the new position.
 */
package unnamed;

import java.awt.event.KeyEvent;

public abstract class ChapterSlideshowControl extends BaseMenu {

	protected Mark[] marks;

	protected int numChapters;

	protected Control2 next;
	protected Control2 previous;
	protected Control2 back;

	protected PlaybackState currentState;

	protected int currentStoredChapter;

	protected boolean oneslide = false;

	protected CacheCleaner chapterChecker;
	/**
	 * Static, so it is shared by every instance; it records whether sound was on when onInit ran,
	 * so onUnload can turn it back on.
	 */
	public static boolean soundsOriginallyEnabled;

	@Override
	public void onInit(Object source, Object value) {

		currentState = StateMachine.getInstance().getCurrentState();

		marks = currentState.getMarkInfo();

		numChapters = marks.length;

		// Exactly two marks count as a single slide, and then every navigation button is hidden.
		oneslide = numChapters == 2;

		next = presentation.findControl("nextslide");
		previous = presentation.findControl("prevslide");
		setButtonVisible(previous, false);
		back = presentation.findControl("back");

		currentStoredChapter = 0; // on the PC the page counts the pictures itself, from the first at each opening
		// On the PC, getCurrentChapter returns the stored value, so this reads the zero set above;
		// elsewhere it asks the device.
		currentStoredChapter = getCurrentChapter();

		// The name given matches chapterSkipChecker_onTimerTick, the handler below.
		chapterChecker = new CacheCleaner("chapterSkipChecker", 500L, -1, true);

		soundsOriginallyEnabled = SoundFeedback.isSoundEnabled();
		if (soundsOriginallyEnabled) {
			SoundFeedback.setSoundEnabled(false);
		}

	}

	/**
	 * Detects chapter changes not made through this menu. For example, if the stored chapter is 2
	 * and the device reports 4, doNextAnimation(4) runs and 4 is stored.
	 */
	public void chapterSkipChecker_onTimerTick(Object source, Object value) {

		int currentChapter = getCurrentChapter();

		if (currentChapter != getCurrentStoredChapter()) {
			if (currentChapter > getCurrentStoredChapter()) {
				doNextAnimation(currentChapter);
			} else {
				// Moved back a chapter
				doPreviousAnimation(currentChapter);
			}
		}
		setCurrentStoredChapter(currentChapter);
	}

	private void setButtonSelected(Control2 button, boolean selected) {
		if (button != null) {
			button.setSelected(selected);
		}
	}

	private void setButtonVisible(Control2 button, boolean visible) {
		if (button != null) {
			button.setVisible(visible);
		}
	}

	@Override
	public void onLoad(Object source, Object value) {

		setInitialControlsVisibility(initCurrentChapter(getCurrentChapter()));

		setButtonSelected(back, false);

		chapterChecker.start(presentation);
	}

	protected void GenerateControlsInfo() {

	}

	protected int initCurrentChapter(int currentChapter) {
		// A reading at or past the last mark is replaced by the _VAM_START_MARK_ property parsed
		// as an integer, or by 0 if it is unset. For example, with 5 marks, a reading of 7 and the
		// property "2", the result is 2.
		if (currentChapter >= numChapters) {
			if (StateMachine.getInstance().getProperty("_VAM_START_MARK_") != null) {
				currentChapter = Integer.parseInt(StateMachine.getInstance().getProperty("_VAM_START_MARK_").toString());
			} else {
				currentChapter = 0;
			}
		}
		return currentChapter;
	}

	protected void setInitialControlsVisibility(int currentChapter) {

		if (oneslide) {
			setButtonVisible(next, false);
			setButtonVisible(back, false);
			setButtonVisible(previous, false);
		} else if (currentChapter == 0) {
			setButtonVisible(previous, false);
			setButtonVisible(next, true);
		} else if (currentChapter == numChapters - 1) {
			setButtonVisible(previous, true);
			setButtonVisible(next, false);
		} else {
			setButtonVisible(previous, true);
			setButtonVisible(next, true);
		}

	}

	@Override
	public void onKeyPressed(Object source, Object value) {

		if(value!=null &&
			value instanceof KeyEvent )
		{
			KeyEvent evt = (KeyEvent)value;
			int keyCode = evt.getKeyCode();

			if (keyCode == KeyEvent.VK_ENTER || (keyCode == KeyCodes.EXIT)) {
				exitSlideShow();

			} else if (keyCode == KeyEvent.VK_RIGHT) {
				moveToNextSlide();
			} else if (keyCode == KeyEvent.VK_LEFT) {
				moveToPreviousSlide();
			}
		}

	}

	private void moveToPreviousSlide() {

		int currentChapter = getCurrentChapter();

		// Only moves when not on the first chapter; at chapter 0 the key does nothing.
		if (currentChapter > 0) {
			playActivationSound();
			int destinationChapter = currentChapter - 1;
			jumpToMark(destinationChapter);
			doPreviousAnimation(destinationChapter);
		}
	}

	private void playActivationSound() {
		if (ProjectConfig.IS_BINGE_MODE) {
			return;
		}
		SoundFeedback.setSoundEnabled(true);
		SoundFeedback.activateSound();
		SoundFeedback.setSoundEnabled(false);
	}

	@Override
	public Control2 navigateToControl(Control2 control, int opCode) {
		return control;
	}

	protected void doPreviousAnimation(int currentChapter) {
		animateControl(previous);
		if (next != null) {
			// Coming back from the last chapter, next may be hidden, so it is shown again unless
			// this is a single slide.
			if (!next.isVisible()) {
				next.setVisible(!oneslide);
			}
		}
		if(previous != null)
		{
			if (currentChapter == 0) {
				previous.setVisible(false);
			}
		}

		Renderer.getInstance().repaint();
	}

	private void moveToNextSlide() {

		int currentChapter = getCurrentChapter();

		// With 5 marks, chapter 4 is the last one, so the right key does nothing there.
		if (currentChapter < numChapters - 1) {
			playActivationSound();
			int destinationChapter = currentChapter + 1;
			jumpToMark(destinationChapter);
			doNextAnimation(destinationChapter);
		}
	}

	protected void doNextAnimation(int currentChapter) {
		animateControl(next);
		if (previous != null) {
			if (!previous.isVisible()) {
				previous.setVisible(!oneslide);
			}
		}
		if(next != null)
		{
			if (currentChapter == numChapters - 1) {
				next.setVisible(false);
			}
		}

		Renderer.getInstance().repaint();
	}


	/**
	 * Blocks the caller for 100 ms between the selected and unselected repaints.
	 */
	protected void animateControl(Control2 aButton) {
		if (aButton != null) {
			Renderer rnd = Renderer.getInstance();

			aButton.setSelected(true);
			rnd.repaint();
			Delay.sleep(100L);
			aButton.setSelected(false);
			rnd.repaint();
		}
	}

	private void jumpToMark(int destinationChapter) {
		playbackController.skipToMark(destinationChapter);
		// Storing the destination keeps the tick handler from seeing a change and animating a
		// second time; on the PC this stored value is the only chapter source.
		setCurrentStoredChapter(destinationChapter);
	}

	protected void exitSlideShow() {
		playActivationSound();

		animateControl(back);
		BingeMenuHelper.isReady = true;
		StateMachine stateMachine = StateMachine.getInstance();
		// Returns to the main feature if that was the previous state, otherwise to the main menu.
		if ("MAIN_FEATURE".equals(stateMachine.getProperty("previousState"))) {
			stateMachine.changeState("MAIN_FEATURE");
		} else {
			stateMachine.changeState("MAIN_MENU");
		}

	}

	private int getCurrentChapter() {

		int currentChapter = 0;
		if (AppBase.isOnPC) {
			currentChapter = getCurrentStoredChapter();
		} else {

			currentChapter = DeviceInfo.getInstance().getCurrentChapter(true);

			// Any reading above 255 is treated as chapter 0.
			if (currentChapter > 255) {
				currentChapter = 0;
			}

		}
		return currentChapter;
	}

	/**
	 * The getter and setter share one lock for the stored chapter, which both the tick handler and
	 * the key moves read and write.
	 */
	protected synchronized int getCurrentStoredChapter() {
		return currentStoredChapter;
	}

	protected synchronized void setCurrentStoredChapter(int currentStoredChapter) {
		this.currentStoredChapter = currentStoredChapter;
	}

	@Override
	public void onUnload(Object source, Object value) {
		if (chapterChecker != null) {
			chapterChecker.stop();
		}
		chapterChecker = null;

		if (soundsOriginallyEnabled) {
			SoundFeedback.setSoundEnabled(true);
		}

	}

}
