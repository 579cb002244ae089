/*
 * Xlet that reports the disc's current title over an SmxClient messenger. initXlet stores the
 * context in a static field and sets MessengerLookup.orgId from the dvb.org.id property. startXlet
 * sends a START message with the title, and destroyXlet sends a DESTROY message. initXlet must run
 * first, because both other methods pass the stored context to getSmxMessenger.
 */
package com.uni.radius;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.bluray.system.RegisterAccess;

public class TitleBoundXlet implements Xlet 
{
	private static XletContext xletContext = null;
	
	/**
	 * Unlike startXlet, this sends DESTROY without checking isSmxStarted; lookup and remote
	 * failures are only logged, so they never make destruction throw.
	 */
	public void destroyXlet(boolean unconditional) throws XletStateChangeException 
	{
		try {
			SmxClient.logMessage("destroy TitleBoundXlet_VAM called!");
			int currentTitle = getCurrentTitle();
			SmxClient.getSmxMessenger(xletContext).deliverMessage(MessageType.DESTROY, currentTitle);
		} catch (RemoteException e) {
			SmxClient.logMessage("Remote calling exception for SMX " + e);
		} catch (NotBoundException e) {
			SmxClient.logMessage("No such messenger in IXC" + e);
		}
	}

	public void initXlet(XletContext context) throws XletStateChangeException 
	{
		xletContext = context;
		SmxClient.logMessage("In Init TitleBoundXlet_VAM!");
		
		MessengerLookup.orgId = xletContext.getXletProperty("dvb.org.id").toString();
	
	}

	public void pauseXlet() {

	}

	public void startXlet() throws XletStateChangeException
	{
		SmxClient.logMessage("This is TitleBoundXlet_VAM starting!");
		try {
			
			int currentTitle = getCurrentTitle();
			
			SmxClient.logMessage("+++++ VAM XLET STARTED, Current title is: " + currentTitle);
			
			// START is delivered only once isSmxStarted reports true; otherwise the start is just
			// logged.
			if (SmxClient.isSmxStarted())
			     SmxClient.getSmxMessenger(xletContext).deliverMessage(MessageType.START, currentTitle);

		} catch (RemoteException e) {
			SmxClient.logMessage("Remote calling exception for SMX " + e);
		} catch (NotBoundException e) {
			SmxClient.logMessage("No such messenger in IXC" + e);
		}
	}
	
	/**
	 * Reads player status register 4 on each call rather than caching it, so start and destroy
	 * each see the value current at that moment.
	 */
	public int getCurrentTitle()
	{
		return RegisterAccess.getInstance().getPSR(4);
	}
}
