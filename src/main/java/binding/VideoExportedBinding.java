/*
 * Holds the exported video screen's views: navigation and action buttons, a seek bar with time
 * labels, and the VideoView. The constructor only stores them, and getRoot returns the root
 * FrameLayout.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VideoExportedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final FrameLayout btnHome;

  @NonNull
  public final LinearLayout btnOpen;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final FrameLayout btnPlayPause;

  @NonNull
  public final LinearLayout btnRename;

  @NonNull
  public final LinearLayout btnMore;

  /**
   * The binding does not connect the seek bar to the VideoView; the code that uses the binding has
   * to keep them in step.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  public VideoExportedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnBack, @NonNull LinearLayout btnShare, @NonNull FrameLayout btnHome, @NonNull LinearLayout btnOpen, @NonNull LinearLayout btnDelete, @NonNull FrameLayout btnPlayPause, @NonNull LinearLayout btnRename, @NonNull LinearLayout btnMore, @NonNull SeekBar seekBar, @NonNull TextView tvDuration, @NonNull TextView tvPath, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.btnHome = btnHome;
    this.btnOpen = btnOpen;
    this.btnDelete = btnDelete;
    this.btnPlayPause = btnPlayPause;
    this.btnRename = btnRename;
    this.btnMore = btnMore;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
    this.tvPath = tvPath;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  /**
   * Returns the stored root without inflating or searching.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
