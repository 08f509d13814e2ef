/*
 * Holds the views of an effect list dialog: apply and close frames, a help icon and a RecyclerView
 * of effects under a LinearLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogEffectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnApply;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final RecyclerView rvEffects;

  /**
   * btnApply and btnClose share the FrameLayout type, so only argument order keeps them apart.
   */
  public DialogEffectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnApply, @NonNull FrameLayout btnClose, @NonNull ImageView btnHelp, @NonNull RecyclerView rvEffects) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.rvEffects = rvEffects;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
