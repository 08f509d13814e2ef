/*
 * Wraps a LinearLayoutCompat root with an int tag; layoutCompat and root are the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with a {@link LinearLayoutCompat} root, tagged with a type.
 */
public final class SwitchRootBinding implements ViewBinding {
  public final int type;

  @NonNull
  public final LinearLayoutCompat layoutCompat;

  @NonNull
  public final LinearLayoutCompat root;

  public SwitchRootBinding(@NonNull LinearLayoutCompat layoutCompat, int type) {
    this.type = type;
    this.layoutCompat = layoutCompat;
    this.root = layoutCompat;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both branches return layoutCompat, so every type value, 0 or any other, gives the same root.
    switch (type) {
      case 0:
        return layoutCompat;
      default:
        return layoutCompat;
    }
  }
}
