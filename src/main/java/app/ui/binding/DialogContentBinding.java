/*
 * Holds the views of a rating prompt: a LinearLayoutCompat root, later and rate frames, a
 * ScaleRatingBar and a title text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.willy.ratingbar.ScaleRatingBar;

public final class DialogContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout laterFrame;

  @NonNull
  public final FrameLayout rateFrame;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * ratingBar is stored as the library's ScaleRatingBar type, so callers get its own rating API
   * without casting; the two frames share a type and depend on argument order.
   */
  public DialogContentBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout laterFrame, @NonNull FrameLayout rateFrame, @NonNull ScaleRatingBar ratingBar, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.laterFrame = laterFrame;
    this.rateFrame = rateFrame;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
