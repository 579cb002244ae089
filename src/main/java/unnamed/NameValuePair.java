/*
 * Mutable pair of a string key and value held in public fields.
 */
package unnamed;

public class NameValuePair {
	public String key;
	public String value;

	public NameValuePair(String key, String value) {
		this.key = key;
		this.value = value;
	}
}
