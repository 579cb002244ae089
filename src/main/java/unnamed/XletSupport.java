package unnamed;

import javax.tv.xlet.XletContext;

/**
 * Holds the xlet context for the framework services.
 */
public class XletSupport
{
    private static XletContext context;

    public static void bind(XletContext xletContext)
    {
        context = xletContext;
    }

    public static XletContext getContext()
    {
        return context;
    }
}
