/*
 * Creates ARGB offscreen buffers and records each one in a shared map with a size label, so
 * getImageMemory can add up their bytes and dispose can flush them all; release drops one buffer
 * from the map and flushes it. Every access to the map in these methods is synchronized on the map
 * itself. loadImage builds an HBackgroundImage and, when asked to wait, blocks the caller until
 * the load listener reports either success or failure.
 */
package unnamed;

import java.awt.Container;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.havi.ui.HBackgroundImage;
import org.havi.ui.event.HBackgroundImageEvent;
import org.havi.ui.event.HBackgroundImageListener;

/**
 * Offscreen image buffers (kept in a cache for memory accounting) and background image loading.
 */
public class GraphicsUtil
{
    private static Container root;

    // Image -> description
    private static Map imageCache = new HashMap();

    public static void attach(Container container)
    {
        root = container;
    }

    public static Image createImage(int width, int height)
    {
        Image image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        synchronized (imageCache)
        {
            imageCache.put(image, "buffer " + width + "x" + height);
        }
        return image;
    }

    public static void release(Image image)
    {
        synchronized (imageCache)
        {
            imageCache.remove(image);
        }
        image.flush();
    }

    public static void dispose()
    {
        synchronized (imageCache)
        {
            Iterator it = imageCache.keySet().iterator();
            while (it.hasNext())
            {
                ((Image) it.next()).flush();
            }
            // Clearing after the flush leaves getImageMemory reporting zero.
            imageCache.clear();
        }
        root = null;
    }

    public static Map getImageCache()
    {
        return imageCache;
    }

    /**
     * Bytes held by the cached images (4 bytes a pixel).
     */
    public static long getImageMemory()
    {
        long bytes = 0;
        synchronized (imageCache)
        {
            Iterator it = imageCache.keySet().iterator();
            while (it.hasNext())
            {
                Image image = (Image) it.next();
                // A 1920x1080 buffer counts 4 * 1920 * 1080 = 8,294,400 bytes; the 4L makes the
                // product long, so large images do not overflow int.
                bytes += 4L * image.getWidth(null) * image.getHeight(null);
            }
        }
        return bytes;
    }

    /**
     * Loads a background image; with wait set, returns once it is loaded or has failed.
     */
    public static HBackgroundImage loadImage(String path, boolean wait)
    {
        HBackgroundImage image = new HBackgroundImage(path);
        if (!wait)
        {
            return image;
        }
        // A one-element array lets the anonymous listener set the flag from the loading thread,
        // and it also serves as the monitor.
        final boolean[] done = new boolean[1];
        image.load(new HBackgroundImageListener()
        {
            public void imageLoaded(HBackgroundImageEvent e)
            {
                finish();
            }

            public void imageLoadFailed(HBackgroundImageEvent e)
            {
                Logger.log("GraphicsUtil: cannot load " + e.getSource(), 100);
                finish();
            }

            private void finish()
            {
                synchronized (done)
                {
                    done[0] = true;
                    done.notifyAll();
                }
            }
        });
        synchronized (done)
        {
            // The loop guards against waking before the flag is set, and a load that finished
            // before this point skips the wait entirely.
            while (!done[0])
            {
                try
                {
                    done.wait();
                }
                catch (InterruptedException e)
                {
                    // An interrupt ends the wait early, so the image may be returned before it has
                    // loaded.
                    break;
                }
            }
        }
        return image;
    }
}
