/*
 * The three button fields are not final and only inflate assigns them, so an instance from the
 * constructor has them null. inflate, in turn, passes null for rvEmoji. Which fields are usable
 * therefore depends on how the instance was made, while rootView and rvSticker are set either way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norderel.addmusictovideo.R;

/**
 * Two layouts under one name: the sticker picker (rvEmoji, rvSticker) and the edit screen's sticker
 * panel (sticker_panel: rvSticker and the back, done and add buttons; built by inflate).
 */
public final class StickerPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public final RecyclerView rvEmoji;

  @NonNull
  public final RecyclerView rvSticker;

  public View btnAddSticker;

  public View btnBack;

  public View btnDone;

  public StickerPanelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvEmoji, @NonNull RecyclerView rvSticker) {
    this.rootView = rootView;
    this.rvEmoji = rvEmoji;
    this.rvSticker = rvSticker;
  }

  @NonNull
  public static StickerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates sticker_panel with no parent and casts its root to ConstraintLayout, so that
    // layout's root element must be one.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.sticker_panel, null, false);
    // The panel's list, found by id rvStickerPanel, is stored in rvSticker.
    StickerPanelBinding binding = new StickerPanelBinding(root, null, root.findViewById(R.id.rvStickerPanel));
    binding.btnAddSticker = root.findViewById(R.id.btnAddSticker);
    binding.btnBack = root.findViewById(R.id.btnBack);
    binding.btnDone = root.findViewById(R.id.btnDone);
    return binding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
