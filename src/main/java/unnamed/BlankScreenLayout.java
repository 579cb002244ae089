package unnamed;

public class BlankScreenLayout extends BaseScreen2
{
	public void applyLayout() 
	{
		presentation.setAlpha(0);
	}	
}
