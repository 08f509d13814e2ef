/*
 * Passes a dependency error message to DispatchException unchanged.
 */
package di;

import app.dispatch.DispatchException;

public final class DependencyException extends DispatchException {
    public DependencyException(String message) {
        super(message);
    }
}
