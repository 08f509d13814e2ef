/*
 * Holds the views of a dialog with start and end seek bars, each with a text, two divider views,
 * and apply and close frames under a LinearLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentGarsaTecBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout applyButton;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final SeekBar startSeekBar;

  @NonNull
  public final SeekBar endSeekBar;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Several parameters share types, so order alone pairs them: startSeekBar comes before
   * endSeekBar, startText before endText and firstDivider before secondDivider. Passing the end
   * seek bar first would still compile and make start edits move the end value.
   */
  public DialogFragmentGarsaTecBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout applyButton, @NonNull FrameLayout closeButton, @NonNull SeekBar startSeekBar, @NonNull SeekBar endSeekBar, @NonNull TextView startText, @NonNull TextView endText, @NonNull View firstDivider, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeButton = closeButton;
    this.startSeekBar = startSeekBar;
    this.endSeekBar = endSeekBar;
    this.startText = startText;
    this.endText = endText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
