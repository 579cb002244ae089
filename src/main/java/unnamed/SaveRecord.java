package unnamed;

public class SaveRecord {
    public static final int KIND_FIRST = 1;
    public static final int KIND_NONE = 0;
    public static final int KIND_SECOND = 2;
    private String description;
    private boolean enabled;
    private long timestamp;
    private String label;
    private int level;
    private float elapsed;
    private float ratio;
    private String title;
    private String url;
    private boolean visible;
    private String username;
    private int index;
    private int rank;

    public SaveRecord() {
        this.elapsed = -1.0f;
        this.enabled = true;
        this.visible = true;
    }

    public SaveRecord(long j, int i, float f, float f2, String str, String str2, String str3, String str4, String str5, boolean z) {
        this.elapsed = -1.0f;
        this.enabled = true;
        this.visible = true;
        this.timestamp = j;
        this.level = i;
        this.ratio = f;
        this.elapsed = f2;
        this.title = str;
        this.username = str2;
        this.description = str3;
        this.label = str4;
        this.url = str5;
        this.enabled = z;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long j) {
        this.timestamp = j;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int i) {
        this.level = i;
    }

    public float getRatio() {
        return this.ratio;
    }

    public void setRatio(float f) {
        this.ratio = f;
    }

    public float getElapsed() {
        return this.elapsed;
    }

    public void setElapsed(float f) {
        this.elapsed = f;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String str) {
        this.username = str;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public void setRank(int i) {
        this.rank = i;
    }

    public int getRank() {
        return this.rank;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean z) {
        this.visible = z;
    }
}
