/*
 * Checks audio selection on the sample disc folder in the working directory. Choosing a language
 * that the main feature's playlist carries sets that stream both in the state and in PSR 1;
 * choosing one it lacks falls back to stream 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.bluray.system.RegisterAccess;
import org.junit.BeforeClass;
import org.junit.Test;

public class TrackLanguageSelectorTest
{
	@BeforeClass
	public static void sampleDisc() throws Exception
	{
		ResumeStateStoreTest.newStateMachine();
		System.setProperty("bluray.vfs.root", new File("disc").getAbsolutePath());
		DiscBinaryHolder.loadProject(System.getProperty("bluray.vfs.root") + "/BDMV/JAR/00001/bluray_project.bin");
		PlatformBootstrap.buildStandardStateGraph();
	}

	@Test
	public void choosingAnAudioLanguageSelectsItsStreamElseTheDefault()
	{
		StateMachine machine = StateMachine.getInstance();
		PlaybackState feature = machine.getState("MAIN_FEATURE");
		// FPL_MainFeature: 1 eng, 2 fra, 3 rus, 4 eng commentary
		MediaManager.getInstance().init(feature.getPlaylist().getId());
		// the audio menu of the main menu
		machine.setState("MAIN_MENU");

		// fra is stream 2 of the feature's playlist, as the note above lists.
		machine.selectAudio("fra_ADLG_DTS_PF");
		feature.setAudio(machine.getStateMap());
		assertEquals(2, feature.getAudioSet());
		// PSR 1 is the primary audio stream number register that the player reads.
		assertEquals(2, RegisterAccess.getInstance().getPSR(1));

		// The playlist has no deu stream, so the default stream 1 is expected.
		machine.selectAudio("deu_ADLG_DTS");
		feature.setAudio(machine.getStateMap());
		assertEquals(1, feature.getAudioSet());
		assertEquals(1, RegisterAccess.getInstance().getPSR(1));
	}
}
