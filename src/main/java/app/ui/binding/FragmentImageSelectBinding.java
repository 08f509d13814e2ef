/*
 * Binds an image selection layout with a LinearLayout root, an add FrameLayout and a RecyclerView
 * of images. Besides the constructor, the static inflate method can build the binding from its own
 * layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentImageSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnAdd;

  @NonNull
  public final RecyclerView rvImages;

  public FragmentImageSelectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnAdd, @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_image_select with a null parent and attachToRoot false. The root is
   * therefore detached, and layout_ attributes on its XML root are not turned into layout params.
   * The root must be a LinearLayout or the cast throws ClassCastException. The two children are
   * found by ids imageSelectAdd and imageSelectList, and an absent id yields null, which is passed
   * to the constructor as is.
   */
  @NonNull
  public static FragmentImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(com.norderel.addmusictovideo.R.layout.fragment_image_select, null, false);
    return new FragmentImageSelectBinding((LinearLayout) root,
        (FrameLayout) root.findViewById(com.norderel.addmusictovideo.R.id.imageSelectAdd),
        (RecyclerView) root.findViewById(com.norderel.addmusictovideo.R.id.imageSelectList));
  }
}
