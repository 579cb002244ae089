/*
 * Loads bluray_project.bin from the sample disc through DiscBinaryHolder.loadProject and reads the
 * results back through the static objFromBin and the ResourceIndex singleton. It checks the
 * version fields, playlist ids and times, audio and subtitle streams and marks, and that a missing
 * file is reported and clears what an earlier load left behind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

public class DiscBinaryHolderTest
{
    private static final String DISC = "disc" + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "00001" + File.separator;

    @Test
    public void sampleProjectGivesPlaylistsWithStreamsAndMarks()
    {
        DiscBinaryHolder.loadProject(DISC + "bluray_project.bin");
        assertEquals(7, DiscBinaryHolder.objFromBin.bluprintVersionMajor);
        assertEquals(3, DiscBinaryHolder.objFromBin.bluprintVersionMinor);
        assertEquals(1, DiscBinaryHolder.objFromBin.bluprintVersionPatch);

        Playlist menu = ResourceIndex.getInstance().findByName("TMPL Main Menu");
        assertEquals(1, menu.getId());
        // The second play item of the menu playlist is expected to carry still_mode 2.
        assertEquals(2, menu.getPlayListEntry().PlayItem[1].still_mode);

        Playlist feature = ResourceIndex.getInstance().findByName("FPL_MainFeature");
        assertEquals(2, feature.getId());
        // A delta of 0 requires the float times to match exactly.
        assertEquals(600f, feature.getInTime(), 0f);
        assertEquals(5400f, feature.getDuration(), 0f);

        AudioStreamCandidate[] audio = feature.getAudioStreams();
        assertEquals(4, audio.length);
        assertEquals("fra", audio[1].language);
        assertEquals("rus", audio[2].language);
        assertEquals("ACOM", audio[3].streamType);
        assertEquals("DIR", audio[3].commentaryType);
        assertEquals("AC3", audio[3].audioCodecType);
        // The stream at index 3 carries number 4, so a stream's number is kept separate from its
        // place in the array.
        assertEquals(4, audio[3].number);

        SubtitleStream[] subtitles = feature.getSubtitleStreams();
        assertEquals(6, subtitles.length);
        assertEquals("CF", subtitles[3].streamLanguageRegion);
        assertEquals("FOR", subtitles[3].subtitleStreamSetting);
        assertTrue(subtitles[3].isForcedOnly);

        Mark[] marks = feature.getMarkInfo();
        // Index 1 is the entry mark numbered 1 at 870 s; the last of the 21 marks, index 20, is a
        // link point.
        assertEquals(21, marks.length);
        assertEquals("entry-mark", marks[1].type);
        assertEquals(1, marks[1].number);
        assertEquals(870f, marks[1].time_seconds, 0f);
        assertEquals("link-point", marks[20].type);

        // A playlist without audio must yield an empty array, not null.
        assertEquals(0, ResourceIndex.getInstance().findByName("HDR Disclaimer_eng").getAudioStreams().length);
    }

    @Test
    public void missingProjectFileIsReportedAndLeavesNoPlaylists()
    {
        // A successful load first, so the asserts below show that a failed load drops the earlier
        // project and its playlists.
        DiscBinaryHolder.loadProject(DISC + "bluray_project.bin");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The report goes to System.out, so it is captured here; the finally block restores the
        // console even if loadProject throws.
        System.setOut(new PrintStream(log));
        try
        {
            DiscBinaryHolder.loadProject(DISC + "no_such_project.bin");
        }
        finally
        {
            System.setOut(out);
        }
        assertTrue(log.toString().indexOf("no_such_project.bin") >= 0);
        assertNull(DiscBinaryHolder.objFromBin);
        assertNull(ResourceIndex.getInstance().findByName("TMPL Main Menu"));
    }
}
