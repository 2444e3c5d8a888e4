/*
 * Keeps a process-wide list of live activities in creation order. The list is filled and emptied
 * by lifecycle callbacks registered on the application in init.
 */
package manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Keeps the stack of open activities of the application. */
public class AppManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();
    private int maxSize;

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /** Starts tracking; when more than maxSize activities are open, the oldest ones stay but are not kept here. */
    public void init(Application application, int maxSize) {
        // A maxSize of zero or less means no limit, since the trimming loop runs only for positive
        // values.
        this.maxSize = maxSize;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Example with maxSize 2: after A, B and C are created, index 0 is dropped and the
                // list holds B and C.
                activities.add(activity);
                while (AppManager.this.maxSize > 0 && activities.size() > AppManager.this.maxSize) activities.remove(0);
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            // Removal goes by equality, so an activity that was already trimmed is simply not
            // found.
            @Override public void onActivityDestroyed(Activity activity) { activities.remove(activity); }
        });
    }
}
