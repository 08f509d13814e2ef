package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvImageCount;

  public ImageSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
