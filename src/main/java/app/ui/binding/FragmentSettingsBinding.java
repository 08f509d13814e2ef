/*
 * Binds a settings header with a ConstraintLayout root, one description text and one logo image.
 * Each view is stored under a specific name and again under a type-based name.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final RoundedImageView roundedImageView;

  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView descriptionText, @NonNull RoundedImageView logoImage) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    // appCompatTextView and descriptionText are the same AppCompatTextView, so text set under
    // either name shows in one place.
    this.appCompatTextView = descriptionText;
    this.logoImage = logoImage;
    // roundedImageView and logoImage are one RoundedImageView, so an image set through either
    // field replaces the other's.
    this.roundedImageView = logoImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
