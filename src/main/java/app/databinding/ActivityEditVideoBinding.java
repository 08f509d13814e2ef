/*
 * The edit screen's binding keeps most of its views twice. Every constructor argument goes to
 * VideoEditBinding, and most are also stored in this class's own fields. A view reached by either
 * name is the same object. Two fields are renamed on the way: addMusicView becomes timelineView,
 * and textListView becomes floatingView.
 */
package app.databinding;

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
import app.ui.binding.BlankBinding;
import app.ui.binding.VideoEditBinding;
import com.norderel.addmusictovideo.framework.texttovideo.TextListToVideoView;
import com.norderel.addmusictovideo.videos.video_edit.engine.add_music_to_video.AddMusicToVideoView;

/**
 * The edit screen's binding under the activity's view names; the helpers read the same views through
 * VideoEditBinding's names.
 */
public final class ActivityEditVideoBinding extends VideoEditBinding {
  @NonNull
  public final FrameLayout bigMainNativeAdView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnOption;

  @NonNull
  public final FrameLayout btnExport;

  @NonNull
  public final FrameLayout btnSecondary;

  @NonNull
  public final FrameLayout btnToBegin;

  @NonNull
  public final FrameLayout btnToEnd;

  @NonNull
  public final ImageView ivLeftAction;

  @NonNull
  public final AppCompatImageView ivRightAction;

  @NonNull
  public final AppCompatImageView ivMixerAction;

  @NonNull
  public final ConstraintLayout cslControl1;

  @NonNull
  public final ConstraintLayout cslControl2;

  @NonNull
  public final FrameLayout frTool;

  /**
   * This is a nested binding rather than a View, so its views are reached through BlankBinding's
   * own fields.
   */
  @NonNull
  public final BlankBinding layoutLoading;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final LinearLayoutCompat lnSlidePanel;

  /**
   * This holds the addMusicView argument, which the superclass gets under that parameter name.
   */
  @NonNull
  public final AddMusicToVideoView timelineView;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView rcvListToolMixer;

  /**
   * This holds the textListView argument, which the superclass gets under that parameter name.
   */
  @NonNull
  public final TextListToVideoView floatingView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewFocus;

  /**
   * The parameter order must match the superclass constructor, since arguments are passed on by
   * position and many share a type, so a swap would still compile. rootView, lnGroupToolMix,
   * playerView, rcvListTool and seekBar are only passed up and get no field here.
   */
  public ActivityEditVideoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bigMainNativeAdView, @NonNull ImageView btnBack, @NonNull FrameLayout btnOption, @NonNull FrameLayout btnExport, @NonNull FrameLayout btnSecondary, @NonNull FrameLayout btnToBegin, @NonNull FrameLayout btnToEnd, @NonNull ImageView ivLeftAction, @NonNull AppCompatImageView ivRightAction, @NonNull AppCompatImageView ivMixerAction, @NonNull ConstraintLayout cslControl1, @NonNull ConstraintLayout cslControl2, @NonNull FrameLayout frTool, @NonNull BlankBinding layoutLoading, @NonNull LinearLayout lnAction, @NonNull LinearLayoutCompat lnSlidePanel, @NonNull LinearLayoutCompat lnGroupToolMix, @NonNull AddMusicToVideoView addMusicView, @NonNull FrameLayout nativeAdView, @NonNull PlayerView playerView, @NonNull RecyclerView rcvListTool, @NonNull RecyclerView rcvListToolMixer, @NonNull SeekBar seekBar, @NonNull TextListToVideoView textListView, @NonNull TextView tvDuration, @NonNull TextView tvSecondary, @NonNull TextView tvTotalDuration, @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewFocus) {
    // Java requires this call first. It passes the same arguments in the same order, so both sets
    // of names point to the same views.
    super(rootView, bigMainNativeAdView, btnBack, btnOption, btnExport, btnSecondary, btnToBegin, btnToEnd, ivLeftAction, ivRightAction, ivMixerAction, cslControl1, cslControl2, frTool, layoutLoading, lnAction, lnSlidePanel, lnGroupToolMix, addMusicView, nativeAdView, playerView, rcvListTool, rcvListToolMixer, seekBar, textListView, tvDuration, tvSecondary, tvTotalDuration, tvTitle, viewLine, viewFocus);
    this.bigMainNativeAdView = bigMainNativeAdView;
    this.btnBack = btnBack;
    this.btnOption = btnOption;
    this.btnExport = btnExport;
    this.btnSecondary = btnSecondary;
    this.btnToBegin = btnToBegin;
    this.btnToEnd = btnToEnd;
    this.ivLeftAction = ivLeftAction;
    this.ivRightAction = ivRightAction;
    this.ivMixerAction = ivMixerAction;
    this.cslControl1 = cslControl1;
    this.cslControl2 = cslControl2;
    this.frTool = frTool;
    this.layoutLoading = layoutLoading;
    this.lnAction = lnAction;
    this.lnSlidePanel = lnSlidePanel;
    // This is where the rename happens: the view the superclass takes as addMusicView is read here
    // as timelineView.
    this.timelineView = addMusicView;
    this.nativeAdView = nativeAdView;
    this.rcvListToolMixer = rcvListToolMixer;
    // Same rename pattern: the textListView argument is read here as floatingView.
    this.floatingView = textListView;
    this.tvDuration = tvDuration;
    this.tvSecondary = tvSecondary;
    this.tvTotalDuration = tvTotalDuration;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewFocus = viewFocus;
  }
}
