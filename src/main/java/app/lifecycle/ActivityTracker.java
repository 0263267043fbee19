/*
 * Application-wide lifecycle callbacks that keep ActivityStack up to date. A created activity is
 * added to the activities list and a destroyed one removed, each under the stack's write lock.
 * Start and stop events are logged and move activityCount up or down, so the count equals starts
 * minus stops, for example two starts and one stop give 1.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;

import app.log.LogUtils;
import app.network2.ActivityStack;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityStack stack = ActivityStack.getInstance();
        stack.lock.writeLock().lock();
        stack.activities.add(activity);
        stack.lock.writeLock().unlock();
        stack.activities.size();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack stack = ActivityStack.getInstance();
        // Removal is skipped while the list is empty, so no lock is taken in that case.
        if (stack.activities.size() != 0) {
            stack.lock.writeLock().lock();
            stack.activities.remove(activity);
            stack.lock.writeLock().unlock();
            stack.activities.size();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A null activity is tolerated, and the log then shows null as the class name.
        ComponentName componentName = activity != null ? activity.getComponentName() : null;
        LogUtils.log("BaseApplication", (componentName != null ? componentName.getShortClassName() : null) + "--->onActivityStarted()");
        // Changed without the write lock, unlike the activities list.
        ActivityStack.getInstance().activityCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ComponentName componentName = activity != null ? activity.getComponentName() : null;
        LogUtils.log("BaseApplication", (componentName != null ? componentName.getShortClassName() : null) + "--->onActivityStopped()");
        ActivityStack.getInstance().activityCount--;
    }
}
