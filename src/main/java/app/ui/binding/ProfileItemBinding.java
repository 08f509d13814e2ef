/*
 * Inflates a list-row layout and binds its children to final fields that callers read directly.
 * inflate looks up nine required children by resource ID in a fixed order, stops at the first one
 * absent and throws with that ID's resource name. When all are present, it passes them with the
 * root to the constructor. The constructor stores each view under its own name, and three of them
 * again under the names the audio rows use, so those field pairs refer to the same objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for a list item with a circular image and several texts.
 */
public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final TextView textThree;

  /** Names the audio rows read: the row, its play button and its remove button. */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCompatImageView btnRemove;

  /**
   * Parameters come in the order inflate finds the views, not the order the fields are declared,
   * so adding a view means inserting it at the matching position in both the call and this list.
   */
  public ProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull Guideline guideline,
      @NonNull ImageView imageView, @NonNull CircleImageView circleImage,
      @NonNull AppCompatTextView badgeText, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.guideline = guideline;
    this.imageView = imageView;
    this.circleImage = circleImage;
    this.badgeText = badgeText;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    // These are aliases only: rootLayout is rootView, ivPlay is imageView and btnRemove is
    // backImage, so anything set through one name is seen through the other.
    this.rootLayout = rootView;
    this.ivPlay = imageView;
    this.btnRemove = backImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the returned root is not added to parent; parent, which may be
    // null, only provides layout parameters, and the caller must add the view itself.
    View rootView = inflater.inflate(2131558640, parent, false);
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131362035;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException instead of reaching the null check.
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131362419;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362530;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362537;
      CircleImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      // Required but not exposed as a field.
      id = 2131362659;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363312;
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = 2131363314;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131363387;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131363450;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ProfileItemBinding((ConstraintLayout) rootView, backImage, guideline, imageView,
          circleImage, badgeText, textOne, textTwo, textThree);
    }
    // id still holds the value set before the failed lookup; if backImage is found but guideline
    // is not, the guideline's ID is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
