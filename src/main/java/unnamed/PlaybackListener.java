package unnamed;

import java.lang.reflect.Method;

/**
 * Passes the player's events (onMediaStart, onMediaPresented, onMarkReached,
 * onRateChangeEvent, onEndOfMedia, onSelectionComplete, onSubtitleStatusChanged) to an
 * object as "<name>_<event>(Object source, Object data)" calls; for a screen the calls go
 * to its controller.
 */
public class PlaybackListener
{
	private String name;
	private Object target;

	public PlaybackListener(String name)
	{
		this.name = name;
	}

	public void attach(Object target)
	{
		this.target = target;
		MediaManager.getInstance().addPlaybackListener(this);
	}

	public void register(Object target) { attach(target); }

	public void detach()
	{
		MediaManager.getInstance().removePlaybackListener(this);
		target = null;
	}

	public void unregister() { detach(); }

	void notify(String event, Object source, Object data)
	{
		Object receiver = target;
		if (receiver == null)
			return;
		String methodName = name + "_" + event;
		try
		{
			Method method = find(receiver, methodName);
			if (method == null)
			{
				// a screen: its controller takes the calls
				Method getController = find(receiver, "getController");
				if (getController == null)
					return;
				receiver = getController.invoke(receiver, new Object[0]);
				method = receiver == null ? null : find(receiver, methodName);
			}
			if (method != null)
				method.invoke(receiver, new Object[] { source, data });
		}
		catch (Exception e)
		{
			Logger.log("PlaybackListener: " + methodName + " failed: " + e, 100);
			e.printStackTrace();
		}
	}

	private static Method find(Object receiver, String methodName)
	{
		Method[] methods = receiver.getClass().getMethods();
		for (int i = 0; i < methods.length; i++)
		{
			if (methods[i].getName().equals(methodName)
					&& methods[i].getParameterTypes().length == (methodName.equals("getController") ? 0 : 2))
				return methods[i];
		}
		return null;
	}
}
