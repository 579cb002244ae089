/*
 * Holds one Hashtable: put adds entries, and getStore returns that same table, not a copy.
 */
package unnamed;

import java.util.Hashtable;

public class PropertyStore
{
    
    private Hashtable store = new Hashtable();
    
    public void put(Object key, Object value)
    {
       store.put(key,value);
       
    }
    
    public Hashtable getStore()
    {
        return store;
    }
    
    

}
