/*
 * Binds a font and text size panel whose root is a ScrollView. The constructor takes six views and
 * stores the root once and the other five twice each. The second names are ivSizeDown, ivSizeUp,
 * rvFont, sbTextSize and tvTextSize, and they are the same objects as frameLayout, frameLayout2,
 * recyclerView, appCompatSeekBar and textView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FontSizeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar appCompatSeekBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout ivSizeDown;

  @NonNull
  public final FrameLayout ivSizeUp;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final AppCompatSeekBar sbTextSize;

  @NonNull
  public final TextView tvTextSize;

  public FontSizeBinding(@NonNull ScrollView rootView, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull RecyclerView recyclerView, @NonNull AppCompatSeekBar appCompatSeekBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.recyclerView = recyclerView;
    this.appCompatSeekBar = appCompatSeekBar;
    this.textView = textView;
    // ivSizeDown and ivSizeUp are FrameLayouts, so click handling and view changes go to the
    // frames themselves.
    this.ivSizeDown = frameLayout;
    this.ivSizeUp = frameLayout2;
    this.rvFont = recyclerView;
    // sbTextSize is appCompatSeekBar, so one progress value and one change listener serve both
    // names, because a SeekBar keeps a single change listener.
    this.sbTextSize = appCompatSeekBar;
    this.tvTextSize = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
