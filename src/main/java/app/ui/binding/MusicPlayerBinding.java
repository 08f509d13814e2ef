/*
 * Binds the export and result screen, which has a scroll root, a header, play controls, a seek
 * bar, a Lottie animation and share, open-folder, merge and home actions. inflate looks up every
 * required child by ID in a fixed order and passes them to the constructor in that same order, or
 * throws naming the first ID not found. The constructor then stores most views a second time under
 * the names the merge export screen uses, so each alias and its generic field refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Root and child references are set once in the constructor; nothing here changes them afterwards.
 */
public final class MusicPlayerBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final FrameLayout frameB;

  @NonNull
  public final FrameLayout frameC;

  @NonNull
  public final FrameLayout frameD;

  @NonNull
  public final FrameLayout frameE;

  @NonNull
  public final FrameLayout frameF;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final ConstraintLayout constraintA;

  @NonNull
  public final ConstraintLayout constraintB;

  @NonNull
  public final ConstraintLayout constraintC;

  @NonNull
  public final LinearLayout linearA;

  @NonNull
  public final LinearLayout linearB;

  @NonNull
  public final LinearLayout linearC;

  @NonNull
  public final LinearLayout linearD;

  @NonNull
  public final CardView cardA;

  @NonNull
  public final CardView cardB;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SeekBar seekBar;

  /** The same views under the names the merge export screen uses. */
  public final LottieAnimationView lottieExporting;
  public final FrameLayout btnClose;
  public final TextView tvName;
  public final LinearLayout btnMerge;
  public final FrameLayout btnHome;
  public final FrameLayout btnPlay;
  public final LinearLayout btnShare;
  public final LinearLayout btnOpenFolder;
  public final CardView btnToVideo;
  public final CardView btnToPhoto;
  public final TextView btnDone;
  public final TextView tvPath;
  public final TextView tvDuration;
  public final TextView tvCurrentTime;
  public final ConstraintLayout layoutControlPlay;
  public final FrameLayout layoutHeader;
  public final ConstraintLayout cslExported;
  public final ConstraintLayout layoutExporting;

  /**
   * Arguments follow inflate's lookup order and not the field order: rootView, frameA, titleText,
   * frameB, linearA, frameC, linearB, linearC, cardA, cardB, frameD, constraintA, frameE,
   * lottieView, constraintB, constraintC, frameF, linearD, seekBar, then textA to textE. Any
   * caller must keep this order, because several neighbouring arguments share a type and a swap
   * still compiles.
   */
  public MusicPlayerBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout frameA,
      @NonNull TextView titleText, @NonNull FrameLayout frameB, @NonNull LinearLayout linearA,
      @NonNull FrameLayout frameC, @NonNull LinearLayout linearB, @NonNull LinearLayout linearC,
      @NonNull CardView cardA, @NonNull CardView cardB, @NonNull FrameLayout frameD,
      @NonNull ConstraintLayout constraintA, @NonNull FrameLayout frameE,
      @NonNull LottieAnimationView lottieView, @NonNull ConstraintLayout constraintB,
      @NonNull ConstraintLayout constraintC, @NonNull FrameLayout frameF,
      @NonNull LinearLayout linearD, @NonNull SeekBar seekBar, @NonNull TextView textA,
      @NonNull TextView textB, @NonNull TextView textC, @NonNull TextView textD,
      @NonNull TextView textE) {
    this.rootView = rootView;
    this.frameA = frameA;
    this.titleText = titleText;
    this.frameB = frameB;
    this.linearA = linearA;
    this.frameC = frameC;
    this.linearB = linearB;
    this.linearC = linearC;
    this.cardA = cardA;
    this.cardB = cardB;
    this.frameD = frameD;
    this.constraintA = constraintA;
    this.frameE = frameE;
    this.lottieView = lottieView;
    this.constraintB = constraintB;
    this.constraintC = constraintC;
    this.frameF = frameF;
    this.linearD = linearD;
    this.seekBar = seekBar;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    // The aliases do not follow the letter order: btnOpenFolder is linearA, btnMerge is linearB
    // and btnShare is linearC. btnToPhoto is cardA and btnToVideo is cardB.
    this.lottieExporting = lottieView;
    this.btnClose = frameB;
    this.tvName = textA;
    this.btnMerge = linearB;
    this.btnHome = frameC;
    // btnClose is frameB, btnHome is frameC and btnPlay is frameD. frameF is the header, while
    // frameA and frameE have no alias.
    this.btnPlay = frameD;
    this.btnShare = linearC;
    this.btnOpenFolder = linearA;
    this.btnToVideo = cardB;
    this.btnToPhoto = cardA;
    // btnDone is titleText. For the texts, tvName is textA, tvDuration is textB, tvPath is textD
    // and tvCurrentTime is textE; textC has no alias.
    this.btnDone = titleText;
    this.tvPath = textD;
    this.tvDuration = textB;
    this.tvCurrentTime = textE;
    // constraintA is the finished-export layout, constraintB the play controls and constraintC the
    // in-progress layout, so code that switches between exporting and exported toggles constraintC
    // and constraintA.
    this.layoutControlPlay = constraintB;
    this.layoutHeader = frameF;
    this.cslExported = constraintA;
    this.layoutExporting = constraintC;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the root or set it as
    // content.
    View rootView = inflater.inflate(2131558434, null, false);
    int id;
    missingId: {
      // Every lookup in this block is required: the first one that returns null ends the block
      // through break, and the remaining lookups do not run.
      id = 2131361986;
      FrameLayout frameA = ViewBindings.findChildViewById(rootView, id);
      if (frameA == null) {
        break missingId;
      }

      id = 2131362007;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362073;
      FrameLayout frameB = ViewBindings.findChildViewById(rootView, id);
      if (frameB == null) {
        break missingId;
      }

      id = 2131362013;
      LinearLayout linearA = ViewBindings.findChildViewById(rootView, id);
      if (linearA == null) {
        break missingId;
      }

      id = 2131362096;
      FrameLayout frameC = ViewBindings.findChildViewById(rootView, id);
      if (frameC == null) {
        break missingId;
      }

      id = 2131362103;
      LinearLayout linearB = ViewBindings.findChildViewById(rootView, id);
      if (linearB == null) {
        break missingId;
      }

      id = 2131362104;
      LinearLayout linearC = ViewBindings.findChildViewById(rootView, id);
      if (linearC == null) {
        break missingId;
      }

      id = 2131362050;
      CardView cardA = ViewBindings.findChildViewById(rootView, id);
      if (cardA == null) {
        break missingId;
      }

      id = 2131362051;
      CardView cardB = ViewBindings.findChildViewById(rootView, id);
      if (cardB == null) {
        break missingId;
      }

      id = 2131362138;
      FrameLayout frameD = ViewBindings.findChildViewById(rootView, id);
      if (frameD == null) {
        break missingId;
      }

      id = 2131362210;
      ConstraintLayout constraintA = ViewBindings.findChildViewById(rootView, id);
      if (constraintA == null) {
        break missingId;
      }

      id = 2131362374;
      FrameLayout frameE = ViewBindings.findChildViewById(rootView, id);
      if (frameE == null) {
        break missingId;
      }

      id = 2131362488;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = 2131362601;
      ConstraintLayout constraintB = ViewBindings.findChildViewById(rootView, id);
      if (constraintB == null) {
        break missingId;
      }

      id = 2131362608;
      ConstraintLayout constraintC = ViewBindings.findChildViewById(rootView, id);
      if (constraintC == null) {
        break missingId;
      }

      id = 2131362614;
      FrameLayout frameF = ViewBindings.findChildViewById(rootView, id);
      if (frameF == null) {
        break missingId;
      }

      id = 2131362630;
      LinearLayout linearD = ViewBindings.findChildViewById(rootView, id);
      if (linearD == null) {
        break missingId;
      }

      id = 2131362664;
      LinearLayoutCompat linearCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearCompat == null) {
        break missingId;
      }

      id = 2131362951;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363125;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = 2131363372;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131363394;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = 2131363323;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = 2131363432;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = 2131363442;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so the layout's top-level view must be that type or
      // this throws ClassCastException.
      return new MusicPlayerBinding((NestedScrollView) rootView, frameA, titleText, frameB,
          linearA, frameC, linearB, linearC, cardA, cardB, frameD, constraintA, frameE,
          lottieView, constraintB, constraintC, frameF, linearD, seekBar, textA, textB, textC,
          textD, textE);
    }
    // id holds the ID of the failed lookup; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
