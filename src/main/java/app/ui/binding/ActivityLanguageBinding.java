/*
 * Keeps the language screen's root, ad frame, back and continue buttons, and its list as final
 * fields set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnContinue;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * btnBack and btnContinue share the FrameLayout type, so only argument order tells them apart;
   * swapping them compiles and swaps which view each name reads.
   */
  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame, @NonNull FrameLayout btnBack, @NonNull FrameLayout btnContinue, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
