package unnamed;

import java.util.Locale;

import org.bluray.system.RegisterAccess;

/**
 * The player's registers: PSR reads (region, country, languages, chapter, profile)
 * and GPR reads and writes, through org.bluray.system.RegisterAccess.
 */
public class DeviceInfo {
    // PSR numbers
    public static final int PSR_AUDIO = 1;
    public static final int PSR_SUBTITLE = 2;
    public static final int PSR_TITLE = 4;
    public static final int PSR_CHAPTER = 5;
    public static final int PSR_PARENTAL = 13;
    public static final int PSR_AUDIO_LANGUAGE = 16;
    public static final int PSR_SUBTITLE_LANGUAGE = 17;
    public static final int PSR_MENU_LANGUAGE = 18;
    public static final int PSR_COUNTRY = 19;
    public static final int PSR_REGION = 20;
    public static final int PSR_PROFILE = 31;

    // GPR checked at start-up: values out of 0..999 mean the registers hold no valid state
    public static final int GPR_CHECK = 912;

    // disc flags of a new disc: saving (bit 5) and resuming (bit 3) allowed, see Clock
    public static final int DEFAULT_DISC_FLAGS = 0x28;

    private static DeviceInfo instance;

    private RegisterAccess registers = RegisterAccess.getInstance();

    private DeviceInfo() {
    }

    public static synchronized DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    public static DeviceInfo getCapabilities() {
        return getInstance();
    }

    public static DeviceInfo getRemoteControl() {
        return getInstance();
    }

    public static DeviceInfo getPlaybackInfo() {
        return getInstance();
    }

    // ---- PSRs

    public int getPSR(int num) {
        return registers.getPSR(num);
    }

    public long getRegister(int num) {
        return registers.getPSR(num) & 0xFFFFFFFFL;
    }

    public long getValue(int num) {
        return getRegister(num);
    }

    public int getTitle() {
        return getPSR(PSR_TITLE);
    }

    public int getSubtitleId() {
        return getPSR(PSR_SUBTITLE) & 0xFFF;
    }

    public boolean getSubtitleState() {
        return (getPSR(PSR_SUBTITLE) & 0x80000000) != 0;
    }

    public boolean isSubtitleFlagSet() {
        return getSubtitleState();
    }

    public int getSubtitleStreamNumber() {
        return getSubtitleId();
    }

    /**
     * primary audio stream number (PSR1)
     */
    public int getAudioStreamNumber() {
        return getPSR(PSR_AUDIO) & 0xFF;
    }

    public int getRegion() {
        return getPSR(PSR_REGION) & 0x7;
    }

    public int getRegionCode() {
        return getRegion();
    }

    public int getPlayerRegion() {
        return getRegion();
    }

    public int getRawCountryCode() {
        return getPSR(PSR_COUNTRY);
    }

    public int getRegionValue() {
        return getRawCountryCode();
    }

    /**
     * ISO 3166-1 alpha-2 country code of the player, upper case ("US")
     */
    public String getCountryCode() {
        int code = getRawCountryCode();
        return new String(new char[] { (char) ((code >> 8) & 0xFF), (char) (code & 0xFF) }).toUpperCase();
    }

    public String getCountryName() {
        return new Locale("", getCountryCode()).getDisplayCountry();
    }

    /**
     * ISO 639-2 code held in a language register ("eng")
     */
    public String getLanguageForCode(int code) {
        return new String(new char[] { (char) ((code >> 16) & 0xFF), (char) ((code >> 8) & 0xFF), (char) (code & 0xFF) });
    }

    public String getLanguage() {
        return getLanguageForCode(getPSR(PSR_MENU_LANGUAGE));
    }

    public String getDeviceLanguage() {
        return getLanguage();
    }

    public String getPreferredAudioLanguage(boolean asCode) {
        return getLanguagePsr(PSR_AUDIO_LANGUAGE, asCode);
    }

    public String getPreferredSubtitleLanguage(boolean asCode) {
        return getLanguagePsr(PSR_SUBTITLE_LANGUAGE, asCode);
    }

    public String getMenuPsr(boolean asCode) {
        return getLanguagePsr(PSR_MENU_LANGUAGE, asCode);
    }

    public String getAudioPsr(boolean asCode) {
        return getLanguagePsr(PSR_AUDIO_LANGUAGE, asCode);
    }

    public String getSubtitlePsr(boolean asCode) {
        return getLanguagePsr(PSR_SUBTITLE_LANGUAGE, asCode);
    }

    // the language code, or the register in hex
    private String getLanguagePsr(int num, boolean asCode) {
        if (asCode) {
            return getLanguageForCode(getPSR(num));
        }
        return Integer.toHexString(getPSR(num));
    }

    /**
     * The chapter being played (PSR 5, numbered from 1), from 0 when zeroBased
     */
    public int getCurrentChapter(boolean zeroBased) {
        int chapter = getPSR(PSR_CHAPTER) & 0xFFFF;
        if (zeroBased && chapter > 0) {
            chapter--;
        }
        return chapter;
    }

    public int getChapterIndex(boolean zeroBased) {
        return getCurrentChapter(zeroBased);
    }

    public int getCurrentMark(boolean zeroBased) {
        return getCurrentChapter(zeroBased);
    }

    public int getGalleryIndex(boolean zeroBased) {
        return getCurrentChapter(zeroBased);
    }

    public int getRegisterValue() {
        return (int) getGPR(GPR_CHECK);
    }

    // ---- GPRs

    public long getGPR(int num) {
        return registers.getGPR(num);
    }

    public void setGPR(int num, long value) {
        registers.setGPR(num, (int) value);
    }

    public void setRegister(int num, long value) {
        setGPR(num, value);
    }

    // ---- values of a disc seen for the first time

    public int getDefaultDiscFlags() {
        return DEFAULT_DISC_FLAGS;
    }

    /**
     * The player profile (PSR 31 bits 16..19), read from the player now
     */
    public int getPlayerProfile(boolean current) {
        return (getPSR(PSR_PROFILE) >> 16) & 0xF;
    }

    /**
     * The player version (PSR 31 bits 0..15)
     */
    public int getPlayerVersion() {
        return getPSR(PSR_PROFILE) & 0xFFFF;
    }

    public long getDefaultFeatureTime() {
        return 0L;
    }

    public long getDefaultVamTime() {
        return 0L;
    }
}
