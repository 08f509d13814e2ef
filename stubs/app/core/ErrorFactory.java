// Stand-in for an SDK's loader internals (R8-renamed): builds an error report. Named by
// DispatchTask kind 1.
package app.core;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static Object create(int source, int code, ErrorInfo info) {
        return source + ":" + code + ":" + info.name;
    }
}
