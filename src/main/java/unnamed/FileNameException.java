package unnamed;

/**
 * Thrown by StorageAccess when a file name is not allowed on the storage
 * (binding unit storage takes 8.3 names only).
 */
public class FileNameException extends RuntimeException {
    public FileNameException(String message) {
        super(message);
    }
}
