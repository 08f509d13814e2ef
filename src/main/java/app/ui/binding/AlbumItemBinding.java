/*
 * Holds the views of one album row: a ConstraintLayout root, a frame around the thumbnail image,
 * and album and singer name texts, each set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AlbumItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** rootView under the name the media list adapter reads. */
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout thumbnailFrame;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final AppCompatTextView albumNameText;

  @NonNull
  public final AppCompatTextView singerNameText;

  public AlbumItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout thumbnailFrame, @NonNull ImageView thumbnail, @NonNull AppCompatTextView albumNameText, @NonNull AppCompatTextView singerNameText) {
    this.rootView = rootView;
    // root is the same view as rootView, not a copy, so code reading either field gets one
    // ConstraintLayout; both are final, so the pair cannot drift apart after construction.
    this.root = rootView;
    this.thumbnailFrame = thumbnailFrame;
    this.thumbnail = thumbnail;
    this.albumNameText = albumNameText;
    this.singerNameText = singerNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
