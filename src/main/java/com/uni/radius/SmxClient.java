package com.uni.radius;

import java.io.IOException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import javax.tv.xlet.XletContext;

import org.dvb.application.AppID;
import org.dvb.application.AppProxy;
import org.dvb.application.AppsDatabase;
import org.dvb.io.ixc.IxcRegistry;
import org.dvb.test.DVBTest;

public class SmxClient 
{
	private static IXletMessenger smxMessenger = null;
	
	/**
	 * Lookup of IXC for the VAM to communicate with the SMX Xlet
	 * Once the communication messenger is found, it will store in a static variable, so it's only looked up once 
	 * 
	 * @param xc - Current xlet's context
	 * @throws RemoteException
	 * @throws NotBoundException
	 */
	public static IXletMessenger getSmxMessenger(XletContext xc) throws RemoteException, NotBoundException 
	{
		if (smxMessenger == null) {
			smxMessenger = (IXletMessenger) IxcRegistry.lookup(
					xc, MessengerLookup.buildLookupPath(MessengerLookup.SMX_APP_ID));
		}
		
		if (smxMessenger == null) {
			logMessage("smxMessenger is NULL!!!");
		}
		else {
			logMessage("smxMessenger is NOT NULL!");
		}
	
		return smxMessenger;
	}
	
	public static boolean isSmxStarted() 
	{
		AppProxy smxProxy = AppsDatabase.getAppsDatabase().getAppProxy(
				new AppID(Integer.parseInt(MessengerLookup.orgId, 16), 
						Integer.parseInt(MessengerLookup.SMX_APP_ID, 16)));
		
		int smxState = smxProxy.getState();
		
		// States 0 and 3 count as ready; any other state starts the application
		if ( smxState == 0 || smxState == 3 ) {
			return true;
		}
		else {
			logMessage("SMX_State != AppProxy.STARTED  " + smxState);
			smxProxy.start();
			logMessage("Called start application");
		}
		
		return false;
	}

	public static void logMessage(String message) 
	{
		try {
			DVBTest.log(message, 0);
		} catch (IOException e) {
			// do nothing
		}
	}
}
