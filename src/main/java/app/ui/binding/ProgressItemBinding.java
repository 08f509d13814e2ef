/*
 * Inflates a list-row layout holding an image, a circular progress bar, frames and two texts, and
 * binds eight required children to final fields. inflate finds them by resource ID in a fixed
 * order and throws on the first absent one, naming its resource; otherwise it builds the binding
 * with the root. Four of the views are also stored under the names the online song row reads, so
 * each of those pairs points to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding for a list item with an image and a circular progress bar.
 */
public final class ProgressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameProgress;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /** Names the online song row reads: its root, VIP icon, download progress and download button. */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final FrameLayout layoutProgressDown;

  @NonNull
  public final FrameLayout btnDownload;

  /**
   * The parameter order follows the lookup order in inflate; since several parameters share a
   * type, swapping two FrameLayout arguments would still compile and bind the wrong views.
   */
  public ProgressItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameBottom,
      @NonNull FrameLayout frameTop, @NonNull RoundedImageView avatarImage,
      @NonNull ImageView iconImage, @NonNull FrameLayout frameProgress,
      @NonNull CircularProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.frameBottom = frameBottom;
    this.frameTop = frameTop;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.frameProgress = frameProgress;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // rootLayout is rootView, ivVip is iconImage, layoutProgressDown is frameProgress and
    // btnDownload is frameTop; frameBottom gets no second name.
    this.rootLayout = rootView;
    this.ivVip = iconImage;
    this.layoutProgressDown = frameProgress;
    this.btnDownload = frameTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // The view is not attached to parent, which may be null and only supplies layout parameters.
    View rootView = inflater.inflate(2131558639, parent, false);
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131362082;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = 2131362397;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = 2131362523;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362547;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362626;
      FrameLayout frameProgress = ViewBindings.findChildViewById(rootView, id);
      if (frameProgress == null) {
        break missingId;
      }

      id = 2131363026;
      // A found view of another class than CircularProgressBar would throw ClassCastException at
      // this assignment rather than take the null branch.
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363416;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363427;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ProgressItemBinding((ConstraintLayout) rootView, frameBottom, frameTop,
          avatarImage, iconImage, frameProgress, progressBar, titleText, subtitleText);
    }
    // id is the one set just before the failing lookup, so if frameTop is missing, the message
    // names frameTop's ID even though frameBottom was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
