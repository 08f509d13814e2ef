/*
 * Bundles one row's views under a ConstraintLayout root: the ivRatio image, the tvRatio text and
 * the layoutRatio container. A row holder can then reach them without repeated lookups, and
 * getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RatioItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivRatio;

  @NonNull
  public final LinearLayout layoutRatio;

  @NonNull
  public final TextView tvRatio;

  /**
   * All fields are final, so one instance stays tied to the one row it was built for.
   */
  public RatioItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivRatio, @NonNull LinearLayout layoutRatio, @NonNull TextView tvRatio) {
    this.root = root;
    this.ivRatio = ivRatio;
    this.layoutRatio = layoutRatio;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
