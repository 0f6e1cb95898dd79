/*
 * Tracks live activities in one process-wide stack, reached through a singleton built on first
 * use. addActivity pushes a screen, removeActivity drops it, and finishActivity drops it and also
 * closes it.
 */
package com.selvedor.kanqiula;

import java.util.Stack;

import android.app.Activity;

/**
 * The stack of open screens: BaseActivity adds each one on create and drops it on destroy.
 */
public class AppManager {

    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<Activity>();

    private AppManager() {
    }

    /**
     * Synchronized so that two first callers on different threads cannot build two instances.
     */
    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }
}
