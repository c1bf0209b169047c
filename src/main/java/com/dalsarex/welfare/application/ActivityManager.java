package com.dalsarex.welfare.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Live activities keyed by simple class name, so all of them can be finished at once after a
 * login or password reset.
 */
public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    private final Map<String, Activity> activities = new LinkedHashMap<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void putActivity(String name, Activity activity) {
        activities.put(name, activity);
    }

    public void removeActivity(String name) {
        activities.remove(name);
    }

    /**
     * Finishes every registered activity that is not already finishing.
     */
    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(instance.activities.values())) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        instance.activities.clear();
    }
}
