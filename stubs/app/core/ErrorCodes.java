// Stand-in for an SDK's loader internals (R8-renamed): its error kinds. Named by DispatchTask kind 1.
package app.core;

public final class ErrorCodes {
    public static final ErrorInfo TIMEOUT = new ErrorInfo("TIMEOUT");

    private ErrorCodes() {
    }
}
