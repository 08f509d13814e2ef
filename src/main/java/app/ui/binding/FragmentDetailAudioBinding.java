/*
 * Binds a detail screen for an audio group: a ConstraintLayout root with a RoundedImageView, a
 * RecyclerView and three AppCompatTextViews for a name, a song count and an author name. Each view
 * is passed once and stored under exactly one field, with no aliases.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentDetailAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RecyclerView recycler;

  /**
   * These fields keep snake_case names, so callers write binding.single_name, binding.song_count
   * and binding.txt_author_name exactly as declared.
   */
  @NonNull
  public final AppCompatTextView single_name;

  @NonNull
  public final AppCompatTextView song_count;

  @NonNull
  public final AppCompatTextView txt_author_name;

  public FragmentDetailAudioBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView image, @NonNull RecyclerView recycler, @NonNull AppCompatTextView single_name, @NonNull AppCompatTextView song_count, @NonNull AppCompatTextView txt_author_name) {
    this.rootView = rootView;
    this.image = image;
    this.recycler = recycler;
    this.single_name = single_name;
    this.song_count = song_count;
    this.txt_author_name = txt_author_name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
