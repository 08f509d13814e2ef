package app.error;

/** An exception with a message and/or cause, and an int code that CacheException passes up. */
public class BaseException extends Exception {
    public final int code;

    public BaseException(String message, int code) {
        super(message);
        this.code = code;
    }

    public BaseException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }

    public BaseException(Throwable cause) {
        super(cause);
        this.code = -1;
    }
}
