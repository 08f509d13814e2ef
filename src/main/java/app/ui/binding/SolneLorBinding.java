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
  public final LinearLayoutCompat noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public SolneLorBinding(@NonNull FrameLayout rootView, @NonNull SwitchRootBinding bannerBinding, @NonNull SwitchRootBinding loaderBinding, @NonNull LinearLayoutCompat noDataLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerBinding = bannerBinding;
    this.loaderBinding = loaderBinding;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
