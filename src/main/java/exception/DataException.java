/*
 * Final checked AppException subtype for data errors. Each constructor forwards to the
 * AppException constructor with the same arguments, and the no-argument one does so implicitly.
 */
package exception;

public final class DataException extends AppException {

    public DataException() {
    }

    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataException(Throwable cause) {
        super(cause);
    }

    public DataException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
