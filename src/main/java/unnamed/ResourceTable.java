package unnamed;

/**
 * The resource groups read from resources.xml.
 */
public class ResourceTable
{
    public ResourceComposite[] composite = new ResourceComposite[0];
}
