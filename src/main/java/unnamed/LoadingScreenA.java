/*
 * Builds a loading screen by adding four components in order: a full-screen black background, a
 * twelve-frame animation, and a progress bar using a single image.
 */
package unnamed;

public class LoadingScreenA  extends BaseScreen {

    @Override
    public void init(){
        // If any lookup throws, the remaining components are not added; the trace is printed and
        // init returns normally.
        try {
            // The 1920 by 1080 solid black fill is wrapped in an ArrowButton so it can be added
            // like the other components.
            SolidBackground noCardMenuSolidBackground = new SolidBackground(1920, 1080,"#000000");
            add(new ArrowButton("drawablecontrol",1920,1080,noCardMenuSolidBackground));

            // loading animation frames
            Image2 layer271 = ResourceHelper.findResource("loading_loop_01_BT2020_HDR");
            Image2 layer272 = ResourceHelper.findResource("loading_loop_02_BT2020_HDR");
            Image2 layer273 = ResourceHelper.findResource("loading_loop_03_BT2020_HDR");
            Image2 layer274 = ResourceHelper.findResource("loading_loop_04_BT2020_HDR");
            Image2 layer275 = ResourceHelper.findResource("loading_loop_05_BT2020_HDR");
            Image2 layer276 = ResourceHelper.findResource("loading_loop_06_BT2020_HDR");
            Image2 layer277 = ResourceHelper.findResource("loading_loop_07_BT2020_HDR");
            Image2 layer278 = ResourceHelper.findResource("loading_loop_08_BT2020_HDR");
            Image2 layer279 = ResourceHelper.findResource("loading_loop_09_BT2020_HDR");
            Image2 layer280 = ResourceHelper.findResource("loading_loop_10_BT2020_HDR");
            Image2 layer281 = ResourceHelper.findResource("loading_loop_11_BT2020_HDR");
            Image2 layer282 = ResourceHelper.findResource("loading_loop_12_BT2020_HDR");

            // The array length is fixed at 12, one slot per frame. Adding a frame means enlarging
            // it and assigning the new slot. The Image2 results are stored directly as Sprite
            // elements.
            Sprite[] loadingArray = new Sprite[12];
            loadingArray[0] = layer271;
            loadingArray[1] = layer272;
            loadingArray[2] = layer273;
            loadingArray[3] = layer274;
            loadingArray[4] = layer275;
            loadingArray[5] = layer276;
            loadingArray[6] = layer277;
            loadingArray[7] = layer278;
            loadingArray[8] = layer279;
            loadingArray[9] = layer280;
            loadingArray[10] = layer281;
            loadingArray[11] = layer282;


            // The frames are handed over in array order, 01 through 12, for a 184 by 189
            // component.
            add(new FrameAnimatedItem("animateddrawablecontrol",184,189,loadingArray));
            Image2 loadingProgressItem = ResourceHelper.findResource("en_loading_progress_bar_BT2020_HDR_24");
            // The progress bar is 342 by 52 and draws the image looked up just above.
            add(new ProgressBar("progressbar", 342, 52, loadingProgressItem));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Returns the MenuRegistry loader id for this screen.
     */
    @Override
    public String getId() {
        return MenuRegistry.loader;
    }
}
