// Stand-in for Glide internals: a factory of data fetchers for a content URI.
package app.loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface LoaderSupplier {
    DataFetcher createDataFetcher(Uri uri);
}
