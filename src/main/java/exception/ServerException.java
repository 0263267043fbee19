/*
 * Final checked AppException subtype for server errors. Each constructor forwards to the matching
 * AppException constructor, so handlers can catch it alone or as AppException.
 */
package exception;

public final class ServerException extends AppException {

    public ServerException() {
    }

    public ServerException(String message) {
        super(message);
    }

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }

    public ServerException(Throwable cause) {
        super(cause);
    }

    public ServerException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
