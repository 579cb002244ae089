/*
 * Subtitle menu that forwards its lifecycle and key events to SubtitleMenuControl and has one OK
 * listener per subtitle stream button. Each stream handler asks BingeMenuHelper to navigate to the
 * piece named after that button, passing the pressed control and the previously activated control.
 * It then records the pressed control's id in activatedButtonID, so the next press treats that
 * button as the old one. Key presses and OK on the list icons follow the same path as those on the
 * list itself.
 */
package unnamed;

public class SubtitleMenu extends SubtitleMenuControl
{
	/*************************************************************************************************
	 * generated listeners *
	 *************************************************************************************************/
	public void subtitleMenu_onInit(Object subject, Object e){onInit(subject, e);}
	public void subtitleMenu_onLoad(Object subject, Object e){onLoad(subject, e);}
	public void subtitleMenu_onUnload(Object subject, Object e){onUnload(subject, e);}
	public void subtitleMenu_onKeyPressed(Object subject, Object e){onKeyPressed(subject, e);}
	public void subtitleMenu_onKeyReleased(Object subject, Object e){onKeyReleased(subject, e);}
	
	public void subtitleMenu_onUnfocus(Object subject, Object e){onUnfocus(subject, e);}
	public void subtitleMenu_onUserEvent(Object subject, Object e){onUserEvent(subject, e);}

	public void subtitleList_onOK( Object subject, Object e )
	{
		// OK on the list, and on its icons through subtitleList_icon_onOK, re-enables saving of
		// resume state.
		ResumeStateStore.setSaveEnabled(true);
	}
	
	/**
	 * Keypressed listener on the subtitle list, forwarded to the main container
	 */
	public void subtitleList_onKeyPressed( Object subject, Object e ) 
	{

		// List key presses go to the main-container key handler; icon key presses reach it through
		// this method too.
		mainContainer_onKeyPressed(subject, e);
		
	}

	/**
	 * Key Presses listeners on Sprite (icons)
	 */
	public void subtitleList_icon_onKeyPressed( Object subject, Object e )
	{
		subtitleList_onKeyPressed(subject, e);	
	}

	/**
	 * Key Presses at Ok listeners on Sprite (icons)
	 */
	public void subtitleList_icon_onOK( Object subject, Object e )
	{	
		subtitleList_onOK( subject, e );
	}

	public void subtitleMenu_onActivate( Object subject, Object e ) 
	{
		onActivate(subject, e);
	}
	
	protected Container2 getMainContainer()
	{
		return super.getMainContainer();
	}

	public void eng_PGStream1_onOK( Object subject, Object e ) //English
	{
		// The previous button is looked up before activatedButtonID is overwritten on the next
		// line; swapping the two lines would pass the pressed button as both the new and the old
		// button.
		BingeMenuHelper.navigateToPiece( "eng_PGStream1", (Control2)subject, presentation.findControl(activatedButtonID), true);
		activatedButtonID = ((Control2)subject).getId();
	}

	public void fra_PGStream2_onOK( Object subject, Object e ) //French
	{
		BingeMenuHelper.navigateToPiece( "fra_PGStream2", (Control2)subject, presentation.findControl(activatedButtonID), true);
		activatedButtonID = ((Control2)subject).getId();
	}

	public void nld_PGStream3_onOK( Object subject, Object e ) //Dutch
	{
		BingeMenuHelper.navigateToPiece( "nld_PGStream3", (Control2)subject, presentation.findControl(activatedButtonID), true);
		activatedButtonID = ((Control2)subject).getId();
	}

	public void dan_PGStream4_onOK( Object subject, Object e ) //Danish
	{
		BingeMenuHelper.navigateToPiece( "dan_PGStream4", (Control2)subject, presentation.findControl(activatedButtonID), true);
		activatedButtonID = ((Control2)subject).getId();
	}

	public void fin_PGStream5_onOK( Object subject, Object e ) //Finnish
	{
		BingeMenuHelper.navigateToPiece( "fin_PGStream5", (Control2)subject, presentation.findControl(activatedButtonID), true);
		activatedButtonID = ((Control2)subject).getId();
	}

	public void nor_PGStream6_onOK( Object subject, Object e ) //Norwegian
	{
		BingeMenuHelper.navigateToPiece( "nor_PGStream6", (Control2)subject, presentation.findControl(activatedButtonID), true);
		activatedButtonID = ((Control2)subject).getId();
	}

	public void swe_PGStream7_onOK( Object subject, Object e ) //Swedish
	{
		BingeMenuHelper.navigateToPiece( "swe_PGStream7", (Control2)subject, presentation.findControl(activatedButtonID), true);
		activatedButtonID = ((Control2)subject).getId();
	}

	public void rus_PGStream8_onOK( Object subject, Object e ) //Russian
	{
		BingeMenuHelper.navigateToPiece( "rus_PGStream8", (Control2)subject, presentation.findControl(activatedButtonID), true);
		activatedButtonID = ((Control2)subject).getId();
	}

	public void ces_PGStream9_onOK( Object subject, Object e ) //Czech
	{
		BingeMenuHelper.navigateToPiece( "ces_PGStream9", (Control2)subject, presentation.findControl(activatedButtonID), true);
		activatedButtonID = ((Control2)subject).getId();
	}

	public void hun_PGStream10_onOK( Object subject, Object e ) //Hungarian
	{
		BingeMenuHelper.navigateToPiece( "hun_PGStream10", (Control2)subject, presentation.findControl(activatedButtonID), true);
		activatedButtonID = ((Control2)subject).getId();
	}

	public void pol_PGStream11_onOK( Object subject, Object e ) //Polish
	{
		BingeMenuHelper.navigateToPiece( "pol_PGStream11", (Control2)subject, presentation.findControl(activatedButtonID), true);
		activatedButtonID = ((Control2)subject).getId();
	}

	public void hin_PGStream12_onOK( Object subject, Object e ) //Hindi
	{
		BingeMenuHelper.navigateToPiece( "hin_PGStream12", (Control2)subject, presentation.findControl(activatedButtonID), true);
		activatedButtonID = ((Control2)subject).getId();
	}

	public void ell_PGStream13_onOK( Object subject, Object e ) //Greek
	{
		BingeMenuHelper.navigateToPiece( "ell_PGStream13", (Control2)subject, presentation.findControl(activatedButtonID), true);
		activatedButtonID = ((Control2)subject).getId();
	}

	public void ron_PGStream14_onOK( Object subject, Object e ) //Romanian
	{
		BingeMenuHelper.navigateToPiece( "ron_PGStream14", (Control2)subject, presentation.findControl(activatedButtonID), true);
		activatedButtonID = ((Control2)subject).getId();
	}
	
	
	public void none_onOK( Object subject, Object e ){
		
		// Choosing none runs the same navigate-and-record steps as a language stream, with "none"
		// as the piece name.
		BingeMenuHelper.navigateToPiece( "none", (Control2)subject, presentation.findControl(activatedButtonID), true);
		activatedButtonID = ((Control2)subject).getId();
		
	}
	
	
	/**
	 * Left empty, so this menu generates no control-info entries.
	 */
	protected void GenerateControlsInfo()
	{
		
	}
}
