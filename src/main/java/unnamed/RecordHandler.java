package unnamed;

/**
 * Receives the records of a text table read by FileHelper.readTable, one call a line.
 */
public interface RecordHandler {
    public void handleRecord(int lineNum, String[] tokens);
}
