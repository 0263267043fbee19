/*
 * Single action that EmptyRetryCommand and FailRetryCommand invoke through a retry listener's
 * callback field.
 */
package ui.state.listener;

public interface RetryCallback {
    void retry();
}
