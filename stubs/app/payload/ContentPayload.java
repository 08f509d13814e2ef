// Stand-in for AndroidX internals: a ContentInfoCompat over its platform wrapper.
package app.payload;

public final class ContentPayload {
    public final Object compat;

    public ContentPayload(Object compat) {
        this.compat = compat;
    }
}
