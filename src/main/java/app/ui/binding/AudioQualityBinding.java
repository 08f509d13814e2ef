/*
 * Holds the views of a quality picker with three options, each a clickable row with a checkbox and
 * a value text, plus close, cancel and apply buttons and a description. The constructor takes
 * fourteen views and exposes them under twenty-nine fields, giving most views two or three names,
 * so state set through one name shows up under all the others.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class AudioQualityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout btnHigh;

  @NonNull
  public final LinearLayout highQualityOption;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout btnApply;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout btnLower;

  @NonNull
  public final LinearLayout lowQualityOption;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout btnNormal;

  @NonNull
  public final LinearLayout mediumQualityOption;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final CheckBox checkOption1;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkOption2;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkOption3;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppCompatTextView highValue;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView lowerValue;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView normalValue;

  @NonNull
  public final AppCompatTextView textView5;

  public AudioQualityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull LinearLayout btnHigh, @NonNull TextView btnCancel, @NonNull LinearLayout btnLower, @NonNull LinearLayout btnNormal, @NonNull LinearLayout btnApply, @NonNull CheckBox checkOption1, @NonNull CheckBox checkOption2, @NonNull CheckBox checkOption3, @NonNull TextView descriptionText, @NonNull AppCompatTextView highValue, @NonNull AppCompatTextView lowerValue, @NonNull AppCompatTextView normalValue) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    // imageView is btnClose, not a separate image; changing its drawable changes the close button.
    this.imageView = btnClose;
    this.btnHigh = btnHigh;
    // btnHigh, highQualityOption and linearLayout are one view; a listener set through
    // highQualityOption is the same one btnHigh holds.
    this.highQualityOption = btnHigh;
    this.linearLayout = btnHigh;
    this.btnApply = btnApply;
    // textView is btnCancel, so writing text to textView relabels the cancel button.
    this.textView = btnCancel;
    this.btnLower = btnLower;
    this.lowQualityOption = btnLower;
    // btnLower, lowQualityOption and linearLayout2 are one row, as are the normal-row names below.
    this.linearLayout2 = btnLower;
    this.btnNormal = btnNormal;
    this.mediumQualityOption = btnNormal;
    this.linearLayout3 = btnNormal;
    this.btnCancel = btnCancel;
    this.checkOption1 = checkOption1;
    // checkBox, checkBox2 and checkBox3 pair with checkOption1, 2 and 3 in that order; for
    // example, checking checkBox2 checks checkOption2.
    this.checkBox = checkOption1;
    this.checkOption2 = checkOption2;
    this.checkBox2 = checkOption2;
    this.checkOption3 = checkOption3;
    this.checkBox3 = checkOption3;
    this.descriptionText = descriptionText;
    // The textView2 to textView5 names run over descriptionText, highValue, lowerValue and
    // normalValue in that order, so textView4 is lowerValue.
    this.textView2 = descriptionText;
    this.highValue = highValue;
    this.textView3 = highValue;
    this.lowerValue = lowerValue;
    this.textView4 = lowerValue;
    this.normalValue = normalValue;
    this.textView5 = normalValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
