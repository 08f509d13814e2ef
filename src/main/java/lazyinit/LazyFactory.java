package lazyinit;

/** Lazy values of the music screens are made through LazyHelpers; nothing calls this one. */
public final class LazyFactory {
    private LazyFactory() {
    }
}
