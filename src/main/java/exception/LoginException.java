/*
 * Final checked AppException subtype for login failures. Every constructor delegates to the
 * matching AppException constructor, so it can be caught alone or as AppException.
 */
package exception;

public final class LoginException extends AppException {

    public LoginException() {
        super();
    }

    public LoginException(String message) {
        super(message);
    }

    public LoginException(String message, Throwable cause) {
        super(message, cause);
    }

    public LoginException(Throwable cause) {
        super(cause);
    }

    public LoginException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
