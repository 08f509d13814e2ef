/*
 * Holds the views of a dialog layout with a FrameLayout root: merge and cancel TextViews and a
 * RecyclerView for the selected videos. The constructor receives each view once, and the final
 * fields keep those same objects for the binding's lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogSelectedVideosBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnMerge;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView rvSelectedVideos;

  public DialogSelectedVideosBinding(@NonNull FrameLayout rootView, @NonNull TextView btnMerge, @NonNull TextView btnCancel, @NonNull RecyclerView rvSelectedVideos) {
    this.rootView = rootView;
    this.btnMerge = btnMerge;
    this.btnCancel = btnCancel;
    this.rvSelectedVideos = rvSelectedVideos;
  }

  /**
   * Returns rootView itself, typed as View, so callers get the FrameLayout passed to the
   * constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
