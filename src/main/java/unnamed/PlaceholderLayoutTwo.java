package unnamed;

public class PlaceholderLayoutTwo extends BaseScreen2{
    public void applyLayout() {
        // no layout adjustments
    }
}
