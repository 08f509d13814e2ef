/*
 * Holds the views of a screen with two ad frames, a RecyclerView, a seek bar with current-time and
 * duration texts, a count text and three numbered frames. The constructor takes eleven views and
 * fills thirteen fields, because two fields are extra names for views already passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ArrangeAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout topAdFrame;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final TextView frame2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView tvCurrentTime;

  /**
   * There is no btnPlay or progressBar parameter; those two fields are filled below from frame3
   * and seekBar.
   */
  public ArrangeAudioBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout topAdFrame, @NonNull FrameLayout frame1, @NonNull TextView frame2, @NonNull FrameLayout frame3, @NonNull FrameLayout nativeAdView, @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBar, @NonNull AppCompatTextView countText, @NonNull TextView durationText, @NonNull TextView tvCurrentTime) {
    this.rootView = rootView;
    this.topAdFrame = topAdFrame;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    // btnPlay is no separate view but the same FrameLayout as frame3, so a click listener set
    // through either name lands on one view and the later setOnClickListener call replaces the
    // earlier one.
    this.btnPlay = frame3;
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    // progressBar aliases seekBar the same way: progress set through one field is what the other
    // reads back.
    this.progressBar = seekBar;
    this.countText = countText;
    this.durationText = durationText;
    this.tvCurrentTime = tvCurrentTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
