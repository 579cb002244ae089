package unnamed;

public class PlaceholderLayoutThree extends BaseScreen2{
    public void applyLayout() {
        // no layout adjustments
    }
}
