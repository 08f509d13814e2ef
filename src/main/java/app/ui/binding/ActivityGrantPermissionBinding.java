/*
 * Groups the views of a permission screen: a top frame, a continue button, a card, two switches
 * for reading audio and video, and a title. All of them are passed in already found and kept as
 * final references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityGrantPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final CardView cvReadVideo;

  /**
   * switchReadAudio and switchReadVideo are separate views of the same SwitchButton type. The
   * constructor takes audio before video, so the compiler cannot catch the two given in swapped
   * order.
   */
  @NonNull
  public final SwitchButton switchReadAudio;

  @NonNull
  public final SwitchButton switchReadVideo;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ActivityGrantPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout topFrame, @NonNull AppCompatTextView btnContinue, @NonNull CardView cvReadVideo, @NonNull SwitchButton switchReadAudio, @NonNull SwitchButton switchReadVideo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.topFrame = topFrame;
    this.btnContinue = btnContinue;
    this.cvReadVideo = cvReadVideo;
    this.switchReadAudio = switchReadAudio;
    this.switchReadVideo = switchReadVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout passed first to the constructor.
    return rootView;
  }
}
