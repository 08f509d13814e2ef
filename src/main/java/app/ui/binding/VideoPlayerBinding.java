/*
 * Binds a player layout with an image, a media3 PlayerView and two texts on a ConstraintLayout
 * root. inflate looks up each required child in turn and builds the binding, or throws naming the
 * first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView textBottom;

  /**
   * Only these four children and the root are stored; textTop and textBottom are passed in that
   * order and both are TextViews, so a swap would still compile.
   */
  public VideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull PlayerView playerView,
      @NonNull TextView textTop, @NonNull TextView textBottom) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.playerView = playerView;
    this.textTop = textTop;
    this.textBottom = textBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller is responsible for adding the root to a
    // window or container.
    View rootView = inflater.inflate(2131558606, null, false);
    int id;
    missingId: {
      id = 2131362032;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This child must be present for inflation to succeed, even though the constructor takes no
      // argument for it.
      id = 2131362193;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = 2131363010;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = 2131363387;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = 2131363416;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level view has to be that type.
      return new VideoPlayerBinding((ConstraintLayout) rootView, imageView, playerView, textTop,
          textBottom);
    }
    // id still holds the ID whose lookup returned null, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
