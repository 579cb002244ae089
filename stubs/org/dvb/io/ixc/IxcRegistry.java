// Stand-in for the Blu-ray player's BD-J API, not the real one.
// All xlets of this JVM share one registry; objects are handed out as they are, not through stubs.
package org.dvb.io.ixc;

import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.tv.xlet.XletContext;

public class IxcRegistry {
    /**
     * Bindings stay here until unbind is called, while a BD-J player also drops an xlet's bindings
     * when that xlet is destroyed.
     */
    private static final Map bound = new HashMap();

    private IxcRegistry() {
    }

    private static String path(XletContext ctx, String name) {
        return "/" + ctx.getXletProperty("dvb.org.id") + "/" + ctx.getXletProperty("dvb.app.id") + "/" + name;
    }

    public static void bind(XletContext ctx, String name, Remote obj) throws AlreadyBoundException {
        if (name == null || obj == null) {
            throw new NullPointerException();
        }
        String key = path(ctx, name);
        synchronized (bound) {
            if (bound.containsKey(key)) {
                throw new AlreadyBoundException(key);
            }
            bound.put(key, obj);
        }
    }

    public static void unbind(XletContext ctx, String name) throws NotBoundException {
        String key = path(ctx, name);
        synchronized (bound) {
            if (bound.remove(key) == null) {
                throw new NotBoundException(key);
            }
        }
    }

    public static Remote lookup(XletContext ctx, String path) throws NotBoundException, RemoteException {
        synchronized (bound) {
            Remote obj = (Remote) bound.get(path);
            if (obj == null) {
                throw new NotBoundException(path);
            }
            return obj;
        }
    }
}
