/*
 * A playback state that plays the "Error Parental Level" playlist and is valid only when the
 * device passes the region, country, configuration and parental-level tests in isValid.
 */
package unnamed;

public class ParentalFeature extends BasePlaybackState
{   
    public ParentalFeature(String feat) 
    {
        super(feat);
    }
    protected Playlist getPlaylist()
    {
        return FeatureHelper.findResource("Error Parental Level");
    }
    public boolean isValid()
    {
        Logger.log("check Parental " , 50);
        // All four conditions must hold; the country test passes for US, for CA, or for a raw
        // country code of 65535.
        return DeviceInfo.getInstance().getRegionCode() == AppBase.REGION_A && 
               ("US".equals(DeviceInfo.getInstance().getCountryCode()) || "CA".equals(DeviceInfo.getInstance().getCountryCode())||DeviceInfo.getInstance().getRawCountryCode() == 65535) &&
               ProjectConfig.PARENTAL_CHECK_REQUIRED && DeviceInfo.getInstance().getPSR(13) < ProjectConfig.PARENTAL_TO_CHECK_FOR;
    }
}
