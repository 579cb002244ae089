/*
 * Named integer constants shared across classes; the language selector reads SIX as its required
 * title.
 */
package unnamed;

public class CodeConstants {

	
	public static final int ZERO = 0;
	public static final int ONE = 1;
	public static final int FOUR = 4;
	public static final int FIVE = 5;
	public static final int SIX = 6;
	public static final int EIGHTY_EIGHT = 88;
	public static final int TWO_HUNDRED = 200;
	
}
