/*
 * Runs a settings page where the user switches sound feedback on or off with two buttons in the
 * "soundButtonContainer" row of setupContainer. The button skins and selection follow
 * SoundFeedback. Left and right keys move between the buttons through navigateToControl, and a
 * left press from any other row closes the menu. toggleSoundButton writes the selected choice back
 * to SoundFeedback. The page also resumes playback and answers stream-type user events by
 * selecting a row and showing a notice. onInit must run before initControls and every other
 * method, because it fills the control fields they use.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class AudioSettingsMenu extends CommentaryMenuController {

	/**
	 * Root container for navigation, returned by getMainContainer; its selected child decides
	 * whether left/right act on the sound buttons.
	 */
	private FeatureList setupContainer;
	private Button btn_sound_on;
	private Button btn_sound_off;

	protected void onInit(Object sender, Object e) {
		super.onInit(sender, e);
		setupContainer = (FeatureList) this.presentation.findControl("setupContainer");
		btn_sound_on = (Button) this.presentation.findControl("soundOn");
		btn_sound_off = (Button) this.presentation.findControl("soundOff");
	}

	protected void initControls() {
		super.initControls();
		// Opacity is set from the current row selection first, then the skins and selection are
		// synced to the real sound state.
		initSoundButtonOpacity();
		updateSoundButton();

		Container2 soundButtonContainer = (Container2) BingeMenuHelper
				.findButtonWithIcon(this.presentation, "soundButtonContainer");
		if (soundButtonContainer != null) {
			soundButtonContainer.setHighlighted(false);
		}
	}

	protected void onKeyPressed(Object sender, Object eventArgs) {
		if (this.presentation.isActive()) {
			KeyEvent e = (KeyEvent) eventArgs;
			// Key code 37 is KeyEvent.VK_LEFT; all other keys, and all keys while the page is
			// inactive, go to the base class unchanged.
			switch (e.getKeyCode()) {
			case 37:
				handleLeftKey();
				// Starts the base class's hold timer so a held left key keeps being handled, not
				// just the first press.
				startHoldTimer(sender, eventArgs);
				break;
			default:
				super.onKeyPressed(sender, eventArgs);
				return;
			}
		} else {
			super.onKeyPressed(sender, eventArgs);
		}
	}

	/**
	 * Closes the menu on left unless the sound-button row is selected, in which case
	 * navigateToControl handles the move between buttons. Does nothing while no control has focus.
	 */
	protected void handleLeftKey() {
		if (this.presentation.getFocusedControl() != null) {
			if (getMainContainer() == null)
				return;

			Control2 c = getMainContainer().getSelectedChild();

			boolean isSoundButtons = false;
			if (c == (Container2) this.presentation.findControl("soundButtonContainer"))
				isSoundButtons = true;

			if (c == null || !isSoundButtons) {
				closeMenu();
			}
		}
	}

	/**
	 * Expects "soundButtonContainer" to exist, since it is used without a null check. Gives the
	 * button for the current state the "activateSkin" skin and selects it, then pulses it: 0.5
	 * opacity, repaint, a 100 ms sleep on the calling thread, then full opacity.
	 */
	protected void updateSoundButton() {
		Sprite sprite;
		Container2 soundButtonContainer = (Container2) this.presentation
				.findControl("soundButtonContainer");

		if (SoundFeedback.isSoundEnabled()) {
			this.btn_sound_on.setSkin("activateSkin");
			btn_sound_off.setSkin("default");
			soundButtonContainer.setSelectedChild(this.btn_sound_on);
			sprite = this.btn_sound_on;
		} else {
			this.btn_sound_on.setSkin("default");
			btn_sound_off.setSkin("activateSkin");
			soundButtonContainer.setSelectedChild(this.btn_sound_off);
			sprite = this.btn_sound_off;
		}

		if (sprite != null) {
			sprite.setOpacity((float) 0.5);
			Renderer.getInstance().repaint();
			BingeMenuHelper.sleep(100);
			sprite.setOpacity((float) 1);
			Renderer.getInstance().repaint();
		}
	}

	/**
	 * When the sound row is selected, the label, background and left arrow are shown. Otherwise
	 * the background is hidden and the arrow made transparent, and the label's opacity is left
	 * unchanged.
	 */
	protected void initSoundButtonOpacity() {

		Control2 control = this.setupContainer.getSelectedChild();
		if (control != null
				&& control.getId().equals("soundButtonContainer")) {

			Sprite containerText = this.presentation.findControl("containerText");
			Sprite sound_bg = this.presentation.findControl("sound_bg");
			Sprite left_arrow_sound = this.presentation.findControl("left_arrow_sound");

			if (containerText != null) {
				containerText.setOpacity((float) 1);
			}
			if (sound_bg != null) {
				sound_bg.setVisible(true);
			}
			if (left_arrow_sound != null) {
				left_arrow_sound.setOpacity((float) 1);
			}
		} else {

			Sprite containerText = this.presentation.findControl("containerText");
			Sprite sound_bg = this.presentation.findControl("sound_bg");
			Sprite left_arrow_sound = this.presentation.findControl("left_arrow_sound");

			if (sound_bg != null) {
				sound_bg.setVisible(false);
			}
			if (left_arrow_sound != null) {
				left_arrow_sound.setOpacity((float) 0);
			}
		}
	}

	protected void resumeEpisode(Object sender, Object eventArgs) {
		SkinLayoutUtils.playEffectAndWait((Control2) sender, sender, eventArgs);

		TransitionUtil.hideScreen(this.presentation);

		// Short-circuit order matters: with a nonzero clock the warnings state is never tried. At
		// time 0 the change to FEATURE_WARNINGS is tried, and MAIN_FEATURE is used only if that
		// change returns false.
		if (Clock.getTime() != 0 || !StateMachine.getInstance().changeState("FEATURE_WARNINGS")) {
			StateMachine.getInstance().changeState("MAIN_FEATURE");

		}
	}

	protected void initMenuParameters() {
		super.initMenuParameters();

		// Opened during the main feature, the sound row and the resume button are hidden both by
		// visibility and by zero opacity.
		if (StateMachine.getInstance().getCurrentState().getStateName()
				.equals("MAIN_FEATURE")) {
			Sprite soundButtonContainer = this.presentation.findControl("soundButtonContainer");
			Sprite resumeEpisode = this.presentation.findControl("resumeEpisode");

			soundButtonContainer.setVisible(false);
			soundButtonContainer.setOpacity((float) 0);

			resumeEpisode.setVisible(false);
			resumeEpisode.setOpacity((float) 0);
		}
	}

	/**
	 * Acts only when the navigation source is setupContainer. On the sound row, left from the off
	 * button selects on, and right from on selects off. Both return the source, so the move is
	 * consumed and the focus stays in the row. Left from on closes the menu and still falls
	 * through to the base navigation. Leaving for another row resets the sound row's selection to
	 * the real state, so an unconfirmed choice is dropped.
	 */
	public Control2 navigateToControl(Control2 source, int navDirection) {
		if (source.getId().equals(setupContainer.getId())) {
			Control2 preSelected = this.setupContainer.getSelectedChild();

			if (preSelected != null
					&& preSelected.getId().equals("soundButtonContainer")) {
				Container2 child = (Container2) preSelected;
				if (navDirection == 37) {
					if (child.getSelectedChild().getId().equals(this.btn_sound_off.getId())) {
						child.setSelectedChild(this.btn_sound_on);
						return source;
					} else {
						closeMenu();
					}
				} else if (navDirection == 39) {
					if (child.getSelectedChild().getId().equals(this.btn_sound_on.getId())) {
						child.setSelectedChild(this.btn_sound_off);
						return source;
					}
				}
			} else {
				Container2 soundButtonContainer = (Container2) BingeMenuHelper
						.findButtonWithIcon(this.presentation, "soundButtonContainer");
				if (soundButtonContainer != null) {
					soundButtonContainer.setSelectedChild(SoundFeedback.isSoundEnabled() ? this.btn_sound_on
							: this.btn_sound_off);
					soundButtonContainer.setHighlighted(false);
				}
			}
		}

		return super.navigateToControl(source, navDirection);
	}

	/**
	 * Returns the sound state the user has picked: false only when the sound row is selected and
	 * its chosen button is not btn_sound_on. From any other row it returns true.
	 */
	protected boolean CheckTargetToggle() {
		boolean state = true;

		Control2 preSelected = this.setupContainer.getSelectedChild();
		if (preSelected != null
				&& preSelected.getId().equals("soundButtonContainer")) {
			Container2 child = (Container2) preSelected;
			if (!child.getSelectedChild().getId().equals(this.btn_sound_on.getId())) {
				state = false;
			}
		}

		return state;
	}

	/**
	 * No-op when the picked state already matches SoundFeedback. Example: sound on and the off
	 * button selected gives false, so sound is disabled, the skins are refreshed, and saving of
	 * the resume state is enabled.
	 */
	protected void toggleSoundButton() {
		boolean state = CheckTargetToggle();

		if (SoundFeedback.isSoundEnabled() == state) {
			return;
		}

		SoundFeedback.setSoundEnabled(state);
		updateSoundButton();
		ResumeStateStore.setSaveEnabled(true);
	}

	public void onUserEvent(Object o, Object eventArgs) {
		// The stream type must be non-null. A "subtitle" event shows the subtitle notice and any
		// other type shows the audio notice. The row selected under the notice is the other
		// stream's button during active playback, or resumeEpisode otherwise. Every event, matched
		// or not, is then passed to the base class.
		if (eventArgs instanceof StreamTypeHolder) {
			String streamType = ((StreamTypeHolder) eventArgs).getStreamType();
			if (streamType.equals("subtitle")) {
				if (BingeMenuHelper.isPlaybackStateActive()) {
					Control2 audioButton = this.presentation.findControl("audioButton");
					this.setupContainer.setSelectedChild(audioButton);
					AppContext app = AppContext.getInstance();
					app.show(AppContext.getInstance().getResource(MenuRegistry.SUBTITLE_NOTICE), null, null,false);
				} else {
					Control2 resumeEpisode = this.presentation.findControl("resumeEpisode");
					this.setupContainer.setSelectedChild(resumeEpisode);
					AppContext app = AppContext.getInstance();
					app.show(AppContext.getInstance().getResource(MenuRegistry.SUBTITLE_NOTICE), null, null,false);
				}
			} else {
				if (BingeMenuHelper.isPlaybackStateActive()) {
					Control2 subtitleButton = this.presentation.findControl("subtitleButton");
					this.setupContainer.setSelectedChild(subtitleButton);
					AppContext app = AppContext.getInstance();
					app.show(AppContext.getInstance().getResource(MenuRegistry.AUDIO_NOTICE), null, null,false);
				} else {
					Control2 resumeEpisode = this.presentation.findControl("resumeEpisode");
					this.setupContainer.setSelectedChild(resumeEpisode);
					AppContext app = AppContext.getInstance();
					app.show(AppContext.getInstance().getResource(MenuRegistry.AUDIO_NOTICE), null, null,false);
				}
			}
		}

		super.onUserEvent(o, eventArgs);
	}

	protected Container2 getMainContainer() {
		return this.setupContainer;
	}

	/**
	 * These hooks have empty bodies here, so on this page they do nothing, and
	 * FindMatchingButtonElseFirstButton always returns null.
	 */
	protected void GenerateControlsInfo() {
	}

	protected void selectFeature_onOK(Object sender, Object e, String BaseState) {

	}

	protected void cancelCommentary_OnOk(Object sender, Object e, String BaseState) {

	}

	protected void selectCommentary_onOK(Object sender, Object e, String State1,
			String State2) {

	}

	protected void Select_ADES_onOK(Object sender, String state1, String state2, Object args) {

	}

	protected Object FindMatchingButtonElseFirstButton(String buttonName) {
		return null;
	}

	protected void oKTheatricalButton_onOK(Object sender, Object e) {

	}

	protected void cancelTheatricalButton_onOK(Object sender, Object e) {

	}

	protected void ResumeMovie_onOK(Object sender, Object e) {

	}

	protected void SwapToAudioMenu() {

	}

	protected void SwapToSubtitleMenu() {

	}

}
