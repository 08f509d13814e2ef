/*
 * Holds a list layout with three frames, a title text and a RecyclerView; the caller finds the
 * views and passes them to the constructor, since no inflate method is given here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final FrameLayout frameThird;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /** frameSecond and titleText under the names the arrange screen reads. */
  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final TextView textAction;

  /**
   * Arguments come in a different order from the fields: the three frames, then titleText, then
   * rootView, then recyclerView. Callers must match this order. buttonLayout is the same object as
   * frameSecond and textAction the same as titleText.
   */
  public FrameListBinding(@NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull FrameLayout frameThird, @NonNull TextView titleText,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.frameThird = frameThird;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.buttonLayout = frameSecond;
    this.textAction = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
