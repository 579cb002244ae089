/*
 * Keeps the application's display state in static fields and handles its setup and teardown.
 * Callers must assign xletContext and call setContainer before init or initScreen, because
 * initScreen binds that context and asks the root container for its graphics. initScreen builds an
 * off-screen image with its graphics and takes the screen graphics from the root. It passes all
 * three to the Renderer, reads Blu-ray system properties into boolean flags and preloads classes.
 * destroy closes media and background services, disposes the graphics, releases the image and the
 * root, and nulls each field so a later initScreen starts fresh.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;

public class DisplayContext {
    public static Rectangle bounds;
    /**
     * Created by initScreen at the requested size and released in destroy; bufferGraphics draws
     * into it.
     */
    public static Image bufferImage;
    public static Graphics2D bufferGraphics;
    public static Graphics2D screenGraphics;
    /**
     * Set only through setContainer and cleared by destroy; getScene casts it, so it must be an
     * HScene or null for that call to succeed.
     */
    private static Container root;
    public static XletContext xletContext;
    /**
     * Set at the very start of initScreen, so it is already true if a later step throws, and
     * cleared first in destroy.
     */
    public static boolean initialized;
    /**
     * These flags stay false unless initScreen finds the matching system property equal to exactly
     * YES.
     */
    public static boolean eventExtension;
    public static boolean holdAndRelease;
    public static boolean releaseCapability;
    public static boolean repeatOnHold;
    public static boolean fullScreenSD;
    public static boolean profile2;
    public static boolean autoResume;
    public static boolean extraFlag;

    public static HScene getScene() {
        return (HScene) root;
    }
    
    public static Container getContainer() {
    	return root;
    }
    
    public static void setContainer( Container container ){
    	root = container;
    }

    public static void init() {
        // Uses a 1920 by 1080 buffer; call initScreen directly for any other size.
        initScreen(1920, 1080);
    }

    public static void initScreen(int width, int height) {
        initialized = true;
        XletSupport.bind(xletContext);
        GraphicsUtil.attach(root);
        bufferImage = GraphicsUtil.createImage(width, height);
        bufferGraphics = (Graphics2D) bufferImage.getGraphics();
        // root.getGraphics() throws NullPointerException if setContainer was not called first, and
        // the Renderer then never receives its surfaces.
        DisplayContext.screenGraphics = (Graphics2D) root.getGraphics();
        // Src makes drawn pixels replace the screen's pixels, alpha included, instead of blending
        // over them.
        DisplayContext.screenGraphics.setComposite(AlphaComposite.Src);
        Renderer.getInstance().setSurface(bufferImage, bufferGraphics, screenGraphics);
        // The origin is 0,0, so init gives a 1920 by 1080 rectangle that matches the buffer.
        bounds = new Rectangle(width, height);
        try {
            // The comparison is case-sensitive and null-safe: a missing property, or yes in lower
            // case, gives false. Each read has its own try, so an exception on one property still
            // lets the others be read.
            autoResume = "YES".equals(System.getProperty("bluray.video.autoresume"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            eventExtension = "YES".equals(System.getProperty("bluray.event.extension"));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            releaseCapability = "YES".equals(System.getProperty("bluray.rccapability.release"));
        } catch (Exception e3) {
        }
        try {
            holdAndRelease = "YES".equals(System.getProperty("bluray.rccapability.holdandrelease"));
        } catch (Exception e4) {
        }
        try {
            repeatOnHold = "YES".equals(System.getProperty("bluray.rccapability.repeatonhold"));
        } catch (Exception e5) {
        }
        try {
            fullScreenSD = "YES".equals(System.getProperty("bluray.video.fullscreenSD"));
        } catch (Exception e6) {
        }
        try {
            profile2 = "YES".equals(System.getProperty("bluray.profile.2"));
        } catch (Exception e7) {
        }

        
        try {
			// A class that cannot be found stops the loading at that point; the exception is
			// printed and initScreen still returns normally.
			loadClasses();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
    }

    // Preloads classes by name
    public static void loadClasses() throws ClassNotFoundException {
        // Class.forName loads and initializes each named class in this order; the first missing
        // one throws, and the names after it are not loaded.
        Class.forName("ir");
        Class.forName("jb");
        Class.forName("ji");
        Class.forName("jj");
        Class.forName("jk");
        Class.forName("kf");
        Class.forName("kg");
        Class.forName("kh");
        Class.forName("ki");
        Class.forName("kj");
        Class.forName("kk");
        Class.forName("kl");
        Class.forName("km");
        Class.forName("kn");
        Class.forName("ks");
        Class.forName("kt");
        Class.forName("ls");
        Class.forName("lt");
        Class.forName("oc");
        Class.forName("og");
        Class.forName("oh");
        Class.forName("oj");
        Class.forName("om");
        Class.forName("oo");
        Class.forName("op");
        Class.forName("os");

        Class.forName("ou");
        Class.forName("ov");
        Class.forName("ox");
        Class.forName("pf");
        Class.forName("pg");
        Class.forName("pi");
        Class.forName("pj");
        Class.forName("pk");
        Class.forName("pm");
        Class.forName("pn");
        Class.forName("pp");
        Class.forName("qc");
        Class.forName("qf");
        Class.forName("qk");

        Class.forName("ql");
        Class.forName("qn");
        Class.forName("qq");
        Class.forName("qr");
        Class.forName("qv");
        Class.forName("qw");

        Class.forName("qx");
        Class.forName("rd");
        Class.forName("re");
        Class.forName("rf");
        Class.forName("rg");

        Class.forName("rh");
        Class.forName("rk");
        Class.forName("rl");
        Class.forName("rs");
        Class.forName("rt");
        Class.forName("rw");

        Class.forName("rx");
        Class.forName("rz");
        Class.forName("sa");
        Class.forName("sl");
        Class.forName("sm");
        Class.forName("sn");
        Class.forName("so");
        Class.forName("sq");
        Class.forName("sv");
        Class.forName("te");
        Class.forName("tf");
    }
    
    public static void requestRootFocus() {
        // root is null before setContainer and after destroy, so this call does nothing then.
        if (root != null) {
            root.requestFocus();
        }
    }

    public static void destroy() {
        // Cleared first so the flag already reads false while the teardown below runs.
        initialized = false;
        MediaManager.getInstance().close();
        stopServices();
        // Each resource is checked for null, so destroy does not fail on these fields after a
        // partial setup or a second destroy.
        if (screenGraphics != null) {
            screenGraphics.dispose();
            screenGraphics = null;
        }
        if (bufferGraphics != null) {
            bufferGraphics.dispose();
            bufferGraphics = null;
        }
        if (bufferImage != null) {
            GraphicsUtil.release(bufferImage);
            bufferImage = null;
        }
        if (root != null) {
            root.removeAll();
            // An HScene is also disposed; any other container is only emptied.
            if (root instanceof HScene) {
                ((HScene) root).dispose();
            }
            root = null;
        }
        ResourceManager.getInstance().destroy();
        ServiceManager.destroy();
    }

    private static void stopServices() {
        // Each service is stopped in its own try, so one failure does not keep the later ones from
        // stopping; a sound player failure is not printed.
        try {
            HoldTimerThread.getInstance().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            CacheCleaner.clean();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            SoundPlayer.getInstance().stop();
        } catch (Exception e3) {
        }
        try {
            Repainter.getInstance().stop();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }
}
