/*
 * Holds the views of the audio selection layout, with its top ConstraintLayout as root. The
 * FrameLayout is reachable under two field names.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AudioSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layout;
  /** The back button under the name the tag list reads. */
  public final FrameLayout actionView;

  @NonNull
  public final LinearLayoutCompat compat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  public AudioSelectBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout layout, @NonNull LinearLayoutCompat compat, @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.layout = layout;
    // Both fields point to the same FrameLayout, so a change made through one is seen through the
    // other.
    this.actionView = layout;
    this.compat = compat;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
