package com.garroren.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the running activities, so code without an activity of its own can start screens from the
 * top one and finish the rest.
 */
public class ActivityLauncher {

    /**
     * Ordered by last creation or resume, so the last entry is the top activity; destroyed
     * activities are removed.
     */
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * Called once by the Application.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added at the end on creation, so a new activity counts as the top one even
                // before it resumes.
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The resumed activity moves to the top.
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Without this the list would keep finished activities, and the top one could
                // already be gone.
                activities.remove(activity);
            }
        });
    }

    /**
     * The activity on top, or null when none runs.
     */
    public static Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Starts from the top activity, or from the application in a new task when none runs.
     */
    public static void start(Intent intent) {
        Activity current = getCurrentActivity();
        if (current != null) {
            current.startActivity(intent);
        } else {
            // The application context has no task of its own, so starting from it needs
            // FLAG_ACTIVITY_NEW_TASK; the flag is added to the caller's intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ImageUrlUtils.getContext().startActivity(intent);
        }
    }

    /**
     * Finishes every activity that is not of the kept class; without animation the screens go at
     * once.
     */
    public static void finishAllExcept(Class<?> keep, boolean animate) {
        // Loops over a copy, so lifecycle callbacks that change the list cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match: subclasses of keep are finished too.
            if (activity.getClass() != keep) {
                activity.finish();
                if (!animate) {
                    // Called after finish() so that 0, 0 replaces this activity's exit transition.
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }
}
