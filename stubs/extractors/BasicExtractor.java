// Stand-in for ExoPlayer internals: a plain stream extractor.
package extractors;

import app.compat.Extractor;

public final class BasicExtractor implements Extractor {
}
