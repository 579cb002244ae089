package unnamed;

/** The layout of the forced trailers' pop-up: its buttons in a row at the bottom of the screen. */
public class ForcedTrailersLayout extends ScreenLayout {
    public void applyLayout() {
        Container2 puContainer = (Container2)this.presentation.getControl("puContainer");
        // Without puContainer, nothing is placed.
        if(puContainer != null) {
            puContainer.setPosition(0, 0);
            this.presentation.getControl("playButton").setPosition(664, 967);
            // resumeButton takes the same place as playButton.
            this.presentation.getControl("resumeButton").setPosition(664, 967);
            this.presentation.getControl("nextButton").setPosition(821, 967);
            this.presentation.getControl("topMenuButton").setPosition(978, 967);
        }
    }
}
