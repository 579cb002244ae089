/*
 * Tests the state machine against a tiny disc that is written to a temporary folder before any
 * test runs. The disc has playlist 1, "Logo", with one entry mark, and playlist 2, "Feature", with
 * none. PlayingState ties a state to one of these playlists by name and records every mark it is
 * told about. The first test plays a state to its playlist's end and checks the move to the next
 * state. The second checks that changeState refuses a state that is invalid, one that cannot be
 * reached from the current state, and a name that is not known.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class StateMachineTest
{
	/** A state that plays a playlist of the test disc. */
	static class PlayingState extends BasePlaybackState
	{
		String playlistName;
		boolean valid;
		/**
		 * Mark numbers in the order onMarkReached receives them; the first test reads this list
		 * only after the state has completed.
		 */
		List marks = new ArrayList();

		PlayingState(String name, String playlistName, boolean valid)
		{
			super(name);
			this.playlistName = playlistName;
			this.valid = valid;
		}

		protected Playlist getPlaylist()
		{
			// Looks the playlist up by the name written in writeDisc, "Logo" or "Feature".
			return ResourceIndex.getInstance().findByName(playlistName);
		}

		public boolean isValid()
		{
			return valid;
		}

		protected void onMarkReached(int mark)
		{
			marks.add(new Integer(mark));
		}
	}

	@BeforeClass
	public static void writeDisc() throws Exception
	{
		// createTempFile reserves a unique name, and deleting the file frees that name so it can
		// become the disc's root folder.
		File root = File.createTempFile("disc", "");
		root.delete();
		File dir = new File(root, "BDMV/JAR/00001");
		dir.mkdirs();
		File project = new File(dir, "bluray_project.bin");
		FileWriter out = new FileWriter(project);
		// Logo runs from 10 to 10.3 seconds and has entry mark 1 at 10.1, which is 0.1 s after its
		// in time; Feature runs from 0 to 0.3 with no marks. These short lengths keep the waits
		// short.
		out.write("<project><Disc>"
				+ "<PlayList id=\"1\" name=\"Logo\"><PlayItem IN_time=\"10\" OUT_time=\"10.3\"><Angle/></PlayItem>"
				+ "<PlayListMark type=\"entry-mark\" number=\"1\" time_seconds=\"10.1\"/></PlayList>"
				+ "<PlayList id=\"2\" name=\"Feature\"><PlayItem IN_time=\"0\" OUT_time=\"0.3\"><Angle/></PlayItem></PlayList>"
				+ "</Disc></project>");
		out.close();
		// The disc root is set as a system property, which the playlist data source also reads
		// when it loads.
		System.setProperty("bluray.vfs.root", root.getPath());
		DiscBinaryHolder.loadProject(project.getPath());
	}

	private static void waitForState(String name) throws InterruptedException
	{
		// Polls every 10 ms for up to 500 tries, about 5 seconds. The assert that follows then
		// reports the name actually reached if the wait times out.
		for (int i = 0; i < 500 && !name.equals(StateMachine.getInstance().getCurrentState().getStateName()); i++)
			Thread.sleep(10);
		assertEquals(name, StateMachine.getInstance().getCurrentState().getStateName());
	}

	@Test
	public void aFeatureMovesToItsNextStateAtTheEndOfItsPlaylistAndGetsItsMarks() throws Exception
	{
		StateMachine machine = StateMachine.getInstance();
		// FEATURE plays Logo, the only playlist with a mark.
		PlayingState feature = new PlayingState("FEATURE", "Logo", true);
		PlaybackState after = new ConditionalPlaylistState("POST_FEATURE");
		// Stops POST_FEATURE from moving on by itself, so waitForState can still find it current.
		after.setAutoMoveToNextState(false);
		machine.addTransition(feature, after);
		machine.setStartState(feature);

		machine.start();

		// Logo has id 1, so this checks that playback began during start().
		assertEquals(1, MediaManager.getInstance().getPlaylist());
		waitForState("POST_FEATURE");
		assertTrue(feature.isCompleted());
		assertEquals(1, feature.marks.size());
		assertEquals(new Integer(1), feature.marks.get(0));
	}

	@Test
	public void aStateIsOnlyEnteredWhenValidAndReachable() throws Exception
	{
		StateMachine machine = StateMachine.getInstance();
		PlaybackState from = new ConditionalPlaylistState("FROM");
		from.setAutoMoveToNextState(false);
		// INVALID is reachable from FROM but reports itself as not valid.
		PlayingState invalid = new PlayingState("INVALID", "Feature", false);
		// UNLINKED has only a transition out to FROM and none into it.
		PlaybackState unlinked = new ConditionalPlaylistState("UNLINKED");
		machine.addTransition(from, invalid);
		machine.addTransition(unlinked, from);
		machine.setStartState(from);
		machine.start();

		// Each refused change returns false and leaves FROM current, as the last assert checks.
		assertFalse(machine.changeState("INVALID"));
		assertFalse(machine.changeState("UNLINKED"));
		assertFalse(machine.changeState("NO_SUCH_STATE"));
		assertEquals("FROM", machine.getCurrentState().getStateName());
	}
}
