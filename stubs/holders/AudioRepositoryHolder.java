// Stand-in for AndroidX internals: InputContentInfoCompat, holding its implementation.
package holders;

public final class AudioRepositoryHolder {
    public final Object impl;

    public AudioRepositoryHolder(Object impl) {
        this.impl = impl;
    }
}
