/*
 * Binds a directory browser: a FrameLayout root with a back LinearLayoutCompat, a nested
 * SwitchRootBinding, a RecyclerView of directories, and an empty-state LinearLayoutCompat with its
 * own AppCompatTextView. The path AppCompatTextView is the only view stored under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentDirectoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnBackDir;

  /**
   * switchRoot holds a nested binding object, not a View, so its views are reached through that
   * object.
   */
  @NonNull
  public final SwitchRootBinding switchRoot;

  @NonNull
  public final LinearLayoutCompat layoutNoData;

  @NonNull
  public final RecyclerView rvDirs;

  @NonNull
  public final AppCompatTextView noDataText;

  @NonNull
  public final AppCompatTextView pathText;

  /** pathText under the name the back click writes. */
  public final AppCompatTextView tvPathDir;

  public FragmentDirectoryBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat btnBackDir, @NonNull SwitchRootBinding switchRoot, @NonNull LinearLayoutCompat layoutNoData, @NonNull RecyclerView rvDirs, @NonNull AppCompatTextView noDataText, @NonNull AppCompatTextView pathText) {
    this.rootView = rootView;
    this.btnBackDir = btnBackDir;
    this.switchRoot = switchRoot;
    this.layoutNoData = layoutNoData;
    this.rvDirs = rvDirs;
    this.noDataText = noDataText;
    this.pathText = pathText;
    // Both fields hold one object, so text written through tvPathDir is exactly what pathText
    // reads back, and the reverse.
    this.tvPathDir = pathText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
