// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.havi.ui;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.havi.ui.event.HBackgroundImageEvent;
import org.havi.ui.event.HBackgroundImageListener;

/**
 * Reads the file with ImageIO the first time the image is needed and keeps it until flush(). In
 * this stub, load() reads synchronously and calls the listener before it returns, unlike HAVi,
 * where load is asynchronous.
 */
public class HBackgroundImage {
    private final String filename;
    private BufferedImage image;

    public HBackgroundImage(String filename) {
        this.filename = filename;
    }

    public void load(HBackgroundImageListener listener) {
        boolean loaded;
        try {
            getImage();
            loaded = true;
        } catch (IOException e) {
            loaded = false;
        }
        if (loaded) {
            listener.imageLoaded(new HBackgroundImageEvent(this));
        } else {
            listener.imageLoadFailed(new HBackgroundImageEvent(this));
        }
    }

    public synchronized void flush() {
        image = null;
    }

    public synchronized int getWidth() {
        return image == null ? -1 : image.getWidth();
    }

    public synchronized int getHeight() {
        return image == null ? -1 : image.getHeight();
    }

    synchronized BufferedImage getImage() throws IOException {
        if (image == null) {
            File file = new File(filename);
            if (!file.isFile()) {
                throw new FileNotFoundException(filename);
            }
            image = ImageIO.read(file);
            if (image == null) {
                throw new IOException("not an image: " + filename);
            }
        }
        return image;
    }

    public String toString() {
        return filename;
    }
}
