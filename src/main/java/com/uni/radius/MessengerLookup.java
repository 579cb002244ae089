package com.uni.radius;

public class MessengerLookup 
{
	public static String orgId = "7fff5553";
	private static final String MESSENGER_NAME =  "Messenger";
	
	public static final String SMX_APP_ID = "4001";
	public static final int PC_TITLE_ID = 88;
	
	public static String getMessengerName() 
	{
		return MESSENGER_NAME;
	}
	
	/**
	 * Generates the IXC lookup path for the given app id
	 * @param appId
	 * @return Lookup path 
	 */
	public static String buildLookupPath(String appId) 
	{
		SmxClient.logMessage("lookup value is: /" + orgId + "/" + appId + "/" + MESSENGER_NAME);
		return "/" + orgId + "/" + appId + "/" + MESSENGER_NAME;
	}
}
