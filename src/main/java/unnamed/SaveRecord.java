/*
 * Mutable record of one saved entry, accessed through getters and setters. It holds a title, user,
 * description, label, url, timestamp, level, ratio, elapsed value, index and rank, plus enabled
 * and visible flags. Both constructors start from the same defaults, and the full constructor then
 * overwrites most fields from its arguments.
 */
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
        // elapsed starts at -1.0f rather than 0, and new records start enabled and visible;
        // strings stay null and the other numbers stay 0 until set.
        this.elapsed = -1.0f;
        this.enabled = true;
        this.visible = true;
    }

    /**
     * Repeats the defaults first and then overwrites them. visible has no parameter, so it stays
     * true, and index and rank stay 0 until their setters are called.
     */
    public SaveRecord(long timestamp, int level, float ratio, float elapsed, String title, String username, String description, String label, String url, boolean enabled) {
        this.elapsed = -1.0f;
        this.enabled = true;
        this.visible = true;
        this.timestamp = timestamp;
        this.level = level;
        this.ratio = ratio;
        // This replaces the -1.0f default set above, so a caller that wants that value must pass
        // it explicitly.
        this.elapsed = elapsed;
        this.title = title;
        this.username = username;
        this.description = description;
        this.label = label;
        this.url = url;
        this.enabled = enabled;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public float getRatio() {
        return this.ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public float getElapsed() {
        return this.elapsed;
    }

    public void setElapsed(float elapsed) {
        this.elapsed = elapsed;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return this.rank;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
