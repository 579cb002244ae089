package unnamed;

/**
 * Key frame containing the time index for animation, the value for the key frame
 * in the animation and indicates if the value is absolute, relative or as scale.
 * Optionally an interpolator can be supplied.
*/
public class KeyFrame
{
    public float time = 0; // time index
    public Object value; // value of the key frame
    public int valueType; // the value type
    public static int TYPE_ABSOLUTE = 0;
    public static int TYPE_RELATIVE = 1;
    public static int TYPE_SCALE = 2;

    public Interpolator interpolator = null;

    /**
     * Creates a new key frame.
     * @param time The time index for the key frame
     * @param value The value, an Integer or a Float.
     * @param valueType The value type. Can be <code>KeyFrame.TYPE_ABSOLUTE</code>. <code>KeyFrame.TYPE_RELATIVE</code>
     * and <code>KeyFrame.TYPE_SCALE</code>.
     */
    public KeyFrame( float time, Object value, int valueType )
    {
    	this.time = time;
    	this.value = value;
    	this.valueType = valueType;
    }

    public void setInterpolator( Interpolator interpolator )
    {
    	this.interpolator = interpolator;
    }
}
