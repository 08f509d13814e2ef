/*
 * Inflates a panel with a LinearLayoutCompat root, seven frames, a CustomTimeSeekbar and three
 * texts. It checks each child by resource ID in a fixed order and throws on the first absent one
 * with its resource name. The constructor stores every view under a generic name, then gives
 * frameThree to frameSix and the seekbar three further names each, one set per caller that reads
 * them. Each of those four frames is reachable through four fields and the seekbar through three,
 * all pointing to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norderel.addmusictovideo.feature.image_to_video.sticker.CustomTimeSeekbar;

/**
 * View binding for a panel with a time seekbar and several action frames.
 */
public final class SeekbarPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frameFive;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameSeven;

  @NonNull
  public final FrameLayout frameSix;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final CustomTimeSeekbar timeSeekbar;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /** frameThree to frameSix under the names the time dialogs use (the ids' order: plus left, plus right, reduce left, reduce right). */
  @NonNull
  public final FrameLayout btnPlusLeft;

  /**
   * btnPlusRight holds frameFour; btnReduceLeft and btnReduceRight below hold frameFive and
   * frameSix.
   */
  @NonNull
  public final FrameLayout btnPlusRight;

  @NonNull
  public final FrameLayout btnReduceLeft;

  @NonNull
  public final FrameLayout btnReduceRight;

  /** The same four buttons and the bar under the names the hold-to-repeat step uses. */
  @NonNull
  public final FrameLayout startIncreaseButton;

  /**
   * startDecreaseButton holds frameFive and endIncreaseButton holds frameFour, so the start pair
   * is frameThree and frameFive and the end pair is frameFour and frameSix.
   */
  @NonNull
  public final FrameLayout startDecreaseButton;

  @NonNull
  public final FrameLayout endIncreaseButton;

  @NonNull
  public final FrameLayout endDecreaseButton;

  @NonNull
  public final CustomTimeSeekbar rangeSlider;

  // The edge buttons and the range under the names the time dialog's repeat reads.
  public final FrameLayout startPlusButton;
  /**
   * startMinusButton is frameFive; endPlusButton and endMinusButton are frameFour and frameSix,
   * and rangeView is the seekbar, matching the start and end pairs above.
   */
  public final FrameLayout startMinusButton;
  public final FrameLayout endPlusButton;
  public final FrameLayout endMinusButton;
  public final CustomTimeSeekbar rangeView;

  /**
   * Arguments run frameOne to frameSeven in lookup order. All seven share FrameLayout, so a
   * misplaced frame still compiles and every alias built from it shifts too.
   */
  public SeekbarPanelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
      @NonNull FrameLayout frameThree, @NonNull FrameLayout frameFour,
      @NonNull FrameLayout frameFive, @NonNull FrameLayout frameSix,
      @NonNull FrameLayout frameSeven, @NonNull CustomTimeSeekbar timeSeekbar,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree) {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.frameFive = frameFive;
    this.frameSix = frameSix;
    this.frameSeven = frameSeven;
    this.timeSeekbar = timeSeekbar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    // First alias set: the plus buttons are frameThree and frameFour, the reduce buttons frameFive
    // and frameSix.
    this.btnPlusLeft = frameThree;
    this.btnPlusRight = frameFour;
    this.btnReduceLeft = frameFive;
    this.btnReduceRight = frameSix;
    // The second set uses the same four frames: increase means plus, decrease means reduce, start
    // means left and end means right.
    this.startIncreaseButton = frameThree;
    this.startDecreaseButton = frameFive;
    this.endIncreaseButton = frameFour;
    this.endDecreaseButton = frameSix;
    this.rangeSlider = timeSeekbar;
    // The third set repeats the second's mapping under plus and minus names, so changing which
    // frame one set uses without the others would make callers of different sets act on different
    // views.
    this.startPlusButton = frameThree;
    this.startMinusButton = frameFive;
    this.endPlusButton = frameFour;
    this.endMinusButton = frameSix;
    this.rangeView = timeSeekbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so it is detached and the root's own layout attributes are not
    // applied.
    View rootView = inflater.inflate(2131558571, null, false);
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131362073;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = 2131362109;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = 2131362114;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      id = 2131362115;
      FrameLayout frameFour = ViewBindings.findChildViewById(rootView, id);
      if (frameFour == null) {
        break missingId;
      }

      id = 2131362120;
      FrameLayout frameFive = ViewBindings.findChildViewById(rootView, id);
      if (frameFive == null) {
        break missingId;
      }

      id = 2131362121;
      FrameLayout frameSix = ViewBindings.findChildViewById(rootView, id);
      if (frameSix == null) {
        break missingId;
      }

      id = 2131362139;
      FrameLayout frameSeven = ViewBindings.findChildViewById(rootView, id);
      if (frameSeven == null) {
        break missingId;
      }

      // Required but not exposed as a field.
      id = 2131362614;
      // The explicit cast means a view of another class under this ID throws ClassCastException
      // before the null test.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363120;
      // Also reachable as rangeSlider and rangeView once the constructor runs.
      CustomTimeSeekbar timeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (timeSeekbar == null) {
        break missingId;
      }

      id = 2131363394;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131363442;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131363452;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root must be a LinearLayoutCompat for
      // this cast.
      return new SeekbarPanelBinding((LinearLayoutCompat) rootView, frameOne, frameTwo,
          frameThree, frameFour, frameFive, frameSix, frameSeven, timeSeekbar, textOne, textTwo,
          textThree);
    }
    // id still holds the failing lookup's value; if frameSeven is found and the unexposed
    // ConstraintLayout is not, that ConstraintLayout's ID is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
