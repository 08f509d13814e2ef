/*
 * Holds the views of one artist card: a CardView root, a thumbnail and a content layout with name,
 * album count and song count texts.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ArtistItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView albumCountText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView songCountText;

  /**
   * Each view is stored once in a final field; the three count and name texts are distinct
   * arguments, so updating one never touches another.
   */
  public ArtistItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView thumbnail, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView albumCountText, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView songCountText) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.contentLayout = contentLayout;
    this.albumCountText = albumCountText;
    this.nameText = nameText;
    this.songCountText = songCountText;
  }

  /**
   * getRoot returns the CardView itself, not the inner contentLayout, so whatever attaches this
   * binding's root gets the whole card.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
