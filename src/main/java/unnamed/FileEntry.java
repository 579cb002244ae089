package unnamed;

public class FileEntry {
    public static final int KIND_FILE = 0;
    public static final int KIND_FOLDER = 1;
    private boolean hidden;
    private String name;
    private String path;
    private long size;
    private int type;

    public FileEntry(String str, String str2, int i, boolean z) {
        this.name = str;
        this.path = str2;
        this.type = i;
        this.hidden = z;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public void setHidden(boolean z) {
        this.hidden = z;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int i) {
        this.type = i;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        this.name = str;
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long j) {
        this.size = j;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String str) {
        this.path = str;
    }
}
