// Stand-in for an SDK's loader internals (R8-renamed): one error kind. Named by DispatchTask kind 1.
package app.core;

public final class ErrorInfo {
    public final String name;

    public ErrorInfo(String name) {
        this.name = name;
    }
}
