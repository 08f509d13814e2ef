package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class StickerPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final RecyclerView rvSticker;

  public StickerPanelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvEmoji, @NonNull RecyclerView rvSticker) {
    this.rootView = rootView;
    this.rvEmoji = rvEmoji;
    this.rvSticker = rvSticker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
