/*
 * Typed accessors over the player's general-purpose registers, through which the disc's parts
 * share resume and session state. Each value is a bit field inside one 32-bit register: getBits
 * and setBits shift and mask it, getBit and setBit handle single flags, and getLong and setLong
 * split a 64-bit time over two neighbouring registers. Every field setter reads the register,
 * changes only its field and writes the whole word back, so the other fields in that register keep
 * their values. Many public methods are aliases of another, so a write under one name shows up
 * under all of them.
 */
package unnamed;

/**
 * The resume data kept in the player's GPRs 500..519, which the disc's HDMV and BD-J
 * parts share and ResumeStateStore saves to storage with the rest of GPRs 500..551.
 * Several names of the callers stand for one value (noted at each register).
 *
 * 500 disc: player profile (bits 24..31, read as the disc version), player version (0..23)
 * 501 hash of the disc id (SaveChecksum.hashDiscId)
 * 502 disc flags: 0 resume prompted, 1..2 resume mode, 3 resume allowed, 4 auto resume,
 *     5 save allowed, 8 resume locked, 9 disc registered
 * 503 session flags (see the FLAG_ constants)
 * 504 feature: chapter (0..5), feature index (8..15)
 * 505 feature playlist; 506..507 feature resume time (ns, high and low word)
 * 508 feature audio: angle (11..15), audio (6..10), changed (5), previous audio (0..4)
 * 509 feature subtitle: subtitle (0..7), previous subtitle (8..15), mode (16..19),
 *     changed (20), forced (21), previous flag (22), shown (23)
 * 510 VAM menu: menu id (0..7), button id (8..15), chapter (16..20), menu shown (21),
 *     pop-up shown (22), play all (23)
 * 511 VAM playlist (0..15), piece index (16..31); 512..513 VAM resume time (ns)
 * 514 VAM audio and 515 VAM subtitle, packed as 508 and 509
 * 516 forced trailer number; 517 trailer playlist; 518..519 trailer media time (ns)
 * 552 the menus' stream set-up done (FLAG_INITIALIZED): cleared with the resume registers, not saved with them
 */
public class Clock {
    public static final int GPR_DISC = 500;
    public static final int GPR_DISC_ID = 501;
    public static final int GPR_DISC_FLAGS = 502;
    public static final int GPR_FLAGS = 503;
    public static final int GPR_FEATURE = 504;
    public static final int GPR_FEATURE_PLAYLIST = 505;
    public static final int GPR_FEATURE_TIME = 506;
    public static final int GPR_FEATURE_AUDIO = 508;
    public static final int GPR_FEATURE_SUBTITLE = 509;
    public static final int GPR_VAM_MENU = 510;
    public static final int GPR_VAM_PLAYLIST = 511;
    public static final int GPR_VAM_TIME = 512;
    public static final int GPR_VAM_AUDIO = 514;
    public static final int GPR_VAM_SUBTITLE = 515;
    public static final int GPR_TRAILER_NUMBER = 516;
    public static final int GPR_TRAILER_PLAYLIST = 517;
    public static final int GPR_TRAILER_TIME = 518;
    public static final int GPR_SETUP = 552;

    // bit of GPR_SETUP
    public static final int FLAG_INITIALIZED = 0;
    // bits of GPR_FLAGS
    public static final int FLAG_RUNNING = 1;
    public static final int FLAG_SPLASH_PLAYED = 2;
    public static final int FLAG_HDR_DISCLAIMER = 3;
    public static final int FLAG_SUBTITLE_ENABLED = 4;
    public static final int FLAG_TIME_VISIBLE = 5;
    public static final int FLAG_OVERLAY_VISIBLE = 6;
    public static final int FLAG_FORCE_PLAY = 7;
    public static final int FLAG_WARNING = 8;
    public static final int FLAG_MOD_DISC = 9;
    public static final int FLAG_PLAYBACK_ACTIVE = 10;
    public static final int FLAG_MAIN_FEATURE = 11;
    public static final int FLAG_FEATURE_PLAYED = 12;
    public static final int FLAG_INTERRUPTED = 13;
    public static final int FLAG_VAM_COMPLETED = 14;

    // ---- register access

    public static int getGPR(int num) {
        // The value DeviceInfo returns is narrowed to int; registers are handled as 32-bit words
        // throughout this class.
        return (int) DeviceInfo.getInstance().getGPR(num);
    }

    public static void setGPR(int num, int value) {
        DeviceInfo.getInstance().setGPR(num, value);
    }

    private static int getBits(int num, int shift, int mask) {
        // The unsigned shift keeps fields in the top bits non-negative: the profile byte at bits
        // 24..31 comes back as 0..255 even when bit 31 is set.
        return (getGPR(num) >>> shift) & mask;
    }

    private static void setBits(int num, int shift, int mask, int value) {
        // Clears the field, then ORs in the masked value, so too-large input is cut to the field's
        // width instead of spilling into neighbours; setBits(502, 1, 0x3, 5) stores 5 & 3 = 1 in
        // bits 1..2 and leaves every other bit as it was.
        setGPR(num, (getGPR(num) & ~(mask << shift)) | ((value & mask) << shift));
    }

    private static boolean getBit(int num, int bit) {
        return getBits(num, bit, 1) == 1;
    }

    private static void setBit(int num, int bit, boolean value) {
        setBits(num, bit, 1, value ? 1 : 0);
    }

    private static long getLong(int num) {
        // High word from num, low word from num + 1; the 0xFFFFFFFFL mask stops the low word's
        // sign from spreading, so high 0 and low -1 read back as 4294967295, not -1.
        return ((long) getGPR(num) << 32) | (getGPR(num + 1) & 0xFFFFFFFFL);
    }

    private static void setLong(int num, long value) {
        // High word first, in the order getLong reads them; the int cast keeps only the low 32
        // bits for num + 1.
        setGPR(num, (int) (value >>> 32));
        setGPR(num + 1, (int) value);
    }

    // ---- disc

    public static int getDiscVersion() {
        // Reads the same byte that setPlayerProfile writes.
        return getBits(GPR_DISC, 24, 0xFF);
    }

    public static void setPlayerProfile(int profile) {
        setBits(GPR_DISC, 24, 0xFF, profile);
    }

    public static int getDiscSerial() {
        // Reads bits 0..23, the field setPlayerVersion writes.
        return getBits(GPR_DISC, 0, 0xFFFFFF);
    }

    public static void setPlayerVersion(int version) {
        setBits(GPR_DISC, 0, 0xFFFFFF, version);
    }

    public static int getDiscId() {
        // Returns only the low 16 bits of the stored hash, while getStoredDiscId formats the whole
        // 32-bit word.
        return getBits(GPR_DISC_ID, 0, 0xFFFF);
    }

    public static String getStoredDiscId() {
        // Only the hash is kept, so this gives back the hash as text, not the disc id that was
        // stored.
        return SaveChecksum.toHex(getGPR(GPR_DISC_ID));
    }

    public static void setStoredDiscId(String discId) {
        // Storing the hash also sets bit 9, which isDiscRegistered reads.
        setGPR(GPR_DISC_ID, SaveChecksum.hash(discId));
        setBit(GPR_DISC_FLAGS, 9, true);
    }

    public static boolean isDiscRegistered() {
        return getBit(GPR_DISC_FLAGS, 9);
    }

    public static boolean isDiscVerified() {
        // True while the resume-locked bit 8 is clear; setResumeLocked(true) makes this false.
        return !getBit(GPR_DISC_FLAGS, 8);
    }

    public static void setResumeLocked(boolean locked) {
        setBit(GPR_DISC_FLAGS, 8, locked);
    }

    public static void setDiscFlags(byte flags) {
        // Writes bits 0..7 only, so bits 8 and 9 survive; masking with 0xFF undoes byte sign
        // extension, so (byte) 0x80, which is -128, is stored as 0x80.
        setBits(GPR_DISC_FLAGS, 0, 0xFF, flags);
    }

    public static boolean isResumePrompted() {
        return getBit(GPR_DISC_FLAGS, 0);
    }

    public static void setResuming(boolean resuming) {
        setBit(GPR_DISC_FLAGS, 0, resuming);
    }

    public static int getResumeMode() {
        // A two-bit field, so 0..3; setResumeMode only writes 0 or 1, so 2 or 3 can only come from
        // setDiscFlags or a direct register write.
        return getBits(GPR_DISC_FLAGS, 1, 0x3);
    }

    public static void setResumeMode(boolean resume) {
        setBits(GPR_DISC_FLAGS, 1, 0x3, resume ? 1 : 0);
    }

    public static void setResumeEnabled(boolean resume) {
        // Writes the same field as setResumeMode.
        setResumeMode(resume);
    }

    public static boolean isResumeAllowed() {
        return getBit(GPR_DISC_FLAGS, 3);
    }

    public static boolean isAutoResume() {
        return getBit(GPR_DISC_FLAGS, 4);
    }

    public static void setAutoResume(boolean auto) {
        setBit(GPR_DISC_FLAGS, 4, auto);
    }

    public static boolean isSaveAllowed() {
        return getBit(GPR_DISC_FLAGS, 5);
    }

    // ---- session flags

    public static boolean isInitialized() {
        // Reads bit 0 of GPR_SETUP, not of GPR_FLAGS; hasStarted, setActive and setTimeUpdates all
        // work on this same bit.
        return getBit(GPR_SETUP, FLAG_INITIALIZED);
    }

    public static boolean hasStarted() {
        return isInitialized();
    }

    public static void setActive(boolean initialized) {
        setBit(GPR_SETUP, FLAG_INITIALIZED, initialized);
    }

    public static void setTimeUpdates(boolean initialized) {
        setActive(initialized);
    }

    public static boolean isRunning() {
        return getBit(GPR_FLAGS, FLAG_RUNNING);
    }

    public static void setRunning(boolean running) {
        setBit(GPR_FLAGS, FLAG_RUNNING, running);
    }

    public static void setAutoStart(boolean running) {
        // setAutoStart and setClockEnabled both write the FLAG_RUNNING bit that isRunning reads.
        setRunning(running);
    }

    public static void setClockEnabled(boolean running) {
        setRunning(running);
    }

    public static boolean isSplashPlayed() {
        return getBit(GPR_FLAGS, FLAG_SPLASH_PLAYED);
    }

    public static void setTopMenuPresented(boolean played) {
        // Writes FLAG_SPLASH_PLAYED, the bit isSplashPlayed reads; setTopMenuExited writes it too.
        setBit(GPR_FLAGS, FLAG_SPLASH_PLAYED, played);
    }

    public static void setTopMenuExited(boolean played) {
        setTopMenuPresented(played);
    }

    public static boolean isHdrDisclaimerShown() {
        return getBit(GPR_FLAGS, FLAG_HDR_DISCLAIMER);
    }

    public static void setHdrDisclaimerShown(boolean shown) {
        setBit(GPR_FLAGS, FLAG_HDR_DISCLAIMER, shown);
    }

    public static boolean isSubtitleEnabled() {
        return getBit(GPR_FLAGS, FLAG_SUBTITLE_ENABLED);
    }

    public static void setEnabled(boolean enabled) {
        // Sets the subtitle-enabled bit that isSubtitleEnabled reads.
        setBit(GPR_FLAGS, FLAG_SUBTITLE_ENABLED, enabled);
    }

    public static void setTimeVisible(boolean visible) {
        setBit(GPR_FLAGS, FLAG_TIME_VISIBLE, visible);
    }

    public static void setOverlayVisible(boolean visible) {
        setBit(GPR_FLAGS, FLAG_OVERLAY_VISIBLE, visible);
    }

    public static void setForcePlay(boolean force) {
        setBit(GPR_FLAGS, FLAG_FORCE_PLAY, force);
    }

    public static void setWarningFlag(boolean warning) {
        setBit(GPR_FLAGS, FLAG_WARNING, warning);
    }

    public static void setModDiscMode(boolean mod) {
        setBit(GPR_FLAGS, FLAG_MOD_DISC, mod);
    }

    public static void setPlaybackActive(boolean active) {
        setBit(GPR_FLAGS, FLAG_PLAYBACK_ACTIVE, active);
    }

    // the VAM was launched from the main feature
    public static void setMainFeature(boolean fromFeature) {
        setBit(GPR_FLAGS, FLAG_MAIN_FEATURE, fromFeature);
    }

    public static void setFeatureFlag(boolean fromFeature) {
        // setFeatureFlag and setReturnToFeature write the same FLAG_MAIN_FEATURE bit as
        // setMainFeature.
        setMainFeature(fromFeature);
    }

    public static void setReturnToFeature(boolean fromFeature) {
        setMainFeature(fromFeature);
    }

    public static boolean isFeaturePlayed() {
        return getBit(GPR_FLAGS, FLAG_FEATURE_PLAYED);
    }

    public static void setFeaturePlayed(boolean played) {
        setBit(GPR_FLAGS, FLAG_FEATURE_PLAYED, played);
    }

    public static void setInterrupted(boolean interrupted) {
        setBit(GPR_FLAGS, FLAG_INTERRUPTED, interrupted);
    }

    public static void setPlaybackCompleted(boolean completed) {
        setBit(GPR_FLAGS, FLAG_VAM_COMPLETED, completed);
    }

    // ---- main feature

    public static int getFeatureChapter() {
        // Six bits, bits 0..5, so chapters 0..63.
        return getBits(GPR_FEATURE, 0, 0x3F);
    }

    public static short getFeatureIndex() {
        // The 0xFF mask makes the result 0..255 before it is widened to short.
        return (short) getBits(GPR_FEATURE, 8, 0xFF);
    }

    public static void setFeatureIndex(byte index) {
        // A negative byte is cut to its low eight bits, so (byte) -1 is stored as 255 and
        // getFeatureIndex returns 255.
        setBits(GPR_FEATURE, 8, 0xFF, index);
    }

    public static int getFeaturePlaylist() {
        return getBits(GPR_FEATURE_PLAYLIST, 0, 0xFFFF);
    }

    public static void setFeaturePlaylist(short playlist) {
        // The 0xFFFF mask stores short -1 as 65535, which is what getFeaturePlaylist then returns.
        setBits(GPR_FEATURE_PLAYLIST, 0, 0xFFFF, playlist);
    }

    public static long getFeatureResumeTime() {
        return getLong(GPR_FEATURE_TIME);
    }

    public static void setFeatureResumeTime(long time) {
        setLong(GPR_FEATURE_TIME, time);
    }

    public static long getMediaTime() {
        // getMediaTime, getTime and getRemainingTime all return the feature resume time in
        // 506..507, and setMediaTime, setTime and setStartTime all overwrite it.
        return getFeatureResumeTime();
    }

    public static void setMediaTime(long time) {
        setFeatureResumeTime(time);
    }

    public static long getTime() {
        return getFeatureResumeTime();
    }

    public static void setTime(long time) {
        setFeatureResumeTime(time);
    }

    public static long getRemainingTime() {
        return getFeatureResumeTime();
    }

    public static void setStartTime(long time) {
        setFeatureResumeTime(time);
    }

    public static int getFeatureAngle() {
        // Five-bit fields hold 0..31; the angle is the highest field of the audio register.
        return getBits(GPR_FEATURE_AUDIO, 11, 0x1F);
    }

    public static int getFeatureAudio() {
        return getBits(GPR_FEATURE_AUDIO, 6, 0x1F);
    }

    public static void setFeatureAudio(byte audio) {
        // Only bits 6..10 change, so the angle, the changed bit and the previous audio keep their
        // values; an input of 33 is stored as 1.
        setBits(GPR_FEATURE_AUDIO, 6, 0x1F, audio);
    }

    public static boolean isFeatureAudioChanged() {
        return getBit(GPR_FEATURE_AUDIO, 5);
    }

    public static int getFeatureAudioStream() {
        return getBits(GPR_FEATURE_AUDIO, 0, 0x1F);
    }

    public static void setFeatureAudioStream(byte previousAudio) {
        // Writes bits 0..4, the previous-audio field that getFeatureAudioStream reads.
        setBits(GPR_FEATURE_AUDIO, 0, 0x1F, previousAudio);
    }

    public static int getFeatureSubtitle() {
        return getBits(GPR_FEATURE_SUBTITLE, 0, 0xFF);
    }

    public static void setFeatureSubtitle(int subtitle) {
        // Masked to eight bits, so 256 would be stored as 0.
        setBits(GPR_FEATURE_SUBTITLE, 0, 0xFF, subtitle);
    }

    public static int getFeatureSubtitleStream() {
        return getBits(GPR_FEATURE_SUBTITLE, 8, 0xFF);
    }

    public static void setFeatureSubtitleStream(int previousSubtitle) {
        // Writes the previous-subtitle field, bits 8..15, which getFeatureSubtitleStream reads.
        setBits(GPR_FEATURE_SUBTITLE, 8, 0xFF, previousSubtitle);
    }

    public static int getFeatureSubtitleMode() {
        return getBits(GPR_FEATURE_SUBTITLE, 16, 0xF);
    }

    public static boolean isFeatureSubtitleChanged() {
        return getBit(GPR_FEATURE_SUBTITLE, 20);
    }

    public static boolean isFeatureSubtitleForced() {
        return getBit(GPR_FEATURE_SUBTITLE, 21);
    }

    public static boolean isFeatureSubtitleFlagSet() {
        // Bit 22 is the previous flag; setFeatureSubtitleFlagSet writes it.
        return getBit(GPR_FEATURE_SUBTITLE, 22);
    }

    public static void setFeatureSubtitleFlagSet(boolean previousFlag) {
        setBit(GPR_FEATURE_SUBTITLE, 22, previousFlag);
    }

    public static boolean isFeatureSubtitleShown() {
        return getBit(GPR_FEATURE_SUBTITLE, 23);
    }

    public static void setFeatureSubtitleShown(boolean shown) {
        setBit(GPR_FEATURE_SUBTITLE, 23, shown);
    }

    // ---- VAM (bonus material)

    public static int getVamMenuId() {
        return getBits(GPR_VAM_MENU, 0, 0xFF);
    }

    public static int getVamButtonId() {
        return getBits(GPR_VAM_MENU, 8, 0xFF);
    }

    public static int getVamChapter() {
        // Five bits, so chapters 0..31, fewer than the feature's six-bit field allows.
        return getBits(GPR_VAM_MENU, 16, 0x1F);
    }

    public static boolean isVamMenuShown() {
        return getBit(GPR_VAM_MENU, 21);
    }

    public static boolean isVamPopupShown() {
        return getBit(GPR_VAM_MENU, 22);
    }

    public static boolean isVamPlayAll() {
        return getBit(GPR_VAM_MENU, 23);
    }

    public static int getVamPlaylist() {
        // Low half of 511; getVamPlaylistId and getPlaylistId return the same value.
        return getBits(GPR_VAM_PLAYLIST, 0, 0xFFFF);
    }

    public static int getVamPlaylistId() {
        return getVamPlaylist();
    }

    public static int getPlaylistId() {
        return getVamPlaylist();
    }

    public static void setVamPlaylistId(short playlist) {
        // Only bits 0..15 change, so the piece index in bits 16..31 is kept; setPlaylistId writes
        // the same field.
        setBits(GPR_VAM_PLAYLIST, 0, 0xFFFF, playlist);
    }

    public static void setPlaylistId(short playlist) {
        setVamPlaylistId(playlist);
    }

    public static int getVamPieceIndex() {
        // The unsigned shift makes this 0..65535 even when bit 31 is set.
        return getBits(GPR_VAM_PLAYLIST, 16, 0xFFFF);
    }

    public static long getVamResumeTime() {
        return getLong(GPR_VAM_TIME);
    }

    public static void setVamResumeTime(long time) {
        setLong(GPR_VAM_TIME, time);
    }

    public static long getVamTime() {
        // getVamTime and getResumeTime read, and setVamTime, setResumeTime and setTimestamp write,
        // the VAM time in 512..513, not the feature time.
        return getVamResumeTime();
    }

    public static void setVamTime(long time) {
        setVamResumeTime(time);
    }

    public static long getResumeTime() {
        return getVamResumeTime();
    }

    public static void setResumeTime(long time) {
        setVamResumeTime(time);
    }

    public static void setTimestamp(long time) {
        setVamResumeTime(time);
    }

    public static int getVamAngle() {
        return getBits(GPR_VAM_AUDIO, 11, 0x1F);
    }

    public static int getVamAudio() {
        return getBits(GPR_VAM_AUDIO, 6, 0x1F);
    }

    public static void setAudio(byte audio) {
        // Writes the VAM audio field, bits 6..10 of 514, not the feature's field in 508.
        setBits(GPR_VAM_AUDIO, 6, 0x1F, audio);
    }

    public static boolean isVamAudioChanged() {
        return getBit(GPR_VAM_AUDIO, 5);
    }

    public static int getVamAudioStream() {
        return getBits(GPR_VAM_AUDIO, 0, 0x1F);
    }

    public static int getVamSubtitle() {
        return getBits(GPR_VAM_SUBTITLE, 0, 0xFF);
    }

    public static void setSubtitle(int subtitle) {
        // Writes the low byte of the VAM subtitle register 515.
        setBits(GPR_VAM_SUBTITLE, 0, 0xFF, subtitle);
    }

    public static int getVamSubtitleStream() {
        return getBits(GPR_VAM_SUBTITLE, 8, 0xFF);
    }

    public static int getVamSubtitleMode() {
        return getBits(GPR_VAM_SUBTITLE, 16, 0xF);
    }

    public static boolean isVamSubtitleChanged() {
        return getBit(GPR_VAM_SUBTITLE, 20);
    }

    public static boolean isVamSubtitleForced() {
        return getBit(GPR_VAM_SUBTITLE, 21);
    }

    public static boolean isVamSubtitleFlagSet() {
        return getBit(GPR_VAM_SUBTITLE, 22);
    }

    public static boolean isVamSubtitleShown() {
        return getBit(GPR_VAM_SUBTITLE, 23);
    }

    public static void setSubtitleFlag(boolean shown) {
        // Writes the shown bit 23 of the VAM subtitle register, which isVamSubtitleShown reads.
        setBit(GPR_VAM_SUBTITLE, 23, shown);
    }

    // ---- forced trailers

    public static int getForcedTrailerNumber() {
        // Uses the whole register, without masking.
        return getGPR(GPR_TRAILER_NUMBER);
    }

    public static void setForcedTrailerNumber(int number) {
        setGPR(GPR_TRAILER_NUMBER, number);
    }

    public static int getResumePlaylistId() {
        // Reads the trailer playlist in 517, while getResumeTime reads the VAM time instead.
        return getBits(GPR_TRAILER_PLAYLIST, 0, 0xFFFF);
    }

    public static void setResumePlaylistId(short playlist) {
        setBits(GPR_TRAILER_PLAYLIST, 0, 0xFFFF, playlist);
    }

    public static long getResumeMediaTime() {
        // Trailer media time in 518..519, split over two registers like the other times.
        return getLong(GPR_TRAILER_TIME);
    }

    public static void setResumeMediaTime(long time) {
        setLong(GPR_TRAILER_TIME, time);
    }
}
