/*
 * Runs a chapter selection menu whose chapters are split into groups of four, with a second list
 * of group buttons beside the chapter list. initControls finds the controls, restores the chapter
 * marks for the active feature and works out one progress-bar X position per mark. Later,
 * openFromParent and openDraw pick the starting chapter and call calculateCurrentGroup to keep
 * both lists in step. Key and selection handlers on either list move the other list's selection
 * and animate the bar and time label to the chosen mark. Choosing a chapter either skips playback
 * to that mark or enters MAIN_FEATURE with it.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.util.StringTokenizer;

public class ChapterSelectionMenu extends CommentaryMenuController {
	/**
	 * Chapter buttons. An index in this list is also the index into
	 * ChapterMarkLoader.chaptersMediaTime and chapters_X_Positions.
	 */
	protected FeatureList scenesList;
	/**
	 * Group buttons. Child i covers chapters 4*i to 4*i+3.
	 */
	Container2 episodeGroups;
	final int groupCount = 4;
	/**
	 * 1-based number of the group last passed to goToGroup. It stays -1 until the first call.
	 */
	int currentGroup = -1;
	/**
	 * True only while onLoad runs super.onLoad. While it is true, setBarProgress jumps straight to
	 * the target instead of animating.
	 */
	boolean firstTime = true;

	private ProgressBar bar;
	private ArrowButton currentTimeControl;
	private Control2 progressMark;
	private Playlist feature;

	/**
	 * Bar X coordinate for each chapter mark, filled by initChapterPositions.
	 */
	protected int[] chapters_X_Positions;

	protected Control2 scenesBlackBackground;
	protected boolean enableFade = true;

	public Control2 scenesTitle;
	
	/**
	 * Multiplier that turns the feature duration into the unit of the chapter mark times before
	 * the two are divided.
	 */
	private static final long SECOND = 1000000000L;
	private int origSelection=0;
	
	/**
	 * Set by episodeGroups_onKeyPressed on UP or DOWN and cleared by
	 * episodeGroups_onSelectionChange, which only acts while it is set.
	 */
	boolean navigateFromList=false;	

	protected void initControls() {
		enableScrollInPage=false;

		scenesList = (FeatureList)presentation.findControl("scenesList");
		scenesList.setCircular(true);
		episodeGroups = (Container2)presentation.findControl("episodeGroups");

		super.initControls();

		//based on state re-set the selected
		if ("MAIN_FEATURE".equals(StateMachine.getInstance().getCurrentState().getStateName())) {
			// An index above 255 is treated as chapter 0, and an index past the list end is
			// clamped to the last chapter. Index 0 leaves the list's current selection untouched.
			int chapterIndex = DeviceInfo.getPlaybackInfo().getChapterIndex(true) ;
			if(chapterIndex > 255){
				chapterIndex = 0;
			}
			if (chapterIndex >= scenesList.getChildren().size())
				chapterIndex = scenesList.getChildren().size()-1;

			if (chapterIndex>0)
				scenesList.setSelected(scenesList.getChild(chapterIndex));
		}

		scenesBlackBackground = presentation.findControl("scenesBlackBackground");

		//hide the background when not UHD
		if (!ProjectConfig.IS_UHD && scenesBlackBackground!=null) {
			scenesBlackBackground.setVisible(false);
		}

		prevArrow = presentation.findControl("ss_prev_arrow");
		nextArrow = presentation.findControl("ss_next_arrow");

		// Each of these three lookups falls back to a second control id when the first is absent,
		// so bar, progressMark and currentTimeControl can still end up null.
		bar = (ProgressBar) presentation.findControl("progress"); if (bar==null) bar = (ProgressBar) presentation.findControl("timeline_progress");

		progressMark = presentation.findControl("timeline_arrow");  if (progressMark==null) progressMark = presentation.findControl("timeline_marker");

		currentTimeControl = (ArrowButton) presentation.findControl("current_media_time"); if (currentTimeControl==null) currentTimeControl = (ArrowButton) presentation.findControl("currentTime");

		//now take care properly for marks for multi features
		String featureName = FeatureHelper.getMainFeatureName();
		// feature supplies the duration used to turn chapter mark times into bar fractions.
		feature = FeatureHelper.findResource(FeatureHelper.getMainFeatureName());
		// With two features, the marks for the active one are restored before positions are
		// computed below. FEATURE_1 or its "_DV" variant restores feature 1; any other name
		// restores feature 2.
		if (ProjectConfig.HAS_2_FEATURES) {
			if (featureName.equals(ProjectConfig.FEATURE_1) || featureName.equals(ProjectConfig.FEATURE_1+"_DV"))
				ChapterMarkLoader.restoreFeature1Chapters();
			else
				ChapterMarkLoader.restoreFeature2Chapters();
		}

		//now set the labels based on title
		adjustMultiFeatureVisibility();

		// Runs after the marks are restored and bar is found, because the array is sized from the
		// current mark table and scaled by the bar.
		initChapterPositions();
	}

	public void updateList() {
		if (ProjectConfig.USE_ABS_LAYOUT)
			super.updateList();
	}

	protected  void initMenuParameters() {
	}

	protected void openFromParent(Object source, Object arg1){
		// Outside UHD, the black background is shown only when the menu opens during main feature
		// playback.
		if (!ProjectConfig.IS_UHD && scenesBlackBackground!=null) {
			//turn background image on/off depending on if we go from main feature or not
			if ("MAIN_FEATURE".equals(StateMachine.getInstance().getCurrentState().getStateName()))
				scenesBlackBackground.setVisible(true);
			else
				scenesBlackBackground.setVisible(false);
			scenesBlackBackground.setFadeEnabled(true);
		}
		selectEpisodeGroups();
		super.openFromParent(source, arg1);
	}

	protected void openDraw(Object source, Object arg1)  {
		episodeGroups.reset();

		for (int i=0; i<presentation.controls.size(); i++) {
			((Control2)presentation.controls.get(i)).setAlpha(1f);	
		}

		// A redirect registered under this presentation id overrides the chapter selection, but
		// only if it names an existing control.
		String redirect = (String)BingeMenuHelper.buttonRedirects.get(presentation.getId());

		Control2 c = presentation.findControl(redirect);
		if (c!=null) scenesList.setSelected(c);

		// Reselecting the already selected child reapplies its active skin.
		scenesList.setSelected(scenesList.getChild(scenesList.getSelectedIndex()));// call for active skin

		if (currentTimeControl!=null) {
			currentTimeControl.setText(Delay.formatTime(ChapterMarkLoader.chaptersMediaTime[scenesList.getSelectedIndex()], false));
		}		

		// Brings the group list and the active group in line with the chapter chosen above.
		calculateCurrentGroup();
		presentation.setFocus(scenesList);
	}

	public Control2 navigateToControl(Control2 ctrl, int dir) {
		// LEFT from the chapter list moves focus to the group list and marks that list's selected
		// button active. LEFT from any other control closes the menu and then still falls through
		// to the base navigation.
		if (dir==KeyEvent.VK_LEFT) {
			if (ctrl.getId().equals(scenesList.getId())) {
				if (!ProjectConfig.IS_UHD) SoundFeedback.selectSound();
				SkinLayoutUtils.markActive(episodeGroups.getSelected());
				return episodeGroups;
			}
			else
				closeMenu();
		} 

		return super.navigateToControl(ctrl, dir);
	}

	protected void selectEpisodeGroups() {
		//set the selected with respect to the playback time/mark
		if ("MAIN_FEATURE".equals(StateMachine.getInstance().getCurrentState().getStateName())) {
			// During playback the menu opens on the playing chapter with focus in the chapter
			// list. Otherwise it opens on chapter 0 with focus in the group list.
			int currentChapter = getCurrentChapter();

			scenesList.setCircular(false);
			scenesList.setSelected(scenesList.getChild(currentChapter));
			scenesList.setCircular(true);

			if (currentTimeControl!=null) {
				currentTimeControl.setText(Delay.formatTime(ChapterMarkLoader.chaptersMediaTime[currentChapter], false));
			}		

			calculateCurrentGroup();
			presentation.setFocus(scenesList);
			System.err.println(currentChapter);
		} else {
			int currentChapter = 0;
			scenesList.setSelected(scenesList.getChild(currentChapter));

			if (currentTimeControl!=null) {
				currentTimeControl.setText(Delay.formatTime(ChapterMarkLoader.chaptersMediaTime[currentChapter], false));
			}		

			calculateCurrentGroup();
			presentation.setFocus(episodeGroups);
		} 
	}

	public void onInit(Object source, Object event) {
		adjustMultiFeatureVisibility();
		super.onInit(source, event);
	}

	
	protected  Container2 getMainContainer() {
		return scenesList;
	}

	public void onLoad(Object source, Object event) {
		
		// firstTime stays true for the whole base load, so any progress-bar update during it is
		// applied without animation.
		firstTime = true;
		adjustMultiFeatureVisibility();

		super.onLoad(source, event);

		firstTime = false;

	}

	public void adjustMultiFeatureVisibility() {

		//if there is a title control
		if (ProjectConfig.IS_UHD) {
			//UHD: for removing title in trailer mode 2
			scenesTitle = presentation.findControl("chapterTitle");
			if (scenesTitle!=null) {
				if (BingeMenuHelper.trailerMode == 2) {
					scenesTitle.setVisible(false);
				} else {
					scenesTitle.setVisible(true);
				}
			} //end uhd removing title
		}

		// Both titles are hidden first. With two features the title matching the active feature is
		// shown again, and trailer mode 2 hides both whatever the feature.
		Sprite extendedChapterTitle = presentation.findControl("extendedChapterTitle");
		Sprite theatricalChapterTitle = presentation.findControl("theatricalChapterTitle");

		// set title based on branding
		if (theatricalChapterTitle!=null) theatricalChapterTitle.setVisible(false);
		if (extendedChapterTitle!=null) extendedChapterTitle.setVisible(false);

		if (ProjectConfig.HAS_2_FEATURES) {
			if (FeatureHelper.getMainFeatureName().equals(ProjectConfig.FEATURE_1) || FeatureHelper.getMainFeatureName().equals(ProjectConfig.FEATURE_1+"_DV")) {
				if (theatricalChapterTitle!=null) theatricalChapterTitle.setVisible(true);
			} else {
				if (extendedChapterTitle!=null) extendedChapterTitle.setVisible(true);
			}
		}

		// override for exclude both
		if (BingeMenuHelper.trailerMode == 2) {
			if (extendedChapterTitle!=null) extendedChapterTitle.setVisible(false);
			if (theatricalChapterTitle!=null) theatricalChapterTitle.setVisible(false);
		}
	}	

	private int getCurrentChapter() {
		if ("MAIN_FEATURE".equals(StateMachine.getInstance().getCurrentState().getStateName())) {
			// On PC the chapter comes from the playback controller's media time; on the device the
			// player's chapter index is used. Both are capped at the last chapter in the list.
			if (AppBase.isOnPC) {
				return Math.min(scenesList.getChildren().size()-1, getChapterFromMediaTime(playbackController.getMediaTime()));
			} else {
				int currentChapter = DeviceInfo.getPlaybackInfo().getChapterIndex(true);

				if (currentChapter >= scenesList.getChildren().size()) 
					currentChapter = scenesList.getChildren().size()-1;
				return currentChapter;
			}
		}

		return 0;
	}

	private int getChapterFromMediaTime(long time) {

		// Scans from the last mark down to index 1 and returns the first index whose check passes.
		// Mark 0 is never tested and is the fallback.
		for (int i=ChapterMarkLoader.chaptersMediaTime.length-1; i>0; i--) {
			long diff = time - ChapterMarkLoader.chaptersMediaTime[i];
			if (diff >= 1001000064L || diff >= -1001000064L) return i;
		}
		return 0;
	}	

	public void onUnload(Object source, Object event) {
		super.onUnload(source, event);
	}

	public void onKeyPressed(Object source, Object event) {
		//Left key is ignored in scenes menu
		if (((KeyEvent)event).getKeyCode() == KeyEvent.VK_LEFT)
			return;
		super.onKeyPressed(source, event);
	}		

	protected void handleArrowBlink (int keyCode){
		//no arrow blink while the groups list has focus
		if (!presentation.getFocusedControl().getId().equals(episodeGroups.getId()))
			super.handleArrowBlink(keyCode);
	}

	public void onKeyReleased(Object source, Object event) {
		super.onKeyReleased(source, event);
	}

	//scenes list events handling
	public void scenesList_onSelection(Object source, Object event) {

		SkinLayoutUtils.markSelectedEnabled(episodeGroups.getSelected());

		if (ProjectConfig.IS_BINGE_MODE){
			int selectedGroup = currentGroup > 0 ? currentGroup : 1;

			if (selectedGroup >= 0) {
				for (int i=0; i<episodeGroups.getChildren().size(); i++) {
					SkinLayoutUtils.setSkinState((Button)episodeGroups.getChild(i), "default");
				}
			}
		}

		//select the first chapter of the group when the selection is outside it
		if(ProjectConfig.IS_BINGE_MODE){
			// Group i starts at chapter 4*i. If the selected chapter lies outside that group's
			// four slots, the group's first chapter is selected instead; e.g. group index 2 and
			// chapter 5 give groupStart 8, so chapter 8 is selected. The button shows its normal
			// layer during the change and its focus layer after it.
			int groupStart = episodeGroups.getSelectedIndex() * 4;
			if (groupStart > scenesList.getSelectedIndex() || groupStart + 4 <= scenesList.getSelectedIndex()) {
				Button b = (Button)scenesList.getChild(groupStart);

				Sprite normal = b.getNormalLayer();
				Sprite active = b.getFocusLayer();

				b.setLayer(normal);
				scenesList.setSelected(scenesList.getChild(groupStart));
				b.setLayer(active);				  	
			}
		}

		//set arrow on progress bar
		if (chapters_X_Positions!=null && chapters_X_Positions.length>0) {
			int newX = chapters_X_Positions[scenesList.getSelectedIndex()];
			if (currentTimeControl!=null) {
				currentTimeControl.setText(Delay.formatTime(ChapterMarkLoader.chaptersMediaTime[scenesList.getSelectedIndex()], false));
			}		

			long durationNs = (long)(feature.getDuration()*(float)SECOND);
			// The bar fraction is the mark time over the duration, e.g. a mark at a quarter of the
			// feature gives 0.25.
			setBarProgress(newX, (float)ChapterMarkLoader.chaptersMediaTime[scenesList.getSelectedIndex()] / (float) (durationNs));
		}
		Renderer.getInstance().render();
	}

	private void setBarProgress(int endX, float endProgress) {
		// Returns at once when there is no bar or when the bar already shows the target.
		if (bar==null) return;

		float startProgress = bar.getProgress();
		if (startProgress == endProgress) return; 

		if (firstTime==true) {
			progressMark.setX(endX);
			bar.setProgress(endProgress);
			return;
		}

		//number of steps for smoothness
		int steps = 5;

		//calculate X offset and progress offset
		float progressD = (endProgress - startProgress) / steps;
		// The X step is an integer division of the remaining distance by steps, and it is
		// truncated again when translating.
		float endXD = (endX - progressMark.getLeft()) / steps;

		for (int i=0; i<steps; i++) {
			if (i==steps-1) {
				progressMark.setX(endX);
				bar.setProgress(endProgress);					
			} else {
				progressMark.translate((int)endXD, 0);
				bar.setProgress(startProgress + progressD);
			}
			Renderer.getInstance().render();
			// The next step starts from the value the bar now reports.
			startProgress = bar.getProgress();
			progressMark.getX();
			Delay.pause(10);
		}
	}

	public void scenesList_onOK(Object source, Object event) {

		if(!getIsMenuAnimationComplete())
			return;



		StateMachine ds = StateMachine.getInstance();
		// The selected index is the mark number that is passed to skipToMark or stored as
		// startMark.
		int start = scenesList.getSelectedIndex();

		Sprite button;


		button = (Button)scenesList.getSelected();

		// Blinks the chosen button three times, about 600 ms in all, before leaving the menu.
		for (int i=0; i<3; i++) {
			button.setAlpha(0.5f);
			Renderer.getInstance().render();
			Delay.pause(100);

			button.setAlpha(1.0f);
			Renderer.getInstance().render();
			Delay.pause(100);
		}

		if(ProjectConfig.IS_BINGE_MODE){
			BingeMenuHelper.waitForBingeMark(30); //time for progress indicator
			BingeMenuHelper.sleep(100);
			TransitionUtil.switchToScreen(presentation);
		}else{
			TransitionUtil.hideScreen(presentation);
		}
		// If already in the feature, a NullEventTwo is dispatched and playback jumps to the mark.
		// Otherwise the mark is passed as a state parameter and the state changes to MAIN_FEATURE.
		if (ds.getCurrentState().getStateName().equals("MAIN_FEATURE")){
			NullEventTwo ne = new NullEventTwo();
			AppContext.getInstance().dispatch(presentation, ne);

			BingeMenuHelper.isBingeStarted = true;
			
			playbackController.skipToMark(start);

		}else{
			if(ProjectConfig.IS_BINGE_MODE){
				String currState = StateMachine.getInstance().getCurrentState().getStateName();	
				StateMachine.getInstance().setParam("previousState", currState);				
			}
			ds.setParam("startMark", new Integer(start));
			ds.changeState("MAIN_FEATURE");
		}
	}

	protected void calculateCurrentGroup() {
		// Maps the chapter to a 1-based group, e.g. chapter 9 gives 9/4 = 2, then 3. goToGroup(3)
		// marks chapter 8 inactive and the group list selects child 2. The chapter is then
		// reselected so it stays the selection.
		int chapter = scenesList.getSelectedIndex();
		int group = chapter/groupCount;
		group++;

		goToGroup(group);

		episodeGroups.setSelected(episodeGroups.getChild(group-1));
		scenesList.setSelected(scenesList.getChild(chapter));
	}		

	protected void goToGroup(int targetGroup) {

		// targetGroup is 1-based, so its first chapter is targetGroup*4 - 4, e.g. group 1 is
		// chapter 0 and group 3 is chapter 8.
		Control2 groupImage1 = scenesList.getChild(targetGroup*4 - 4);
		SkinLayoutUtils.markInactive(groupImage1);

		currentGroup = targetGroup;
	}

	public void selectGroup(Object source, Object event) {

		//this code executes when moving through *episodeGroups* and Click On Button
		//moving with DPAD

		Sprite button = (Control2)source;

		// click animation
		button.setAlpha(0.5f);
		Renderer.getInstance().render();
		Delay.pause(100);

		button.setAlpha(1.0f);
		Renderer.getInstance().render();
		Delay.pause(100);

		// enableFade is off only while the group change runs.
		enableFade = false;
		selectGroup(source, event, true);
		enableFade = true;

	}

	public void selectGroup(Object source, Object event, boolean focus) {
		String id = ((Control2)source).getId();
		// The group number is the second "_" token of the button id, e.g. "group_3" gives 3.
		// parseInt throws if that token is not a number.
		StringTokenizer st = new StringTokenizer(id, "_", false);
		st.nextToken(); // group_
		int targetGroup = Integer.parseInt(st.nextToken());
		goToGroup(targetGroup);
		if(focus) {
			presentation.setFocus(scenesList);
		}	
	}

	//group controls handlers
	public void group_1_onOK(Object source, Object event) { selectGroup(source, event); }
	public void group_2_onOK(Object source, Object event) { selectGroup(source, event); }
	public void group_3_onOK(Object source, Object event) { selectGroup(source, event); }
	public void group_4_onOK(Object source, Object event) { selectGroup(source, event); }
	public void group_5_onOK(Object source, Object event) { selectGroup(source, event); }

	public void group_6_onOK(Object source, Object event) { selectGroup(source, event); }
	public void group_7_onOK(Object source, Object event) { selectGroup(source, event); }
	public void group_8_onOK(Object source, Object event) { selectGroup(source, event); }
	public void group_9_onOK(Object source, Object event) { selectGroup(source, event); }
	public void group_10_onOK(Object source, Object event) { selectGroup(source, event); }

	public void group_11_onOK(Object source, Object event) { selectGroup(source, event); }
	public void group_12_onOK(Object source, Object event) { selectGroup(source, event); }
	public void group_13_onOK(Object source, Object event) { selectGroup(source, event); }
	public void group_14_onOK(Object source, Object event) { selectGroup(source, event); }
	public void group_15_onOK(Object source, Object event) { selectGroup(source, event); }

	public void group_16_onOK(Object source, Object event) { selectGroup(source, event); }

	private void initChapterPositions() {
		// X is the bar's left edge plus the mark fraction times the bar width; e.g. left 100,
		// width 800 and a mark at a quarter of the duration give 300. Without a bar the X is the
		// fraction times 100, measured from 0. A failing entry is logged and left at 0.
		long durationNs = (long)(feature.getDuration()*(float)SECOND);
		chapters_X_Positions = new int[ChapterMarkLoader.chaptersMediaTime.length];
		for (int i=0; i<ChapterMarkLoader.chaptersMediaTime.length; i++) {
			try {
				int startX = bar==null ? 0 : bar.getLeft();
				float progress = (float)ChapterMarkLoader.chaptersMediaTime[i] / (float) (durationNs);
				int offsetX = bar==null ? (int)(progress*100) : (int)(progress * bar.getWidth());
				chapters_X_Positions[i] = startX + offsetX;
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void scenesList_onKeyPressed(Object source, Object event) {
		mainContainer_onKeyPressed(source, event);

		// selectedIndex becomes the chapter the key will move to, wrapping at both ends of the
		// list.
		int selectedIndex = scenesList.getSelectedIndex();

		if (((KeyEvent)event).getKeyCode() == KeyEvent.VK_UP) {
			// Leaving the first chapter of a group upward pulses the previous arrow. Leaving the
			// last chapter of a group, or the last chapter overall, downward pulses the next
			// arrow.
			if (selectedIndex % 4 == 0) {//first item in group
				BingeMenuHelper.isSkipping = true;
				TransitionUtil.pulse(prevArrow);
			}

			selectedIndex--;
			if (selectedIndex<0) selectedIndex=scenesList.getChildren().size()-1;
		}
		else if (((KeyEvent)event).getKeyCode() == KeyEvent.VK_DOWN) {
			if (selectedIndex % 4 == 3 || selectedIndex == scenesList.getChildren().size()-1) { //last item in group
				BingeMenuHelper.isSkipping = true;
				TransitionUtil.pulse(nextArrow);
			}

			selectedIndex++;

			if (selectedIndex>=scenesList.getChildren().size()) selectedIndex=0;
		}

		// If the target chapter lies in another group, the group list follows; e.g. UP from
		// chapter 4 targets chapter 3, which is in group index 0. Any exception here is swallowed.
		try {
			int chapter = selectedIndex;
			int group = chapter/groupCount;
			if (episodeGroups.getSelectedIndex() != group) {
				SkinLayoutUtils.markInactive(episodeGroups.getChild(episodeGroups.getSelectedIndex()));
				enableFade = false;
				episodeGroups.setSelected(episodeGroups.getChild(group));
				enableFade = true;
				SkinLayoutUtils.markSelectedEnabled(episodeGroups.getChild(group));
			}
			//move the progress bar arrow to the chapter
			if (chapters_X_Positions!=null && chapters_X_Positions.length>0) {
				int newX = chapters_X_Positions[chapter];
				currentTimeControl.setText(Delay.formatTime(ChapterMarkLoader.chaptersMediaTime[chapter], false));
				long durationNs = (long)(feature.getDuration()*(float)SECOND);
				setBarProgress(newX, (float)ChapterMarkLoader.chaptersMediaTime[chapter] / (float) (durationNs));
			}


		}
		catch (Exception e) {}		

	}
	public void scenesList_onSelectionChange_old(Object source, Object event) {
		try {
			int chapter = scenesList.getSelectedIndex();
			int group = chapter/groupCount;

			if (episodeGroups.getSelectedIndex() != group) {
				SkinLayoutUtils.markInactive(episodeGroups.getChild(episodeGroups.getSelectedIndex()));

				enableFade = false;
				episodeGroups.setSelected(episodeGroups.getChild(group));
				enableFade = true;
				SkinLayoutUtils.markSelectedEnabled(episodeGroups.getChild(episodeGroups.getSelectedIndex()));

				//set selected on focused item
				scenesList.setSelected(scenesList.getChild(chapter));
				SkinLayoutUtils.markActive(scenesList.getSelected());
			}
			//move the progress bar arrow to the chapter
			if (chapters_X_Positions!=null && chapters_X_Positions.length>0) {
				int newX = chapters_X_Positions[chapter];
				currentTimeControl.setText(Delay.formatTime(ChapterMarkLoader.chaptersMediaTime[chapter], false));
				long durationNs = (long)(feature.getDuration()*(float)SECOND);
				setBarProgress(newX, (float)ChapterMarkLoader.chaptersMediaTime[chapter] / (float) (durationNs));
			}


		}
		catch (Exception e) {}		
	} 

	public void episodeGroups_onSelection(Object source, Object event) {
		if(episodeGroups != null){
			if(ProjectConfig.IS_BINGE_MODE){
				this.origSelection = episodeGroups.getSelectedIndex();

				int selectedgroup = currentGroup > 0 ? currentGroup : 1;

				if (selectedgroup >= 0) {
					SkinLayoutUtils.setSkinState((Button)episodeGroups.getChild(origSelection), "activateSkin");
				}
			}

			//set arrow progress bar and current time on entry
			int chapter = (episodeGroups.getSelectedIndex()+1) * groupCount - 4;
			if (currentTimeControl!=null) {
				currentTimeControl.setText(Delay.formatTime(ChapterMarkLoader.chaptersMediaTime[chapter], false));
			}		
			if (chapters_X_Positions!=null && chapters_X_Positions.length>0) {
				int newX = chapters_X_Positions[chapter];
				if (currentTimeControl!=null) {
					currentTimeControl.setText(Delay.formatTime(ChapterMarkLoader.chaptersMediaTime[chapter], false));
				}		

				long durationNs = (long)(feature.getDuration()*(float)SECOND);
				setBarProgress(newX, (float)ChapterMarkLoader.chaptersMediaTime[chapter] / (float) (durationNs));
			}
		}
	}

	public void episodeGroups_onSelectionChange(Object source, Object event) {
		try {
			if(navigateFromList){
				// Every group button is reset to the default skin, then only the selected one gets
				// the active skin.
				for (int i=0; i<episodeGroups.getChildren().size(); i++)  // turn off buttons in Group list except selected
					SkinLayoutUtils.setSkinState((Button)episodeGroups.getChild(i), "default");

				SkinLayoutUtils.setSkinState((Button)episodeGroups.getSelected(), "activateSkin");

				int chapter = (episodeGroups.getSelectedIndex()+1) * groupCount - 4;
				Button b = (Button)scenesList.getChild(chapter);

				Sprite normal = b.getNormalLayer();
				Sprite active = b.getFocusLayer();

				// The chapter button shows its normal layer while the list selection moves to it,
				// then gets its focus layer back and is marked not active.
				b.setLayer(normal);

				//set arrow progress bar and current time on entry
				if (currentTimeControl!=null) {
					currentTimeControl.setText(Delay.formatTime(ChapterMarkLoader.chaptersMediaTime[chapter], false));
				}		
				if (chapters_X_Positions!=null && chapters_X_Positions.length>0) {
					int newX = chapters_X_Positions[chapter];
					if (currentTimeControl!=null) {
						currentTimeControl.setText(Delay.formatTime(ChapterMarkLoader.chaptersMediaTime[chapter], false));
					}		

					long durationNs = (long)(feature.getDuration()*(float)SECOND);
					setBarProgress(newX, (float)ChapterMarkLoader.chaptersMediaTime[chapter] / (float) (durationNs));
				}

				scenesList.setSelected(scenesList.getChild(chapter));

				b.setLayer(active);
				b.setActive(false);
				navigateFromList=false;
			}
		}
		catch (Exception e) {
		}	  
	}
	public void episodeGroups_onKeyPressed(Object source, Object event) {
		int selectedIndex = episodeGroups.getSelectedIndex();
		int activeGroup = selectedIndex;

		// Only UP and DOWN set navigateFromList, so the next group selection change syncs the
		// chapter list only after those keys.
		navigateFromList= false;
		if (((KeyEvent)event).getKeyCode() == KeyEvent.VK_UP) {
			activeGroup--;
			if (activeGroup<0) activeGroup=episodeGroups.getChildren().size()-1;
			navigateFromList= true;
		}
		else if (((KeyEvent)event).getKeyCode() == KeyEvent.VK_DOWN) {
			activeGroup++;
			if (activeGroup>=episodeGroups.getChildren().size()) activeGroup=0;
			navigateFromList= true;
		}

	}


	protected void GenerateControlsInfo(){
	}

}
