// Stand-in for the Blu-ray player's BD-J API, not the real one.
// Holds only the applications registered with register(); getAppProxy returns null for any other.
package org.dvb.application;

import java.util.HashMap;
import java.util.Map;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

public class AppsDatabase {
    private static final AppsDatabase instance = new AppsDatabase();

    private final Map apps = new HashMap();

    public static AppsDatabase getAppsDatabase() {
        return instance;
    }

    public AppProxy getAppProxy(AppID id) {
        synchronized (apps) {
            return (AppProxy) apps.get(id);
        }
    }

    // Stand-in only: makes an application known. start() runs the xlet (if not null) with ctx.
    public AppProxy register(AppID id, Xlet xlet, XletContext ctx) {
        AppProxy proxy = new Proxy(id, xlet, ctx);
        synchronized (apps) {
            apps.put(id, proxy);
        }
        return proxy;
    }

    private static class Proxy implements AppProxy {
        private final AppID id;
        private final Xlet xlet;
        private final XletContext ctx;
        private int state = NOT_LOADED;

        Proxy(AppID id, Xlet xlet, XletContext ctx) {
            this.id = id;
            this.xlet = xlet;
            this.ctx = ctx;
        }

        public synchronized int getState() {
            return state;
        }

        public synchronized void start() {
            if (state == STARTED) {
                return;
            }
            try {
                if (xlet != null) {
                    if (state != PAUSED) {
                        xlet.initXlet(ctx);
                    }
                    xlet.startXlet();
                }
                state = STARTED;
            } catch (XletStateChangeException e) {
                System.out.println("AppsDatabase: application " + id + " did not start: " + e);
            }
        }
    }
}
