/*
 * Process-wide state holder. It keeps the single Application instance (reached through
 * getInstance), the signed-in User, the role permission map and a list of live activities
 * maintained by lifecycle callbacks. currentActivity returns the most recently created activity
 * still alive. exit clears the session state, stops the location service and finishes every
 * tracked screen.
 */
package com.dravevel.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.android.daqsoft.videocall.report.common.SpFile;
import com.dravevel.entity.RolePermission;
import com.dravevel.entity.User;
import com.dravevel.services.LocationService;
import com.dravevel.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartApplication extends Application {

    /**
     * Set in onCreate; getInstance returns null until then.
     */
    private static SmartApplication instance;
    private static Intent locationIntent;
    /** true while the location upload service is not running. */
    public static boolean isFirstLocation = true;

    public MainActivity mainActivity;
    private User user;
    /**
     * Keyed by role; exit clears it together with the user.
     */
    private final Map<String, List<RolePermission>> roleMap = new HashMap<>();
    /**
     * Ordered by creation, so the last entry is the newest activity that has not been destroyed.
     */
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Initialised with the application context here, before any activity is created.
        SpFile.init(this);
        locationIntent = new Intent(this, LocationService.class);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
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
                // Removing destroyed activities keeps the list from holding screens that are gone.
                activities.remove(activity);
            }
        });
    }

    public static SmartApplication getInstance() {
        return instance;
    }

    /** The intent of the location upload service. */
    public static Intent getIntent() {
        return locationIntent;
    }

    public User getLoginUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Map<String, List<RolePermission>> getRoleMap() {
        return roleMap;
    }

    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Signs out: forgets the saved password and the user, stops the location upload and closes every screen. */
    public void exit() {
        SPUtil.remove("pd");
        user = null;
        roleMap.clear();
        mainActivity = null;
        stopService(locationIntent);
        isFirstLocation = true;
        // Iterates over a copy, since onActivityDestroyed removes entries from activities.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
