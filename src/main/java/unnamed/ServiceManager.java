package unnamed;

/**
 * Ends the framework services bound to the xlet at start (XletSupport.bind).
 */
public class ServiceManager
{
    public static void destroy()
    {
        XletSupport.bind(null);
    }
}
