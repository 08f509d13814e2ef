/*
 * Holds the views of an editing screen: top, action, option, control and bottom frames, two
 * images, a nested BlankBinding, tool containers and a tool list, a seek bar with start and end
 * times, a TextListToVideoView, and focus and overlay views. The constructor takes twenty-one
 * views and fills thirty-four fields, giving twelve of the views one or two extra names, so code
 * written against different names reaches the same widgets. getRoot returns the outer
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.norderel.addmusictovideo.framework.texttovideo.TextListToVideoView;

public final class QuaveRioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout actionFrame;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final FrameLayout optionFrame;

  @NonNull
  public final FrameLayout btnExport;

  @NonNull
  public final FrameLayout controlFrame;

  @NonNull
  public final AppCompatImageView ivPrimary;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final AppCompatImageView ivSecondary;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * includedBinding is a nested binding object rather than a view; loadingBinding points at the
   * same object.
   */
  @NonNull
  public final BlankBinding includedBinding;

  @NonNull
  public final BlankBinding loadingBinding;

  @NonNull
  public final FrameLayout toolContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout layoutTool;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineTool;

  @NonNull
  public final LinearLayoutCompat toolPanel;

  @NonNull
  public final LinearLayoutCompat toolsLayout;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final RecyclerView rvVideoTool;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextListToVideoView textListToVideoView;

  @NonNull
  public final TextListToVideoView textListView;

  @NonNull
  public final TextListToVideoView floatingView;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final View viewFocus;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final View tabView;

  public QuaveRioBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout topFrame, @NonNull FrameLayout actionFrame, @NonNull ImageView actionImage, @NonNull FrameLayout optionFrame, @NonNull FrameLayout controlFrame, @NonNull AppCompatImageView ivPrimary, @NonNull AppCompatImageView ivSecondary, @NonNull BlankBinding includedBinding, @NonNull FrameLayout toolContainer, @NonNull FrameLayout fragmentContainer, @NonNull View lineView, @NonNull LinearLayoutCompat toolPanel, @NonNull FrameLayout bottomFrame, @NonNull RecyclerView rvVideoTool, @NonNull SeekBar seekBar, @NonNull TextListToVideoView textListToVideoView, @NonNull TextView tvStart, @NonNull TextView tvEnd, @NonNull View viewFocus, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.topFrame = topFrame;
    this.actionFrame = actionFrame;
    this.actionImage = actionImage;
    this.optionFrame = optionFrame;
    // btnExport is optionFrame under another name, so a click listener set on btnExport is set on
    // optionFrame.
    this.btnExport = optionFrame;
    this.controlFrame = controlFrame;
    this.ivPrimary = ivPrimary;
    // previewImage is ivPrimary and thumbnail is ivSecondary; the two images stay separate views
    // from each other.
    this.previewImage = ivPrimary;
    this.ivSecondary = ivSecondary;
    this.thumbnail = ivSecondary;
    this.includedBinding = includedBinding;
    this.loadingBinding = includedBinding;
    this.toolContainer = toolContainer;
    this.fragmentContainer = fragmentContainer;
    // layoutTool is fragmentContainer, not toolContainer; toolContainer keeps its single name.
    this.layoutTool = fragmentContainer;
    this.lineView = lineView;
    this.lineTool = lineView;
    this.toolPanel = toolPanel;
    // lineTool is lineView, toolsLayout is toolPanel, and rvTools is rvVideoTool.
    this.toolsLayout = toolPanel;
    this.bottomFrame = bottomFrame;
    this.rvVideoTool = rvVideoTool;
    this.rvTools = rvVideoTool;
    this.seekBar = seekBar;
    this.textListToVideoView = textListToVideoView;
    // textListView and floatingView both point at the one TextListToVideoView, so moving or hiding
    // it under one name changes what the other two names see.
    this.textListView = textListToVideoView;
    this.floatingView = textListToVideoView;
    this.tvStart = tvStart;
    // currentTime is tvStart and totalTime is tvEnd, so the start label and the current time are
    // one TextView.
    this.currentTime = tvStart;
    this.tvEnd = tvEnd;
    this.totalTime = tvEnd;
    this.viewFocus = viewFocus;
    this.viewOverlay = viewOverlay;
    // tabView is viewOverlay, while viewFocus stays separate.
    this.tabView = viewOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
