/*
 * Plays one sound at a time: play stops the previous Player, rewinds the new one to zero and
 * starts it, with both methods locked on the shared instance.
 */
package unnamed;

import javax.media.Player;
import javax.media.Time;

/**
 * Plays the menu sounds (ResourceRepository.playSound), one at a time.
 */
public class SoundPlayer
{
    private static SoundPlayer instance;

    private Player current;

    public static synchronized SoundPlayer getInstance()
    {
        if (instance == null)
        {
            instance = new SoundPlayer();
        }
        return instance;
    }

    public synchronized void play(Player sound)
    {
        // Stopping first cuts the earlier sound off instead of mixing it in.
        stop();
        current = sound;
        sound.setMediaTime(new Time(0L));
        sound.start();
    }

    public synchronized void stop()
    {
        if (current != null)
        {
            current.stop();
            current = null;
        }
    }
}
