/*
 * Immutable holder for the target, payload and handler name, matching the arguments of the
 * three-argument sendEvent.
 */
package unnamed;

public class PendingEvent {

	public PendingEvent( EventTarget target, Object payload, String methodName ){
		this.target = target;
		this.payload = payload;
		this.methodName = methodName;
	}
	
	public final EventTarget target;
	public final Object 	 payload;
	public final String      methodName;
}
