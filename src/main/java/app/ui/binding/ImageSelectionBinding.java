/*
 * Binds the image_selection layout. inflate inflates it without a parent, finds a count TextView,
 * a next TextView and an image RecyclerView by id, and passes them to the constructor. getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ImageSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RecyclerView rvImages;

  public ImageSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvImageCount, @NonNull TextView btnNext, @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.tvImageCount = tvImageCount;
    this.btnNext = btnNext;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(com.norderel.addmusictovideo.R.layout.image_selection, null, false);
    // The fields do not share the names of the ids they come from: btnNext is the view with id
    // imageSelectionNext and rvImages is the one with id imageSelectionList. Searching the layout
    // for the field names therefore finds nothing.
    return new ImageSelectionBinding((ConstraintLayout) root,
        (TextView) root.findViewById(com.norderel.addmusictovideo.R.id.tvImageCount),
        (TextView) root.findViewById(com.norderel.addmusictovideo.R.id.imageSelectionNext),
        (RecyclerView) root.findViewById(com.norderel.addmusictovideo.R.id.imageSelectionList));
  }
}
