/*
 * Holds the views of a screen with a confirm frame, a title, a song list and a loading layer. All
 * are passed in ready-made through the constructor, and getRoot returns the outer
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GroupFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout confirmButton;

  @NonNull
  public final LinearLayoutCompat layoutCompat;

  @NonNull
  public final RecyclerView songRecycler;

  @NonNull
  public final TextView titleText;

  /** The loading layer (id layoutLoading), as the list callbacks name it. */
  public final LinearLayoutCompat layoutLoading;

  public GroupFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout confirmButton, @NonNull LinearLayoutCompat layoutCompat, @NonNull RecyclerView songRecycler, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.layoutCompat = layoutCompat;
    this.songRecycler = songRecycler;
    this.titleText = titleText;
    // layoutLoading is not a separate view: it points at the same LinearLayoutCompat as
    // layoutCompat, so showing or hiding one shows or hides the other.
    this.layoutLoading = layoutCompat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
