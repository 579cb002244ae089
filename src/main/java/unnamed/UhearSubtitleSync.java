/*
 * Turns subtitles on, or swaps to a matching "NOR" stream, based on the current audio and subtitle
 * languages, and later undoes those switches. All shared state lives in StateMachine attributes
 * (CHANGE_FLAG, CHANGE_STREAM, OLD_SUB and the UHEAR_ACTION_* markers) plus the MediaManager
 * subtitle flag and index. applyAudioSubtitleChange records what it changed and the previous
 * index; restoreSubtitleState reads those records, restores the old index and marks them "NO";
 * clearUhearFlags removes them. findNormalSubtitleIndex resolves the "NOR" stream number from the
 * disc data of the current playlist.
 */
package unnamed;

public class UhearSubtitleSync
{
    /**
     * Set to true by restoreSubtitleState; nothing in this class sets it back to false.
     */
    public static boolean uhearActive = false;

    /**
     * Returns the 1-based position of the first subtitle stream in the current playlist whose
     * language equals the current audio language and whose setting is "NOR", or -1 if none
     * matches; e.g. streams [eng TXT, eng NOR] with English audio give 2.
     */
    private static int findNormalSubtitleIndex()
    {
        PlaybackState menuState = StateMachine.getInstance().
                getPlaybackState();
        int result = -1;
        int playlistId = MediaManager.getInstance().getPlaylist();
        PlayListEntry[] playLists = DiscBinaryHolder.objFromBin.
                Disc[0].PlayList;
        SubtitleStream[] subtitleStreams = null;
        // With no break, the last playlist entry with a matching id wins, and only its first play
        // item and first angle are read.
        for (int i = 0; i < playLists.length; i++)
        {
            if (playLists[i].id == playlistId)
            {
                subtitleStreams = playLists[i].PlayItem[0].Angle[0].
                        PGtextSTStream;
            }
        }
        for (int i = 0; i < subtitleStreams.length; i++)
        {
            if (menuState.getCurrentAudioStreamObject().language.
                    equals(subtitleStreams[i].language) &&
                    "NOR".equals(subtitleStreams[i].subtitleStreamSetting))
            {
                // Adding one gives the number passed to setSubtitle, which callers compare with
                // getSubtitle.
                result = i + 1;
                break;
            }
        }
        return result;
    }

    /**
     * True when either CHANGE_FLAG or CHANGE_STREAM holds exactly "YES"; a missing attribute or
     * "NO" counts as no change.
     */
    public static boolean isChangePending()
    {
        boolean changed = false;
        if (StateMachine.getInstance().getAttribute("CHANGE_FLAG") != null)
        {
            if (((String) StateMachine.getInstance().getAttribute("CHANGE_FLAG")).
                    equals("YES"))
            {
                changed = true;
            }
        }
        if (StateMachine.getInstance().getAttribute("CHANGE_STREAM") != null)
        {
            if (((String) StateMachine.getInstance().getAttribute("CHANGE_STREAM")).
                    equals("YES"))
            {
                changed = true;
            }
        }
        return changed;
    }

    /*
     * Clears attributes related to uHear actions from the state machine.
     */
    public static void clearUhearFlags(int flag)
    {
        // The CHANGE_* and cancel attributes are cleared only when no UHEAR_ACTION marker is set,
        // so the first call after a marker was set only removes the markers, and a later call
        // clears the rest.
        if ((StateMachine.getInstance().getAttribute("UHEAR_ACTION_FLAG") == null) &&
                (StateMachine.getInstance().getAttribute("UHEAR_ACTION_STREAM") == null))
        {
            StateMachine.getInstance().setAttribute("CHANGE_FLAG",
                    null);
            StateMachine.getInstance().setAttribute("CHANGE_STREAM",
                    null);
            StateMachine.getInstance().setAttribute("OVERRIDE_UHEAR_CANCEL",
                    null);
            StateMachine.getInstance().setAttribute("CANCEL_UHEAR",
                    null);
        }
        // Removing UHEAR_ACTION_FLAG and UHEAR_ACTION_STREAM from state machine
        if ((StateMachine.getInstance().getAttribute("UHEAR_ACTION_FLAG") != null))
        {
            StateMachine.getInstance().setAttribute("UHEAR_ACTION_FLAG",
                    null);
        }
        if ((StateMachine.getInstance().getAttribute("UHEAR_ACTION_STREAM") != null))
        {
            StateMachine.getInstance().setAttribute("UHEAR_ACTION_STREAM",
                    null);
        }
    }

    /**
     * Does nothing when the audio stream type contains "COM"; otherwise picks one of four cases
     * from the subtitle flag and whether the audio and subtitle languages match. If none applies
     * (subtitles on, languages differ, stream not "NOR"), nothing changes.
     */
    public static void applyAudioSubtitleChange()
    {
        PlaybackState menuState = StateMachine.getInstance().getPlaybackState();
        if (menuState.getCurrentAudioStreamObject().streamType.indexOf("COM") < 0)
        {
            // Subtitles already on with a "NOR" stream need no change.
            if (MediaManager.getInstance().getSubtitleFlag() && "NOR".
                    equals(menuState.getCurrentSubtitleObject().subtitleStreamSetting))
            { // do nothing

            }
            else if (!MediaManager.getInstance().getSubtitleFlag() &&
                    menuState.getCurrentAudioStreamObject().language.
                    equals(menuState.getCurrentSubtitleObject().language))
            {
                // Same language but subtitles off: only the flag is turned on and the stream index
                // is kept, so CHANGE_STREAM is left as it was.
                StateMachine.getInstance().setAttribute("CHANGE_FLAG",
                        "YES");
                StateMachine.getInstance().setAttribute(
                "UHEAR_ACTION_FLAG", "YES");
                MediaManager.getInstance().setSubtitleFlag(true);

            }
            else if (MediaManager.getInstance().getSubtitleFlag() &&
                    menuState.getCurrentAudioStreamObject().language.
                    equals(menuState.getCurrentSubtitleObject().language))
            {
                // Subtitles on in the audio language: the flag stays on, and only a "TXT" stream
                // is swapped for the "NOR" one.
                StateMachine.getInstance().setAttribute("CHANGE_FLAG",
                        "NO");
                if ("TXT".equals(menuState.getCurrentSubtitleObject().
                        subtitleStreamSetting)
                        && menuState.getCurrentAudioStreamObject().language.
                        equals(menuState.getCurrentSubtitleObject().language))
                {
                    int normalIndex = findNormalSubtitleIndex();
                    int subtitleIndex = MediaManager.getInstance().
                            getSubtitle();
                    // Equal indices mean the "NOR" stream is already selected. OLD_SUB holds the
                    // previous index as a decimal string, e.g. index 3 becomes "3", which
                    // restoreSubtitleState parses back.
                    if (normalIndex != subtitleIndex)
                    {
                        StateMachine.getInstance().setAttribute(
                                "CHANGE_STREAM", "YES");
                        StateMachine.getInstance().setAttribute("OLD_SUB",
                                "" + subtitleIndex);
                        StateMachine.getInstance().setAttribute(
                        "UHEAR_ACTION_STREAM", "YES");
                        MediaManager.getInstance().setSubtitle(normalIndex);
                    }
                    else
                    {
                        StateMachine.getInstance().setAttribute(
                                "CHANGE_STREAM", "NO");
                    }
                }
            }
            else if (
                    !MediaManager.getInstance().getSubtitleFlag() &&
                    !menuState.getCurrentAudioStreamObject().language.
                    equals(menuState.getCurrentSubtitleObject().language))
            {
                // Subtitles off and a different language: both the flag and the stream change, so
                // both markers and OLD_SUB are recorded before switching to the "NOR" stream.
                int normalIndex = findNormalSubtitleIndex();
                int subtitleIndex = MediaManager.getInstance().getSubtitle();
                StateMachine.getInstance().setAttribute("CHANGE_FLAG",
                        "YES");
                StateMachine.getInstance().setAttribute(
                             "UHEAR_ACTION_FLAG", "YES");
                MediaManager.getInstance().setSubtitleFlag(true);
                StateMachine.getInstance().setAttribute("CHANGE_STREAM",
                        "YES");
                StateMachine.getInstance().setAttribute("OLD_SUB",
                        "" + subtitleIndex);
                StateMachine.getInstance().setAttribute(
                        "UHEAR_ACTION_STREAM", "YES");
                MediaManager.getInstance().setSubtitle(normalIndex);
            }
        } // else do nothing

    }


    /**
     * Undoes the changes recorded by applyAudioSubtitleChange and marks each record "NO", so
     * repeating the call changes nothing further.
     */
    public static void restoreSubtitleState()
    {
        uhearActive = true;
        if (StateMachine.getInstance().getAttribute("CHANGE_FLAG") != null)
        {
            if (((String) StateMachine.getInstance().getAttribute("CHANGE_FLAG")).
                    equals("YES") &&
                    MediaManager.getInstance().getSubtitleFlag())
            {
                // Runs only while subtitles are still on; the "subFlag" attribute is set to
                // "false" before refreshSubtitles is called, and the flag change is then marked
                // handled.
                StateMachine.getInstance().setAttribute("subFlag",
                        "false");
                StateMachine.getInstance().refreshSubtitles();
                StateMachine.getInstance().setAttribute(
                        "CHANGE_FLAG", "NO");
            }
        }
        if (StateMachine.getInstance().getAttribute("CHANGE_STREAM") != null)
        {
            if (((String) StateMachine.getInstance().getAttribute(
                    "CHANGE_STREAM")).
                    equals("YES"))
            {
                // The old stream is restored only when a MAIN_FEATURE attribute is found;
                // otherwise CHANGE_STREAM stays "YES", so a later call can still restore it.
                if (StateMachine.getInstance().findAttribute("MAIN_FEATURE") !=
                        null)
                {
                    // A missing OLD_SUB keeps the current index but still marks the stream change
                    // handled.
                    if (StateMachine.getInstance().getAttribute("OLD_SUB") !=
                            null)
                    {
                        MediaManager.getInstance().setSubtitle(Integer.parseInt(
                                (String) StateMachine.getInstance().
                                getAttribute("OLD_SUB")));
                    }
                    StateMachine.getInstance().setAttribute(
                            "CHANGE_STREAM", "NO");
                }
            }
        }
    }

    /**
     * Steps playback back by 15,000,000,000 media-time units, only when trailerMode is 1,
     * ProjectConfig.HAS_UHEAR is true and the state name is MAIN_FEATURE.
     */
    public static void rewindMediaTime()
    {
        if (BingeMenuHelper.trailerMode == 1 && ProjectConfig.HAS_UHEAR)
        {
            PlaybackState menuState = StateMachine.getInstance()
                    .getPlaybackState();
            if (menuState.getStateName().equals("MAIN_FEATURE"))
            {
                long mediaTime = menuState.getPlaylistMediaTime()
                        - 15000000000L;
                // Clamped at zero: a time of 20,000,000,000 becomes 5,000,000,000, while
                // 10,000,000,000 becomes 0.
                if (mediaTime < 0)
                {
                    mediaTime = 0;
                }
                MediaManager.getInstance().setMediaTime(mediaTime);
            }
        }
    }
}
