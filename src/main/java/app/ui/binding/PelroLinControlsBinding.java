/*
 * Holds the views of a range screen under a ConstraintLayout root. These are two SeekBars with
 * start and end text labels and marker views, a list, an action text in a button frame, and two
 * more frames. The constructor stores each view, then gives the seek bars and labels second names,
 * so callers using either set act on the same widgets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PelroLinControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout topAdFrame;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar firstSeekBar;

  @NonNull
  public final SeekBar secondSeekBar;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final View markerStart;

  @NonNull
  public final View markerEnd;

  // The range controls under the names the trim listener uses.
  @NonNull
  public final SeekBar startSeekBar;

  @NonNull
  public final SeekBar endSeekBar;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  public PelroLinControlsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout topAdFrame, @NonNull FrameLayout buttonLayout, @NonNull TextView textAction, @NonNull FrameLayout containerView, @NonNull FrameLayout nativeAdView, @NonNull RecyclerView recyclerView, @NonNull SeekBar firstSeekBar, @NonNull SeekBar secondSeekBar, @NonNull TextView txtStart, @NonNull TextView txtEnd, @NonNull View markerStart, @NonNull View markerEnd) {
    this.rootView = rootView;
    this.topAdFrame = topAdFrame;
    this.buttonLayout = buttonLayout;
    this.textAction = textAction;
    this.containerView = containerView;
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
    this.firstSeekBar = firstSeekBar;
    this.secondSeekBar = secondSeekBar;
    this.txtStart = txtStart;
    this.txtEnd = txtEnd;
    this.markerStart = markerStart;
    this.markerEnd = markerEnd;
    // startSeekBar is firstSeekBar and endSeekBar is secondSeekBar. The constructor sets no order
    // between the two bars, so keeping start at or below end is left to the listeners that read
    // them.
    this.startSeekBar = firstSeekBar;
    this.endSeekBar = secondSeekBar;
    // startText and endText are txtStart and txtEnd, so a label set under one name shows under the
    // other.
    this.startText = txtStart;
    this.endText = txtEnd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
