package unnamed;

/**
 * A group of resources loaded and released together: "common", "loader" or one menu
 * language unit ("eng", "fra", ...).
 */
public class ResourceComposite
{
    public String name;

    public Resource[] image = new Resource[0];

    public Resource[] font = new Resource[0];

    public Resource[] sound = new Resource[0];
}
