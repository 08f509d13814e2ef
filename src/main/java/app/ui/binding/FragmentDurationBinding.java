/*
 * Binds a duration setting panel. Its ConstraintLayout root holds confirm and setting
 * FrameLayouts, a TextView and a SwitchButton for custom mode, minute and second NumberPickers, a
 * DurationCustomSeekbar with start, end and max TextViews, two LinearLayout sections and two plain
 * Views. Every view is passed to the constructor and kept under exactly one field, so no two
 * fields share an object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.kyleduo.switchbutton.SwitchButton;
import com.norderel.addmusictovideo.feature.image_to_video.duration.DurationCustomSeekbar;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentDurationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnConfirm;

  @NonNull
  public final FrameLayout btnSettingDuration;

  @NonNull
  public final TextView btnSwitchCustom;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * line and voidview are typed as plain View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View line;

  /**
   * lnCustomDu and lnSelectDuration are two separate LinearLayouts, and this binding keeps no
   * record of which one is visible.
   */
  @NonNull
  public final LinearLayout lnCustomDu;

  @NonNull
  public final LinearLayout lnSelectDuration;

  /**
   * The minute and second values live in two separate NumberPicker instances, and this binding
   * does not combine them into one duration.
   */
  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final NumberPicker secondspicker;

  @NonNull
  public final DurationCustomSeekbar seekbar;

  /**
   * switchBtnCustomise and btnSwitchCustom are distinct objects of different types: a SwitchButton
   * and a TextView. Setting state on one does not change the other.
   */
  @NonNull
  public final SwitchButton switchBtnCustomise;

  @NonNull
  public final TextView tvEndDuration;

  @NonNull
  public final TextView tvMaxDuration;

  @NonNull
  public final TextView tvStartDuration;

  @NonNull
  public final View voidview;

  public FragmentDurationBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnConfirm, @NonNull FrameLayout btnSettingDuration, @NonNull TextView btnSwitchCustom, @NonNull ConstraintLayout cl, @NonNull View line, @NonNull LinearLayout lnCustomDu, @NonNull LinearLayout lnSelectDuration, @NonNull NumberPicker minutePicker, @NonNull NumberPicker secondspicker, @NonNull DurationCustomSeekbar seekbar, @NonNull SwitchButton switchBtnCustomise, @NonNull TextView tvEndDuration, @NonNull TextView tvMaxDuration, @NonNull TextView tvStartDuration, @NonNull View voidview) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSettingDuration = btnSettingDuration;
    this.btnSwitchCustom = btnSwitchCustom;
    this.cl = cl;
    this.line = line;
    this.lnCustomDu = lnCustomDu;
    this.lnSelectDuration = lnSelectDuration;
    this.minutePicker = minutePicker;
    this.secondspicker = secondspicker;
    this.seekbar = seekbar;
    this.switchBtnCustomise = switchBtnCustomise;
    this.tvEndDuration = tvEndDuration;
    this.tvMaxDuration = tvMaxDuration;
    this.tvStartDuration = tvStartDuration;
    this.voidview = voidview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
