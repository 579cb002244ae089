/*
 * Keeps the images, fonts and sounds of loaded composites in maps keyed by id, filling them one
 * composite at a time and emptying them when a composite is released. The constructor loads the
 * "loader" composite at once; initialize then loads the whole table, on the caller's thread or a
 * new one, and fires a progress event and a completion event through AppContext. Loading,
 * releasing and every lookup are synchronized on the repository, except that playSound leaves the
 * lock before handing its player to SoundPlayer. Images are decoded while they are added, so
 * loading blocks until each frame file has been read or has failed.
 */
package unnamed;

import java.awt.Container;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Player;

/**
 * The disc's images, fonts and sounds by id, loaded a composite (resource group) at a time.
 */
public class ResourceRepository
{
    private ResourceTable table;

    // composite name -> loaded ResourceComposite
    private HashMap loaded = new HashMap();

    // id -> Resource of the loaded composites
    private HashMap resources = new HashMap();

    // id -> shared Image2 / Image2[]
    private HashMap cachedImages = new HashMap();

    /**
     * Kept apart from cachedImages: findCachedImage and findCachedImages build their sprites
     * separately, so the same id gives different objects from each.
     */
    private HashMap cachedImageArrays = new HashMap();

    // id -> Player
    private HashMap sounds = new HashMap();

    public ResourceRepository(ResourceTable table)
    {
        this.table = table;
        // the loading screen's images, on screen while the rest loads
        for (int i = 0; i < table.composite.length; i++)
        {
            if ("loader".equals(table.composite[i].name))
            {
                // Wrapping the one composite in a temporary table lets loadTable record its name,
                // so the later loadTable(table) in loadAll skips it and does not decode it twice.
                ResourceTable loader = new ResourceTable();
                loader.composite = new ResourceComposite[] { table.composite[i] };
                loadTable(loader);
            }
        }
    }

    /**
     * Loads the table's composites, now or on a thread of its own, then tells the pages
     * on screen (onResourceLoadingComplete).
     */
    public void initialize(boolean synchronous)
    {
        // On this path both events fire before initialize returns.
        if (synchronous)
        {
            loadAll();
            return;
        }
        // loadTable holds the lock for the whole table, so lookups from other threads wait until
        // every composite has been loaded.
        new Thread()
        {
            public void run()
            {
                loadAll();
            }
        }.start();
    }

    private void loadAll()
    {
        loadTable(table);
        // Progress is reported only once, as 1.0, after the whole table has been loaded.
        AppContext.getInstance().fireEvent(new Float(1.0f), "onResourceProgressUpdated");
        AppContext.getInstance().fireEvent(null, "onResourceLoadingComplete");
    }

    /**
     * Loads the table's composites that are not loaded yet.
     */
    public synchronized void loadTable(ResourceTable newTable)
    {
        for (int i = 0; i < newTable.composite.length; i++)
        {
            ResourceComposite composite = newTable.composite[i];
            // Matching is by name only: a second composite with an already loaded name is skipped,
            // and its entries do not replace the loaded ones.
            if (loaded.containsKey(composite.name))
            {
                continue;
            }
            loaded.put(composite.name, composite);
            // Only images are decoded now; fonts and sounds are only registered by id, and a
            // sound's player is made on its first playSound.
            add(composite.image, true);
            add(composite.font, false);
            add(composite.sound, false);
        }
    }

    /**
     * Releases the loaded composites that the table no longer holds.
     */
    public synchronized void releaseTable(ResourceTable newTable)
    {
        ArrayList kept = new ArrayList();
        for (int i = 0; i < newTable.composite.length; i++)
        {
            kept.add(newTable.composite[i].name);
        }
        // Iterates over a copy of the names because loaded.remove runs inside the loop. Example:
        // loaded {common, loader, eng}, new table {common, fra}: loader and eng are released; fra
        // is not loaded here, that takes loadTable.
        Iterator it = new ArrayList(loaded.keySet()).iterator();
        while (it.hasNext())
        {
            String name = (String) it.next();
            if (!kept.contains(name))
            {
                release((ResourceComposite) loaded.remove(name));
            }
        }
    }

    public synchronized void flush()
    {
        Iterator it = loaded.values().iterator();
        while (it.hasNext())
        {
            release((ResourceComposite) it.next());
        }
        // Cleared after the loop, since release does not touch loaded and removing during the
        // iteration would break it.
        loaded.clear();
    }

    public synchronized Resource getResource(String id)
    {
        return (Resource) resources.get(id);
    }

    /**
     * A new sprite of the image, or null when no loaded composite holds it.
     */
    public synchronized Image2 findImage(String id)
    {
        Image2[] images = findImages(id);
        return images == null ? null : images[0];
    }

    public synchronized Image2[] findImages(String id)
    {
        Resource resource = getResource(id);
        // images is null for fonts and sounds, after a release, or when any frame of the entry
        // failed to load.
        if (resource == null || resource.images == null)
        {
            Logger.log("ResourceRepository: no image " + id, 100);
            return null;
        }
        // Each call makes new Image2 wrappers around the same decoded Image objects.
        Image2[] images = new Image2[resource.images.length];
        for (int i = 0; i < images.length; i++)
        {
            images[i] = new Image2(resource.images[i]);
        }
        return images;
    }

    /**
     * The same sprite on every call.
     */
    public synchronized Image2 findCachedImage(String id)
    {
        Image2 image = (Image2) cachedImages.get(id);
        // A null result is not cached, so a missing id is looked up and logged again on every
        // call.
        if (image == null)
        {
            image = findImage(id);
            if (image != null)
            {
                cachedImages.put(id, image);
            }
        }
        return image;
    }

    public synchronized Image2[] findCachedImages(String id)
    {
        Image2[] images = (Image2[]) cachedImageArrays.get(id);
        if (images == null)
        {
            images = findImages(id);
            if (images != null)
            {
                cachedImageArrays.put(id, images);
            }
        }
        return images;
    }

    public void playSound(String id)
    {
        try
        {
            Player player;
            synchronized (this)
            {
                Resource resource = getResource(id);
                if (resource == null)
                {
                    Logger.log("ResourceRepository: no sound " + id, 100);
                    return;
                }
                // The realized player is created inside the lock on the first play of an id and
                // kept until release closes it; it is stored only after creation succeeds.
                player = (Player) sounds.get(id);
                if (player == null)
                {
                    player = Manager.createRealizedPlayer(new MediaLocator(new File(AppBase.RESOURCES_PATH + resource.file).toURL()));
                    sounds.put(id, player);
                }
            }
            // Any exception while finding or making the player ends up in the catch below and is
            // only logged.
            SoundPlayer.getInstance().play(player);
        }
        catch (Exception e)
        {
            Logger.log("ResourceRepository: cannot play " + id + ": " + e, 100);
        }
    }

    private void add(Resource[] entries, boolean decode)
    {
        for (int i = 0; i < entries.length; i++)
        {
            if (decode)
            {
                // The file field is split on spaces into frames, e.g. "a.png b.png c.png" gives
                // three frames. If any frame fails, images becomes null and the loop stops, so the
                // entry keeps no frames at all.
                StringTokenizer files = new StringTokenizer(entries[i].file, " ");
                Image[] images = new Image[files.countTokens()];
                for (int j = 0; images != null && j < images.length; j++)
                {
                    images[j] = loadImage(files.nextToken());
                    if (images[j] == null)
                    {
                        images = null;
                    }
                }
                entries[i].images = images;
            }
            // The entry is registered even without frames, so getResource finds it while
            // findImages logs and returns null.
            resources.put(entries[i].id, entries[i]);
        }
    }

    private void release(ResourceComposite composite)
    {
        // Every id of the composite is removed from all maps whatever its group, so cached sprites
        // and players of a released composite are never returned again.
        Resource[][] groups = { composite.image, composite.font, composite.sound };
        for (int g = 0; g < groups.length; g++)
        {
            for (int i = 0; i < groups[g].length; i++)
            {
                Resource resource = groups[g][i];
                resources.remove(resource.id);
                cachedImages.remove(resource.id);
                cachedImageArrays.remove(resource.id);
                Player player = (Player) sounds.remove(resource.id);
                if (player != null)
                {
                    player.close();
                }
                if (resource.images != null)
                {
                    for (int j = 0; j < resource.images.length; j++)
                    {
                        // flush frees the decoded pixel data; setting images to null makes
                        // findImages refuse the entry until its composite is loaded again.
                        resource.images[j].flush();
                    }
                    resource.images = null;
                }
            }
        }
    }

    private Image loadImage(String file)
    {
        Image image = Toolkit.getDefaultToolkit().createImage(AppBase.RESOURCES_PATH + file);
        // createImage returns before the file is read; the MediaTracker on a throwaway Container
        // blocks until the image is complete or has failed.
        MediaTracker tracker = new MediaTracker(new Container());
        tracker.addImage(image, 0);
        try
        {
            tracker.waitForID(0);
        }
        catch (InterruptedException e)
        {
        }
        // A null here makes add drop every frame of the entry.
        if (tracker.isErrorID(0))
        {
            Logger.log("ResourceRepository: cannot load " + file, 100);
            return null;
        }
        return image;
    }
}
