/*
 * Looks up classes, public fields and no-argument methods by name through reflection, logging each
 * failure at level 50 and returning null instead of throwing.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionUtil
{
	public static Class loadClass( ClassLoader classLoader, String classPath )
	{
		Class c = null;
		if( classLoader != null )
		{
			// Load and initialize the class
			try 
			{
				// Passing true runs the class's static initializers as part of loading.
				c = Class.forName( classPath, true, classLoader );
			}
			catch( Exception e )
			{
				Logger.log( "Failed to dynamically load "+e.toString(), 50 );
			}
			if( c != null )
			{
				return c;
			}
		}
		Logger.log( "Unabled to dynamically load "+classPath, 50 );
		return null;
	}	
	
	public static Field findField(Class c, String fieldName)
	{
		// Find field
		try
		{
			// getField finds only public fields, inherited ones included; an unknown name throws
			// and the method returns null.
			Field f = c.getField(fieldName);
			if( f != null  )
			{
				return f;
			}
		}
		catch( Exception e )
		{
			Logger.log( "Failed to load field: "+e.toString(), 50 );
		}		
		Logger.log( "Failed to fine field: "+fieldName, 50 );
		return null;
	}	

	public static Object invokeMethod(Object _this, Class c, String methodName )
	{
		if( c != null )
		{
			// Method call
			try
			{
				// Only this class's own methods are searched, not superclasses, and the null
				// parameter list matches a method taking no arguments.
				Method m = c.getDeclaredMethod(methodName, null );
				if( m != null )
				{
					// A null _this works only when the method is static.
					return m.invoke( _this, null );
				}
			}
			catch( Exception x )
			{
				Logger.log( "Exception hit in method call "+x.toString(), 50 );
			}						
		}	
		Logger.log( "Unable to find method", 50 );
		return null;
	}
}
