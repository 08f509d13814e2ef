/*
 * Gives two item layouts one set of fields. Several views sit under two names (moreButton and
 * btnMore, thumbnail and imgThumbnail, durationText and tvDuration), and root always equals
 * rootView. Which @Nullable fields are set depends on the constructor used, so callers must
 * null-check them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * One binding class for 2 layouts; each constructor sets the views of its layout, and the
 * fields of the other layouts stay null.
 */
public final class VideoItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /** The root under the name the list adapter reads. */
  public final CardView root;

  @Nullable
  public final MaterialCheckBox checkBox;

  @Nullable
  public final ImageView moreButton;

  @Nullable
  public final ImageView btnMore;

  @Nullable
  public final FrameLayout frmDuration;

  @Nullable
  public final AppCompatImageView thumbnail;

  @Nullable
  public final AppCompatImageView imgThumbnail;

  @Nullable
  public final FrameLayout selectedLayout;

  @Nullable
  public final TextView durationText;

  @Nullable
  public final TextView tvDuration;

  @Nullable
  public final FrameLayout frameLayout;

  @Nullable
  public final FrameLayout layoutVideo;

  @Nullable
  public final TextView tvNotApplicable;

  @Nullable
  public final TextView tvSize;

  @Nullable
  public final TextView tvCount;

  /**
   * Constructor for the first layout; it leaves frameLayout, layoutVideo, tvNotApplicable, tvSize
   * and tvCount null.
   */
  public VideoItemBinding(@NonNull CardView rootView, @NonNull MaterialCheckBox checkBox, @NonNull ImageView moreButton, @NonNull FrameLayout frmDuration, @NonNull AppCompatImageView thumbnail, @NonNull FrameLayout selectedLayout, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.root = rootView;
    this.checkBox = checkBox;
    this.moreButton = moreButton;
    this.btnMore = moreButton;
    this.frmDuration = frmDuration;
    this.thumbnail = thumbnail;
    this.imgThumbnail = thumbnail;
    this.selectedLayout = selectedLayout;
    this.durationText = durationText;
    this.tvDuration = durationText;
    this.frameLayout = null;
    this.layoutVideo = null;
    this.tvNotApplicable = null;
    this.tvSize = null;
    this.tvCount = null;
  }

  /**
   * Constructor for the grid cell. frameLayout must have a TextView as its first child, or the
   * cast below throws ClassCastException; if it has no children, tvCount is null. This constructor
   * also fills selectedLayout, durationText and tvDuration from its own views, so code reading
   * them works for both layouts. thumbnail, however, stays null here while imgThumbnail is set.
   */
  public VideoItemBinding(@NonNull CardView rootView, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imgThumbnail, @NonNull FrameLayout layoutVideo, @NonNull TextView tvNotApplicable, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.root = rootView;
    this.frameLayout = frameLayout;
    this.imgThumbnail = imgThumbnail;
    this.layoutVideo = layoutVideo;
    this.tvNotApplicable = tvNotApplicable;
    this.tvSize = tvSize;
    // The grid cell: frameLayout is the picked mark with the pick number in it, tvSize the duration.
    this.tvCount = (TextView) frameLayout.getChildAt(0);
    this.checkBox = null;
    this.moreButton = null;
    this.btnMore = null;
    this.frmDuration = null;
    this.thumbnail = null;
    this.selectedLayout = frameLayout;
    this.durationText = tvSize;
    this.tvDuration = tvSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
