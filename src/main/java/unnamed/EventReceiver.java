package unnamed;

/**
 * Takes the player's and the xlets' numbered events from the EventBus.
 */
public interface EventReceiver {
    /** The event ids this receiver takes. */
    public int[] listeningOn();

    /** Handles one event; false stops its delivery to the receivers after this one. */
    public boolean receive(int eventType, Object arg);
}
