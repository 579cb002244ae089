// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.havi.ui;

import java.util.HashMap;

public class HSceneTemplate {
    public static final int REQUIRED = 1;

    public static final int SCENE_SCREEN_DIMENSION = 4;
    public static final int SCENE_SCREEN_LOCATION = 8;

    private final HashMap objects = new HashMap();
    private final HashMap priorities = new HashMap();

    public void setPreference(int preference, Object object, int priority) {
        objects.put(new Integer(preference), object);
        priorities.put(new Integer(preference), new Integer(priority));
    }

    public Object getPreferenceObject(int preference) {
        return objects.get(new Integer(preference));
    }

    public int getPreferencePriority(int preference) {
        Integer p = (Integer) priorities.get(new Integer(preference));
        // An unset preference gives 0 in this stub, where HAVi gives HSceneTemplate.UNNECESSARY.
        return p == null ? 0 : p.intValue();
    }
}
