package com.uni.radius;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * IXC interface between a title-bound xlet and the menu xlet (SMX).
 * The menu xlet binds its messenger under "Messenger"; id is a MessageType, para the title number.
 */
public interface IXletMessenger extends Remote 
{
	public void deliverMessage(int id, int para) throws RemoteException;
}
