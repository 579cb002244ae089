package unnamed;

/**
 * Owns the resource repository's lifetime: destroy() frees it, so the next start loads it again.
 */
public class ResourceManager
{
    private static ResourceManager instance;

    public static ResourceManager getInstance()
    {
        if (instance == null)
        {
            instance = new ResourceManager();
        }
        return instance;
    }

    public void destroy()
    {
        if (AppBase.resourceRepo != null)
        {
            AppBase.resourceRepo.flush();
            AppBase.resourceRepo = null;
        }
    }
}
