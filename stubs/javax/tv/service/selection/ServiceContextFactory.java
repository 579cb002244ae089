// Stand-in for the Blu-ray player's BD-J API, not the real one.
// The player's one title context: starting a title makes it the current title (PSR 4).
// No other title's xlets run here.
package javax.tv.service.selection;

import javax.tv.xlet.XletContext;

import org.bluray.net.BDLocator;
import org.bluray.system.RegisterAccess;
import org.bluray.ti.Title;
import org.bluray.ti.selection.TitleContext;

public class ServiceContextFactory {
    private static final ServiceContextFactory instance = new ServiceContextFactory();

    private static final TitleContext titleContext = new TitleContext() {
        public void start(Title title, boolean restart) {
            RegisterAccess.getInstance().setPSR(4, ((BDLocator) title.getLocator()).getTitleNumber());
        }
    };

    public static ServiceContextFactory getInstance() {
        return instance;
    }

    /**
     * Ignores the argument; JavaTV returns the given xlet's own context.
     */
    public ServiceContext getServiceContext(XletContext context) {
        return titleContext;
    }
}
