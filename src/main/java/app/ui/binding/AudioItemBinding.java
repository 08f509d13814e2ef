/*
 * Serves three row layouts through one type, choosing the layout by constructor overload. Code
 * reading a field that belongs to another layout gets null, so every Nullable field must be
 * checked before use unless the caller knows which overload built the binding.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One binding class for 3 layouts; each constructor sets the views of its layout, and the
 * fields of the other layouts stay null.
 */
public final class AudioItemBinding implements ViewBinding {
  /**
   * Typed as ViewGroup so the ConstraintLayout roots of two overloads and the LinearLayout root of
   * the other all fit one field.
   */
  @NonNull
  public final ViewGroup rootView;

  /** The root under the name the list adapter reads. */
  public final ViewGroup root;

  @Nullable
  public final AppCompatImageView actionButton;

  @Nullable
  public final TextView dateText;

  @Nullable
  public final TextView durationText;

  @Nullable
  public final TextView nameText;

  @Nullable
  public final RoundedImageView thumbImage;

  @Nullable
  public final MaterialCheckBox checkBox;

  @Nullable
  public final ImageView moreButton;

  @Nullable
  public final RoundedImageView thumbnail;

  @Nullable
  public final TextView tvDate;

  @Nullable
  public final TextView tvDuration;

  @Nullable
  public final TextView titleText;

  @Nullable
  public final TextView tvName;

  /**
   * Row with an action button: sets actionButton, dateText, durationText and nameText, while the
   * thumbnail, checkbox, more button and all tv-prefixed fields stay null.
   */
  public AudioItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView actionButton, @NonNull TextView dateText, @NonNull TextView durationText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionButton = actionButton;
    this.dateText = dateText;
    this.durationText = durationText;
    this.nameText = nameText;
    this.thumbImage = null;
    this.checkBox = null;
    this.moreButton = null;
    this.thumbnail = null;
    this.tvDate = null;
    this.tvDuration = null;
    this.titleText = null;
    this.tvName = null;
  }

  /**
   * Row with a rounded thumbnail: only thumbImage, durationText and nameText are set, so dateText
   * and actionButton are null here, unlike the first overload; the LinearLayout first parameter
   * and the argument count pick this overload.
   */
  public AudioItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView thumbImage, @NonNull TextView durationText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.root = rootView;
    this.thumbImage = thumbImage;
    this.durationText = durationText;
    this.nameText = nameText;
    this.actionButton = null;
    this.dateText = null;
    this.checkBox = null;
    this.moreButton = null;
    this.thumbnail = null;
    this.tvDate = null;
    this.tvDuration = null;
    this.titleText = null;
    this.tvName = null;
  }

  /**
   * Checkbox row: the tv-prefixed fields alias the plain ones, so tvDate is dateText, tvDuration
   * is durationText and tvName is titleText, and code written against either naming reaches the
   * same views; nameText stays null here, with the title held in titleText.
   */
  public AudioItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox checkBox, @NonNull ImageView moreButton, @NonNull RoundedImageView thumbnail, @NonNull TextView dateText, @NonNull TextView durationText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.root = rootView;
    this.checkBox = checkBox;
    this.moreButton = moreButton;
    this.thumbnail = thumbnail;
    this.dateText = dateText;
    this.tvDate = dateText;
    this.durationText = durationText;
    this.tvDuration = durationText;
    this.titleText = titleText;
    this.tvName = titleText;
    this.actionButton = null;
    this.nameText = null;
    this.thumbImage = null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
