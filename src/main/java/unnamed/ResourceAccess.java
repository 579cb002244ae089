/*
 * Fetches a named resource from the repository shared on AppBase.
 */
package unnamed;

public class ResourceAccess
{
    public static Resource getResource( String aFileName )
    {
        return AppBase.resourceRepo.getResource( aFileName );
    }
}
