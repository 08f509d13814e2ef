/*
 * Holds the views of a list screen with delete, merge and share actions, so the screen reaches
 * them as fields rather than looking each one up by id. The binding keeps no state beyond these
 * references, and getRoot gives the ConstraintLayout at the top of the layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivitySelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnMerge;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat layoutNoData;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayoutCompat layoutActions;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvToggleSelect;

  public ActivitySelectBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnMerge, @NonNull AppCompatTextView btnShare, @NonNull ImageView ivBack, @NonNull LinearLayoutCompat layoutNoData, @NonNull View lineTop, @NonNull View lineBottom, @NonNull LinearLayoutCompat layoutActions, @NonNull RecyclerView rvList, @NonNull TextView tvSelectedCount, @NonNull TextView tvToggleSelect) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnMerge = btnMerge;
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.layoutNoData = layoutNoData;
    this.lineTop = lineTop;
    this.lineBottom = lineBottom;
    this.layoutActions = layoutActions;
    this.rvList = rvList;
    this.tvSelectedCount = tvSelectedCount;
    this.tvToggleSelect = tvToggleSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    // ViewBinding's entry point: this root is the view the screen attaches as its content.
    return rootView;
  }
}
