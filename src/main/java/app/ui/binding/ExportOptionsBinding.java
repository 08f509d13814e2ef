/*
 * Binds an export options panel: an export TextView, LinearLayout rows for removing or keeping
 * audio, and a divider View, all under a ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ExportOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView exportButton;

  @NonNull
  public final LinearLayout removeAudioOption;

  @NonNull
  public final LinearLayout keepAudioOption;

  /**
   * divider is typed as a plain View, so only View methods such as setVisibility apply to it
   * without a cast.
   */
  @NonNull
  public final View divider;

  public ExportOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exportButton, @NonNull LinearLayout removeAudioOption, @NonNull LinearLayout keepAudioOption, @NonNull View divider) {
    this.rootView = rootView;
    this.exportButton = exportButton;
    this.removeAudioOption = removeAudioOption;
    this.keepAudioOption = keepAudioOption;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
