// Stand-in for the Blu-ray player's BD-J API, not the real one.
// Common base of the video, graphics and background templates: a template keeps its preferences.
package org.havi.ui;

import java.util.HashMap;
import java.util.Map;

public abstract class HScreenConfigTemplate implements Cloneable {
    public static final int REQUIRED = 1;
    public static final int PREFERRED = 2;
    public static final int DONT_CARE = 3;
    public static final int PREFERRED_NOT = 4;
    public static final int REQUIRED_NOT = 5;

    public static final int PIXEL_RESOLUTION = 8;
    public static final int SCREEN_RECTANGLE = 9;

    private HashMap objects = new HashMap();
    private HashMap priorities = new HashMap();

    /**
     * Any preference and priority number is stored as given, while HAVi throws
     * IllegalArgumentException for a preference or priority it does not define.
     */
    public void setPreference(int preference, Object object, int priority) {
        Integer key = new Integer(preference);
        objects.put(key, object);
        priorities.put(key, new Integer(priority));
    }

    public void setPreference(int preference, int priority) {
        setPreference(preference, null, priority);
    }

    public Object getPreferenceObject(int preference) {
        return objects.get(new Integer(preference));
    }

    public int getPreferencePriority(int preference) {
        Integer p = (Integer) priorities.get(new Integer(preference));
        return p == null ? DONT_CARE : p.intValue();
    }

    // Copies of a template keep its class and its preferences.
    HScreenConfigTemplate copy() {
        try {
            HScreenConfigTemplate t = (HScreenConfigTemplate) clone();
            t.objects = new HashMap(objects);
            t.priorities = new HashMap(priorities);
            return t;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    void copyFrom(HScreenConfigTemplate other) {
        objects.putAll(other.objects);
        priorities.putAll(other.priorities);
    }

    boolean isRequired(int preference) {
        return getPreferencePriority(preference) == REQUIRED;
    }

    boolean isRequiredNot(int preference) {
        return getPreferencePriority(preference) == REQUIRED_NOT;
    }
}
