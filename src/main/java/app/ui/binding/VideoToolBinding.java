/*
 * Holds an icon ImageView and a label TextView in a LinearLayout. Every view is stored under two
 * names (rootView and root, image and imageView2, text and textView), so each pair refers to one
 * object, and updating it through either name changes the same widget.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VideoToolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView;

  public VideoToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.root = rootView;
    this.image = image;
    this.imageView2 = image;
    this.text = text;
    this.textView = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
