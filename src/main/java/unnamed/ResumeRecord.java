/*
 * Holds one process-wide set of resume values in a lazily created singleton, filled through
 * setters and read back through getters. resetDefaults returns every value except saveEnabled to
 * zero, false or its starting state name, and no method here checks or converts what it is given.
 * getMark and getPlaylistMediaTime read the values stored by setGalleryPosition and setMediaTime.
 */
package unnamed;

/**
 * The resume record: the state, playlist, time, menu and stream settings
 * that ResumeStateStore reads from the resume file, for the resume menu to restore.
 */
public class ResumeRecord {
    /**
     * The single instance, made on the first getInstance and never replaced, so every caller
     * shares the same values.
     */
    private static ResumeRecord instance;

    /**
     * Public and left untouched by resetDefaults, so a choice to stop saving survives a reset.
     */
    public boolean saveEnabled = true;

    private String stateName = "";
    private short title;
    private short playlist;
    private boolean mediaStarted;
    private long mediaTime;
    private boolean menuShown;
    private boolean popupShown;
    private boolean menuLocked;
    /**
     * Byte fields take only what fits a byte, -128 to 127, as the byte setters require.
     */
    private byte menuPage;
    private byte audioSet;
    private boolean audioChanged;
    private byte audioStream;
    /**
     * Subtitle set and stream are ints while their audio counterparts are bytes.
     */
    private int subtitleSet;
    private int subtitleStream;
    private boolean subtitleFlag;
    private boolean subtitleForced;
    private boolean subtitleChanged;
    private byte subtitleMode;
    /**
     * Read back through getMark.
     */
    private int galleryPosition;

    /**
     * Private so getInstance is the only way to get a record.
     */
    private ResumeRecord() {
    }

    /**
     * Synchronized so two first callers cannot make two instances; the getters and setters
     * themselves are not synchronized.
     */
    public static synchronized ResumeRecord getInstance() {
        if (instance == null) {
            instance = new ResumeRecord();
        }
        return instance;
    }

    /**
     * Resets the values in place rather than making a new instance, so references already handed
     * out see the defaults.
     */
    public void resetDefaults() {
        stateName = "";
        title = 0;
        playlist = 0;
        mediaStarted = false;
        mediaTime = 0L;
        menuShown = false;
        popupShown = false;
        menuLocked = false;
        menuPage = 0;
        audioSet = 0;
        audioChanged = false;
        audioStream = 0;
        subtitleSet = 0;
        subtitleStream = 0;
        subtitleFlag = false;
        subtitleForced = false;
        subtitleChanged = false;
        subtitleMode = 0;
        galleryPosition = 0;
    }

    public String getStateName() {
        return stateName;
    }

    /**
     * Stores the name as given, null included.
     */
    public void setResumeStateName(String name) {
        stateName = name;
    }

    public void setTitle(short title) {
        this.title = title;
    }

    public void setPlaylist(short playlist) {
        this.playlist = playlist;
    }

    public boolean isMediaStarted() {
        return mediaStarted;
    }

    public void setMediaStarted(boolean started) {
        mediaStarted = started;
    }

    /**
     * Returns what setMediaTime stored.
     */
    public long getPlaylistMediaTime() {
        return mediaTime;
    }

    public void setMediaTime(long time) {
        mediaTime = time;
    }

    public boolean isMenuShown() {
        return menuShown;
    }

    public void setMenuShown(boolean shown) {
        menuShown = shown;
    }

    public boolean isPopupShown() {
        return popupShown;
    }

    public void setPopupShown(boolean shown) {
        popupShown = shown;
    }

    public boolean isMenuLocked() {
        return menuLocked;
    }

    public void setMenuLocked(boolean locked) {
        menuLocked = locked;
    }

    public byte getMenuPage() {
        return menuPage;
    }

    public void setMenuPage(byte page) {
        menuPage = page;
    }

    public void setAudioSet(byte audio) {
        audioSet = audio;
    }

    public boolean isAudioChanged() {
        return audioChanged;
    }

    public void setAudioChanged(boolean changed) {
        audioChanged = changed;
    }

    public byte getAudioStream() {
        return audioStream;
    }

    public void setAudioStream(byte stream) {
        audioStream = stream;
    }

    public void setSubtitleSet(int subtitle) {
        subtitleSet = subtitle;
    }

    public int getSubtitleStream() {
        return subtitleStream;
    }

    public void setSubtitleStream(int stream) {
        subtitleStream = stream;
    }

    public void setSubtitleFlag(boolean flag) {
        subtitleFlag = flag;
    }

    public boolean isSubtitleForced() {
        return subtitleForced;
    }

    public void setSubtitleForced(boolean forced) {
        subtitleForced = forced;
    }

    public boolean isSubtitleChanged() {
        return subtitleChanged;
    }

    public void setSubtitleChanged(boolean changed) {
        subtitleChanged = changed;
    }

    public byte getSubtitleMode() {
        return subtitleMode;
    }

    public void setSubtitleMode(byte mode) {
        subtitleMode = mode;
    }

    /**
     * Returns the value stored by setGalleryPosition.
     */
    public int getMark() {
        return galleryPosition;
    }

    public void setGalleryPosition(int position) {
        galleryPosition = position;
    }
}
