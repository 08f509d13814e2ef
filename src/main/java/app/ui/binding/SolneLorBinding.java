/*
 * Holds a FrameLayout root, two SwitchRootBinding instances passed in, a no-data panel and a
 * RecyclerView. The panel arrives as a LinearLayoutCompat. It is kept as-is in layoutNoData and
 * also wrapped in a new SwitchRootBinding stored in noDataLayout. loaderBinding is exposed a
 * second time as loadingLayout, and the list a second time as rcvListMusic, each as the same
 * object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SolneLorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwitchRootBinding bannerBinding;

  @NonNull
  public final SwitchRootBinding loaderBinding;

  @NonNull
  public final SwitchRootBinding noDataLayout;

  /** The names the list callbacks read: loader and no-data layers, the no-data view, the list. */
  @NonNull
  public final SwitchRootBinding loadingLayout;

  @NonNull
  public final LinearLayoutCompat layoutNoData;

  @NonNull
  public final RecyclerView rcvListMusic;

  @NonNull
  public final RecyclerView recyclerView;

  public SolneLorBinding(@NonNull FrameLayout rootView, @NonNull SwitchRootBinding bannerBinding, @NonNull SwitchRootBinding loaderBinding, @NonNull LinearLayoutCompat noDataLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerBinding = bannerBinding;
    this.loaderBinding = loaderBinding;
    // Builds a fresh wrapper on every construction instead of taking one from the caller, passing
    // the fixed value 2 as its second argument.
    this.noDataLayout = new SwitchRootBinding(noDataLayout, 2);
    this.recyclerView = recyclerView;
    this.loadingLayout = loaderBinding;
    this.layoutNoData = noDataLayout;
    this.rcvListMusic = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
