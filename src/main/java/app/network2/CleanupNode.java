/*
 * A link in a doubly linked list guarded by a shared lock; its cleaner holds both this node and a
 * runnable only weakly.
 */
package app.network2;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public class CleanupNode {

    public final CleanupRunnable cleaner;
    public CleanupNode next;
    public CleanupNode prev;
    public Lock lock;

    public CleanupNode(Lock lock,Runnable runnable){
        this.lock=lock;
        this.cleaner=new CleanupRunnable(new WeakReference<>(runnable),new WeakReference<>(this));
    }

}
