/*
 * Wraps a Hashtable that callers fill by key and read back as the live table.
 */
package unnamed;

import java.util.Hashtable;

public class KeyValueStore {

	private Hashtable entries = new Hashtable();
	
	public void put(Object key, Object value){
		entries.put(key, value);
	}
	
	/**
	 * Returns the table itself, so changes made by the caller show up in later reads.
	 */
	public Hashtable getEntries(){
		return entries;
	}
}
