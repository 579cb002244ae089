/*
 * Drives the playback slider overlay: a progress bar, a time readout and a timeline arrow that
 * fade in and out around playback. Rate-change events and key presses ask for a show or hide
 * through two 400 ms delayed timers. A 3000 ms hide timer closes the slider after inactivity, and
 * a 50 ms update timer refreshes the time while it is open. The same class runs a uHear mode: it
 * applies an audio/subtitle change at once, then checks once a second whether media time has
 * passed AppSettings.uHearOffLocation and, if so, restores the subtitle state. A uHearOffLocation
 * of -1 means no uHear session is active. Sound feedback is turned off on init and restored on
 * unload.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Hashtable;

import org.bluray.media.PlaybackMarkEvent;

import com.uni.platform.threed.BaseController;
import com.uni.platform.uhd.ToneMappingBase;

public class PlaybackSliderMenu extends BasePresenter {

  private ProgressBar progress;
  private ArrowButton currentTime;
  private ArrowButton timeline_arrow;
  /**
   * Feature length read from the current state in loadUpControls; it is the divisor for every
   * progress fraction and timeline position.
   */
  private static long featureLengthInSecs;
  private PlaybackState currentState;
  /** The playback listener. */
  private PlaybackListener listener;
  private Renderer drawer;
  /**
   * Start mark minus one, so the first mark reached looks consecutive to it.
   */
  protected int lastMarkNumber = -1;
  protected int endChapterMarkNumber;
  private boolean opened = false;
  private CacheCleaner updateTimer;
  private CacheCleaner delayedHideTimer;
  private CacheCleaner delayedShowTimer;
  private CacheCleaner uHearTimer;
  private CacheCleaner uHearCancelOverrideTimer;
  /**
   * 15 × 10^9, added straight to the media time to set where uHear mode ends.
   */
  private static long FIFTEEN_SECONDS = 15l * 1000 * 1000 * 1000;
  private static final long sliderDuration = 3000;
  private CacheCleaner hideTimer;
  /**
   * Guards disableSounds and restoreSounds, which save and put back the sound setting.
   */
  private boolean soundChangedHere = true;
  AnimationTransaction outTransaction;
  AnimationTransaction inTransaction;
  boolean rateIndicator = false;
  /**
   * Starts at Float.MAX_VALUE so the first rate event always counts as a change.
   */
  private float previousRate = Float.MAX_VALUE;
  /**
   * Time in milliseconds when playback last left pause; used to ignore a pause that follows within
   * 400 ms.
   */
  private long lastPauseTime = 0;
  int lastSelectedSceneFromMenu = 0;
  boolean showSubs = false;
  boolean showAudio = false;

  protected Hashtable mControlGroupsMap = new Hashtable();
  protected Hashtable mControlInfoMap = new Hashtable();

  /**
   * Any running override timer is stopped before it is replaced, so only one is ever live.
   */
  private void initUHearCancelOverrideTimer(long duration) {
    if (uHearCancelOverrideTimer != null) {
      uHearCancelOverrideTimer.stop();
    }

    uHearCancelOverrideTimer = new CacheCleaner("uHearCancelOverrideTimer", duration, 1, false);
    uHearCancelOverrideTimer.start(this.presentation);
  }

  /**
   * Fires once after the start delay and clears OVERRIDE_UHEAR_CANCEL, which startUHearMode set to
   * "YES".
   */
  public void uHearCancelOverrideTimer_onTimerTick(Object sender, Object ignored) {
    StateMachine.getInstance().setProperty("OVERRIDE_UHEAR_CANCEL", "NO");
    closeuHearCancelOverrideTimer();
  }

  public void closeuHearCancelOverrideTimer() {
    synchronized (this) {
      if (uHearCancelOverrideTimer == null) {
        return;
      }
      uHearCancelOverrideTimer.stop();
      uHearCancelOverrideTimer = null;
    }
  }

  private void initUHearTimer(long duration) {
    if (uHearTimer != null) {
      uHearTimer.stop();
    }

    uHearTimer = new CacheCleaner("uHearTimer", duration, 1, false);
    uHearTimer.start(this.presentation);
    // The active flag is cleared when the timer starts.
    UhearSubtitleSync.uhearActive = false;
  }

  /**
   * Restarting the timer re-arms it for another period, which turns the timer into a repeating
   * once-a-second check.
   */
  private void resetUHearTimer() {
    synchronized (this) {
      if (uHearTimer == null) {
        return;
      }

      uHearTimer.stop();
      uHearTimer.start(this.presentation);
    }
  }

  public void uHearTimer_onTimerTick(Object sender, Object ignored) {
    long cancelTime = AppSettings.uHearOffLocation;

    // Ends uHear mode when playback reaches the stored cancel location or another part of the app
    // has set CANCEL_UHEAR to "YES". Otherwise it keeps checking.
    if (playbackController.getMediaTime() >= cancelTime || "YES".equals(
        (String) StateMachine.getInstance().getProperty("CANCEL_UHEAR"))) {
      closeUHearTimer();
      UhearSubtitleSync.restoreSubtitleState();
      StateMachine.getInstance().setProperty("CANCEL_UHEAR", "NO");
      return;
    }

    resetUHearTimer();
  }

  /**
   * Always restores the subtitle state. uHearOffLocation is reset to -1 only when a timer existed,
   * and that reset is what lets startUHearMode begin a new session.
   */
  public void closeUHearTimer() {
    synchronized (this) {
      UhearSubtitleSync.restoreSubtitleState();
      UhearSubtitleSync.clearUhearFlags(2);
      if (uHearTimer != null) {
        uHearTimer.stop();
        uHearTimer = null;
        AppSettings.uHearOffLocation = -1;
      }
      UhearSubtitleSync.uhearActive = false;
    }
  }

  /**
   * A new session starts only when none is active (-1). It sets the cancel point to the current
   * media time plus FIFTEEN_SECONDS, marks the override, arms both one-second timers and applies
   * the stream change. The media time is rewound on every call, including while a session is
   * already running.
   */
  public void startUHearMode() {
    if (AppSettings.uHearOffLocation == -1) {
      // A missing CANCEL_UHEAR property is set to "NO"; an existing "YES" is left in place.
      if (StateMachine.getInstance().getProperty("CANCEL_UHEAR") == null
          || "NO".equals((String) StateMachine.getInstance().getProperty("CANCEL_UHEAR"))) {
        StateMachine.getInstance().setProperty("CANCEL_UHEAR", "NO");
      }
      AppSettings.uHearOffLocation = this.playbackController.getMediaTime() + FIFTEEN_SECONDS;
      StateMachine.getInstance().setProperty("OVERRIDE_UHEAR_CANCEL", "YES");
      /**
       * Audio Subtitle Change occurs immediately but a timer here cancels uHear Mode after 15 Secs
       */
      initUHearTimer(1000);
      UhearSubtitleSync.applyAudioSubtitleChange();
      initUHearCancelOverrideTimer(1000);
    }
    UhearSubtitleSync.rewindMediaTime();
  }

  public boolean isSliderOpened() {
    return opened;
  }

  public void hideTimer_onTimerTick(Object sender, Object eventArgs) {
    requestSliderHide();
  }

  public void updateTimer_onTimerTick(Object sender, Object eventArgs) {
    if (this.isSliderOpened()) {
      updateTimeDisplays();
      drawer.repaint();
    }
  }

  public void slider_onPopUpClosed(Object sender, Object eventArgs) {
    // Reopens the slider after a popup closes, but only while paused.
    if (Math.abs(this.playbackController.getRate()) == 0) {
      requestSliderShow();
    }
  }

  /**
   * A fast hide always runs. A normal hide runs only when the slider is open and the rate is
   * nonzero and below 2. Example: rate 1 hides, rate 0 (paused) or 4 (scan) keeps it shown.
   * Controls are zeroed at once as well as faded. Tone mapping goes back to dynamic unless
   * toneMapping is true.
   */
  protected void hideSlider(boolean fast, boolean toneMapping) {
    synchronized (this) {
      if (fast || (this.isSliderOpened() && Math.abs(this.playbackController.getRate()) < 2.0
          && Math.abs(this.playbackController.getRate()) != 0)) {
        opened = false;
        fadeoutAnimation(fast);

        int count = presentation.controls.size();
        for (int i = 0; i < count; i++) {
          ((Control2) presentation.controls.get(i)).setOpacity(0.0f);
        }

        if (hideTimer != null) {
          hideTimer.stop();
        }
        if (delayedHideTimer != null) {
          delayedHideTimer.stop();
        }

        if (toneMapping == false) {
          ToneMappingBase.getInstance().setToneMappingMode(
              ToneMappingBase.getInstance().getDYNAMICConstant(), ProjectConfig.SliderTransitionTime);
        }
        //Disable 3D on controls closed
        BaseController.getInstance().on3DMenusClosed();
      }
    }
  }

  private void restoreSounds() {
    if (soundChangedHere) {
      SoundFeedback.setSoundEnabled(BingeMenuHelper.isFirstRun);
    }
  }

  /**
   * Cancels any fade-in still running so the two transactions don't fight over opacity.
   */
  private void fadeoutAnimation(boolean fast) {
    showAudio = false;
    showSubs = false;

    if (inTransaction != null)
      inTransaction.cancel();
    Animation fadeout = new Animation(0.2f);
    fadeout.opacity.setRange(1.0f, 0.0f);
    this.outTransaction = new AnimationTransaction();
    this.outTransaction.add(fadeout, presentation.controls);
    this.outTransaction.start(true);

  }

  private void fadeinAnimation() {
    if (outTransaction != null) {
      outTransaction.cancel();
    }

    Animation fadein = new Animation(0.2f);
    fadein.opacity.setRange(1.0f, 1.0f);
    // Gives the animation a copy of the control list rather than the live list.
    ArrayList tmp = new ArrayList(presentation.controls);
    this.inTransaction = new AnimationTransaction();
    this.inTransaction.add(fadein, tmp);
    this.inTransaction.start(false);
  }

  /**
   * Every call restarts the hide timer, even when the slider is already open or the first tier is
   * shown. The full open sequence runs only when both are false: constant tone mapping, the opened
   * flag, a time refresh, the update timer and focus on the mainMenu button.
   */
  public void showSlider() {
    if (outTransaction != null) {
      outTransaction.cancel();
    }

    synchronized (this) {
      //Disable 3D during menu time.
      BaseController.getInstance().on3DMenusOpen(false);
      if (!isSliderOpened() && !BingeMenuHelper.isFirstTierShown()) {
        ToneMappingBase.getInstance().setToneMappingMode(
            ToneMappingBase.getInstance().getCONSTANTConstant(), ProjectConfig.SliderTransitionTime);
        this.opened = true;
        updateControlsToCurrentState();
        if (delayedHideTimer != null) {
          delayedHideTimer.stop();
        }
        if (!updateTimer.isRunning()) {
          updateTimer.start(this.presentation);
        }
        Control2 c = BingeMenuHelper.findButtonWithIcon(this.presentation, "mainMenu");
        if (c != null) {
          this.presentation.setFocusedControl(c);
        }
        fadeinAnimation();
      }
      resetHideTimer();
    }
  }

  /**
   * Stores the current sound setting in BingeMenuHelper.isFirstRun before muting, so restoreSounds
   * can put it back.
   */
  private void disableSounds() {
    if (soundChangedHere) {
      BingeMenuHelper.isFirstRun = SoundFeedback.isSoundEnabled();
      SoundFeedback.setSoundEnabled(false);
    }
  }

  /**
   * The hide is skipped during a scan of rate 2 or more, where the slider stays visible.
   */
  public void delayedHideTimer_onTimerTick(Object sender, Object args) {
    if (Math.abs(this.playbackController.getRate()) < 2) {
      hideSlider(false, false);
    }
  }

  public void delayedShowTimer_onTimerTick(Object sender, Object args) {
    float f = this.playbackController.getRate();

    // Shows the slider only while scanning at |rate| ≥ 2 or while paused.
    if (Math.abs(f) >= 2 || f == 0) {
      showSlider();
      if (this.rateIndicator) {
        this.rateIndicator = false;
      }
    }

  }

  protected void resetHideTimer() {
    if (hideTimer != null) {
      hideTimer.stop();
    }
    // Restarts the inactivity countdown at 3000 ms. Its tick goes through requestSliderHide, so
    // the slider closes about 400 ms after that.
    hideTimer = new CacheCleaner("hideTimer", sliderDuration, -1, false);
    hideTimer.start(this.presentation);
  }


  private void updateControlsToCurrentState() {
    updateTimeDisplays();
  }

  protected void updateTimeDisplays() {
    long currentTimeValue = currentState.getPlaylistMediaTime();
    updateCurrentTimeDisplay(currentTimeValue);

    // Progress is the played fraction: a media time of 300 against a length of 1200 gives 0.25.
    float position = ((float) currentTimeValue) / featureLengthInSecs;
    progress.setProgress(position);
  }

  /**
   * Stream numbers start at 1 and button indexes at 0, so stream 1 maps to button 0.
   */
  protected int getTargetButtonIndexForSelectedStream(int targetStreamNumber) {
    return targetStreamNumber - 1;
  }

  /**
   * The uHear location and the rate history are reset before controls load. Every control starts
   * transparent, so the slider is hidden until showSlider runs.
   */
  public void onInit(Object sender, Object eventArgs) {
    AppSettings.uHearOffLocation = -1;
    previousRate = Float.MAX_VALUE;
    this.opened = false;

    this.presentation.setFocusable(false);
    loadUpControls();
    setUpControlsToInitialState();

    int count = presentation.controls.size();
    for (int i = 0; i < count; i++) {
      ((Control2) presentation.controls.get(i)).setOpacity(0.0f);
    }
    BingeMenuHelper.updateIconVisibility(this.presentation, "mainMenu");

    if (BingeMenuHelper.trailerMode == 2) {
      // Hide the uHear button
      Sprite uHearButton = this.presentation.findControl("uHearButton");
      if (uHearButton != null) {
        uHearButton.setOpacity(0);
        uHearButton.setVisible(false);
      }
    } else if (!ProjectConfig.HAS_UHEAR) {
      // Hide the uHear button and reposition the main menu
      Sprite uHearButton = this.presentation.findControl("uHearButton");
      if (uHearButton != null) {
        uHearButton.setOpacity(0);
        uHearButton.setVisible(false);
        //Now update main menu to be centered where both buttons(uhear and main menu) were
        Sprite mainMenu = this.presentation.findControl("mainMenu");
        if (mainMenu != null) {
          // Moves mainMenu to the midpoint of the two buttons: mainMenu at x=800 and uHear at
          // x=1000 give 900.
          mainMenu.setPositionX((mainMenu.getX() + ((uHearButton.getX() - mainMenu.getX()) / 2)));
        }
      }
    }

    disableSounds();
  }

  public void playbackListener_onRateChangeEvent(Object sender, Object eventArgs) {
    float rate = this.playbackController.getRate();

    // Events that repeat the previous rate are ignored. A rate above 1.5 in magnitude shows the
    // slider and stops the hide timer, so it stays up through the scan. A pause shows it unless it
    // comes within 400 ms of the last resume. Normal speed or ±1.5 hides it.
    if (rate != previousRate) {
      if (Math.abs(rate) > 1.5) {
        requestSliderShow();
        stopHideTimer();
      } else if (rate == 0.0) {
        if ((System.currentTimeMillis() - lastPauseTime) > 400) {
          requestSliderShow();
          rateIndicator = true;
        } else {
          rateIndicator = false;
          delayedShowTimer.stop();
        }
      } else if (rate == 1.0 || Math.abs(rate) == 1.5) {
        if (isSliderOpened()) {
          requestSliderHide();
        }
      }
      // previousRate of 0 means this event leaves pause, so the resume time is stored for the 400
      // ms check.
      if (previousRate == 0) {
        lastPauseTime = System.currentTimeMillis();
      }
      previousRate = rate;
    }

    long cancelTime = AppSettings.uHearOffLocation;
    // A scan past the cancel location ends a pending uHear change right away instead of waiting
    // for the next timer tick.
    if (Math.abs(rate) > 1.5) {
      if (playbackController.getMediaTime() >= cancelTime) {
        if (UhearSubtitleSync.isChangePending()) {
          closeUHearTimer();
        }
      }
    }
  }

  /**
   * Both paths go through the 400 ms delay timers. Stopping the opposite timer first means the
   * latest request wins.
   */
  private void requestSliderHide() {
    delayedShowTimer.stop();
    delayedHideTimer.stop();
    delayedHideTimer.start(this.presentation);
  }

  private void requestSliderShow() {
    delayedHideTimer.stop();
    delayedShowTimer.stop();
    if (!isSliderOpened()) {
      delayedShowTimer.start(this.presentation);
    }
  }

  private void setUpControlsToInitialState() {
    currentState = StateMachine.getInstance().getCurrentState();
    // Needs the main feature to have at least one mark, because the last mark's number is read
    // without a length check.
    lastMarkNumber = currentState.getStartMark() - 1;

    String mainFeature = ((MainFeaturePlayback) StateMachine.getInstance().getState(
        "MAIN_FEATURE")).getMainFeaturePLName();
    Mark[] marks = FeatureHelper.findResource(mainFeature).getMarkInfo();

    this.endChapterMarkNumber = marks[marks.length - 1].number;
    updateControlsToCurrentState();

  }

  public void playbackListener_onMarkReached(Object sender, Object eventArgs) {
    if (DisplayContext.eventExtension) {
      synchronized (this) {
        PlaybackMarkEvent event = (PlaybackMarkEvent) eventArgs;
        int newMarkReached = event.getMark();

        // The first mark after a binge start only resets lastMarkNumber.
        if (BingeMenuHelper.isBingeStarted) {
          BingeMenuHelper.isBingeStarted = false;
          lastMarkNumber = newMarkReached;
        } else {
          float rate = this.playbackController.getRate();

          int mark = event.getMark();

          if (((mark % 2) == 0) && ((mark - lastMarkNumber) != 1)) {
            if ((mark <= endChapterMarkNumber && rate != 0 && rate == 1.0f)) {

            }

          }

          lastMarkNumber = mark;

          // Reaching a mark past the uHear cancel location ends a pending change, the same way the
          // rate-change handler does.
          long cancelTime = AppSettings.uHearOffLocation;
          if (playbackController.getMediaTime() >= cancelTime) {
            if (UhearSubtitleSync.isChangePending()) {
              closeUHearTimer();
            }
          }
        }
      }
    }
  }

  protected ArrowButton cloneTemplateAtCorrectPositionForTime(ArrowButton control,
      long position, String imageId, int zOrder) {
    if (control != null) {
      Image2 im = ResourceHelper.findResource(imageId);
      // The clone's id is the template id plus "_clone" plus the position. It is placed along the
      // bar by the time fraction: half the feature on a 1000-wide bar lands 500 past the bar's
      // left edge.
      ArrowButton b =
          new ArrowButton(new StringBuffer(String.valueOf(control.getId())).append("_clone")
              .append(position).toString(), control.getWidth(), control.getHeight(), im);

      b.setPositionY(control.getPositionY());
      b.setPositionX(
          progress.getAbsoluteX()
              + (int) (((float) position) / featureLengthInSecs * progress.getWidth()));
      b.setZOrder(zOrder);
      this.presentation.addControl(b);
      b.setVisible(true);
      // Takes the slider's current visibility, so a clone added while the slider is hidden stays
      // invisible.
      b.setOpacity(isSliderOpened() ? ((float) 1.0) : ((float) 0.0));
      b.setRenderer(this.drawer);

      drawer.repaint();
      return b;
    }
    return null;
  }

  private void stopHideTimer() {
    if (hideTimer != null) {
      hideTimer.stop();
    }
  }

  protected void updateCurrentTimeDisplay(long position) {
    String newDisplayString = Delay.formatTime(position, false);
    this.currentTime.setText(newDisplayString);

    // Update timeline arrow
    int newX =
        progress.getAbsoluteX()
            + (int) (((float) position) / featureLengthInSecs * progress.getWidth());
    // Subtracting half the arrow's width centres the arrow on the time position.
    this.timeline_arrow.setPositionX(newX - this.timeline_arrow.getWidth() / 2);
  }

  private void loadUpControls() {
    listener = new PlaybackListener("playbackListener");
    this.listener.register(this.presentation);

    progress = (ProgressBar) this.presentation.findControl("progress");
    currentTime = (ArrowButton) this.presentation.findControl("currenttime");
    timeline_arrow = (ArrowButton) this.presentation.findControl("timeline_arrow");
    // The update timer repeats every 50 ms. The show and hide delay timers wait 400 ms and are
    // given 1 where repeating timers are given -1.
    updateTimer = new CacheCleaner("updateTimer", 50, -1, false);
    delayedHideTimer = new CacheCleaner("delayedHideTimer", 400, 1, false);
    delayedShowTimer = new CacheCleaner("delayedShowTimer", 400, 1, false);
    drawer = Renderer.getInstance();
    featureLengthInSecs = StateMachine.getInstance().getCurrentState().getLength();
  }

  public void onPopUpOpening(Object sender, Object eventArgs) {
    hideSlider(true, true);
  }

  public void onUserEvent(Object sender, Object eventArgs) {
    if (eventArgs instanceof EmptyStreamSource) {
      this.presentation.setVisible(false);
    }
  }

  /**
   * Fades out fast, stops the timers and unregisters the playback listener, then restores the
   * sound setting that onInit turned off.
   */
  public void onUnload(Object sender, Object eventArgs) {
    synchronized (this) {
      fadeoutAnimation(true);
      if (hideTimer != null) {
        hideTimer.stop();
      }
      if (updateTimer != null) {
        updateTimer.stop();
      }
      if (delayedHideTimer != null) {
        delayedHideTimer.stop();
      }
      if (listener != null) {
        listener.unregister();
        listener = null;
      }
      restoreSounds();
    }
  }

  /**
   * Pulses the pressed control at half opacity. It blocks the calling thread for 500 ms in total,
   * two 250 ms sleeps.
   */
  protected void doActivationEffect(Object sender, Object eventArgs) {
    Control2 control = (Control2) sender;
    // pulsate the control
    control.setOpacity((float) 0.5);

    // refresh the display
    Renderer.getInstance().repaint();
    Delay.sleep(250);
    control.setOpacity(1.0f);
    Renderer.getInstance().repaint();
    Delay.sleep(250);
  }

  protected void mainMenuButtonPressed(Object sender, Object eventArgs) {
    if (!"MAIN_FEATURE".equals(StateMachine.getInstance().getCurrentState().getStateName())) {
      return;
    }

    // Any pending uHear change is undone and its cancel location cleared before leaving for the
    // main menu.
    if (UhearSubtitleSync.isChangePending()) {
      AppSettings.uHearOffLocation = -1;
      UhearSubtitleSync.restoreSubtitleState();
    }
    UhearSubtitleSync.clearUhearFlags(3);

    doActivationEffect(sender, eventArgs);
    StateMachine.getInstance().changeState("MAIN_MENU");
  }

  public void mainMenu_onOK(Object sender, Object eventArgs) {
    // Presses are ignored while the slider is hidden and its buttons are transparent.
    if (!isSliderOpened()) {
      return;
    }
    mainMenuButtonPressed(sender, eventArgs);
  }

  public void mainMenu_icon_onOK(Object sender, Object eventArgs) {
    mainMenu_onOK(sender, eventArgs);
  }

  public void uHearButton_onOK(Object sender, Object eventArgs) {
    if (!isSliderOpened()) {
      return;
    }

    // uHear mode starts before the pulse, and the hide timer is restarted so the slider stays up
    // after the press.
    startUHearMode();
    doActivationEffect(sender, eventArgs);
    resetHideTimer();
  }

  public void slider_onKeyPressed(Object sender, Object data) {
    onKeyPressed(sender, data);
  }

  public void onKeyPressed(Object sender, Object data) {
    int keyCode = ((KeyEvent) data).getKeyCode();

    // when slider opened, DOWN key will always close the slider
    if (isSliderOpened() && keyCode == 40) {
      hideSlider(true, false);
    } else if (!isSliderOpened() && keyCode == 38
        && !ProjectConfig.IS_BINGE_MODE) {
      showSlider();
    }

    if (this.isSliderOpened()) {
      if (keyCode == 37 || keyCode == 39) {
        resetHideTimer();
      }
    }

    // The uHear key works without the slider open, but only when trailerMode is 1 and the project
    // has uHear.
    if (keyCode == KeyCodes.UHEAR_KEY && BingeMenuHelper.trailerMode == 1
        && ProjectConfig.HAS_UHEAR) {
      startUHearMode();
    }
  }

  protected void GenerateControlsInfo() {

  }
}
