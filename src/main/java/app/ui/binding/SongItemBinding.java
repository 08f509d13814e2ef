/*
 * Wraps a row whose ConstraintLayout root is passed in. The constructor then finds the play
 * button, title and duration views by id itself, and root and rootView both name that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SongItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDuration;

  public SongItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.root = rootView;
    // The field name differs from the id ivPlay. findViewById infers ImageView from the field, so
    // a view with that id of another type throws ClassCastException during construction.
    this.playButton = rootView.findViewById(com.norderel.addmusictovideo.R.id.ivPlay);
    this.tvTitle = rootView.findViewById(com.norderel.addmusictovideo.R.id.tv_title);
    this.tvDuration = rootView.findViewById(com.norderel.addmusictovideo.R.id.tv_duration);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
