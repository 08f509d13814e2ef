/*
 * Holds the recording screen's views, including a LinearLayout root and a waveform view, as final
 * fields set once by the constructor. There is no inflate method, so the caller finds the views
 * and passes them in. Several fields do not take the parameter of the same name, so the
 * assignments, not the names, tell which view a field holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.norderel.addmusictovideo.feature.record.widget.RecordingWaveformView;

/**
 * View binding for the recording screen, including its waveform view.
 */
public final class RecordingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageSix;

  @NonNull
  public final AppCompatImageView textTwo;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView frameTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final AppCompatImageView imageFive;

  @NonNull
  public final AppCompatImageView imageThree;

  /**
   * Stored exactly as passed, as the last constructor argument; this class does nothing else with
   * it.
   */
  @NonNull
  public final RecordingWaveformView waveformView;

  /**
   * Twenty-one views in all; many share a type, so arguments in the wrong position still compile.
   */
  public RecordingBinding(@NonNull LinearLayout rootView, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageTwo, @NonNull FrameLayout frameOne,
      @NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameTwo,
      @NonNull TextView textThree, @NonNull AppCompatImageView imageThree,
      @NonNull TextView textFour, @NonNull LinearLayout linearOne, @NonNull EditText inputEdit,
      @NonNull LinearLayout linearTwo, @NonNull LinearLayout linearThree,
      @NonNull AppCompatImageView imageFour, @NonNull AppCompatImageView imageFive,
      @NonNull AppCompatImageView imageSix, @NonNull TextView textFive,
      @NonNull TextView textSix, @NonNull RecordingWaveformView waveformView) {
    this.rootLayout = rootView;
    this.textOne = textOne;
    // The textTwo parameter goes to the frameTwo field, and the imageTwo parameter goes to the
    // textTwo field.
    this.frameTwo = textTwo;
    this.imageOne = imageOne;
    this.textTwo = imageTwo;
    this.frameOne = frameOne;
    this.relativeLayout = relativeLayout;
    // The frameTwo parameter is held by frameThree.
    this.frameThree = frameTwo;
    this.textThree = textThree;
    this.imageThree = imageThree;
    // The textFour parameter is held by textSix, and the textSix parameter is held by timerText.
    this.textSix = textFour;
    this.linearOne = linearOne;
    this.inputEdit = inputEdit;
    this.linearTwo = linearTwo;
    this.linearThree = linearThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.textFive = textFive;
    this.timerText = textSix;
    this.waveformView = waveformView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // rootLayout holds the rootView parameter; no field here is named rootView.
    return rootLayout;
  }
}
