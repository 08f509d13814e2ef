// Stand-in for an SDK's loader internals (R8-renamed): told when its loader is released
// (DispatchTask kind 11).
package app.loader;

public class LoaderHolder {
    public boolean released;

    public void onLoaderReleased() {
        released = true;
    }
}
