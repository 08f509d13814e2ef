// Stand-in for Glide internals: a URL model (GlideUrl).
package loaders;

public final class RemoteUrl {
    public final String url;

    public RemoteUrl(String url) {
        this.url = url;
    }
}
