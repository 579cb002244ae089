package unnamed;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Set;

/**
 * All state is static and shared by every caller. The cut lists, cached cut times and the current
 * feature name live for the whole program.
 */
public final class FeatureHelper {

  /* ==========================================
   * Cut time storage
   * ========================================== */

  /**
   * Cut times for the main feature resource (in nanoseconds).
   */
  private static long[] mainCutTimes;

  /**
   * Cut times for the extended feature resource (in nanoseconds).
   */
  private static long[] extendedCutTimes;

  /**
   * Timecodes of the cuts in the main feature.
   */
  public static ArrayList mainCutNames;

  /**
   * Timecodes of the cuts in the extended feature.
   */
  public static ArrayList extendedCutNames;

  /**
   * Flags indicating whether each cut is a "matching" cut.
   * "1" = matching cut, translated 1:1 between both features.
   */
  public static ArrayList matchingCuts;

  public static long featureDuration = 3594L;

  /* ==========================================
   * Constants
   * ========================================== */

  /**
   * File path to the main cuts list.
   */
  private static String allCutsPath = AppBase.RESOURCES_PATH + "all_cuts.txt";

  /**
   * File path to the shared cuts list.
   */
  private static String sharedCutsPath = AppBase.RESOURCES_PATH + "shared_cuts.txt";

  /* ==========================================
   * State
   * ========================================== */

  /**
   * Currently active feature name.
   */
  private static String currentFeatureName = null;

  /**
   * Whether a feature transition is in progress.
   */
  private static boolean transitioning = false;

  public static int selectedIndex = -1;

  /* ==========================================
   * Time utilities
   * ========================================== */

  /**
   * Returns the current playlist media time.
   *
   * @return current media time, or 0 if there is no current state
   */
  public static long getMediaTime() {
    PlaybackState currentState = StateMachine.getInstance().getCurrentState();
    // Returns 0 when no state is active, the same as the start of the playlist.
    return currentState != null ? currentState.getPlaylistMediaTime() : 0L;
  }

  /* ==========================================
   * Cut loading and application
   * ========================================== */

  /**
   * Loads the main and shared cut files, then applies them to resources.
   */
  public static void loadCuts() {
    mainCutNames = new ArrayList();
    extendedCutNames = new ArrayList();
    matchingCuts = new ArrayList();

    // The lists are emptied first, then both files add to them in this order. applyCutsToResources
    // runs only after both files are read.
    loadCutsFile(allCutsPath, false);
    loadCutsFile(sharedCutsPath, true);

    applyCutsToResources();
  }

  /**
   * Transfers the loaded cut data into the AppSettings resource arrays.
   */
  public static void applyCutsToResources() {
    AppSettings.cuts_MainFeature = new String[mainCutNames.size()];
    AppSettings.cuts_ExtendedFeature = new String[extendedCutNames.size()];
    AppSettings.cuts_Matching = new int[matchingCuts.size()];

    // The loop length comes from mainCutNames. The extended and matching lists must have at least
    // as many entries, and each matching entry must parse as an int, or this throws.
    for (int i = 0; i < mainCutNames.size(); i++) {
      AppSettings.cuts_MainFeature[i] = (String) mainCutNames.get(i);
      AppSettings.cuts_ExtendedFeature[i] = (String) extendedCutNames.get(i);
      AppSettings.cuts_Matching[i] = Integer.parseInt((String) matchingCuts.get(i));
    }
  }

  /**
   * Parses a cut file and populates the corresponding data lists.
   *
   * @param filePath         the file to read
   * @param isSharedCutsFile true for the shared cuts file
   */
  public static void loadCutsFile(String filePath, boolean isSharedCutsFile) {
    try {
      // Read and parse errors are printed, not thrown. A failed file adds nothing, and loading
      // goes on with the other file.
      FileHelper.readTable(
          filePath,
          new CutsLineHandler(isSharedCutsFile),
          "=",
          false);
    } catch (IOException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /* ==========================================
   * Cut time translation
   * ========================================== */

  /**
   * Translates a time position from one resource's timeline to another's.
   *
   * When cuts are valid and both resources are non-null, the method uses
   * the cut points to map the time through corresponding segments in each
   * resource. Segments designated as "matching" cuts are translated 1:1,
   * while all other segments scale proportionally between the two resources.
   *
   * Without cut points the time is scaled by the ratio of the two resources'
   * durations; when the cut data is unavailable the time is returned unchanged.
   *
   * @param sourceTime     time position in the source resource's timeline
   * @param sourceResource the resource providing the time reference
   * @param targetResource the resource to translate into
   * @param hasCutPoints   false forces ratio-based translation only
   * @return translated time in the target resource's timeline
   */
  public static long translateTime(long sourceTime,
                                   Playlist sourceResource,
                                   Playlist targetResource,
                                   boolean hasCutPoints) {
    try {
      if (!hasCutPoints) {
        // Any exception here, such as a null resource, gives 0 rather than the source time.
        return (long) (sourceTime * (targetResource.getDuration() / sourceResource.getDuration()));
      }
    } catch (Exception e) {
      return 0L;
    }

    long result = 0;

    // Only the first call that finds cut names fills each array. A later loadCuts does not refresh
    // the cached times.
    init();

    long[] sourceCuts = null;
    long[] targetCuts = null;

    // The direction is chosen from the current main feature, not from the resources passed in.
    // With only one feature both arrays stay null, and the check below returns the time unchanged.
    if (ProjectConfig.HAS_2_FEATURES
        && getMainFeatureName().equals(ProjectConfig.FEATURE_1)) {
      sourceCuts = mainCutTimes;
      targetCuts = extendedCutTimes;
    } else if (ProjectConfig.HAS_2_FEATURES) {
      sourceCuts = extendedCutTimes;
      targetCuts = mainCutTimes;
    }

    try {
      // Cut lists of different lengths cannot be paired segment by segment, so the time passes
      // through unchanged.
      if (sourceResource == null || sourceCuts == null
          || targetResource == null || targetCuts == null
          || sourceCuts.length != targetCuts.length) {
        return sourceTime;
      }

      // Segment i is the half-open range [sourceCuts[i], sourceCuts[i + 1]). Empty cut arrays skip
      // the loop and return 0.
      for (int i = 0; i < sourceCuts.length; i++) {
        // Any time not caught by an earlier segment reaches this branch, including every time past
        // the last cut. Its offset from the last cut is carried over 1:1.
        if (i == sourceCuts.length - 1) {
          long tailOffset = sourceTime - sourceCuts[i];
          return targetCuts[i] + tailOffset;
        }

        if (sourceTime < sourceCuts[i] || sourceTime >= sourceCuts[i + 1]) {
          continue;
        }

        long sourceSegment = sourceCuts[i + 1] - sourceCuts[i];
        long targetSegment = targetCuts[i + 1] - targetCuts[i];
        long offsetInSegment = sourceTime - sourceCuts[i];

        // Worked example in seconds: source segment 100..160, target segment 110..200, source time
        // 130. A matching cut gives 130 - 100 + 110 = 140. Otherwise the ratio is 30 / 60 = 0.5
        // and the result is 90 * 0.5 + 110 = 155.
        if (isMatchingCut(sourceResource, targetResource, i)) {
          result = offsetInSegment + targetCuts[i];
        } else if (sourceSegment == 0) {
          result = targetCuts[i];
        } else {
          // The product is computed in float, so the result is only as exact as float precision
          // allows over the target segment length. Nanosecond values lose some of their low
          // digits.
          float ratio = (float) offsetInSegment / sourceSegment;
          result = (long) (targetSegment * ratio) + targetCuts[i];
        }

        // The clamps keep the result inside the target segment. They matter for matching cuts,
        // where a 1:1 offset can run past a shorter target segment.
        if (result > targetCuts[i + 1]) {
          result = targetCuts[i + 1];
        }
        if (result < targetCuts[i]) {
          result = targetCuts[i];
        }
        break;
      }

      return result;
    } catch (Exception e) {
      // A failure during the segment walk gives 0, not the source time.
      return 0;
    }
  }

  /**
   * Checks whether the cut at the given index is flagged as a matching cut
   * for the two specified resources.
   */
  private static boolean isMatchingCut(Playlist resourceA, Playlist resourceB, int cutIndex) {
    if (resourceA != null
        && resourceB != null
        && AppSettings.cuts_Matching != null
        && cutIndex >= 0
        && cutIndex < AppSettings.cuts_Matching.length) {
      return AppSettings.cuts_Matching[cutIndex] == 1;
    }
    return false;
  }

  /**
   * Lazily parses and caches cut time arrays on first call.
   */
  private static void init() {
    Playlist mainResource = findResource(ProjectConfig.FEATURE_1);
    Playlist extendedResource = findResource(ProjectConfig.FEATURE_2);

    if (mainCutTimes == null && AppSettings.cuts_MainFeature != null) {
      mainCutTimes = new long[AppSettings.cuts_MainFeature.length];

      for (int i = 0; i < AppSettings.cuts_MainFeature.length; i++) {
        // The in-time is divided by 1.001 and then subtracted from the timecode seconds.
        // computeCutSeconds has already scaled those seconds by 1001/1000. Example: 01:00:10:00
        // gives 3610 * 1.001 = 3613.61 s. With a start of 3600 s that leaves 13.61, which rounds
        // to 14 s, or 14,000,000,000 ns.
        mainCutTimes[i] = parseCutTime(
            AppSettings.cuts_MainFeature[i],
            mainResource.getInTime() / 1.001f);
      }
    }

    // This only skips the extended array. The main array above is filled or kept on its own.
    if (extendedCutTimes != null
        || AppSettings.cuts_ExtendedFeature == null) {
      return;
    }

    extendedCutTimes = new long[AppSettings.cuts_ExtendedFeature.length];

    for (int i = 0; i < AppSettings.cuts_ExtendedFeature.length; i++) {
      extendedCutTimes[i] = parseCutTime(
          AppSettings.cuts_ExtendedFeature[i],
          extendedResource.getInTime() / 1.001f);
    }
  }

  /**
   * Parses a timecode string and converts it to nanoseconds,
   * aligned to the resource's start time.
   */
  private static long parseCutTime(String timecode, float resourceStartTime) {
    // Cut times are whole seconds: 24 fps, divisor 1001, and no noDropFrame flag, so the 1001/1000
    // scaling always applies here.
    int roundedSeconds = roundedCutTime(timecode, resourceStartTime, 24, 1001, false);
    return 1000000000L * roundedSeconds;
  }

  /**
   * Returns the cut time as an integer (rounded seconds).
   */
  private static int roundedCutTime(String timecode,
                                    float resourceStartTime,
                                    int fps,
                                    int divisor,
                                    boolean noDropFrame) {
    return Math.round(
        cutTimeOffset(timecode, resourceStartTime, fps, divisor, noDropFrame));
  }

  /**
   * Returns the cut time relative to the resource start time (in seconds).
   */
  private static float cutTimeOffset(String timecode,
                                     float resourceStartTime,
                                     int fps,
                                     int divisor,
                                     boolean noDropFrame) {
    // The result is negative for a timecode earlier than the start time.
    return parseCutTimecode(timecode, fps, divisor, noDropFrame) - resourceStartTime;
  }

  /**
   * Parses an HH:MM:SS:FF timecode string into seconds.
   */
  private static float parseCutTimecode(String timecode, int fps, int divisor, boolean noDropFrame) {
    int hours = 0;
    int minutes = 0;
    int seconds = 0;
    int frames = 0;

    StringReader reader = new StringReader(timecode);
    StreamTokenizer tokenizer = new StreamTokenizer(reader);

    try {
      // Parse "HH:"
      tokenizer.nextToken();
      // Each field is read as a pair of tokens: the number, then the ':' after it, which is an
      // ordinary character. An ordinary character or end of input leaves nval untouched, so nval
      // still holds the number when read. A string with fewer fields leaves its last number in
      // nval, and that value fills the remaining fields.
      tokenizer.nextToken();
      hours = (int) tokenizer.nval;

      // Parse "MM:"
      tokenizer.nextToken();
      tokenizer.nextToken();
      minutes = (int) tokenizer.nval;

      // Parse "SS:"
      tokenizer.nextToken();
      tokenizer.nextToken();
      seconds = (int) tokenizer.nval;

      // Parse "FF"
      tokenizer.nextToken();
      tokenizer.nextToken();
      frames = (int) tokenizer.nval;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return computeCutSeconds(hours, minutes, seconds, frames, fps, divisor, noDropFrame);
  }

  /**
   * Converts HH:MM:SS:FF components into total seconds.
   */
  private static float computeCutSeconds(int hours, int minutes, int seconds,
                                         int frames, int fps, int divisor, boolean noDropFrame) {
    float totalSeconds =
        ((hours * 60 + minutes) * 60) + seconds + Math.round((float) frames / fps);

    // This amounts to "unless fps is 30 and noDropFrame is set". With divisor 1001, 3600 s becomes
    // 3603.6 s.
    if ((fps == 30 && !noDropFrame) || (fps != 30)) {
      totalSeconds *= (divisor / 1000f);
    }

    return totalSeconds;
  }

  /* ==========================================
   * Feature adjusted media time
   * ========================================== */

  /**
   * Adjusts the media time when switching between the main feature and
   * an alternate feature.
   *
   * Only translates the time if the target feature differs from the
   * current main feature and the media time is positive. If the
   * BingeMenuHelper reset flag is set, it is cleared and the media time is
   * reset to zero instead.
   *
   * @param targetFeatureName the feature being switched to
   */
  public static void adjustMediaTimeForFeature(String targetFeatureName) {
    String currentMainFeature = getMainFeatureName();

    // Nothing is translated when the feature does not change or playback has not started.
    if (currentMainFeature.equals(targetFeatureName)
        || Clock.getMediaTime() <= 0) {
      return;
    }

    // The flag is used once: it is cleared here and the switch starts from 0 instead of a
    // translated time.
    if (BingeMenuHelper.isEnabled) {
      BingeMenuHelper.isEnabled = false;
      Clock.setMediaTime(0L);
      return;
    }

    Playlist currentResource = findResource(getMainFeatureName());
    Playlist targetResource = findResource(targetFeatureName);
    long translatedTime = translateTime(Clock.getMediaTime(), currentResource, targetResource, true);

    Clock.setMediaTime(translatedTime);
    // The clock and the stored "mediaTime" are both set, so they hold the same value.
    StateMachine.getInstance().setValue("mediaTime", new Long(translatedTime));
  }

  /* ==========================================
   * Resource lookup
   * ========================================== */

  /**
   * Finds a resource by name with locale/region fallback.
   *
   * Lookup order when the region type is not 1:
   *   1. name_intl + language + _ + region
   *   2. name_intl + language
   *   3. name_intl
   *   4. name
   *
   * Otherwise goes straight to step 4. When the BingeMenuHelper transition flag
   * is set, "_eng" is used as the language.
   *
   * @param baseName the base feature name
   * @return the resource, or null if not found
   */
  public static Playlist findResource(String baseName) {
    // Like the "_eng" fallback, the menu language is appended as is, with no separator added.
    String languageSuffix = BingeMenuHelper.isTransitioning
        ? "_eng"
        : AppSettings.currentMenuLanguage;

    // Region type 1 skips every "_intl" variant and uses the plain name only.
    if (TrackLanguageManager.getRegionType() != 1) {
      Playlist resource = ResourceIndex.getInstance().findByName(
          baseName + "_intl" + languageSuffix + "_" + AppSettings.currentMenuRegion);
      if (resource != null) {
        return resource;
      }

      resource = ResourceIndex.getInstance().findByName(
          baseName + "_intl" + languageSuffix);
      if (resource != null) {
        return resource;
      }

      resource = ResourceIndex.getInstance().findByName(baseName + "_intl");
      if (resource != null) {
        return resource;
      }
    }

    return ResourceIndex.getInstance().findByName(baseName);
  }

  /**
   * Finds a PCOM variant of a resource.
   *
   * For "_DV" resources: strips the "_DV" suffix and appends "_PCOM_DV".
   * For all others: appends "_PCOM".
   *
   * @param baseName the base resource name
   * @return the PCOM resource, or null if not found
   */
  public static Playlist findPcomResource(String baseName) {
    Playlist resource = findResource(baseName);
    // The PCOM name is built from the resolved name, so an "_intl" or language variant keeps that
    // part.
    String resolvedName = resource.getName();

    if (resolvedName.endsWith("_DV")) {
      // Three characters is the length of "_DV".
      String nameWithoutSuffix = resolvedName.substring(0, resolvedName.length() - 3);
      return ResourceIndex.getInstance().findByName(nameWithoutSuffix + "_PCOM_DV");
    }

    return ResourceIndex.getInstance().findByName(resolvedName + "_PCOM");
  }

  /**
   * Finds the playlist with exactly this name, or null.
   */
  public static Playlist findPlaylist(String name) {
    return ResourceIndex.getInstance().findByName(name);
  }

  public static Playlist getPlaylist(String name) {
    return findPlaylist(name);
  }

  /* ==========================================
   * Feature selection
   * ========================================== */

  public static void setFeature(String featureName, boolean setTitle) {
    selectFeature(featureName, setTitle);
  }

  public static String getCurrentFeature() {
    return getMainFeatureName();
  }

  public static String getFeatureName(short playlistId) {
    return getPlayListNameById(playlistId);
  }

  public static boolean isSameFeature(String baseFeatureName, String resourceName) {
    return isFeatureVariant(baseFeatureName, resourceName);
  }

  public static void setDefaultFeature(String featureName) {
    setDefaultFeatureName(featureName);
  }

  public static void startFeature(Object selectedButton, Object transitionData, boolean activateContainer) {
    onFeatureSelected(selectedButton, transitionData, activateContainer);
  }

  public static void playFeature(Object button, Object transitionData, Button previousButton) {
    switchFeatureWithDisc(button, transitionData, previousButton);
  }

  public static void playMainFeature(Object button, Object transitionData) {
    restartMainFeature();
  }

  public static void gotoTopMenu() {
    returnToMainMenu();
  }

  // the resume pop-up's resume button: plays the feature on from its resume point
  public static void resumeEpisode() {
    resumeMainFeature();
  }

  /**
   * Selects a feature resource and sets the title based on 3D compatibility.
   *
   * @param featureName the feature resource name
   * @param setTitle    true to configure the title requirement
   */
  public static void selectFeature(String featureName, boolean setTitle) {
    currentFeatureName = featureName;
    Playlist resource = findResource(featureName);
    // The current name is stored before the lookup. The playlist id is narrowed to short for the
    // clock.
    Clock.setFeaturePlaylist((short) resource.getId());

    if (setTitle) {
      PlaybackState mainFeatureState = StateMachine.getInstance().getState("MAIN_FEATURE");
      boolean use3DTitle = !ProjectConfig.IS_UHD
          && ProjectConfig.MOVIE_HAS_3D
          && (ProjectConfig.CAN_PLAY_3D || AppBase.isOnPC);

      // Title 5 is required when 3D can be shown and the disc is not UHD; otherwise title 1.
      mainFeatureState.setRequiredTitle(use3DTitle ? 5 : 1);
    }
  }

  /**
   * Returns the current feature name, initializing from state if needed.
   */
  public static String getMainFeatureName() {
    // With two features the name is read from the state once, and later calls return the cached
    // value. With one feature it is read again on every call.
    if (ProjectConfig.HAS_2_FEATURES) {
      if (currentFeatureName == null) {
        MainFeaturePlayback state = (MainFeaturePlayback)
            StateMachine.getInstance().getState("MAIN_FEATURE");

        if (state != null) {
          // Each read from the state may also set required title 5 as a side effect.
          if (ProjectConfig.MOVIE_HAS_3D
              && (ProjectConfig.CAN_PLAY_3D || AppBase.isOnPC)) {
            state.setRequiredTitle(5);
          }
          currentFeatureName = state.getMainFeaturePLName();
        }
      }
    } else {
      MainFeaturePlayback state = (MainFeaturePlayback)
          StateMachine.getInstance().getState("MAIN_FEATURE");

      if (state != null) {
        if (ProjectConfig.MOVIE_HAS_3D
            && (ProjectConfig.CAN_PLAY_3D || AppBase.isOnPC)) {
          state.setRequiredTitle(5);
        }
        currentFeatureName = state.getMainFeaturePLName();
      }
    }

    return currentFeatureName;
  }

  /**
   * Handles feature selection from the main menu.
   *
   * Selects the feature, runs the playback setup for the first or second
   * feature, then finishes the UI transition.
   *
   * @param selectedButton    the button that was selected
   * @param transitionData    animation/transition data
   * @param activateContainer whether to play the button activation effect first
   */
  public static void onFeatureSelected(Object selectedButton, Object transitionData, boolean activateContainer) {
    Button button = (Button) selectedButton;
    String featureId = button.getId();

    selectFeature(featureId, true);

    if (ProjectConfig.HAS_2_FEATURES) {
      if (featureId.equals(ProjectConfig.FEATURE_1)) {
        ChapterMarkLoader.restoreFeature1Chapters();
      } else {
        ChapterMarkLoader.restoreFeature2Chapters();
      }
    }

    finishFeatureSwitchSimple(button, transitionData, activateContainer);
  }

  /**
   * Finishes a feature switch.
   *
   * Updates the button states when the selection changed, refreshes the
   * active screen, remembers the previous state and enters the main feature.
   *
   * @param button         the activated button
   * @param transitionData animation data
   * @param previousButton the previously selected button
   */
  private static void finishFeatureSwitch(Button button,
                                          Object transitionData,
                                          Button previousButton) {
    // Button looks are swapped only when the selection actually changed.
    if (!button.getId().equals(previousButton.getId())) {
      SkinLayoutUtils.activateState(button);
      SkinLayoutUtils.defaultState(previousButton);
    }

    BingeMenuHelper.waitForBingeMark(10);
    TransitionUtil.switchToScreen(AppContext.getInstance().getActiveScreen());

    // previousState is recorded only when leaving the feature or the main menu.
    String stateName = StateMachine.getInstance().getCurrentState().getStateName();

    if ("MAIN_FEATURE".equals(stateName) || "MAIN_MENU".equals(stateName)) {
      StateMachine.getInstance().setValue("previousState", stateName);
    }

    // FEATURE_WARNINGS is tried only on a fresh start at media time 0. If the time is not 0, or
    // that state cannot be entered, the feature starts directly.
    if (Clock.getMediaTime() != 0 || !StateMachine.getInstance().enterState("FEATURE_WARNINGS")) {
      StateMachine.getInstance().enterState("MAIN_FEATURE");
    }
  }

  /**
   * Finishes a feature switch (simple variant) with optional animation.
   * Updates state and enters the main feature.
   *
   * @param button          the activated button
   * @param transitionData  animation data
   * @param applyState      true to play the activation effect and wait before switching
   */
  private static void finishFeatureSwitchSimple(Button button,
                                                Object transitionData,
                                                boolean applyState) {
    if (applyState) {
      SkinLayoutUtils.playEffect(button, button, transitionData, false);
      SkinLayoutUtils.markActive(button);
      // This gives the activation effect 350 ms before the state changes.
      BingeMenuHelper.sleep(350L);
    }

    String stateName = StateMachine.getInstance().getCurrentState().getStateName();

    if ("MAIN_FEATURE".equals(stateName) || "MAIN_MENU".equals(stateName)) {
      StateMachine.getInstance().setValue("previousState", stateName);
    }

    // Same rule as in finishFeatureSwitch: warnings only at media time 0, otherwise the feature
    // directly.
    if (Clock.getMediaTime() != 0 || !StateMachine.getInstance().enterState("FEATURE_WARNINGS")) {
      StateMachine.getInstance().enterState("MAIN_FEATURE");
    }
  }

  /* ==========================================
   * Feature defaults and state
   * ========================================== */

  /**
   * Sets both the current and default feature name.
   */
  public static void setDefaultFeatureName(String featureName) {
    currentFeatureName = featureName;
    ProjectConfig.FEATURE_NAME_DEFAULT = featureName;
  }

  /**
   * Returns whether a feature transition is in progress.
   */
  public static boolean isTransitioning() {
    return transitioning;
  }

  /**
   * Sets the transitioning flag.
   */
  public static void setTransitioning(boolean value) {
    transitioning = value;
  }

  /**
   * Determines if a resource name is a variant of the given feature.
   * Matches against base, _DV, _intl, and _intl_DV forms.
   */
  public static boolean isFeatureVariant(String baseFeatureName, String resourceName) {
    // Only these four exact names match. A name with a language or region after "_intl" does not.
    return baseFeatureName.equals(resourceName)
        || (baseFeatureName + "_DV").equals(resourceName)
        || (baseFeatureName + "_intl").equals(resourceName)
        || (baseFeatureName + "_intl_DV").equals(resourceName);
  }

  /**
   * Looks up a playlist name by its ID.
   *
   * @param playlistId the numeric playlist identifier
   * @return the playlist name, or null if not found
   */
  public static String getPlayListNameById(int playlistId) {
    // Only the first disc's playlists are searched, and the first matching id wins.
    PlayListEntry[] playlists = DiscBinaryHolder.objFromBin.Disc[0].PlayList;

    for (int i = 0, len = playlists.length; i < len; i++) {
      if (playlists[i].id == playlistId) {
        return playlists[i].name;
      }
    }

    return null;
  }

  /* ==========================================
   * Playback state helpers
   * ========================================== */

  /**
   * Checks whether the current state is a VAM state.
   */
  public static boolean isVamState() {
    String stateName = StateMachine.getInstance().getCurrentState().getStateName();
    return "VAM".equals(stateName) || "VAM_PLAYALL".equals(stateName);
  }

  /**
   * Checks whether the current state is the main feature state.
   */
  public static boolean isMainFeatureState() {
    return "MAIN_FEATURE".equals(StateMachine.getInstance().getCurrentState().getStateName());
  }

  /**
   * Returns to the main menu, resetting media time, navigation, and
   * subtitle state.
   */
  public static void returnToMainMenu() {
    // The stored media time is set to 0 before the return, so the menu does not resume the old
    // position.
    StateMachine.getInstance().setValue("mediaTime", new Long(0L));
    BingeMenuHelper.resetNavigation();
    ResumeStateStore.clearResumeFiles();
    Clock.setPlaybackActive(false);
    StateMachine.getInstance().returnToState("MAIN_MENU");
  }

  /**
   * Starts the main feature.
   * Handles 3D display requirements and feature warnings.
   */
  public static void restartMainFeature() {
    Clock.setPlaybackActive(true);
    Clock.setResumeEnabled(true);
    MediaManager.getInstance().setRate(1.0F);
    ResumeStateStore.clearResumeFiles();

    boolean needs3DHardware = !ProjectConfig.IS_UHD
        && ProjectConfig.MOVIE_HAS_3D
        && !ProjectConfig.CAN_PLAY_3D;

    if (needs3DHardware) {
      StateMachine.getInstance().enterState("ERROR_3D_CARD");
    } else if (Clock.getMediaTime() != 0 || !StateMachine.getInstance().enterState("FEATURE_WARNINGS")) {
      StateMachine.getInstance().enterState("MAIN_FEATURE");
    }
  }

  /* ==========================================
   * Menu state management
   * ========================================== */

  /**
   * Resets all menu states, subtitles, audio, and position back to defaults.
   * Handles sound configuration for non-UHD discs.
   *
   * @param transitionData  not used
   * @param targetState     not used
   */
  public static void resetMenuState(Object transitionData, Object targetState) {
    // Reset pre-menu warning state
    PlaybackState preMenuState = StateMachine.getInstance().getState("PRE_MENU_WARNING");
    if (preMenuState != null) {
      preMenuState.resetState();
    }

    // Reset forced trailer state
    PlaybackState trailerState = StateMachine.getInstance().getState("FORCED_TRAILER");
    if (trailerState != null) {
      trailerState.resetState();
    }

    // Handle sound for non-UHD discs
    if (!ProjectConfig.IS_UHD) {
      SoundFeedback.setSoundEnabled(false);
    }

    VamSandbox.clearSandboxFlag();
    ResumeStateStore.resetResumeDefaults();

    if (ProjectConfig.IS_MOD_DISC) {
      Clock.setModDiscMode(true);
    }

    Clock.setPlaybackActive(true);
    StateMachine.getInstance().setValue("subsSet", null);
    StateMachine.getInstance().setValue("audioSet", null);

    // Reset position and media time
    PlaybackState mainFeatureState = (MainFeaturePlayback) StateMachine.getInstance().getState("MAIN_FEATURE");
    // The main feature state takes its position as a map keyed by "mediaTime".
    HashMap positionData = new HashMap();
    positionData.put("mediaTime", new Long(0L));
    mainFeatureState.setMediaTime(positionData);

    StateMachine.getInstance().enterState("MENU_SELECTOR_STATE");
  }

  /* ==========================================
   * Feature switching
   * ========================================== */

  /**
   * Switches to a different feature, carrying the media time over.
   *
   * @param button          the button that was pressed
   * @param transitionData  animation data
   * @param previousButton  the previously selected button
   */
  public static void switchFeatureWithDisc(Object button,
                                           Object transitionData,
                                           Button previousButton) {
    Button targetButton = (Button) button;
    String featureId = targetButton.getId();

    // This must run before selectFeature. translateTime picks the cut direction from the current
    // feature, which selectFeature replaces.
    adjustMediaTimeForFeature(featureId);
    selectFeature(featureId, false);

    if (ProjectConfig.HAS_2_FEATURES) {
      if (featureId.equals(ProjectConfig.FEATURE_1)) {
        ChapterMarkLoader.restoreFeature1Chapters();
      } else {
        ChapterMarkLoader.restoreFeature2Chapters();
      }
    }

    finishFeatureSwitch(targetButton, transitionData, previousButton);
  }

  /**
   * Switches to a named feature without triggering UI feedback.
   *
   * @param featureName    the target feature resource name
   * @param transitionData animation data
   * @param applyState     passed on to finishFeatureChange
   */
  public static void switchFeatureByName(String featureName,
                                         Object transitionData,
                                         boolean applyState) {
    selectFeature(featureName, true);

    if (ProjectConfig.HAS_2_FEATURES) {
      if (featureName.equals(ProjectConfig.FEATURE_1)) {
        ChapterMarkLoader.restoreFeature1Chapters();
      } else {
        ChapterMarkLoader.restoreFeature2Chapters();
      }
    }

    finishFeatureChange(transitionData, applyState);
  }

  /**
   * Completes a feature change after selection and playback setup.
   */
  public static void finishFeatureChange(Object transitionData, boolean applyState) {
    BingeMenuHelper.waitForBingeMark(10);

    String stateName = StateMachine.getInstance().getCurrentState().getStateName();
    if ("MAIN_FEATURE".equals(stateName) || "MAIN_MENU".equals(stateName)) {
      StateMachine.getInstance().setValue("previousState", stateName);
    }

    if (Clock.getMediaTime() != 0 || !StateMachine.getInstance().enterState("FEATURE_WARNINGS")) {
      StateMachine.getInstance().enterState("MAIN_FEATURE");
    }
  }

  /* ==========================================
   * Resume / restore state
   * ========================================== */

  /**
   * Resumes the main feature playback.
   */
  public static void resumeMainFeature() {
    restoreStateAndPlay(true);
  }

  /**
   * Restores saved playback state and optionally starts playback.
   *
   * Copies the saved resume properties into the context, restores the
   * subtitle flags and determines the last stream type.
   *
   * @param startPlayback true to start feature playback after restore
   */
  public static void restoreStateAndPlay(boolean startPlayback) {
    Clock.setPlaybackActive(true);
    MediaManager.getInstance().setRate(1.0F);

    // Restore saved resume properties
    Hashtable resumeProps = ResumeStateStore.getResumeProperties();
    if (resumeProps != null) {
      // The saved properties are copied into the state machine before the resume files are cleared
      // below. A key that is not a String makes this cast throw.
      for (String key : (Set<String>) resumeProps.keySet()) {
        StateMachine.getInstance().setValue(key, resumeProps.get(key));
      }
    }

    TrackLanguageManager.subtitleOverride = TrackLanguageManager.selectionLocked;
    TrackLanguageManager.subtitleOverrideSaved = TrackLanguageManager.forceSubtitles;

    // Determine audio/subtitle stream type based on last playback settings
    ResumeStateStore.clearResumeFiles();
    String lastPlaybackStream = (String) StateMachine.getInstance().getValue("lastStream");
    // Rule, kept the same in resetFeatureState: a last stream of "audio" becomes "subtitle" while
    // subtitles are overridden. Otherwise, with an ACOM audio stream and no override, it becomes
    // "audio" if subtitles are not set to "YES" and "subtitle" if they are. Every other case
    // clears it.
    boolean shouldSkipAudio = lastPlaybackStream != null
        && "audio".equals(lastPlaybackStream)
        && TrackLanguageManager.subtitleOverride;

    if (shouldSkipAudio) {
      StateMachine.getInstance().setValue("lastStream", "subtitle");
    } else {
      String mediaDevice = StateMachine.getInstance().getAudioStreamType();

      if (mediaDevice != null
          && mediaDevice.equals("ACOM")
          && !TrackLanguageManager.subtitleOverride
          && !"YES".equals(StateMachine.getInstance().getValue("subsSet"))) {
        StateMachine.getInstance().setValue("lastStream", "audio");
      } else if (!TrackLanguageManager.subtitleOverride
          && mediaDevice != null
          && mediaDevice.equals("ACOM")
          && "YES".equals(StateMachine.getInstance().getValue("subsSet"))) {
        StateMachine.getInstance().setValue("lastStream", "subtitle");
      } else {
        StateMachine.getInstance().setValue("lastStream", null);
      }
    }

    if (startPlayback) {
      // the audio and subtitles of the menu language, set up as the top menu does before the feature
      MainFeaturePlayback feature = (MainFeaturePlayback) StateMachine.getInstance().getState("MAIN_FEATURE");
      // The first character of the menu language is dropped, so a value like "_eng" gives "eng".
      // An empty language throws here.
      StateMachine.getInstance().setValue("SELECT_LANG", AppSettings.currentMenuLanguage.substring(1));
      AppSettings.getInstance().initialize();
      feature.setAudioOnly(StateMachine.getInstance().getStateMap(), false);
      TrackLanguageManager.updateAudioCodecMenu();
      AppSettings.getInstance().setInitializationSubtitleLogic(StateMachine.getInstance().getStateMap(), feature, false);
      if (!StateMachine.getInstance().getSubtitleFlag()) {
        StateMachine.getInstance().setValue("subSetting", "TXT");
      }
      Clock.setActive(true);
      StateMachine.getInstance().enterState("MAIN_FEATURE");
    }
  }

  /* ==========================================
   * Default feature recovery
   * ========================================== */

  /**
   * Resets to the default feature and returns to the main menu.
   */
  public static void resumeFeatureDefault() {
    resetFeatureState(true);
  }

  /**
   * Resets the feature state to defaults.
   * Optionally returns to the main menu.
   *
   * @param returnToMainMenu true to also navigate back to the main menu
   */
  public static void resetFeatureState(boolean returnToMainMenu) {
    // Resume stays enabled exactly when a resume point is stored.
    if (ResumeStateStore.isResumeAvailable()) {
      Clock.setResumeEnabled(true);
    } else {
      Clock.setResumeEnabled(false);
    }

    TrackLanguageManager.subtitleOverride = TrackLanguageManager.selectionLocked;
    TrackLanguageManager.subtitleOverrideSaved = TrackLanguageManager.forceSubtitles;
    TopMenuFeature.bFirstTime = true;

    // Determine audio/subtitle stream type based on last playback settings
    String lastPlaybackStream = (String) StateMachine.getInstance().getValue("lastStream");
    boolean shouldSkipAudio = lastPlaybackStream != null
        && "audio".equals(lastPlaybackStream)
        && TrackLanguageManager.subtitleOverride;

    if (shouldSkipAudio) {
      StateMachine.getInstance().setValue("lastStream", "subtitle");
    } else {
      String mediaDevice = StateMachine.getInstance().getAudioStreamType();

      if (mediaDevice != null
          && mediaDevice.equals("ACOM")
          && !TrackLanguageManager.subtitleOverride
          && !"YES".equals(StateMachine.getInstance().getValue("subsSet"))) {
        StateMachine.getInstance().setValue("lastStream", "audio");
      } else if (!TrackLanguageManager.subtitleOverride
          && mediaDevice != null
          && mediaDevice.equals("ACOM")
          && "YES".equals(StateMachine.getInstance().getValue("subsSet"))) {
        StateMachine.getInstance().setValue("lastStream", "subtitle");
      } else {
        StateMachine.getInstance().setValue("lastStream", null);
      }
    }

    if (returnToMainMenu) {
      // The default feature is reset first. setDefaultFeatureName then copies it into the current
      // feature as well.
      ProjectConfig.FEATURE_NAME_DEFAULT = ProjectConfig.FEATURE_NAME_RESET;
      setDefaultFeatureName(ProjectConfig.FEATURE_NAME_DEFAULT);
      Clock.setMediaTime(0L);
      BingeMenuHelper.isPlaying = true;
      StateMachine.getInstance().setValue("mediaTime", new Long(0L));
      StateMachine.getInstance().returnToState("MAIN_MENU");
    }
  }

  /* ==========================================
   * BD Live analytics
   * ========================================== */

  /**
   * Sends the BD Live "VAM playback stopped" analytics event.
   * Gathers playback state details and sends them to the analytics engine.
   *
   * @param titleName        the BD Live title name (or null)
   * @param resource         the resource (used to derive analytics name if needed)
   * @param streamInfo       the stream info (used for subtitle type reporting)
   */
  public static void sendBdLiveStopAnalytics(String titleName,
                                              Playlist resource,
                                              SubtitleStream streamInfo) {
    if (!ProjectConfig.HAS_BD_LIVE) {
      return;
    }

    String analyticName = "";

    // An explicit title name wins over the resource's analytic name. With neither, the event is
    // sent with an empty name.
    if (titleName != null) {
      analyticName = titleName;
    } else if (resource != null) {
      com.uni.platform.bdlive.BaseController playback = com.uni.platform.bdlive.BaseController.getInstance();
      analyticName = playback.getAnalyticName(resource.getName());
    }

    String playlistName = StateMachine.getInstance().getAudioStreamName();
    boolean subtitleFlag = StateMachine.getInstance().getSubtitleFlag();
    boolean hasAudioSelection = "YES".equals(StateMachine.getInstance().getValue("DS_COMM_STATE_SETTING"));
    String secondaryAudioName = "";
    int commentaryFlag = 0;

    // commentaryFlag is 1 only when the commentary setting is "YES", and only then is a commentary
    // stream name read.
    if (hasAudioSelection) {
      commentaryFlag = 1;
      secondaryAudioName = StateMachine.getInstance().getCommentaryStreamName();
      if (secondaryAudioName == null) {
        secondaryAudioName = "";
      }
    }

    if (subtitleFlag) {
      String subtitleName = StateMachine.getInstance().getSubtitleStreamName();
      // Subtitle format 3 is reported by default, and 4 for a text subtitle stream.
      int subtitleFormatVal = 3;

      if (streamInfo != null
          && "TXT".equals(streamInfo.subtitleStreamSetting)) {
        subtitleFormatVal = 4;
      }

      int subTypeVal = 0;

      if (StateMachine.getInstance().getValue("subType").equals("SCOM")) {
        subTypeVal = 1;
      }

      com.uni.platform.bdlive.BaseController playback = com.uni.platform.bdlive.BaseController.getInstance();
      playback.sendAnalyticsVamPlaybackStopped(
          analyticName, playlistName, commentaryFlag, secondaryAudioName,
          subtitleName, subtitleFormatVal, subTypeVal, secondaryAudioName);
    } else {
      com.uni.platform.bdlive.BaseController playback = com.uni.platform.bdlive.BaseController.getInstance();
      playback.sendAnalyticsVamPlaybackStopped(
          analyticName, playlistName, commentaryFlag, secondaryAudioName);
    }
  }

  /* ==========================================
   * Feature resource resolution
   * ========================================== */

  /**
   * Finds the correct feature resource, trying multiple name variants.
   *
   * Lookup order:
   *   1. baseName + suffix (with _EXT if separate dub cards)
   *   2. baseName + suffix + _ + regionCode (with _EXT if applicable)
   *
   * @param baseName        the base feature name
   * @param suffix          the variant suffix
   * @param regionCode      the region code variant (or null)
   * @param currentFeature  the currently playing feature (for EXT detection)
   * @return the resolved Resource, or null if not found
   */
  public static Playlist findFeatureResource(String baseName,
                                             String suffix,
                                             String regionCode,
                                             String currentFeature) {
    String resourceName = baseName + suffix;

    // Example with separate dub cards and a current feature that is not a FEATURE_1 variant: base
    // "A", suffix "_X", region "R". This tries "A_X_EXT", then "A_X_R_EXT", and each lookup goes
    // through findResource's locale fallbacks.
    boolean useExtension = ProjectConfig.HAS_SEPERATE_DUB_CARDS
        && currentFeature != null
        && !isFeatureVariant(ProjectConfig.FEATURE_1, currentFeature);

    if (useExtension) {
      resourceName += "_EXT";
    }

    Playlist result = findResource(resourceName);

    if (result == null && regionCode != null) {
      resourceName = baseName + suffix + "_" + regionCode;

      if (ProjectConfig.HAS_SEPERATE_DUB_CARDS
          && currentFeature != null
          && !isFeatureVariant(ProjectConfig.FEATURE_1, currentFeature)) {
        resourceName += "_EXT";
      }

      result = findResource(resourceName);
    }

    return result;
  }
}
