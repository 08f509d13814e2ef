// Stand-in for Glide internals: a loader of the app's resources.
package app.loader;

import android.content.res.Resources;

public final class ResourceFetcher implements Fetcher {
    public final Resources resources;
    public final ResourceType type;

    public ResourceFetcher(Resources resources, ResourceType type) {
        this.resources = resources;
        this.type = type;
    }
}
