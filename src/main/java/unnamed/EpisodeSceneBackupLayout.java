/*
 * Sets fixed positions for the episode-group column, the scene list and two arrows on the
 * inherited presentation, using the same values as EpisodeSceneLayout and EpisodeSceneAltLayout.
 * Every control is looked up by name and cast. A null result skips that control, while a control
 * of a different type throws ClassCastException. Buttons are moved only within the branch of their
 * own container, so when a container is absent its buttons keep whatever position they had.
 */
package unnamed;

public class EpisodeSceneBackupLayout extends ScreenLayout {
    public void applyLayout() {
        // The presentation is disabled and set to layout mode 0 first. It stays disabled when the
        // method returns, since only episodeGroups and scenesList are enabled further down.
        this.presentation.setEnabled(false);
        this.presentation.setLayoutMode(0);
        Container2 episodeGroups = (Container2)this.presentation.getControl("episodeGroups");
        if(episodeGroups != null) {
            Button group_1 = (Button)this.presentation.getControl("group_1");
            if(group_1 != null) {
                // Each group step adds 60 to y, so group n is at 60 × (n − 1); group_5 is at 240.
                // The x values 14, 12, 8, 1 and 0 nudge each lower button a little further left.
                group_1.setPosition(14, 0);
            }
            Button group_2 = (Button)this.presentation.getControl("group_2");
            if(group_2 != null) {
                group_2.setPosition(12, 60);
            }
            Button group_3 = (Button)this.presentation.getControl("group_3");
            if(group_3 != null) {
                group_3.setPosition(8, 120);
            }
            Button group_4 = (Button)this.presentation.getControl("group_4");
            if(group_4 != null) {
                group_4.setPosition(1, 180);
            }
            Button group_5 = (Button)this.presentation.getControl("group_5");
            if(group_5 != null) {
                group_5.setPosition(0, 240);
            }
            // Enabling and placing the container at (1335, 437) happens after all five group
            // buttons are set.
            episodeGroups.setEnabled(true);
            episodeGroups.setPosition(1335, 437);
        }
        FeatureList scenesList = (FeatureList)this.presentation.getControl("scenesList");
        if(scenesList != null) {
            Button scene_1 = (Button)this.presentation.getControl("scene_1");
            Button scene_2 = (Button)this.presentation.getControl("scene_2");
            if(scene_2 != null) {
                // Positioned scenes use y = 196 × ((n − 1) mod 4) with x 0. For example, scene_12
                // gives 11 mod 4 = 3, so 588, and scene_14 gives 13 mod 4 = 1, so 196.
                scene_2.setPosition(0, 196);
            }
            Button scene_3 = (Button)this.presentation.getControl("scene_3");
            if(scene_3 != null) {
                scene_3.setPosition(0, 392);
            }
            Button scene_4 = (Button)this.presentation.getControl("scene_4");
            if(scene_4 != null) {
                scene_4.setPosition(0, 588);
            }
            Button scene_5 = (Button)this.presentation.getControl("scene_5");
            Button scene_6 = (Button)this.presentation.getControl("scene_6");
            if(scene_6 != null) {
                scene_6.setPosition(0, 196);
            }
            Button scene_7 = (Button)this.presentation.getControl("scene_7");
            if(scene_7 != null) {
                scene_7.setPosition(0, 392);
            }
            Button scene_8 = (Button)this.presentation.getControl("scene_8");
            if(scene_8 != null) {
                scene_8.setPosition(0, 588);
            }
            Button scene_9 = (Button)this.presentation.getControl("scene_9");
            Button scene_10 = (Button)this.presentation.getControl("scene_10");
            if(scene_10 != null) {
                scene_10.setPosition(0, 196);
            }
            Button scene_11 = (Button)this.presentation.getControl("scene_11");
            if(scene_11 != null) {
                scene_11.setPosition(0, 392);
            }
            Button scene_12 = (Button)this.presentation.getControl("scene_12");
            if(scene_12 != null) {
                scene_12.setPosition(0, 588);
            }
            Button scene_13 = (Button)this.presentation.getControl("scene_13");
            Button scene_14 = (Button)this.presentation.getControl("scene_14");
            if(scene_14 != null) {
                scene_14.setPosition(0, 196);
            }
            Button scene_15 = (Button)this.presentation.getControl("scene_15");
            if(scene_15 != null) {
                scene_15.setPosition(0, 392);
            }
            Button scene_16 = (Button)this.presentation.getControl("scene_16");
            if(scene_16 != null) {
                scene_16.setPosition(0, 588);
            }
            Button scene_17 = (Button)this.presentation.getControl("scene_17");
            Button scene_18 = (Button)this.presentation.getControl("scene_18");
            if(scene_18 != null) {
                scene_18.setPosition(0, 196);
            }
            Button scene_19 = (Button)this.presentation.getControl("scene_19");
            if(scene_19 != null) {
                scene_19.setPosition(0, 392);
            }
            Button scene_20 = (Button)this.presentation.getControl("scene_20");
            if(scene_20 != null) {
                scene_20.setPosition(0, 588);
            }
            // The list is enabled and placed at (1447, 185), higher and 112 further right than
            // episodeGroups at (1335, 437).
            scenesList.setEnabled(true);
            scenesList.setPosition(1447, 185);
        }
        // The prev and next arrows share x 1594, at y 140 and 979, which is 839 apart. These
        // coordinates match the language and playback layouts.
        ArrowButton ss_prev_arrow = (ArrowButton)this.presentation.getControl("ss_prev_arrow");
        if(ss_prev_arrow != null) {
            ss_prev_arrow.setPosition(1594, 140);
        }
        ArrowButton ss_next_arrow = (ArrowButton)this.presentation.getControl("ss_next_arrow");
        if(ss_next_arrow != null) {
            ss_next_arrow.setPosition(1594, 979);
        }
    }
}
