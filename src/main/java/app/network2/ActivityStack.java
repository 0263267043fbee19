/*
 * A single shared list of Activity objects in which the last element counts as the top. finishAll
 * and containsActivity guard the list with the read-write lock, while getTopActivity and
 * isForeground read it without locking. isForeground also needs activityCount above zero, and this
 * public counter is never changed inside this class.
 */
package app.network2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 记录每一个已打开的Activity
 */

public class ActivityStack {

    public int activityCount;
    public ReentrantReadWriteLock lock;

    /**
     * Volatile, so the double-checked lazy creation in getInstance hands other threads a fully
     * built instance.
     */
    public static volatile ActivityStack instance;
    public List<Activity> activities;

    public ActivityStack(){
        activityCount=0;
        activities=new ArrayList<>();
        lock=new ReentrantReadWriteLock();
    }

    public static ActivityStack getInstance(){
        if(instance==null){
            synchronized (ActivityStack.class){
                if(instance==null){
                    instance=new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void finishAll(){
        // An empty list returns before the write lock is taken.
        if(activities.size()==0){
            return;
        }
        lock.writeLock().lock();
        // Activities are removed from index 0, so they finish oldest first, which is the opposite
        // end from getTopActivity.
        while(activities.size()>0){
            Activity a=activities.get(0);
            activities.remove(a);
            a.finish();
        }
        lock.writeLock().unlock();
    }

    public synchronized boolean containsActivity(Class<? extends Activity> clazz) {
        lock.readLock().lock();
        boolean result=false;
        for(Activity activity:activities){
            if(activity.getClass().getName().equals(clazz.getName())){
                result=true;
                break;
            }
        }
        lock.readLock().unlock();
        return result;
    }

    public Activity getTopActivity() {
        Activity activity = null;
        if (activities != null && activities.size() > 0) {
            activity = activities.get(activities.size() - 1);
        }
        return activity;
    }

    public boolean isForeground() {
        if (activityCount <= 0) {
            return false;
        }
        return getTopActivity() != null;
    }
}
