/*
 * Chooses a disclaimer playlist, decides when it may play, and shows it once on displays that are
 * not HDR capable. getPlaylist builds a name from "HDR Disclaimer", the language and, where
 * needed, a region suffix from checkRegion. It falls back to the English playlist when that name
 * is not found. isValid and onEntry share a Clock flag so that the disclaimer plays a single time.
 */
package unnamed;

import com.uni.platform.uhd.PlaybackSetup;

public class HdrDisclaimerFeature extends BasePlaybackState
{   
    public HdrDisclaimerFeature(String feat)
    {
        super(feat);
        this.requiredTitle = 6;
    }
    
    /**
     * Keeps the actual region when it contains either expected code, otherwise falls back by
     * trailer mode. For example, checkRegion("CF","PF","BE") gives "_CF" in trailerMode 1 and
     * "_PF" otherwise, while region "PF" gives "_PF".
     */
    private String checkRegion(String defaultRegion, String intlRegion, String actualRegion)
    {
       String regionCode = "";
       
       if((actualRegion.indexOf(defaultRegion) >= 0) || (actualRegion.indexOf(intlRegion) >= 0))
           regionCode = "_"+actualRegion;
       else
       {
          if(BingeMenuHelper.trailerMode == 1)
              regionCode = "_" + defaultRegion;
          else
              regionCode = "_" + intlRegion;    
       }
       return regionCode;
    }
    protected Playlist getPlaylist()
    {
        String pl = "HDR Disclaimer_eng";
        String language = AppSettings.currentMenuLanguage;
        String region = AppSettings.currentMenuRegion;
        int total_language_variants = 0;
        
        // Applies only in trailerMode 1 while no language override is active; the device language
        // then replaces the menu language, with a leading underscore added.
        if(BingeMenuHelper.trailerMode == 1 && !TrackLanguageManager.languageOverride)
        {
            String deviceLanguage = DeviceInfo.getInstance().getDeviceLanguage();
            if (deviceLanguage.indexOf ("spa")>=0 || deviceLanguage.indexOf ("fra")>=0) // only SPA or FRA are overridden
            {
                language = "_"+deviceLanguage;
            }
        }

        // With no project language list or fewer than two project languages, configuration may
        // force the region, and the domestic flag wins over the international one.
        if( (AppSettings.projectsLanguages == null) || (AppSettings.projectsLanguages.size() < 2))
        {
            if(language.indexOf("fra")>= 0)
            {
                if (ProjectConfig.FORCE_DOM_REGIONCODE_FRA)
                {
                    region = "CF";
                }
                else if (ProjectConfig.FORCE_INT_REGIONCODE_FRA)
                {
                    region = "PF";
                }
            }
            if(language.indexOf("spa")>= 0)
            {
                if (ProjectConfig.FORCE_DOM_REGIONCODE_SPA)
                {
                    region = "LS";
                }
                else if (ProjectConfig.FORCE_INT_REGIONCODE_SPA)
                {
                    region = "CS";
                }
            }
        }
        
        total_language_variants = BingeMenuHelper.countLanguageVariants(language);
        
        if(language !=null)
        {
            pl = "HDR Disclaimer" + language; 
            // Dutch playlists get no region suffix
            if(language.indexOf("nld")<0)
            {
                // With one variant, only French, Portuguese, Spanish and Chinese get a suffix;
                // with several variants, the raw region is always appended. For example, language
                // "_fra" with region "CF" and one variant gives "HDR Disclaimer_fra_CF".
                if(total_language_variants <=1)
                {
                    if(language.indexOf("fra")>= 0)
                        pl +=checkRegion("CF","PF",region);
                    if(language.indexOf("por")>= 0)
                        pl +=checkRegion("BP","PP",region);
                    if(language.indexOf("spa")>= 0)
                        pl +=checkRegion("LS","CS",region);
                    if(language.indexOf("zho")>= 0)
                        pl += "_" + region;
                }
                else
                {
                    pl += "_" + region;
                }
            }
        }
        if( null == FeatureHelper.findResource(pl))
        {
            pl = "HDR Disclaimer_eng";
        }
        
        return FeatureHelper.findResource(pl);
    }
    public boolean isValid()
    {
        if (Clock.isHdrDisclaimerShown())
            return false;
        
        // Shown only on non-HDR displays: with region type 2 after the logo has played, or with
        // region type 1 before it.
        if(!PlaybackSetup.getInstance().isDisplayHDRCapable())
        {
            if(ProjectConfig.Logo_Has_Played &&(TrackLanguageManager.getRegionType()== 2))
                return true;
            else if(!ProjectConfig.Logo_Has_Played &&(TrackLanguageManager.getRegionType()== 1))
                    return true;
        }
        return false;
    }
    protected boolean onEntry()
    {
        // Marks the disclaimer as shown so that isValid rejects it from then on.
        Clock.setHdrDisclaimerShown (true);
        return true;
    }
}
