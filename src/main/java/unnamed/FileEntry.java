/*
 * Mutable record for one file system entry holding its name, path, kind, hidden flag and size,
 * read and changed through plain getters and setters.
 */
package unnamed;

public class FileEntry {
    /**
     * These are the values meant for type; the constructor stores any int without checking it
     * against them.
     */
    public static final int KIND_FILE = 0;
    public static final int KIND_FOLDER = 1;
    private boolean hidden;
    private String name;
    private String path;
    /**
     * Not set by the constructor, so it reads 0 until setSize is called.
     */
    private long size;
    private int type;

    public FileEntry(String name, String path, int type, boolean hidden) {
        this.name = name;
        this.path = path;
        this.type = type;
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
