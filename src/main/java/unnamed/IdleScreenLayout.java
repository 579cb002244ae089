package unnamed;

public class IdleScreenLayout extends BaseScreen2
{
	public void applyLayout() 
	{
		presentation.setAlpha(0);
	}	
}
