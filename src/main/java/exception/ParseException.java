/*
 * Final checked AppException subtype for parse failures. Its five constructors pass their
 * arguments unchanged to AppException, the first one implicitly.
 */
package exception;

public final class ParseException extends AppException {

    public ParseException() {
    }

    public ParseException(String message) {
        super(message);
    }

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public ParseException(Throwable cause) {
        super(cause);
    }

    public ParseException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
