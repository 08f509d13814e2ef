/*
 * Holds a card's thumbnail image and name text for one item; the CardView is stored twice, as
 * rootView for getRoot and as root, so both names give the same card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ThumbItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /** rootView under the name the media list adapter reads. */
  public final CardView root;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView nameText;

  public ThumbItemBinding(@NonNull CardView rootView, @NonNull ImageView thumbnail, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.root = rootView;
    this.thumbnail = thumbnail;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
