// Stand-in for Firebase internals: the registry of library versions that a user agent lists.
package platforminfo;

public final class VersionRegistry {
    public static VersionRegistry instance;
    public final int kind;

    public VersionRegistry(int kind) {
        this.kind = kind;
    }
}
