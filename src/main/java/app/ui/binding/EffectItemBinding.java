/*
 * Binds an effect list item that may come from either of two layouts, and the layout is chosen by
 * the constructor that runs. Both constructors store the same ConstraintLayout in rootView and
 * root, so getRoot works the same either way.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One binding class for 2 layouts; each constructor sets the views of its layout, and the
 * fields of the other layouts stay null.
 */
public final class EffectItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @Nullable
  public final ImageView ivVip;

  @Nullable
  public final TextView tvTitle;

  @Nullable
  public final ImageView image;

  @Nullable
  public final ImageView imageView;

  @Nullable
  public final AppCompatTextView title;

  @Nullable
  public final AppCompatTextView titleView;

  /**
   * Java picks this overload only when the third argument's static type is TextView and not
   * AppCompatTextView. For example, a variable declared as AppCompatTextView resolves to the
   * constructor below, because that overload is more specific.
   */
  public EffectItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.root = rootView;
    this.ivVip = ivVip;
    this.tvTitle = tvTitle;
    this.image = null;
    this.imageView = null;
    this.title = null;
    this.titleView = null;
  }

  /**
   * Each view here is stored under two names. Code that reads ivVip or tvTitle must null-check
   * them after this path.
   */
  public EffectItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.root = rootView;
    this.image = image;
    this.imageView = image;
    this.title = title;
    this.titleView = title;
    this.ivVip = null;
    this.tvTitle = null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
