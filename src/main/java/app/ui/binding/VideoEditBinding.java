/*
 * Holds the views of the video edit screen: a media3 PlayerView, a seek bar with time texts, two
 * RecyclerViews, the add-music and text-list editing views, and many frames and icons. It also
 * holds a nested BlankBinding. The caller creates all the children and passes them in, since there
 * is no inflate method. A few views are stored twice, under names that the seek, loading-progress
 * and tool-state updates read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norderel.addmusictovideo.framework.texttovideo.TextListToVideoView;
import com.norderel.addmusictovideo.videos.video_edit.engine.add_music_to_video.AddMusicToVideoView;

/**
 * Unlike the other bindings here this class is not final, so it can be subclassed.
 */
public class VideoEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  /**
   * Holds another binding object and not a View, so its views are reached through that object.
   */
  @NonNull
  public final BlankBinding controls;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final FrameLayout frameFive;

  @NonNull
  public final FrameLayout frameSix;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final ConstraintLayout constraintOne;

  @NonNull
  public final ConstraintLayout constraintTwo;

  @NonNull
  public final LinearLayoutCompat linearCompatOne;

  @NonNull
  public final FrameLayout frameSeven;

  @NonNull
  public final LinearLayoutCompat linearCompatTwo;

  @NonNull
  public final AddMusicToVideoView addMusicView;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final FrameLayout frameEight;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextListToVideoView textListView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final View viewA;

  @NonNull
  public final View viewB;

  /** The current-time text (titleText) under the name the seek updates use. */
  @NonNull
  public final TextView timeText;

  /** The secondary text (textA) under the name the loading progress uses. */
  @NonNull
  public final TextView textPercent;

  /** linearCompatTwo and recyclerOne under the names the tool-state updates use. */
  @NonNull
  public final LinearLayoutCompat lnGroupToolMix;

  @NonNull
  public final RecyclerView rcvListTool;

  /**
   * Arguments come in a different order from the fields: iconOne and iconTwo come before the two
   * ConstraintLayouts, frameSeven and controls come before linearOne, and frameEight comes before
   * playerView. Many neighbouring arguments share a type, so a swapped FrameLayout or TextView
   * still compiles and binds the wrong view.
   */
  public VideoEditBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameOne,
      @NonNull ImageView imageOne, @NonNull FrameLayout frameTwo, @NonNull FrameLayout frameThree,
      @NonNull FrameLayout frameFour, @NonNull FrameLayout frameFive,
      @NonNull FrameLayout frameSix, @NonNull ImageView imageTwo, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull ConstraintLayout constraintOne,
      @NonNull ConstraintLayout constraintTwo, @NonNull FrameLayout frameSeven,
      @NonNull BlankBinding controls, @NonNull LinearLayout linearOne,
      @NonNull LinearLayoutCompat linearCompatOne, @NonNull LinearLayoutCompat linearCompatTwo,
      @NonNull AddMusicToVideoView addMusicView, @NonNull FrameLayout frameEight,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo, @NonNull SeekBar seekBar,
      @NonNull TextListToVideoView textListView, @NonNull TextView titleText, @NonNull TextView textA,
      @NonNull TextView textB, @NonNull TextView textC, @NonNull View viewA, @NonNull View viewB) {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.imageOne = imageOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.frameFive = frameFive;
    this.frameSix = frameSix;
    this.imageTwo = imageTwo;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.constraintOne = constraintOne;
    this.constraintTwo = constraintTwo;
    this.frameSeven = frameSeven;
    this.controls = controls;
    this.linearOne = linearOne;
    this.linearCompatOne = linearCompatOne;
    this.linearCompatTwo = linearCompatTwo;
    this.addMusicView = addMusicView;
    this.frameEight = frameEight;
    this.playerView = playerView;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.seekBar = seekBar;
    this.textListView = textListView;
    this.titleText = titleText;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.viewA = viewA;
    this.viewB = viewB;
    // timeText is the same object as titleText and textPercent the same as textA, so the seek time
    // and the loading percentage are written into those two views.
    this.timeText = titleText;
    this.textPercent = textA;
    // lnGroupToolMix is linearCompatTwo and rcvListTool is recyclerOne; hiding or refreshing
    // either name affects that one view.
    this.lnGroupToolMix = linearCompatTwo;
    this.rcvListTool = recyclerOne;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
