/*
 * AspectJ closure whose run executes when around advice proceeds. It calls retry on the
 * RetryCallback reached through the EmptyView.RetryListener stored first in its state.
 */
package ui.state;

import android.view.View;

import com.mellaro.holderview.EmptyView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmptyRetryCommand extends AroundClosure {

    public EmptyRetryCommand(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        // state holds the click listener, the clicked view and the join point
        Object[] state = this.state;
        // state needs at least three elements of these types, or the index or casts throw. The
        // args parameter is not read.
        final EmptyView.RetryListener listener = (EmptyView.RetryListener) state[0];
        final View view = (View) state[1];
        final JoinPoint holder = (JoinPoint) state[2];
        listener.callback.retry();
        return null;
    }
}
