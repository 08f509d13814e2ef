/*
 * Holds typed references to the views of a list screen: a ConstraintLayout root, a no-data
 * placeholder layout, a loading progress bar and a RecyclerView, with getRoot returning the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutNoData;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rvArtists;

  /**
   * The constructor does no lookup of its own; each argument must already be a view found in the
   * inflated layout, and it is stored as given in a final field.
   */
  public AlbumBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat layoutNoData, @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView rvArtists) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.loadingProgressBar = loadingProgressBar;
    this.rvArtists = rvArtists;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
