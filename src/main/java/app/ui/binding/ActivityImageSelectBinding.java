/*
 * Binds the image selection screen's views and exposes several of them under two names. The
 * constructor stores each of eight arguments in a pair of fields, so for example rvImage and
 * recyclerView are one RecyclerView. The folder panel is not a parameter; it is looked up from the
 * root by id while the object is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class ActivityImageSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionFrame;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout btnJoinVip;

  @NonNull
  public final FrameLayout secondActionFrame;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView ivUp;

  @NonNull
  public final LinearLayoutCompat linearCompat;

  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  @NonNull
  public final FrameLayout extraFrame;

  @NonNull
  public final FrameLayout layoutSelectMulti;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout lnGroupFolder;

  @NonNull
  public final PowerSpinnerView powerSpinner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tvFolderName;

  /** The folder panel; null where the layout has none. */
  public final com.norderel.addmusictovideo.customview.ExpandableLayout expandableLayout;

  /**
   * Thirteen views come in, and the constructor fills twenty-one fields from them plus one more by
   * lookup. firstImage and secondImage share one type, so only their position tells them apart.
   */
  public ActivityImageSelectBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout actionFrame, @NonNull LinearLayout actionLayout, @NonNull FrameLayout secondActionFrame, @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage, @NonNull LinearLayoutCompat linearCompat, @NonNull FrameLayout extraFrame, @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout headerLayout, @NonNull PowerSpinnerView powerSpinner, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.actionFrame = actionFrame;
    this.actionLayout = actionLayout;
    this.btnJoinVip = actionLayout;
    this.secondActionFrame = secondActionFrame;
    this.firstImage = firstImage;
    // ivDown is the same view as firstImage and ivUp the same as secondImage, so passing the two
    // images in the wrong order swaps both names.
    this.ivDown = firstImage;
    this.secondImage = secondImage;
    this.ivUp = secondImage;
    this.linearCompat = linearCompat;
    this.layoutEmpty = linearCompat;
    this.extraFrame = extraFrame;
    this.layoutSelectMulti = extraFrame;
    this.fragmentContainer = fragmentContainer;
    this.headerLayout = headerLayout;
    this.lnGroupFolder = headerLayout;
    this.powerSpinner = powerSpinner;
    this.recyclerView = recyclerView;
    this.rvImage = recyclerView;
    this.textView = textView;
    this.tvFolderName = textView;
    // findViewById searches rootView and its descendants and yields null when no view has that id,
    // which is how expandableLayout ends up null; callers must check it before use.
    this.expandableLayout = rootView.findViewById(com.norderel.addmusictovideo.R.id.expandableLayout);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout given as the first constructor argument.
    return rootView;
  }
}
