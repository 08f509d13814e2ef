/*
 * Holds the views of a search layout with a LinearLayoutCompat root: a search frame, a clear icon,
 * a text field, loading and no-audio panels, and a result list. Three of them carry two names
 * each: clearButton/btnClear, searchEditText/searchInput and recyclerView/rvSearchAudio. Each pair
 * points at one object, so code using either name sees the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchMusicBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout searchButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayoutCompat layoutLoading;

  @NonNull
  public final LinearLayoutCompat layoutNoAudio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSearchAudio;

  /**
   * Takes seven views and fills ten fields. The alias assignments only copy references, so showing
   * layoutLoading or layoutNoAudio and filling the list are left to the caller.
   */
  public SearchMusicBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout searchButton, @NonNull ImageView clearButton, @NonNull EditText searchEditText, @NonNull LinearLayoutCompat layoutLoading, @NonNull LinearLayoutCompat layoutNoAudio, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.clearButton = clearButton;
    this.btnClear = clearButton;
    this.searchEditText = searchEditText;
    this.searchInput = searchEditText;
    this.layoutLoading = layoutLoading;
    this.layoutNoAudio = layoutNoAudio;
    this.recyclerView = recyclerView;
    this.rvSearchAudio = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
