package unnamed;

import javax.tv.service.SIManager;
import javax.tv.service.selection.ServiceContextFactory;

import org.bluray.net.BDLocator;
import org.bluray.ti.Title;
import org.bluray.ti.selection.TitleContext;

/**
 * Starts the disc's titles through the player's title selection.
 * On the PC no title-bound xlet runs to tell the menu xlet of the change,
 * so the title events that MenuXletRemote takes there are posted here.
 */
public class PlaylistRegistry
{
    public static final int TITLE_STARTED = 4556;
    public static final int TITLE_ENDED = 4557;

    private static PlaylistRegistry instance = null;

    public static PlaylistRegistry getInstance()
    {
        if (instance == null)
        {
            instance = new PlaylistRegistry();
        }
        return instance;
    }

    public void open(int title)
    {
        playTitle(title, false);
    }

    public void playTitle(int title, boolean restart)
    {
        Logger.log("Starting title " + title, 50);
        try
        {
            TitleContext context = (TitleContext) ServiceContextFactory.getInstance().getServiceContext(XletSupport.getContext());
            context.start((Title) SIManager.createInstance().getService(new BDLocator("bd://" + title)), restart);
        }
        catch (Exception e)
        {
            Logger.log("Title " + title + " not started: " + e, 100);
            return;
        }
        if (AppBase.isOnPC)
        {
            EventBus.getInstance().post(TITLE_ENDED, null);
            EventBus.getInstance().post(TITLE_STARTED, new Integer(title));
        }
    }
}
