/*
 * Holds a row layout's views under a ConstraintLayout root: stickerImage, vipBadge and two plain
 * View lines, divider and lineAc.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StickerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  /** The root under the name the row holders read. */
  public final ConstraintLayout root;

  @NonNull
  public final ImageView stickerImage;

  @NonNull
  public final ImageView vipBadge;

  /**
   * divider and lineAc are typed as plain View, so only View operations such as visibility are
   * available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View lineAc;

  /**
   * Stores rootLayout twice, as rootLayout and root, so both names and getRoot give the same view.
   */
  public StickerItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView stickerImage, @NonNull ImageView vipBadge, @NonNull View divider, @NonNull View lineAc) {
    this.rootLayout = rootLayout;
    this.root = rootLayout;
    this.stickerImage = stickerImage;
    this.vipBadge = vipBadge;
    this.divider = divider;
    this.lineAc = lineAc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
