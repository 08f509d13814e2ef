/*
 * Keeps the settings screen's views as final fields, one per view. These are a top frame and an ad
 * frame, a back button, and the rows for feedback, language, more apps, privacy policy, rating,
 * sharing, terms and advertising. It also holds a premium button, the VIP block, the language
 * icon, and three text views for storage used, storage total and version.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final LinearLayout btnAdvertising;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final LinearLayout btnMoreApps;

  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  @NonNull
  public final LinearLayout btnRateThisApp;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final FrameLayout btnPremium;

  @NonNull
  public final LinearLayout btnTerms;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView tvStorageUsed;

  @NonNull
  public final TextView tvStorageTotal;

  @NonNull
  public final TextView tvVersion;

  /**
   * Eighteen views come in, each kept under the field of the same name. Nine of them are
   * LinearLayouts and four are FrameLayouts, so the compiler cannot catch two arguments of one
   * type given in the wrong order.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout topFrame, @NonNull LinearLayout btnAdvertising, @NonNull FrameLayout btnBack, @NonNull LinearLayout btnFeedback, @NonNull LinearLayout btnLanguage, @NonNull LinearLayout btnMoreApps, @NonNull LinearLayout btnPrivacyPolicy, @NonNull LinearLayout btnRateThisApp, @NonNull LinearLayout btnShare, @NonNull FrameLayout btnPremium, @NonNull LinearLayout btnTerms, @NonNull ImageView imgLanguage, @NonNull LinearLayout layoutVip, @NonNull FrameLayout adFrame, @NonNull TextView tvStorageUsed, @NonNull TextView tvStorageTotal, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.topFrame = topFrame;
    this.btnAdvertising = btnAdvertising;
    this.btnBack = btnBack;
    this.btnFeedback = btnFeedback;
    this.btnLanguage = btnLanguage;
    this.btnMoreApps = btnMoreApps;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRateThisApp = btnRateThisApp;
    this.btnShare = btnShare;
    this.btnPremium = btnPremium;
    this.btnTerms = btnTerms;
    this.imgLanguage = imgLanguage;
    this.layoutVip = layoutVip;
    this.adFrame = adFrame;
    // The three TextViews are set last, in the order used, total, version.
    this.tvStorageUsed = tvStorageUsed;
    this.tvStorageTotal = tvStorageTotal;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout passed first, the top of the settings layout.
    return rootView;
  }
}
