/*
 * Holds the views of a reward dialog: a content layout, a close icon, label, title and message
 * texts, an effect icon and name, a watch-ad button with a countdown text, and an action text.
 * Unlike a plain constructor call, inflate builds the whole binding itself by inflating the layout
 * and looking up each view by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatImageView ivEffect;

  @NonNull
  public final TextView tvEffectName;

  @NonNull
  public final ConstraintLayout btnWatchAd;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView btnAction;

  public DialogRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutContent, @NonNull AppCompatImageView ivClose, @NonNull TextView tvLabel, @NonNull TextView tvTitle, @NonNull TextView tvMessage, @NonNull AppCompatImageView ivEffect, @NonNull TextView tvEffectName, @NonNull ConstraintLayout btnWatchAd, @NonNull TextView countdownText, @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.ivClose = ivClose;
    // btnClose is ivClose under a second name; a click listener set through either one lands on
    // the same icon.
    this.btnClose = ivClose;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.ivEffect = ivEffect;
    this.tvEffectName = tvEffectName;
    this.btnWatchAd = btnWatchAd;
    this.countdownText = countdownText;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not attached to
   * any container and its layout params are not resolved against one; the caller must add the root
   * to a window or parent itself.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(com.norderel.addmusictovideo.R.layout.dialog_reward, null, false);
    // Each findViewById result is cast to its field's type: a view of another class throws
    // ClassCastException, and an id absent from the layout gives null in a field marked NonNull,
    // so the layout must hold all ten ids with matching view types.
    return new DialogRewardBinding((ConstraintLayout) root,
        (ConstraintLayout) root.findViewById(com.norderel.addmusictovideo.R.id.layoutContent),
        (AppCompatImageView) root.findViewById(com.norderel.addmusictovideo.R.id.ivClose),
        (TextView) root.findViewById(com.norderel.addmusictovideo.R.id.tvLabel),
        (TextView) root.findViewById(com.norderel.addmusictovideo.R.id.tvTitle),
        (TextView) root.findViewById(com.norderel.addmusictovideo.R.id.tvMessage),
        (AppCompatImageView) root.findViewById(com.norderel.addmusictovideo.R.id.ivEffect),
        (TextView) root.findViewById(com.norderel.addmusictovideo.R.id.tvEffectName),
        (ConstraintLayout) root.findViewById(com.norderel.addmusictovideo.R.id.btnWatchAd),
        (TextView) root.findViewById(com.norderel.addmusictovideo.R.id.countdownText),
        (TextView) root.findViewById(com.norderel.addmusictovideo.R.id.btnAction));
  }
}
