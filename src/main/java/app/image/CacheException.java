/*
 * Exception type whose constructors pass a message, a cause, or both on to BaseException.
 */
package app.image;

import app.error.BaseException;

public final class CacheException extends BaseException {

    public CacheException(String str) {
        super(str, 0);
    }

    public CacheException(String str, Throwable th) {
        super(str, th, 0);
    }

    public CacheException(Throwable th) {
        super(th);
    }
}
