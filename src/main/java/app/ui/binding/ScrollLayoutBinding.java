/*
 * Inflates a layout with a NestedScrollView root and checks twenty-two children by resource ID in
 * a fixed order, throwing on the first one absent with its resource name. Twenty of them go to the
 * constructor with the root. The constructor keeps each view under a generic name and again under
 * the names the export screens use. Eighteen alias fields share objects with the generic ones, and
 * linearPanel and linearBody each carry two aliases, so reading either name gives the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for a layout whose root is a {@link NestedScrollView}.
 */
public final class ScrollLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout frameBack;

  @NonNull
  public final FrameLayout frameCard;

  @NonNull
  public final FrameLayout frameOverlay;

  @NonNull
  public final FrameLayout frameProgress;

  /**
   * Despite the name, this is a ConstraintLayout found below the root by ID, not the root itself;
   * the root is rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameAction;

  @NonNull
  public final LinearLayout linearPanel;

  @NonNull
  public final TextView labelPrimary;

  @NonNull
  public final TextView labelSecondary;

  @NonNull
  public final TextView labelTertiary;

  @NonNull
  public final TextView labelQuaternary;

  @NonNull
  public final TextView labelQuinary;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frameBadge;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final LinearLayout linearRow;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearBody;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RoundedImageView roundedImage;

  // The same views under the names the export screens use.
  @NonNull
  public final FrameLayout btnClose;

  /**
   * btnPlay holds frameOverlay, while llPlay below holds linearPanel, so the two play names point
   * to different views.
   */
  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final FrameLayout btnHome;

  @NonNull
  public final FrameLayout btnDone;

  /**
   * btnOpenFolder and llPlay both hold linearPanel, so a click listener set through one name
   * replaces one set through the other.
   */
  @NonNull
  public final LinearLayout btnOpenFolder;

  /**
   * btnShare and layoutShare both hold linearBody.
   */
  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * layoutExporting and rootLayout are one view, the inner ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutExporting;

  @NonNull
  public final LottieAnimationView lottieExporting;

  /**
   * imageThumb is roundedImage, and lottieExporting above is animationView.
   */
  @NonNull
  public final RoundedImageView imageThumb;

  /**
   * tvName, tvPath and tvSavePath hold labelQuinary, labelQuaternary and labelTertiary in that
   * order, so the alias order runs opposite to the label order.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSavePath;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView btnCancel;

  /**
   * labelNonary holds labelPrimary; it is one of the alias fields even though its name looks like
   * the generic ones.
   */
  @NonNull
  public final TextView labelNonary;


  /**
   * Parameters follow inflate's lookup order; most share FrameLayout, LinearLayout or TextView
   * types, so misplaced arguments compile and bind the wrong views.
   */
  public ScrollLayoutBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout frameBack,
      @NonNull TextView titleText, @NonNull FrameLayout frameCard,
      @NonNull LinearLayout linearHeader, @NonNull FrameLayout frameOverlay,
      @NonNull LinearLayout linearBody, @NonNull LinearLayout linearRow,
      @NonNull FrameLayout frameProgress, @NonNull FrameLayout frameAction,
      @NonNull LottieAnimationView animationView, @NonNull RoundedImageView roundedImage,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameBadge,
      @NonNull LinearLayout linearFooter, @NonNull LinearLayout linearPanel,
      @NonNull TextView labelPrimary, @NonNull TextView labelSecondary,
      @NonNull TextView labelTertiary, @NonNull TextView labelQuaternary,
      @NonNull TextView labelQuinary) {
    this.rootView = rootView;
    this.frameBack = frameBack;
    this.titleText = titleText;
    this.frameCard = frameCard;
    this.linearHeader = linearHeader;
    this.frameOverlay = frameOverlay;
    this.linearBody = linearBody;
    this.linearRow = linearRow;
    this.frameProgress = frameProgress;
    this.frameAction = frameAction;
    this.animationView = animationView;
    this.roundedImage = roundedImage;
    this.rootLayout = rootLayout;
    this.frameBadge = frameBadge;
    this.linearFooter = linearFooter;
    this.linearPanel = linearPanel;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
    this.labelTertiary = labelTertiary;
    this.labelQuaternary = labelQuaternary;
    this.labelQuinary = labelQuinary;
    // Each field from here on takes a view already stored above, so no new views appear; rootView,
    // frameBadge, linearFooter, linearHeader and linearRow receive no alias.
    this.btnClose = frameBack;
    this.btnPlay = frameOverlay;
    this.layoutHeader = frameAction;
    this.btnHome = frameCard;
    this.btnDone = frameProgress;
    this.btnOpenFolder = linearPanel;
    this.btnShare = linearBody;
    this.layoutShare = linearBody;
    this.llPlay = linearPanel;
    this.layoutExporting = rootLayout;
    this.lottieExporting = animationView;
    this.imageThumb = roundedImage;
    this.tvName = labelQuinary;
    this.tvPath = labelQuaternary;
    this.tvSavePath = labelTertiary;
    // tvDuration holds titleText, and btnCancel on the next line is a TextView, labelSecondary.
    this.tvDuration = titleText;
    this.btnCancel = labelSecondary;
    this.labelNonary = labelPrimary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the view is inflated detached and the inflater has no parent to build
    // layout parameters from, so the root's own layout attributes are not applied.
    View rootView = inflater.inflate(2131558435, null, false);
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131361986;
      // findChildViewById searches the descendants of the root, not the root itself, and the match
      // is cast to the declared type, so a view of another class under this ID throws
      // ClassCastException.
      FrameLayout frameBack = ViewBindings.findChildViewById(rootView, id);
      if (frameBack == null) {
        break missingId;
      }

      id = 2131362007;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362073;
      FrameLayout frameCard = ViewBindings.findChildViewById(rootView, id);
      if (frameCard == null) {
        break missingId;
      }

      id = 2131362013;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = 2131362096;
      FrameLayout frameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (frameOverlay == null) {
        break missingId;
      }

      id = 2131362022;
      LinearLayout linearBody = ViewBindings.findChildViewById(rootView, id);
      if (linearBody == null) {
        break missingId;
      }

      id = 2131362104;
      LinearLayout linearRow = ViewBindings.findChildViewById(rootView, id);
      if (linearRow == null) {
        break missingId;
      }

      id = 2131362111;
      FrameLayout frameProgress = ViewBindings.findChildViewById(rootView, id);
      if (frameProgress == null) {
        break missingId;
      }

      id = 2131362374;
      FrameLayout frameAction = ViewBindings.findChildViewById(rootView, id);
      if (frameAction == null) {
        break missingId;
      }

      id = 2131362488;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131362546;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = 2131362576;
      // This ConstraintLayout becomes both rootLayout and layoutExporting.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = 2131362614;
      FrameLayout frameBadge = ViewBindings.findChildViewById(rootView, id);
      if (frameBadge == null) {
        break missingId;
      }

      // Required but not exposed as a field.
      id = 2131362625;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362630;
      LinearLayout linearFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearFooter == null) {
        break missingId;
      }

      id = 2131362657;
      LinearLayout linearPanel = ViewBindings.findChildViewById(rootView, id);
      if (linearPanel == null) {
        break missingId;
      }

      // Required but not exposed as a field.
      id = 2131362951;
      // Because the search starts below the root, this needs a second NestedScrollView inside the
      // layout; matching the root itself does not count.
      if ((NestedScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363323;
      TextView labelPrimary = ViewBindings.findChildViewById(rootView, id);
      if (labelPrimary == null) {
        break missingId;
      }

      id = 2131363342;
      TextView labelSecondary = ViewBindings.findChildViewById(rootView, id);
      if (labelSecondary == null) {
        break missingId;
      }

      id = 2131363432;
      TextView labelTertiary = ViewBindings.findChildViewById(rootView, id);
      if (labelTertiary == null) {
        break missingId;
      }

      id = 2131363362;
      TextView labelQuaternary = ViewBindings.findChildViewById(rootView, id);
      if (labelQuaternary == null) {
        break missingId;
      }

      id = 2131363460;
      TextView labelQuinary = ViewBindings.findChildViewById(rootView, id);
      if (labelQuinary == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the root cast requires the layout's top
      // element to be a NestedScrollView.
      return new ScrollLayoutBinding((NestedScrollView) rootView, frameBack, titleText, frameCard,
          linearHeader, frameOverlay, linearBody, linearRow, frameProgress, frameAction,
          animationView, roundedImage, rootLayout, frameBadge, linearFooter, linearPanel,
          labelPrimary, labelSecondary, labelTertiary, labelQuaternary, labelQuinary);
    }
    // id holds the value set just before the failing lookup. If all views up to frameBadge are
    // found and the unexposed LinearLayout is not, its ID is named, though no field refers to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
