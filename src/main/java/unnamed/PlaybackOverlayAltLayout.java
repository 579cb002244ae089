/*
 * Lays out the feature-play controls, two confirmation containers and a warning text at fixed
 * positions on the inherited presentation. Each control is fetched by name and touched only when
 * the lookup returns non-null. Children are placed only inside their container's branch. Both
 * message containers end up hidden, so this layout positions them without showing them.
 * PlaybackOverlayLayout holds the same values.
 */
package unnamed;

public class PlaybackOverlayAltLayout extends ScreenLayout {
    public void applyLayout() {
        
        ArrowButton playFeature = (ArrowButton)this.presentation.getControl("playFeature");
        if(playFeature != null) {
            playFeature.setPosition(1400, 53);
        }
        ArrowButton sftitle = (ArrowButton)this.presentation.getControl("sftitle");
        if(sftitle != null) {
            // sftitle is hidden but still moved onto playFeature's spot at (1400, 53), so both
            // occupy the same place.
            sftitle.setVisible(false);
            sftitle.setPosition(1400, 53);
        }
        FeatureList playFeatureContainer = (FeatureList)this.presentation.getControl("playFeatureContainer");
        if(playFeatureContainer != null) {
            Button FPL_MainFeature = (Button)this.presentation.getControl("FPL_MainFeature");
            if(FPL_MainFeature != null) {
                // Both feature buttons get alignment 2. Only the EXT button is also moved, to (23,
                // 105), so the main button keeps its current position.
                FPL_MainFeature.setAlignment(2);
            }
            Button FPL_MainFeature_EXT = (Button)this.presentation.getControl("FPL_MainFeature_EXT");
            if(FPL_MainFeature_EXT != null) {
                FPL_MainFeature_EXT.setAlignment(2);
                FPL_MainFeature_EXT.setPosition(23, 105);
            }
            playFeatureContainer.setEnabled(true);
            playFeatureContainer.setPosition(1407, 380);
        }
        ArrowButton prev_arrow = (ArrowButton)this.presentation.getControl("prev_arrow");
        if(prev_arrow != null) {
            prev_arrow.setPosition(1594, 140);
        }
        ArrowButton next_arrow = (ArrowButton)this.presentation.getControl("next_arrow");
        if(next_arrow != null) {
            next_arrow.setPosition(1594, 979);
        }
        Container2 playTheatricalMessage = (Container2)this.presentation.getControl("playTheatricalMessage");
        if(playTheatricalMessage != null) {
            ArrowButton drawablecontrol_7 = (ArrowButton)this.presentation.getControl("drawablecontrol_7");
            Button oKTheatricalButton = (Button)this.presentation.getControl("oKTheatricalButton");
            if(oKTheatricalButton != null) {
                // OK and Cancel share y 165 and stand 141 apart in x, at 307 and 448. The extended
                // message below uses identical offsets.
                oKTheatricalButton.setPosition(307, 165);
            }
            Button cancelTheatricalButton = (Button)this.presentation.getControl("cancelTheatricalButton");
            if(cancelTheatricalButton != null) {
                cancelTheatricalButton.setPosition(448, 165);
            }
            // The container gets layout mode 0 and is hidden before being moved to (525, 404), the
            // same position that playExtendedMessage receives.
            playTheatricalMessage.setLayoutMode(0);
            playTheatricalMessage.setVisible(false);
            playTheatricalMessage.setPosition(525, 404);
        }
        Container2 playExtendedMessage = (Container2)this.presentation.getControl("playExtendedMessage");
        if(playExtendedMessage != null) {
            ArrowButton drawablecontrol_8 = (ArrowButton)this.presentation.getControl("drawablecontrol_8");
            Button oKExtendedButton = (Button)this.presentation.getControl("oKExtendedButton");
            if(oKExtendedButton != null) {
                oKExtendedButton.setPosition(307, 165);
            }
            Button cancelExtendedButton = (Button)this.presentation.getControl("cancelExtendedButton");
            if(cancelExtendedButton != null) {
                cancelExtendedButton.setPosition(448, 165);
            }
            playExtendedMessage.setLayoutMode(0);
            playExtendedMessage.setVisible(false);
            playExtendedMessage.setPosition(525, 404);
        }
        ArrowButton commentaryWarningText = (ArrowButton)this.presentation.getControl("commentaryWarningText");
        if(commentaryWarningText != null) {
            // Alignment is switched off before the text is placed at (1411, 880), just right of
            // the playFeatureContainer x of 1407.
            commentaryWarningText.setAligned(false);
            commentaryWarningText.setPosition(1411, 880);
        }
    }
}
