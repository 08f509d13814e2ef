/*
 * Holds one trim entry's row: delete and duplicate image buttons and three AppCompatTextViews
 * (fromTimeStampTv, toTimeStampTv, trimNameTv), stored as passed, with the ConstraintLayout
 * returned by getRoot. The three texts share one type and are passed next to each other, so
 * swapping the arguments binds each label to another field without a type error.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TrimItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteTrimBtn;

  @NonNull
  public final AppCompatImageView duplicateTrimBtn;

  @NonNull
  public final AppCompatTextView fromTimeStampTv;

  @NonNull
  public final AppCompatTextView toTimeStampTv;

  @NonNull
  public final AppCompatTextView trimNameTv;

  public TrimItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView deleteTrimBtn, @NonNull AppCompatImageView duplicateTrimBtn, @NonNull AppCompatTextView fromTimeStampTv, @NonNull AppCompatTextView toTimeStampTv, @NonNull AppCompatTextView trimNameTv) {
    this.rootView = rootView;
    this.deleteTrimBtn = deleteTrimBtn;
    this.duplicateTrimBtn = duplicateTrimBtn;
    this.fromTimeStampTv = fromTimeStampTv;
    this.toTimeStampTv = toTimeStampTv;
    this.trimNameTv = trimNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
