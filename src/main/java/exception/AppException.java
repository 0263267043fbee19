/*
 * Base checked exception for the application's error types; the subclasses are API, data, login,
 * network, parse and server exceptions. Catching AppException handles all of them at once.
 */
package exception;

public class AppException extends Exception {

    public AppException() {
        super();
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }

    /**
     * Passing writableStackTrace false skips filling in the stack trace; enableSuppression false
     * drops suppressed exceptions.
     */
    public AppException(String message, Throwable cause,
                        boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
