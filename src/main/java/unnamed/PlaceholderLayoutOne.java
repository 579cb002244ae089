package unnamed;

public class PlaceholderLayoutOne extends BaseScreen2{
    public void applyLayout() {
        // no layout adjustments
    }
}
