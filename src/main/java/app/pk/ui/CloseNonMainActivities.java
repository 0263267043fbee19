/*
 * Dismisses the initiate-PK success dialog, then closes every activity on the shared ActivityStack
 * except MainActivity instances. invoke runs closeActivities once and returns Unit, so the object
 * can be passed wherever a no-argument Kotlin function is expected.
 */
package app.pk.ui;

import android.app.Activity;

import app.network2.ActivityStack;
import app.quiz.dialog.InitiatePkSuccessDialog;

import com.mivotec.study.module.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CloseNonMainActivities extends Lambda<Unit> implements Function0<Unit> {
    public final InitiatePkSuccessDialog $initiatePkSuccessDialog;

    public final void closeActivities() {
        // The dialog is dismissed before the activities are finished, so it is already closed when
        // its host activity goes away.
        $initiatePkSuccessDialog.dismiss();
        ActivityStack stack = ActivityStack.getInstance();
        try {
            // This emptiness check reads the list before the write lock is taken; the loop itself
            // runs under the lock.
            if (stack.activities.size() != 0) {
                stack.lock.writeLock().lock();
                try {
                List<Activity> activities = stack.activities;
                if (activities != null) {
                    // Size is cached and kept in step by hand, because removing items shrinks the
                    // list during the loop.
                    int size = activities.size();
                    // finish and drop every activity that is not a MainActivity
                    for (int i = 0; i < size; i++) {
                        Class<MainActivity> keptClass = MainActivity.class;
                        Activity activity = activities.get(i);
                        int finished;
                        if (!keptClass.isInstance(activity)) {
                            activity.finish();
                            finished = 1;
                        } else {
                            finished = 0;
                        }
                        if (finished != 0) {
                            activities.remove(i);
                            // Stepping i back revisits the slot the next element slid into. For
                            // [Main, A, B], removing A at i=1 shifts B to index 1, and without i--
                            // B would be skipped.
                            i--;
                            size--;
                        }
                    }
                }
                } finally {
                    // Unlocking in finally releases the lock even if finish or remove throws part
                    // way through the list.
                    stack.lock.writeLock().unlock();
                }
            }
        } catch (Exception e) {
            // Any failure is only printed, so the caller cannot tell whether every activity was
            // closed.
            e.printStackTrace();
        }
    }

    public CloseNonMainActivities(InitiatePkSuccessDialog initiatePkSuccessDialog) {
        super(0);
        $initiatePkSuccessDialog = initiatePkSuccessDialog;
    }

    @Override
    public Unit invoke() {
        closeActivities();
        return Unit.INSTANCE;
    }
}
