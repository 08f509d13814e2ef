/*
 * Holds a FrameLayout root with export and remove TextViews and a RecyclerView, all passed in by
 * the caller; getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class IllegalAudioDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView exportButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RecyclerView recyclerView;

  public IllegalAudioDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView exportButton, @NonNull TextView removeButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.exportButton = exportButton;
    // textView and textView2 are second names for exportButton and removeButton, not extra views.
    // Setting text or a listener through either name acts on the same button.
    this.textView = exportButton;
    this.removeButton = removeButton;
    this.textView2 = removeButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
