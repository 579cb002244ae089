package unnamed;

/** Template for layout control. */
public class ProgressBarLayoutA extends ScreenLayout
{
    /**
     * Places the animation and the progress bar. Either is skipped when its lookup returns null.
     */
    @Override
    public void applyLayout()
    {
         // Layout code for Controller : ProgressBarLayoutA

        // ~~ Drawable Control : drawablecontrol

	ArrowButton drawablecontrol = (ArrowButton) presentation.findControl("drawablecontrol");
        // ~~ Animated Drawable Control : animateddrawablecontrol

	FrameAnimatedItem animateddrawablecontrol = (FrameAnimatedItem) presentation.findControl("animateddrawablecontrol");
        if (animateddrawablecontrol != null)
        {
            animateddrawablecontrol.setFrameTicks(2);
            animateddrawablecontrol.setPosition(861, 446);
        }

        // ~~ Progress Bar Control : progressbar

	ProgressBar progressbar = (ProgressBar) presentation.findControl("progressbar");
        if (progressbar != null)
        {
            // The bar sits 76 px left of and 70 px below the animation's point: 861 - 76 = 785 and
            // 446 + 70 = 516.
            progressbar.setPosition(785, 516);
        }

    }
}
