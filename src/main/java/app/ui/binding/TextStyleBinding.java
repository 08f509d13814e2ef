package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.kyleduo.switchbutton.SwitchButton;

public final class TextStyleBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat cslShadow;

  @NonNull
  public final ConstraintLayout cslBackground;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RecyclerView cslBackgroundOptions;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView cslTextColor;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final AppCompatSeekBar appCompatSeekBar;

  @NonNull
  public final AppCompatSeekBar appCompatSeekBar2;

  @NonNull
  public final AppCompatSeekBar appCompatSeekBar3;

  @NonNull
  public final AppCompatSeekBar appCompatSeekBar4;

  @NonNull
  public final AppCompatSeekBar appCompatSeekBar5;

  @NonNull
  public final SwitchButton switchBackground;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final SwitchButton switchBackgroundFull;

  @NonNull
  public final SwitchButton switchButton2;

  @NonNull
  public final LinearLayout tabBackground;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout tabShadow;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout tabTextColor;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvBackgroundAlpha;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvBackgroundFull;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvBackgroundSpacing;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvShadowAmount;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvShadowOpacity;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvTextAlpha;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final View viewBlockBackground;

  @NonNull
  public final View separatorView;

  public TextStyleBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ConstraintLayout cslBackground, @NonNull RecyclerView cslBackgroundOptions, @NonNull RecyclerView cslTextColor, @NonNull RecyclerView recyclerView3, @NonNull AppCompatSeekBar appCompatSeekBar, @NonNull AppCompatSeekBar appCompatSeekBar2, @NonNull AppCompatSeekBar appCompatSeekBar3, @NonNull AppCompatSeekBar appCompatSeekBar4, @NonNull AppCompatSeekBar appCompatSeekBar5, @NonNull SwitchButton switchBackground, @NonNull SwitchButton switchBackgroundFull, @NonNull LinearLayout tabBackground, @NonNull LinearLayout tabShadow, @NonNull LinearLayout tabTextColor, @NonNull TextView tvBackgroundAlpha, @NonNull TextView tvBackgroundFull, @NonNull TextView tvBackgroundSpacing, @NonNull TextView tvShadowAmount, @NonNull TextView tvShadowOpacity, @NonNull TextView tvTextAlpha, @NonNull View viewBlockBackground) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayoutCompat = linearLayoutCompat;
    this.cslShadow = linearLayoutCompat;
    this.cslBackground = cslBackground;
    this.constraintLayout3 = cslBackground;
    this.cslBackgroundOptions = cslBackgroundOptions;
    this.recyclerView = cslBackgroundOptions;
    this.cslTextColor = cslTextColor;
    this.recyclerView2 = cslTextColor;
    this.recyclerView3 = recyclerView3;
    this.appCompatSeekBar = appCompatSeekBar;
    this.appCompatSeekBar2 = appCompatSeekBar2;
    this.appCompatSeekBar3 = appCompatSeekBar3;
    this.appCompatSeekBar4 = appCompatSeekBar4;
    this.appCompatSeekBar5 = appCompatSeekBar5;
    this.switchBackground = switchBackground;
    this.switchButton = switchBackground;
    this.switchBackgroundFull = switchBackgroundFull;
    this.switchButton2 = switchBackgroundFull;
    this.tabBackground = tabBackground;
    this.linearLayout2 = tabBackground;
    this.tabShadow = tabShadow;
    this.linearLayout3 = tabShadow;
    this.tabTextColor = tabTextColor;
    this.linearLayout4 = tabTextColor;
    this.tvBackgroundAlpha = tvBackgroundAlpha;
    this.textView4 = tvBackgroundAlpha;
    this.tvBackgroundFull = tvBackgroundFull;
    this.textView5 = tvBackgroundFull;
    this.tvBackgroundSpacing = tvBackgroundSpacing;
    this.textView7 = tvBackgroundSpacing;
    this.tvShadowAmount = tvShadowAmount;
    this.textView10 = tvShadowAmount;
    this.tvShadowOpacity = tvShadowOpacity;
    this.textView12 = tvShadowOpacity;
    this.tvTextAlpha = tvTextAlpha;
    this.textView14 = tvTextAlpha;
    this.viewBlockBackground = viewBlockBackground;
    this.separatorView = viewBlockBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
