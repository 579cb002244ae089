/*
 * Chooses the main feature's starting audio and subtitle languages and stream regions, and handles
 * menu picks of audio and subtitle items. `initialize` and `setInitializationSubtitleLogic`
 * resolve languages the same way: the menu language, a differing `SELECT_LANG`, and, in some
 * cases, the player's preferred languages checked against the feature's streams. `initialize`
 * writes the results into `StateMachine` values, while `setInitializationSubtitleLogic` writes the
 * chosen subtitle stream into the launch options map. Menu picks go through
 * `applySubtitleOrAudioSelection`, which updates button skins and calls `applyTrackChange` to
 * select the stream and reapply or enter `MAIN_FEATURE`. The static flags, the cached
 * `BingeMenuHelper.trailerMode` and `AppSettings.currentMenuRegion` are shared state that these
 * methods read and overwrite.
 */
package unnamed;

import java.util.HashMap;

public class TrackLanguageManager {

   /**
    * Set when Japanese or Portuguese audio is replaced by English and matching subtitles exist, or
    * when a full subtitle in another language than the audio is enabled; `resetSubtitleState`
    * restores it from `subtitleOverrideSaved`.
    */
   public static boolean subtitleOverride = false;

   /**
    * Copy of `subtitleOverride` taken whenever the override is set, so `resetSubtitleState` can
    * bring it back after the streams are reset.
    */
   public static boolean subtitleOverrideSaved = false;

   public static boolean selectionLocked = false;

   public static boolean forceSubtitles = false;

   /**
    * Lets `SELECT_LANG` drive `initialize` outside project type 2, and disables the English
    * `SELECT_LANG` path into the player-preference pass in both initialization methods.
    */
   public static boolean languageOverride = false;

   /**
    * Gates the text event at the end of `applyTrackChange` and in the plain skin-switch branch of
    * `onAudioItemSelected`.
    */
   public static boolean notifyOnChange = true;

   /**
    * When true and already in `MAIN_FEATURE`, `applyTrackChange` reapplies that state instead of
    * changing into it.
    */
   public static boolean useStateReset = true;

   /**
    * Updated on every subtitle pick: true only for the ids "none" and "none_icon".
    */
   public static boolean noneSelected = false;


   /**
    * State key stored by `onAudioItemSelected` when a non-commentary item is switched on; null
    * until then.
    */
   private static String savedMenuState = null;

   /**
    * Used by both initialization methods to decide whether the player-preference pass may run.
    */
   public static boolean isDefaultMenuLanguage() {
      if (AppSettings.CURRENT_MENU_LANGUAGE == LanguageCodes.DEFAULT_MENU_LANGUAGE) {
         return true;
      }
      return false;
   }

   /**
    * Returns the cached `trailerMode` when it is set, resolving it only on first use.
    */
   public static int getRegionType() {
      return resolveRegionType(false);
   }

   /**
    * `trailerMode` of -1 means unresolved; any other value is returned unless `forceRefresh` is
    * set, and every computed value overwrites the cache. For project type 3 the result is 1 when
    * the player region is `REGION_A` and the country is US or CA in any case, or the region value
    * is 65535, and 2 otherwise; for example `REGION_A` with country "ca" gives 1. Other project
    * types store the type number itself.
    */
   public static int resolveRegionType(boolean forceRefresh) {
      if (!forceRefresh && BingeMenuHelper.trailerMode != -1) {
         return BingeMenuHelper.trailerMode;
      }

      if (ProjectConfig.PROJECT_TYPE == 3) {
         String mcc = DeviceInfo.getInstance().getCountryCode();
         if (DeviceInfo.getInstance().getPlayerRegion() == AppBase.REGION_A && ("US".equalsIgnoreCase(mcc) || "CA".equalsIgnoreCase(mcc) || DeviceInfo.getInstance().getRegionValue() == 65535)) {
            BingeMenuHelper.trailerMode = 1;
         } else {
            BingeMenuHelper.trailerMode = 2;
         }
      } else {
         BingeMenuHelper.trailerMode = ProjectConfig.PROJECT_TYPE;
      }
      return BingeMenuHelper.trailerMode;
   }

   public static void initialize() {
      MainFeaturePlayback mainFeature = (MainFeaturePlayback) StateMachine.getInstance().getState("MAIN_FEATURE");
      // Drops the first character of the current menu language, so that string must be non-empty.
      String currentMenuLanguage = AppSettings.currentMenuLanguage.substring(1);
      String audioLanguage = currentMenuLanguage;
      String subtitleLanguage = currentMenuLanguage;

      // `SELECT_LANG` replaces both languages only when it is set and differs from the menu
      // language.
      if ((ProjectConfig.PROJECT_TYPE == 2 || TrackLanguageManager.languageOverride) && StateMachine.getInstance().getValue("SELECT_LANG") != null && !currentMenuLanguage
            .equals(((String) StateMachine.getInstance().getValue("SELECT_LANG")))) {
         audioLanguage = (String) StateMachine.getInstance().getValue("SELECT_LANG");
         subtitleLanguage = audioLanguage;
      }

      // Applied here and again after the preference pass, because that pass can overwrite the
      // audio language.
      if (!ProjectConfig.FORCE_AUDIO_LANG.equals("")) {
         audioLanguage = ProjectConfig.FORCE_AUDIO_LANG;
      }

      BaseScreen binge_page = AppContext.getInstance().getScreen(MenuRegistry.BINGE_PAGE);

      // `&&` binds tighter than `||`, so the pass runs for a non-default menu language with no
      // binge page, or for `trailerMode` 1 without `languageOverride` and a `SELECT_LANG`
      // containing "eng". The raw `trailerMode` field is read, so an unresolved value of -1 fails
      // the second case.
      if (!isDefaultMenuLanguage() && binge_page == null || BingeMenuHelper.trailerMode == 1 && !languageOverride && StateMachine.getInstance().getValue("SELECT_LANG") != null && ((
            String) StateMachine.getInstance().getValue("SELECT_LANG")).indexOf("eng") >= 0) {
         String preferredAudioLang = DeviceInfo.getInstance().getPreferredAudioLanguage(true);
         String preferredSubtitleLang = DeviceInfo.getInstance().getPreferredSubtitleLanguage(true);

         // All three checks look only in the DM region; the middle one asks whether subtitles
         // exist in the preferred audio language.
         boolean preferredAudioAvailable = mainFeature.hasAudioStream("ADLG", preferredAudioLang, "DM", false, null);
         boolean preferredAudioSubtitleAvailable = mainFeature.hasSubtitleStream("SDLG", preferredAudioLang, "DM");
         boolean preferredSubtitleAvailable = mainFeature.hasSubtitleStream("SDLG", preferredSubtitleLang, "DM");

         // English preference keeps the current audio and only picks subtitles. Otherwise the
         // fallbacks run in order: preferred audio with matching subtitles, then English audio
         // with subtitles in the preferred audio language, then English audio with the preferred
         // subtitle language, then English for both. For example, preferred audio "fra" with no
         // French audio but French subtitles gives audio "eng" and subtitle "fra".
         if (preferredAudioLang.equals("eng")) {
            if (preferredSubtitleAvailable) {
               subtitleLanguage = preferredSubtitleLang;
            } else {
               subtitleLanguage = "eng";
            }
         } else {
            if (preferredAudioAvailable) {
               audioLanguage = preferredAudioLang;
               subtitleLanguage = preferredAudioLang;
            } else {
               if (preferredAudioSubtitleAvailable) {
                  audioLanguage = "eng";
                  subtitleLanguage = preferredAudioLang;
               } else {
                  if (preferredSubtitleAvailable) {
                     audioLanguage = "eng";
                     subtitleLanguage = preferredSubtitleLang;
                  } else {
                     audioLanguage = "eng";
                     subtitleLanguage = "eng";
                  }
               }
            }
         }

         if (!ProjectConfig.FORCE_AUDIO_LANG.equals("")) {
            audioLanguage = ProjectConfig.FORCE_AUDIO_LANG;
         }

         Logger.log("Audio language read from player: " + audioLanguage, 100);
         Logger.log("Sub language read from player: " + subtitleLanguage, 100);
         Logger.log("Currrent Menu Region is: " + AppSettings.currentMenuRegion, 100);
      }

      // Either language equal to what the device returns for code 16777215 is replaced by English.
      String unsetLanguage = DeviceInfo.getInstance().getLanguageForCode(16777215);
      if (audioLanguage.equals(unsetLanguage)) {
         audioLanguage = "eng";
      }

      if (subtitleLanguage.equals(unsetLanguage)) {
         subtitleLanguage = "eng";
      }

      // Catalan becomes Spanish, separately for audio and subtitles, only when `LanguageCodes`
      // asks for it.
      if ("cat".equals(audioLanguage) && LanguageCodes.useSpanishForCatalan()){
         audioLanguage = "spa";
      }

      if ("cat".equals(subtitleLanguage) && LanguageCodes.useSpanishForCatalan()){
         subtitleLanguage = "spa";
      }

      // Japanese audio is replaced by English unless the title is a family title; if Japanese
      // subtitles exist in DM, both override flags are set so subtitles are shown instead.
      if ("jpn".equals(audioLanguage) && !ProjectConfig.FAMILY_TITLE) {
         audioLanguage = "eng";
         if (mainFeature.hasSubtitleStreamWithRegion("jpn", "DM")) {
            TrackLanguageManager.subtitleOverride = true;
            TrackLanguageManager.subtitleOverrideSaved = true;
         }
      }
      // Same replacement as for Japanese, for Portuguese, but skipped when `trailerMode` is 1.
      if (BingeMenuHelper.trailerMode != 1 && "por".equals(audioLanguage) && !ProjectConfig.FAMILY_TITLE) {
         audioLanguage = "eng";
         if (mainFeature.hasSubtitleStreamWithRegion("por", "DM")) {
            TrackLanguageManager.subtitleOverride = true;
            TrackLanguageManager.subtitleOverrideSaved = true;
         }
      }

      // The one audio language is written to all four audio stream types, and the subtitle
      // language to the three subtitle types below.
      StateMachine.getInstance().setValue("ADLG", audioLanguage);
      StateMachine.getInstance().setValue("ACOM", audioLanguage);
      StateMachine.getInstance().setValue("ATRI", audioLanguage);
      StateMachine.getInstance().setValue("ADES", audioLanguage);

      StateMachine.getInstance().setValue("SDLG", subtitleLanguage);
      StateMachine.getInstance().setValue("SCOM", subtitleLanguage);
      StateMachine.getInstance().setValue("STRI", subtitleLanguage);

      // Local copy used for the audio stream regions; the branches below may change it without
      // touching `AppSettings`.
      String currentMenuRegion = AppSettings.currentMenuRegion;
      PlaybackState mainFeaturePlaybackState = StateMachine.getInstance().getState("MAIN_FEATURE");
      if (mainFeaturePlaybackState != null) {
         // Special case for Chinese on the main menu: use TM when SM has no Chinese audio or subtitle and TM has no Chinese audio.
         if (audioLanguage.equals("zho")) {
            // Applies only while the current state is the main menu.
            if (StateMachine.getInstance().getCurrentState().getStateName().equals("MAIN_MENU")) {
               if (currentMenuRegion.equals("SM") &&
                     !mainFeaturePlaybackState.hasAudioStreamWithRegion("zho", "TM") &&
                     !mainFeaturePlaybackState.hasAudioStreamWithRegion("zho", "SM") &&
                     !mainFeaturePlaybackState.hasSubtitleStreamWithRegion("zho", "SM")) {
                  currentMenuRegion = "TM";
               }
            }
         }

         // French and Spanish audio keep any non-DM menu region. Under DM, the region is chosen by
         // `getRegionType`, and `AppSettings.currentMenuRegion` is overwritten as well, which
         // steers the subtitle region below. For example, Spanish audio, DM and region type 1 give
         // "LS" for both.
         if ("fra".equals(audioLanguage)) {
            if (!AppSettings.currentMenuRegion.equals("DM")) {
               currentMenuRegion = AppSettings.currentMenuRegion;
            } else if (getRegionType() == 1) {
               AppSettings.currentMenuRegion = "CF";
               currentMenuRegion = "CF";
            } else {
               AppSettings.currentMenuRegion = "PF";
               currentMenuRegion = "PF";
            }
         } else if ("spa".equals(audioLanguage)) {
            if (!AppSettings.currentMenuRegion.equals("DM")) {
               currentMenuRegion = AppSettings.currentMenuRegion;
            } else if (getRegionType() == 1) {
               AppSettings.currentMenuRegion = "LS";
               currentMenuRegion = "LS";
            } else {
               AppSettings.currentMenuRegion = "CS";
               currentMenuRegion = "CS";
            }
         }
      }
      Logger.log("Menu Region is now currently: " + AppSettings.currentMenuRegion, 100);

      // All four audio stream types get the same region.
      StateMachine.getInstance().setStreamRegion("ADLG", currentMenuRegion);
      StateMachine.getInstance().setStreamRegion("ACOM", currentMenuRegion);
      StateMachine.getInstance().setStreamRegion("ATRI", currentMenuRegion);
      StateMachine.getInstance().setStreamRegion("ADES", currentMenuRegion);

      // A non-DM menu region, including one written just above for French or Spanish audio,
      // replaces the region looked up for the subtitle language.
      String subtitleStreamRegion = StateMachine.getInstance().getRegionForLanguage(subtitleLanguage);
      if (!AppSettings.currentMenuRegion.equals("DM")) {
         subtitleStreamRegion = AppSettings.currentMenuRegion;
      } else {
         // Special-case for Chinese Subtitle
         if ("zho".equalsIgnoreCase(subtitleLanguage) && mainFeaturePlaybackState != null) {
            if (DeviceInfo.getInstance().getPlayerRegion() == AppBase.REGION_C) {
               if (mainFeaturePlaybackState.hasSubtitleStreamWithRegion("zho", "SM")) {
                  subtitleStreamRegion = "SM";
               } else {
                  subtitleStreamRegion = "TM";
               }
            } else {
               if (mainFeaturePlaybackState.hasSubtitleStreamWithRegion("zho", "TM")) {
                  subtitleStreamRegion = "TM";
               } else if (mainFeaturePlaybackState.hasSubtitleStreamWithRegion("zho", "CAN")) {
                  subtitleStreamRegion = "CAN";
               } else {
                  subtitleStreamRegion = "SM";
               }
            }
         }

         // With the region still DM, French or Spanish subtitles pick their region by
         // `getRegionType` and also write it into `AppSettings.currentMenuRegion`.
         if ("fra".equals(subtitleLanguage)) {
            if (getRegionType() == 1) {
               AppSettings.currentMenuRegion = "CF";
               subtitleStreamRegion = "CF";
            } else {
               AppSettings.currentMenuRegion = "PF";
               subtitleStreamRegion = "PF";
            }
         }
         if ("spa".equals(subtitleLanguage)) {
            if (getRegionType() == 1) {
               AppSettings.currentMenuRegion = "LS";
               subtitleStreamRegion = "LS";
            } else {
               AppSettings.currentMenuRegion = "CS";
               subtitleStreamRegion = "CS";
            }
         }
      }

      Logger.log("Menu Region is now currently: " + AppSettings.currentMenuRegion, 50);

      StateMachine.getInstance().setValue("SREG", subtitleStreamRegion);

      // Codec is reset to one fixed value for all audio types; `updateAudioCodecMenu` later copies
      // the current stream's codec.
      StateMachine.getInstance().setStreamCodec("ADLG", "DTS");
      StateMachine.getInstance().setStreamCodec("ACOM", "DTS");
      StateMachine.getInstance().setStreamCodec("ATRI", "DTS");
      StateMachine.getInstance().setStreamCodec("ADES", "DTS");

      // Resets the selection defaults: dialogue subtitles off with the normal setting, audio as
      // the last changed stream, and both stored commentary state settings cleared.
      StateMachine.getInstance().setValue("subType", "SDLG");
      StateMachine.getInstance().setValue("audioSetting", "ADLG");
      StateMachine.getInstance().setValue("subFlag", "false");
      StateMachine.getInstance().setValue("subSetting", "NOR");
      StateMachine.getInstance().setValue("lastStream", "audio");
      StateMachine.getInstance().removeValue("DS_COMM_STATE_SETTING");
      StateMachine.getInstance().removeValue("ES_COMM_STATE_SETTING");
   }

   /**
    * Resolves languages like `initialize`, but takes the menu language code from `LanguageCodes`.
    * It uses a differing `SELECT_LANG` for any project type and skips the forced audio and
    * Japanese/Portuguese rules. It then asks the playback state for a subtitle stream and records
    * the outcome in `launchOptions`. `createSubtitle` is passed on to `setSubtitleOnly` and also
    * decides whether `MediaManager` receives the subtitle flag.
    */
   public static void setInitializationSubtitleLogic(HashMap launchOptions,
                                                     PlaybackState mainFeaturePlaybackState,
                                                     boolean createSubtitle) {
      MainFeaturePlayback mainFeature = (MainFeaturePlayback) StateMachine.getInstance().getState("MAIN_FEATURE");
      String currentMenuLanguage = LanguageCodes.getLanguageCode(AppSettings.CURRENT_MENU_LANGUAGE);
      String selectedLanguage = (String) StateMachine.getInstance().getValue("SELECT_LANG");
      String audioLanguage = currentMenuLanguage;
      String subtitleLanguage = currentMenuLanguage;
      if (selectedLanguage != null && !selectedLanguage.equals(currentMenuLanguage)) {
         audioLanguage = selectedLanguage;
         subtitleLanguage = selectedLanguage;
      }

      BaseScreen binge_page = AppContext.getInstance().getScreen(MenuRegistry.BINGE_PAGE);

      // Same entry condition as in `initialize`, with its operands reordered.
      if (!isDefaultMenuLanguage() && binge_page == null || StateMachine.getInstance().getValue("SELECT_LANG") != null && ((
            String) StateMachine.getInstance().getValue("SELECT_LANG")).indexOf("eng") >= 0 &&
            BingeMenuHelper.trailerMode == 1 && !TrackLanguageManager.languageOverride) {
         String preferredAudioLang = DeviceInfo.getInstance().getPreferredAudioLanguage(true);
         String preferredSubtitleLang = DeviceInfo.getInstance().getPreferredSubtitleLanguage(true);

         boolean preferredAudioAvailable = mainFeature.hasAudioStream("ADLG", preferredAudioLang, "DM", false, null);
         boolean preferredAudioSubtitleAvailable = mainFeature.hasSubtitleStream("SDLG", preferredAudioLang, "DM");
         boolean preferredSubtitleAvailable = mainFeature.hasSubtitleStream("SDLG", preferredSubtitleLang, "DM");

         if (preferredAudioLang.equals("eng")) {
            if (preferredSubtitleAvailable) {
               subtitleLanguage = preferredSubtitleLang;
            } else {
               subtitleLanguage = "eng";
            }
         } else {
            if (preferredAudioAvailable) {
               audioLanguage = preferredAudioLang;
               subtitleLanguage = preferredAudioLang;
            } else {
               if (preferredAudioSubtitleAvailable) {
                  audioLanguage = "eng";
                  subtitleLanguage = preferredAudioLang;
               } else {
                  if (preferredSubtitleAvailable) {
                     audioLanguage = "eng";
                     subtitleLanguage = preferredSubtitleLang;
                  } else {
                     audioLanguage = "eng";
                     subtitleLanguage = "eng";
                  }
               }
            }
         }
      }

      // Same unset-language and Catalan replacements as in `initialize`.
      String unsetLanguage = DeviceInfo.getInstance().getLanguageForCode(16777215);
      if (audioLanguage.equals(unsetLanguage)) {
         audioLanguage = "eng";
      }

      if (subtitleLanguage.equals(unsetLanguage)) {
         subtitleLanguage = "eng";
      }

      if ("cat".equals(audioLanguage) && LanguageCodes.useSpanishForCatalan()){
         audioLanguage = "spa";
      }

      if ("cat".equals(subtitleLanguage) && LanguageCodes.useSpanishForCatalan()){
         subtitleLanguage = "spa";
      }

      boolean subtitleEnabled = false;
      AudioStream subtitleStream = null;
      AudioStream audioStream = PlaybackState.getCurrentAudioStream(mainFeaturePlaybackState);

      // English audio asks for subtitles in the subtitle language and enables them only when that
      // language is not English. Other audio first asks for subtitles in the audio language. If
      // the stream returned has another language, it retries with the subtitle language and
      // disables subtitles when that also misses. A null subtitle stream at any point returns with
      // `launchOptions` unchanged.
      if ("eng".equals(audioLanguage)) {
         if ("eng".equals(subtitleLanguage)) {
            mainFeaturePlaybackState.setSubtitleOnly(launchOptions, audioLanguage, createSubtitle);
            subtitleStream = PlaybackState.getCurrentSubtitleStream(mainFeaturePlaybackState);
            if (subtitleStream == null) {
               return;
            }
         } else {
            mainFeaturePlaybackState.setSubtitleOnly(launchOptions, subtitleLanguage, createSubtitle);
            subtitleStream = PlaybackState.getCurrentSubtitleStream(mainFeaturePlaybackState);
            if (subtitleStream == null) {
               return;
            }
            subtitleEnabled = true;
         }
      } else {
         mainFeaturePlaybackState.setSubtitleOnly(launchOptions, audioLanguage, createSubtitle);
         subtitleStream = PlaybackState.getCurrentSubtitleStream(mainFeaturePlaybackState);
         if (subtitleStream == null) {
            return;
         }
         subtitleEnabled = true;

         if (!subtitleStream.language.equals(audioLanguage)) {
            mainFeaturePlaybackState.setSubtitleOnly(launchOptions, subtitleLanguage, createSubtitle);
            subtitleStream = PlaybackState.getCurrentSubtitleStream(mainFeaturePlaybackState);
            if (subtitleStream == null) {
               return;
            }
            if (!subtitleStream.language.equals(subtitleLanguage)) {
               subtitleEnabled = false;
            }
         }
      }

      // Subtitles in the same language as the current audio are never shown; for example, French
      // audio with a French stream gives `subFlag` "false".
      if (audioStream.language.equals(subtitleStream.language)) {
         subtitleEnabled = false;
      }

      if (subtitleEnabled) {
         launchOptions.put("subFlag", "true");
      } else {
         launchOptions.put("subFlag", "false");
      }

      if (createSubtitle) {
         MediaManager.getInstance().setSubtitleFlag(subtitleEnabled);
      }

      // Reads the current subtitle stream again and copies its language into all three subtitle
      // keys, along with its region and setting.
      SubtitleStream st = PlaybackState.getCurrentSubtitleStream(mainFeaturePlaybackState);
      if (st != null) {
         launchOptions.put("SCOM", st.language);
         launchOptions.put("SDLG", st.language);
         launchOptions.put("STRI", st.language);
         launchOptions.put("SREG", st.streamLanguageRegion);
         launchOptions.put("subSetting", st.subtitleStreamSetting);
         // The override is raised only once, for an enabled dialogue subtitle that is not
         // forced-only and whose language differs from the audio.
         if (!st.language.equals(audioStream.language) && subtitleEnabled &&
               !subtitleOverride && st.streamType.equals("SDLG") && !st.isForcedOnly) {
            subtitleOverride = true;
            subtitleOverrideSaved = true;
         }
      }
   }

   /**
    * Convenience form that always creates the subtitle and sets the media flag.
    */
   public static void setInitializationSubtitleLogic(HashMap launchOptions,
                                                     PlaybackState mainFeaturePlaybackState) {
      setInitializationSubtitleLogic(launchOptions, mainFeaturePlaybackState, true);
   }

   /**
    * The current state's original value takes precedence; the global state value is used only when
    * that is null.
    */
   public static String getComType() {
      String comType = StateMachine.getInstance().getCurrentState().getOriginalStateValue("COM_TYPE");
      if (comType == null) {
         comType = (String) StateMachine.getInstance().getValue("COM_TYPE");
      }
      return comType;
   }

   /**
    * Uses the same lookup order as `getComType`; only "ACOM" counts as commentary.
    */
   public static boolean isAudioCommentaryActive() {
      String currentAudioSetting = StateMachine.getInstance().getCurrentState().getOriginalStateValue("audioSetting");
      if (currentAudioSetting == null) {
         currentAudioSetting = (String) StateMachine.getInstance().getValue("audioSetting");
      }
      if ("ACOM".equals(currentAudioSetting)) {
         return true;
      }
      return false;
   }

   /**
    * Substring test against the full state key, so an empty name always matches.
    */
   public static boolean matchesStateKey(String streamName) {
      if (buildStateKey().indexOf(streamName) >= 0) {
         return true;
      }
      return false;
   }

   /**
    * Leaves the codecs unchanged when there is no current audio stream.
    */
   public static void updateAudioCodecMenu() {
      MainFeaturePlayback mainFeature = (MainFeaturePlayback) StateMachine.getInstance().getState("MAIN_FEATURE");
      AudioStreamCandidate candidate = PlaybackState.getCurrentAudioStream(mainFeature);
      if (candidate != null) {
         String codecType = candidate.audioCodecType;
         StateMachine.getInstance().setStreamCodec("ADLG", codecType);
         StateMachine.getInstance().setStreamCodec("ACOM", codecType);
         StateMachine.getInstance().setStreamCodec("ATRI", codecType);
         StateMachine.getInstance().setStreamCodec("ADES", codecType);
      }
   }

   /**
    * Loads the resume state before clearing its files. The stored properties are copied into the
    * state machine even when no resume was available, as long as they are non-null.
    */
   public static void restoreSavedState() {
      Clock.setActive(true);
      if (ResumeStateStore.isResumeAvailable()) {
         ResumeStateStore.loadResumeState();
         ResumeStateStore.clearResumeFiles();
      }
      java.util.Hashtable saved = ResumeStateStore.getResumeProperties();
      if (saved != null) {
         for (String k : (java.util.Set<String>) saved.keySet()) {
            StateMachine.getInstance().setValue(k, saved.get(k));
         }
      }
   }

   /**
    * Takes `resetSubsOff` out before `resetStreams` and puts it back afterwards, so the reset
    * cannot lose it; the state is reapplied only while in `MAIN_FEATURE`.
    */
   public static void resetSubtitleState() {
      Object resumeStreamSetting = null;
      TrackLanguageManager.subtitleOverride = TrackLanguageManager.subtitleOverrideSaved;
      resumeStreamSetting = StateMachine.getInstance().removeValue("resetSubsOff");
      StateMachine.getInstance().setValue("lastStream", "audio");
      StateMachine.getInstance().resetStreams();
      if (StateMachine.getInstance().getCurrentState().getStateName().equals("MAIN_FEATURE")) {
         StateMachine.getInstance().reapplyState();
      }
      if (resumeStreamSetting != null) {
         StateMachine.getInstance().setValue("resetSubsOff", resumeStreamSetting);
      }
   }

   public static void setSavedMenuState(String state) {
      savedMenuState = state;
   }

   public static String getSavedMenuState() {
      return savedMenuState;
   }

   // Item ids may carry an "_icon" suffix and an "_on"/"_off" suffix; both are stripped before matching.
   public static void onAudioItemSelected(Object selectedButton, String id) {
      // Built before any change, so it reflects the audio setting in effect when the item was
      // picked.
      String stateKey = buildStateKey();
      String cleanId = id;

      // Any id containing "icon" loses its last five characters. For example, "engACOM_on_icon"
      // becomes "engACOM_on", and `cleanId` then becomes "engACOM".
      if (id.indexOf("icon") >= 0) {
         id = id.substring(0, id.length() - 5);
         cleanId = id;
      }
      if (cleanId.indexOf("_on") >= 0) {
         cleanId = id.substring(0, id.length() - 3);
      }
      if (cleanId.indexOf("_off") >= 0) {
         cleanId = id.substring(0, id.length() - 4);
      }

      // With commentary active and the item part of the current key, an "_off" button resets
      // subtitles and restores default skins before notifying; other buttons only switch skin and
      // notify.
      if (TrackLanguageManager.isAudioCommentaryActive() && TrackLanguageManager.matchesStateKey(cleanId)) {
         if (((Control2) selectedButton).getId().indexOf("_off") != -1) {
            TrackLanguageManager.resetSubtitleState();
            Container2 container = ((Control2) selectedButton).getParent();

            // Climbs through every `Container2` ancestor, resetting each level's children to their
            // default state.
            while (container != null) {
               SkinLayoutUtils.defaultStateAll(container.getChildren());
               if (container.getParent() instanceof Container2) {
                  container = container.getParent();
               } else {
                  container = null;
               }
            }

            Button button = (Button) selectedButton;
            SkinLayoutUtils.switchSkin(button, button);
            BingeMenuHelper.sendTextEvent(AppContext.getInstance().getCurrentScreen(), "audio");
            return;
         } else {
            Button button = (Button) selectedButton;
            SkinLayoutUtils.switchSkin(button, button);
            BingeMenuHelper.sendTextEvent(AppContext.getInstance().getCurrentScreen(), "audio");
         }
      } else {
         // An "_on" button saves the current key unless it is a commentary key, resets ancestor
         // skins, and applies the change. It passes `id` with only the icon suffix removed.
         if (((Control2) selectedButton).getId().indexOf("_on") != -1) {
            if (stateKey.indexOf("ACOM") == -1 && stateKey.indexOf("APIPCOM") == -1) {
               TrackLanguageManager.setSavedMenuState(stateKey);
            }

            Container2 container = ((Control2) selectedButton).getParent();
            while (container != null) {
               SkinLayoutUtils.defaultStateAll(container.getChildren());
               if (container.getParent() instanceof Container2) {
                  container = container.getParent();
               } else {
                  container = null;
               }
            }
            Button button = (Button) selectedButton;
            SkinLayoutUtils.switchSkin(button, button);
            TrackLanguageManager.applyTrackChange(id, false);
            return;
         } else {
            Button button = (Button) selectedButton;
            SkinLayoutUtils.switchSkin(button, button);
            if (TrackLanguageManager.notifyOnChange) {
               BingeMenuHelper.sendTextEvent(AppContext.getInstance().getCurrentScreen(), "audio");
            }
         }
      }
   }

   public static String buildStateSuffix() {
      StateMachine stateMachine = StateMachine.getInstance();
      String currentState = stateMachine.getCurrentStateKey();
      String audioSetting = (String) stateMachine.getValue("audioSetting");
      String internalState = stateMachine.getInternalStateKey();
      String menuSuffix = stateMachine.getMenuType();
      String suffix = "_" + audioSetting;
      if (menuSuffix != null && !menuSuffix.equals("")) {
         suffix += "_" + menuSuffix;
      }
      suffix += "_" + currentState + "_" + internalState;
      return suffix;
   }

   /**
    * The trailing underscore ends the key, so `matchesStateKey` compares against complete segments
    * plus that separator.
    */
   public static String buildStateKey() {
      String prefix = StateMachine.getInstance().getStateKeyPrefix();
      return prefix + buildStateSuffix() + "_";
   }

   /**
    * Passes the control's own id, so any suffixes in it reach the selection logic unchanged.
    */
   public static void selectMenuItem(Control2 selected, Control2 lastSelected, boolean isSubtitle) {
      applySubtitleOrAudioSelection(selected.getId(), selected, lastSelected, isSubtitle);
   }

   public static void applySubtitleOrAudioSelection(String id, Control2 cControl, Control2 lastControlButton, boolean isSubtitle) {
      // Commentary items are marked selected; all other items get the activation effect.
      if (id.indexOf("ACOM") == -1 && id.indexOf("SCOM") == -1) {
         SkinLayoutUtils.doActivationEffect(cControl, null);
      } else {
         SkinLayoutUtils.selectItem(cControl);
      }

      if (isSubtitle) {
         if (id.equals("none") || id.equals("none_icon")) {
            noneSelected = true;
         } else {
            noneSelected = false;
         }
      }

      // Commentary ids that do not contain the current menu type, or any menu type at all, are
      // applied directly like ordinary items. Ids containing it go through the on/off handling in
      // `onAudioItemSelected`, and a null menu type also leads there.
      if (id.indexOf("COM") != -1) {
         String currentState = StateMachine.getInstance().getMenuType();
         if (currentState != null && id.indexOf(currentState) == -1) {
            // A missing previous control, or one with id "dtscheck", makes the skin switch use
            // that control's parent or null; any other previous `Button` is used directly.
            if (lastControlButton == null || "dtscheck".equals(lastControlButton.getId())) {
               if (lastControlButton != null) {
                  SkinLayoutUtils.switchSkin((Button) cControl, lastControlButton.getParent());
               } else {
                  SkinLayoutUtils.switchSkin((Button) cControl, (Button) null);
               }
            } else {
               if (lastControlButton instanceof Button) {
                  SkinLayoutUtils.switchSkin((Button) cControl, (Button) lastControlButton);
               }
            }
            TrackLanguageManager.applyTrackChange(id, isSubtitle);
         } else {
            TrackLanguageManager.onAudioItemSelected(cControl, id);
         }
      } else {
         if (lastControlButton == null || "dtscheck".equals(lastControlButton.getId())) {
            if (lastControlButton != null) {
               SkinLayoutUtils.switchSkin((Button) cControl, lastControlButton.getParent());
            } else {
               SkinLayoutUtils.switchSkin((Button) cControl, (Button) null);
            }
         } else {
            if (lastControlButton instanceof Button) {
               SkinLayoutUtils.switchSkin((Button) cControl, (Button) lastControlButton);
            }
         }
         TrackLanguageManager.applyTrackChange(id, isSubtitle);
      }

      // Analytics take the first three characters of the id as the language, so ids shorter than
      // three characters cannot be reported.
      if (isSubtitle) {
         if (id.equals("none") || id.equals("none_icon")) {
            return;
         }

         String language = id.substring(0, 3);
         int vector = 0;

         // Relies on `subType` having been set, as `initialize` does; vector 1 marks commentary
         // subtitles.
         if (StateMachine.getInstance().getValue("subType").equals("SCOM")) {
            vector = 1;
         }
         String menuType = "";
         // Only commentary subtitle ids report the menu type; others send an empty string.
         if (id.indexOf("SCOM") != -1) {
            menuType = StateMachine.getInstance().getMenuType();
            if (menuType == null) {
               menuType = "";
            }
         }

         com.uni.platform.bdlive.BaseController.getInstance()
               .sendAnalyticsMenuSubtitleSelection(com.uni.platform.bdlive.BaseController.getInstance().getAnalyticName(FeatureHelper.getMainFeatureName()), language, vector, menuType);
      } else {
         // Audio vector is 1 for commentary, 2 for ids containing "ADES", and 0 otherwise; for
         // example "fraADES" reports "fra" with 2.
         String language = id.substring(0, 3);
         int vector = 0;

         if (id.indexOf("ACOM") != -1) {
            vector = 1;
         } else if (id.indexOf("ADES") != -1) {
            vector = 2;
         }
         String menuType = StateMachine.getInstance().getMenuType();
         if (menuType == null) {
            menuType = "";
         }

         com.uni.platform.bdlive.BaseController.getInstance()
               .sendAnalyticsMenuAudioSelection(com.uni.platform.bdlive.BaseController.getInstance().getAnalyticName(FeatureHelper.getMainFeatureName()), language, vector, menuType);
      }
   }

   public static void applyTrackChange(String id, boolean isSubtitle) {
      String textEventType = isSubtitle ? "subtitle" : "audio";
      StateMachine stateMachine = StateMachine.getInstance();
      Object resetSubtitle = null;
      Object originalSubSetting = null;
      // Captured before the selection, so the removal and restore checks below always reach the
      // same decision.
      String currentAudioSetting = StateMachine.getInstance().getCurrentAudioSetting();

      // For commentary-related audio changes, both subtitle settings are removed while the
      // selection and state change run, and restored afterwards only if they were present.
      if (!isSubtitle && ((id != null && id.indexOf("ACOM") > -1) || (currentAudioSetting != null && currentAudioSetting.equals("ACOM")))) {
         originalSubSetting = stateMachine.removeValue("keepSubsWithAudioChange");
         resetSubtitle = stateMachine.removeValue("resetSubsOff");
      }

      if (isSubtitle) {
         stateMachine.selectSubtitle(id);
      } else {
         stateMachine.selectAudio(id);
      }

      // When `useStateReset` is false, the state is always changed into `MAIN_FEATURE`, even if it
      // is already current.
      if (TrackLanguageManager.useStateReset) {
         if (stateMachine.getCurrentState().getStateName().equals("MAIN_FEATURE")) {
            stateMachine.reapplyState();
         } else {
            stateMachine.changeState("MAIN_FEATURE");
         }
      } else {
         stateMachine.changeState("MAIN_FEATURE");
      }

      if (!isSubtitle && ((id != null && id.indexOf("ACOM") > -1) || (currentAudioSetting != null && currentAudioSetting.equals("ACOM")))) {
         if (originalSubSetting != null) {
            stateMachine.setValue("keepSubsWithAudioChange", originalSubSetting);
         }
         if (resetSubtitle != null) {
            stateMachine.setValue("resetSubsOff", resetSubtitle);
         }
      }

      // The event names the kind of track that changed, "subtitle" or "audio".
      if (TrackLanguageManager.notifyOnChange) {
         BingeMenuHelper.sendTextEvent(AppContext.getInstance().getCurrentScreen(), textEventType);
      }
   }
}
