/*
 * Binds the views of the image_preview layout. inflate builds the view tree and looks up each
 * child by id, then the constructor stores them. Three fields are aliases for views already held,
 * so code using either name reaches the same widget. getRoot returns the inflated
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ImagePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final FrameLayout btnDone;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RecyclerView rvSubtitle;
  /** The same views under the names the edit screen's text list reads. */
  public final RecyclerView rvSubtitles;
  /**
   * btnConfirm is the btnDone frame and contentArea is rootLayout, both assigned in the
   * constructor rather than passed in.
   */
  public final FrameLayout btnConfirm;
  public final ConstraintLayout contentArea;

  public ImagePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout btnBack, @NonNull FrameLayout btnClose, @NonNull FrameLayout btnDone, @NonNull TextView btnAdd, @NonNull RecyclerView rvSubtitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.btnAdd = btnAdd;
    this.rvSubtitle = rvSubtitle;
    this.rvSubtitles = rvSubtitle;
    this.btnConfirm = btnDone;
    this.contentArea = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent with attachToRoot false returns the layout's own root unattached,
    // so the caller must add it to a window or container itself.
    View root = inflater.inflate(com.norderel.addmusictovideo.R.layout.image_preview, null, false);
    // Each child is found by id under the root, and findViewById returns null for an absent id.
    // The casts only hold if the layout defines these ids with these view types.
    return new ImagePreviewBinding((ConstraintLayout) root,
        (ConstraintLayout) root.findViewById(com.norderel.addmusictovideo.R.id.rootLayout),
        (FrameLayout) root.findViewById(com.norderel.addmusictovideo.R.id.btnBack),
        (FrameLayout) root.findViewById(com.norderel.addmusictovideo.R.id.btnClose),
        (FrameLayout) root.findViewById(com.norderel.addmusictovideo.R.id.btnDone),
        (TextView) root.findViewById(com.norderel.addmusictovideo.R.id.btnAdd),
        (RecyclerView) root.findViewById(com.norderel.addmusictovideo.R.id.rvSubtitle));
  }
}
