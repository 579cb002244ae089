/*
 * Saves a resume record in @Before, then reads it back the way a restarted program would.
 * restartPlayer clears the general-purpose registers, the record and the checksum, and
 * reinitialises the media manager before each load. A matching file restores the state name, the
 * media time and the feature resume time. A file saved under other licence types, or with altered
 * bytes, is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ResumeStateStoreTest
{
    private static final long SECOND = 1000000000L;

    // a state whose media has started, as saveResumeState needs
    static class StartedState extends PlaybackState
    {
        /**
         * The media counts as started and the time is fixed, so saveResumeState has a position to
         * store.
         */
        StartedState(String name, long time)
        {
            super(name);
            stateMediaStarted = true;
            mediaTime = time;
        }

        protected Playlist getPlaylist()
        {
            return null;
        }

        public boolean isValid()
        {
            return true;
        }
    }

    @BeforeClass
    public static void storage()
    {
        // A fresh storage root on each run, named with System.nanoTime, so no resume file from an
        // earlier run is found.
        File root = new File(System.getProperty("java.io.tmpdir"), "rss-test-" + System.nanoTime());
        System.setProperty("bluray.storage.root", root.getPath());
        AppBase.ORG_ID = "7fff0001";
        AppBase.APP_ID = "4001";
        AppBase.DISC_ID = "00000000000000000000000000000001";
        System.setProperty("bluray.vfs.root", new File("disc").getAbsolutePath());
        // The project must be loaded before restartPlayer looks up the menu playlist with
        // FeatureHelper.
        DiscBinaryHolder.loadProject(System.getProperty("bluray.vfs.root") + "/BDMV/JAR/00001/bluray_project.bin");
    }

    @Before
    public void saveWhileInMenu() throws Exception
    {
        // Each test starts from a fresh state machine with both licence types at 0. Saving from
        // MAIN_MENU at 42 * SECOND, with a feature resume time of 7 * SECOND, leaves a file for
        // the test to load.
        newStateMachine();
        LicenseType.RENTAL_TYPE = 0;
        LicenseType.SINGLE_TYPE = 0;
        restartPlayer();
        StateMachine.getInstance().addTransition(new StartedState("MAIN_MENU", 42 * SECOND), new MainFeaturePlayback("MAIN_FEATURE"));
        StateMachine.getInstance().setState("MAIN_MENU");
        Clock.setFeatureResumeTime(7 * SECOND);
        ResumeStateStore.setSaveEnabled(true);
        ResumeStateStore.saveResumeState();
    }

    // the state machine of a new program: the test classes share one JVM
    static void newStateMachine() throws Exception
    {
        // The running machine is suspended first, then the private static instance is cleared by
        // reflection, so the next getInstance builds a new one.
        StateMachine.getInstance().suspend();
        Field instance = StateMachine.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    // a new program on a fresh player: GPRs and the resume record cleared, as MenuXlet starts
    private static void restartPlayer()
    {
        // Clears registers 500 to 552 inclusive, the range the program's fresh start leaves at 0.
        for (int i = 500; i <= 552; i++)
        {
            DeviceInfo.getInstance().setGPR(i, 0L);
        }
        ResumeRecord.getInstance().resetDefaults();
        SaveChecksum.clear();
        ResumeStateStore.storeDiscInfo();
        SaveChecksum.check();
        // Starts the media manager on the menu playlist's id.
        MediaManager.getInstance().init(FeatureHelper.findResource("TMPL Main Menu").getId());
    }

    @Test
    public void readsTheSavedStateBackAfterARestart()
    {
        restartPlayer();
        // restartPlayer has cleared the resume time, so reading 7 * SECOND after the load shows it
        // came from the file.
        assertEquals(0L, Clock.getFeatureResumeTime());
        ResumeStateStore.loadResumeState();
        assertTrue(ResumeStateStore.isResumeAvailable());
        assertEquals("MAIN_MENU", ResumeRecord.getInstance().getStateName());
        assertEquals(42 * SECOND, ResumeRecord.getInstance().getPlaylistMediaTime());
        assertEquals(7 * SECOND, Clock.getFeatureResumeTime());
    }

    @Test
    public void refusesAFileOfOtherLicenceTypes()
    {
        restartPlayer();
        // The file was saved with rental type 0, so loading under 1 must refuse it; the assert
        // also requires the file to be deleted.
        LicenseType.RENTAL_TYPE = 1;
        ResumeStateStore.loadResumeState();
        assertFalse(ResumeStateStore.isResumeAvailable());
        assertFalse(new File(ResumeStateStore.getResFilePath()).exists());
    }

    @Test
    public void refusesAFileWhoseCheckDigitsDoNotMatch() throws Exception
    {
        RandomAccessFile res = new RandomAccessFile(ResumeStateStore.getResFilePath(), "rw");
        // 7 is the size of the header: int 4, short 2, byte 1. The first byte after it is
        // overwritten, so the stored check digits no longer match the content.
        res.seek(7); // after the disc header: int, short, byte
        res.write('x');
        res.close();
        restartPlayer();
        ResumeStateStore.loadResumeState();
        assertFalse(ResumeStateStore.isResumeAvailable());
    }
}
