/*
 * Holds the views of the activity_select_video layout under a ConstraintLayout root. These are a
 * header with back, title and manager views, a spinner with its album text and up and down arrows,
 * a list of videos, and a group with an ExpandableLayout panel, a second list and the delete, next
 * and VIP controls. inflate builds the whole binding in one step. It inflates the layout, looks up
 * each view by id in constructor order, and then fills tvCount and tvEmpty, which the constructor
 * does not take. An instance made with the constructor directly leaves those two null, while
 * selectedLayout starts as the same object as selectedPanel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.norderel.addmusictovideo.customview.ExpandableLayout;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class SelectVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout frManager;

  @NonNull
  public final PowerSpinnerView powerSpinner;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivUp;

  @NonNull
  public final TextView tvLongPressToPreview;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final ConstraintLayout cslGroupSelect;

  /**
   * Also reachable as selectedLayout. Both names hold the same ExpandableLayout until
   * selectedLayout, which is not final, is reassigned.
   */
  @NonNull
  public final ExpandableLayout selectedPanel;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final LinearLayout btnJoinVip;

  // The picked-count line, its empty note, and the picked panel under the name the screen shows it by.
  public TextView tvCount;

  /**
   * Neither tvCount nor tvEmpty is a constructor argument; only inflate assigns them.
   */
  public TextView tvEmpty;

  public ExpandableLayout selectedLayout;

  /**
   * Takes sixteen views in the same order inflate looks them up, and additionally copies
   * selectedPanel into selectedLayout.
   */
  public SelectVideoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnBack, @NonNull TextView tvTitle, @NonNull FrameLayout frManager, @NonNull PowerSpinnerView powerSpinner, @NonNull TextView tvAlbumName, @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivUp, @NonNull TextView tvLongPressToPreview, @NonNull RecyclerView rvVideos, @NonNull ConstraintLayout cslGroupSelect, @NonNull ExpandableLayout selectedPanel, @NonNull RecyclerView rvSelected, @NonNull FrameLayout btnDelete, @NonNull AppCompatTextView btnNext, @NonNull LinearLayout btnJoinVip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.frManager = frManager;
    this.powerSpinner = powerSpinner;
    this.tvAlbumName = tvAlbumName;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.tvLongPressToPreview = tvLongPressToPreview;
    this.rvVideos = rvVideos;
    this.cslGroupSelect = cslGroupSelect;
    this.selectedPanel = selectedPanel;
    this.rvSelected = rvSelected;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.btnJoinVip = btnJoinVip;
    this.selectedLayout = selectedPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root's layout_ attributes have no
   * parent to apply to and the caller must attach the root itself, for example through
   * setContentView.
   */
  @NonNull
  public static SelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(com.norderel.addmusictovideo.R.layout.activity_select_video, null, false);
    // Each lookup is cast to its field type. A view whose id belongs to a different widget type
    // throws ClassCastException here, before any field is set.
    SelectVideoBinding binding = new SelectVideoBinding((ConstraintLayout) root,
        (FrameLayout) root.findViewById(com.norderel.addmusictovideo.R.id.btnBack),
        (TextView) root.findViewById(com.norderel.addmusictovideo.R.id.tvTitle),
        (FrameLayout) root.findViewById(com.norderel.addmusictovideo.R.id.frManager),
        (PowerSpinnerView) root.findViewById(com.norderel.addmusictovideo.R.id.powerSpinner),
        (TextView) root.findViewById(com.norderel.addmusictovideo.R.id.tvAlbumName),
        (AppCompatImageView) root.findViewById(com.norderel.addmusictovideo.R.id.ivDown),
        (AppCompatImageView) root.findViewById(com.norderel.addmusictovideo.R.id.ivUp),
        (TextView) root.findViewById(com.norderel.addmusictovideo.R.id.tvLongPressToPreview),
        (RecyclerView) root.findViewById(com.norderel.addmusictovideo.R.id.rvVideos),
        (ConstraintLayout) root.findViewById(com.norderel.addmusictovideo.R.id.cslGroupSelect),
        (ExpandableLayout) root.findViewById(com.norderel.addmusictovideo.R.id.selectedPanel),
        (RecyclerView) root.findViewById(com.norderel.addmusictovideo.R.id.rvSelected),
        (FrameLayout) root.findViewById(com.norderel.addmusictovideo.R.id.btnDelete),
        (AppCompatTextView) root.findViewById(com.norderel.addmusictovideo.R.id.btnNext),
        (LinearLayout) root.findViewById(com.norderel.addmusictovideo.R.id.btnJoinVip));
    // Set after construction because the constructor has no slots for these two. The generic
    // findViewById infers TextView from the field type.
    binding.tvCount = root.findViewById(com.norderel.addmusictovideo.R.id.tvCount);
    binding.tvEmpty = root.findViewById(com.norderel.addmusictovideo.R.id.tvEmpty);
    return binding;
  }
}
