/*
 * DAVIC resource client for BackgroundManagerUHD that grants every release request and takes no
 * action when the resource is released or the release is notified.
 */
package com.uni.platform.uhd;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;

public class BackgroundReleaseClient implements ResourceClient
{
	final BackgroundManagerUHD    backgroundManager;

	public BackgroundReleaseClient(BackgroundManagerUHD backgroundManagerUhd)
	{
	    backgroundManager =backgroundManagerUhd;
	}
	
	@Override
	public boolean requestRelease(ResourceProxy proxy, Object requestData)
	{
		// Returning true tells the resource manager this holder agrees to give the resource up.
		return true;
	}

	@Override
	public void release(ResourceProxy proxy)
	{
		
	}

	@Override
	public void notifyRelease(ResourceProxy proxy)
	{
		
	}


}
