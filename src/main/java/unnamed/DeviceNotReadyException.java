package unnamed;

/**
 * Thrown by StorageAccess when the player's storage is not ready or not available.
 */
public class DeviceNotReadyException extends RuntimeException {
    public DeviceNotReadyException(String message) {
        super(message);
    }
}
