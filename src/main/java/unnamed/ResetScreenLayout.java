package unnamed;

public class ResetScreenLayout extends BaseScreen2
{
	public void applyLayout() 
	{
		presentation.setAlpha(0);
	}	
}
