/*
 * Unlinks its node from the surrounding list under the node's lock, then runs the wrapped task.
 * Each step is skipped when its weak reference has been cleared.
 */
package app.network2;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public class CleanupRunnable implements Runnable {

    public final WeakReference<Runnable> runnableRef;
    public final WeakReference<CleanupNode> nodeRef;

    public CleanupRunnable(WeakReference<Runnable> runnableRef, WeakReference<CleanupNode> nodeRef) {
        this.runnableRef = runnableRef;
        this.nodeRef = nodeRef;
    }

    @Override
    public void run() {
        // Both references are read once at the start, so each stays strongly held for the rest of
        // run.
        Runnable runnable = runnableRef.get();
        final CleanupNode node = nodeRef.get();
        if (node != null) {
            Lock lock = node.lock;
            lock.lock();
            try {
                // clean-up
                if (node.next != null) {
                    node.next.prev = node.prev;
                }
                if (node.prev != null) {
                    node.prev.next = node.next;
                }
                // With both links cleared, a second run finds no neighbours and leaves the list
                // untouched.
                node.next = node.prev = null;
            } finally {
                lock.unlock();
            }
        }
        if (runnable != null) {
            runnable.run();
        }
    }
}
