/*
 * Holds a LinearLayoutCompat-rooted screen's two AppCompatTextViews and a container view. Each
 * text view has two names, btnArrange/btnConfirm and btnArrangeAudio/tvSelectedCount. A listener
 * set on btnConfirm and text set on tvSelectedCount therefore land on the same objects as
 * btnArrange and btnArrangeAudio.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class SelectMusicBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnArrange;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView btnArrangeAudio;

  @NonNull
  public final AppCompatTextView tvSelectedCount;

  @NonNull
  public final View fragmentContainer;

  /**
   * Takes four views but fills six fields, copying each text view into its second name.
   */
  public SelectMusicBinding2(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView btnArrange, @NonNull AppCompatTextView btnArrangeAudio, @NonNull View fragmentContainer) {
    this.rootView = rootView;
    this.btnArrange = btnArrange;
    this.btnConfirm = btnArrange;
    this.btnArrangeAudio = btnArrangeAudio;
    this.tvSelectedCount = btnArrangeAudio;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
