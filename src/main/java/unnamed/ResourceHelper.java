/*
 * Static shortcuts to the shared AppBase repository's image lookups, both single and array, each
 * with a cached variant; every call passes its id on unchanged.
 */
package unnamed;

public class ResourceHelper
{
    public static Image2 findResource( String id )
    {
        return AppBase.resourceRepo.findImage( id );
    }
    
    public static Image2 findCachedResource( String id )
    {
        return AppBase.resourceRepo.findCachedImage( id );
    }
    
    public static Image2[] findResources( String id )
    {
        return AppBase.resourceRepo.findImages( id );
    }
    
    public static Image2[] findCachedResources( String id )
    {
        return AppBase.resourceRepo.findCachedImages( id );
    }
}
