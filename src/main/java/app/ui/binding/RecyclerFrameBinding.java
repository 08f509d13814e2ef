/*
 * Serves several layouts that each have a root, one leading view and one second view. layoutType
 * decides which ViewGroup type getRoot casts the root to. The view holders read the root through
 * root, the tag row reads the two views as image and title, and the colour row reads them as
 * ivActivate and ivBackground. All of these names point to the same two objects whatever the
 * layout type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerFrameBinding implements ViewBinding {
  // Selects which kind of root view this binding holds
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  /** The root under the name the view holders read. */
  @NonNull
  public final ViewGroup root;

  @NonNull
  public final View frameLayout;

  @NonNull
  public final View recyclerView;

  /** The tag row's image and title (frameLayout and recyclerView of layout type 1). */
  public final View image;

  public final View title;

  /** The colour row's check mark and swatch (frameLayout and recyclerView of layout type 2). */
  public final View ivActivate;

  public final View ivBackground;

  /**
   * The four view aliases are set for every layout type, so on a type-1 binding ivActivate is the
   * tag image, and on a type-2 binding title is the colour swatch.
   */
  public RecyclerFrameBinding(@NonNull ViewGroup rootView, @NonNull View frameLayout,
      @NonNull View recyclerView, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.root = rootView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.image = frameLayout;
    this.title = recyclerView;
    this.ivActivate = frameLayout;
    this.ivBackground = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Type 0 gives FrameLayout, 1 LinearLayout and 2 ConstraintLayout; any other value, including
    // the 3 used by inflate, falls to FrameLayout.
    switch (layoutType) {
      case 0:
        return (FrameLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      default:
        return (FrameLayout) rootView;
    }
  }

  @NonNull
  public static RecyclerFrameBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558816, null, false);
    int id;
    missingId: {
      // The root itself is the frame, so it is cast before any lookup. A non-FrameLayout root
      // throws ClassCastException here, not the missing-view exception.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = 2131363056;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is passed as both rootView and frameLayout, so frameLayout, image and ivActivate
      // are the root. Type 3 takes getRoot's default FrameLayout branch, which matches the cast
      // above.
      return new RecyclerFrameBinding(frameLayout, frameLayout, recyclerView, 3);
    }
    // The RecyclerView lookup is the only one that can reach this path, so the message always
    // names its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
