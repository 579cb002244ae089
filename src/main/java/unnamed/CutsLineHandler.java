package unnamed;

/**
 * Reads a cuts file's "mainTimecode=extendedTimecode" lines into FeatureHelper's cut lists;
 * the cuts of the shared file are the matching ones.
 */
public class CutsLineHandler implements RecordHandler
{
    private boolean isSharedCutsFile;

    public CutsLineHandler(boolean isSharedCutsFile)
    {
        this.isSharedCutsFile = isSharedCutsFile;
    }

    public void handleRecord(int lineNum, String[] tokens)
    {
        FeatureHelper.mainCutNames.add(tokens[0]);
        FeatureHelper.extendedCutNames.add(tokens[1]);
        FeatureHelper.matchingCuts.add(isSharedCutsFile ? "1" : "0");
    }
}
