// Stand-in for io.ahmer.utils.utilcode.Utils from the io.ahmer "utils" library (no registry serves it).
// Written from the app's calls only: init(Application) and getApp(), plus the activity list that
// AppUtils.exitApp() and PermissionUtils.request() use.
package io.ahmer.utils.utilcode;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class Utils {

    private static Application sApp;

    // Activities alive in this process, the most recently resumed last.
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private Utils() {
    }

    /** Keeps the application and starts tracking its activities. A second call with the same app does nothing. */
    public static void init(Application app) {
        if (app == null || app == sApp) {
            return;
        }
        sApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                moveToTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                moveToTop(activity);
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
                synchronized (ACTIVITIES) {
                    ACTIVITIES.remove(activity);
                }
            }
        });
    }

    /**
     * The application given to init(). When init() was never called (for example under a test
     * application), the process's current application is looked up and kept instead.
     */
    public static Application getApp() {
        if (sApp == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    init((Application) app);
                }
            } catch (ReflectiveOperationException ignored) {
                // No current application: stays null.
            }
        }
        return sApp;
    }

    /** The live activities, the most recently resumed last. */
    static List<Activity> getActivities() {
        synchronized (ACTIVITIES) {
            return new ArrayList<>(ACTIVITIES);
        }
    }

    /** The most recently resumed activity that is not finishing, or null. */
    static Activity getTopActivity() {
        List<Activity> activities = getActivities();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    private static void moveToTop(Activity activity) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.add(activity);
        }
    }
}
