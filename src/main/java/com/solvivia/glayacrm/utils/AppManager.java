/*
 * A single, eagerly created registry of activities kept on a stack. addActivity drops entries that
 * are finishing or destroyed before appending the new one. finishActivity removes and finishes
 * entries of one exact class, and finishAllActivity finishes everything left and empties the
 * stack. Only activities passed to addActivity are tracked.
 */
package com.solvivia.glayacrm.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Keeps the activities added to it, so they can be finished by class or all at once.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Removing through the iterator avoids ConcurrentModificationException, and pruning keeps
        // closed activities from staying referenced.
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity old = it.next();
            if (old.isFinishing() || old.isDestroyed()) {
                it.remove();
            }
        }
        activityStack.add(activity);
    }

    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Class equality, so subclasses of cls are not matched.
            if (activity.getClass().equals(cls)) {
                it.remove();
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
