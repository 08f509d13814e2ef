// Stand-in for ExoPlayer internals: an extractor of a container format.
package containers;

import app.compat.Extractor;
import mediadata.ParserOptions;

public final class ContainerExtractor implements Extractor {
    public final int flags;
    public final ParserOptions options;

    public ContainerExtractor(int flags, ParserOptions options) {
        this.flags = flags;
        this.options = options;
    }
}
