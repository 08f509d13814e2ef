/*
 * Holds the views of the sticker panel layout: the root LinearLayout, the sticker RecyclerView and
 * three FrameLayout buttons. inflate builds the layout with no parent and looks each child up by
 * id, and getRoot returns the root.
 */
package app.quaverio;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Sticker panel of the image-to-video screen (QuaveRioFragment). */
public final class QuaveRioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView stickerRecycler;

  @NonNull
  public final FrameLayout stickerButton;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final FrameLayout confirmButton;

  public QuaveRioBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView stickerRecycler, @NonNull FrameLayout stickerButton, @NonNull FrameLayout backButton, @NonNull FrameLayout confirmButton) {
    this.rootView = rootView;
    this.stickerRecycler = stickerRecycler;
    this.stickerButton = stickerButton;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuaveRioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    View root = inflater.inflate(com.norderel.addmusictovideo.R.layout.fragment_quave_rio_sticker, null, false);
    // Each cast needs its id to name a view of the declared type, or a ClassCastException is
    // thrown; the constructor only stores the references.
    return new QuaveRioBinding((LinearLayout) root,
        (RecyclerView) root.findViewById(com.norderel.addmusictovideo.R.id.quaveRioStickerList),
        (FrameLayout) root.findViewById(com.norderel.addmusictovideo.R.id.quaveRioStickerAdd),
        (FrameLayout) root.findViewById(com.norderel.addmusictovideo.R.id.quaveRioStickerBack),
        (FrameLayout) root.findViewById(com.norderel.addmusictovideo.R.id.quaveRioStickerDone));
  }
}
