package unnamed;

import java.awt.Image;

/**
 * One entry of resources.xml: an image (one file, or several frames separated by spaces),
 * a font or a sound, found by its id. file is relative to the disc's resource folder.
 */
public class Resource
{
    public String id;

    /**
     * The frames are split on spaces, so a frame's name cannot hold one.
     */
    public String file;

    // decoded frames, while the entry's composite is loaded
    Image[] images;
}
