/*
 * Final checked AppException subtype for network failures. Each constructor forwards to the
 * matching AppException constructor, and catching AppException covers it too.
 */
package exception;

public final class NetworkException extends AppException {

    public NetworkException() {
    }

    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }

    public NetworkException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
