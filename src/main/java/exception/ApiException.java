/*
 * Checked AppException subtype for API failures, with one constructor for each form AppException
 * offers. Each forwards its arguments unchanged.
 */
package exception;

public final class ApiException extends AppException {

    /**
     * Implicitly calls AppException(), leaving message and cause null.
     */
    public ApiException() {
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }

    public ApiException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
