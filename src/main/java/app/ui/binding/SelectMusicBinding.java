/*
 * Serves four different layouts through one class, each with its own constructor, told apart by
 * argument count and types. They are a fade dialog rooted in a FrameLayout, a screen with a
 * confirm text and two lists, a screen with one text and one list, and a folder browser with
 * panels, a progress bar and two lists. Any field the chosen constructor does not feed from its
 * own arguments ends up null, so callers must know which constructor built the instance before
 * reading a field. Some views are also stored under a second name, either within one layout or in
 * fields another layout uses.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.norderel.addmusictovideo.videos.video_edit.ui.fade.FadeAudioSeekbar;

/**
 * One binding class for 4 layouts; each constructor sets the views of its layout, and the
 * fields of the other layouts stay null.
 */
public final class SelectMusicBinding implements ViewBinding {
  /**
   * Typed as ViewGroup so one field fits both root kinds: the fade constructor takes a FrameLayout
   * and the other three take a ConstraintLayout. It is the only field every constructor sets.
   */
  @NonNull
  public final ViewGroup rootView;

  /**
   * btnApply through markerFadeOut are filled only by the fade constructor, the one whose root is
   * a FrameLayout, and are null after any other.
   */
  @Nullable
  public final FrameLayout btnApply;

  @Nullable
  public final FrameLayout btnClose;

  @Nullable
  public final ConstraintLayout layoutContent;

  @Nullable
  public final CardView layoutLoading;

  @Nullable
  public final FadeAudioSeekbar fadeSeekbar;

  @Nullable
  public final SeekBar seekBarFadeIn;

  @Nullable
  public final SeekBar seekBarFadeOut;

  @Nullable
  public final TextView tvFadeInValue;

  @Nullable
  public final TextView tvFadeOutValue;

  @Nullable
  public final TextView tvAudioDuration;

  @Nullable
  public final TextView tvTotalDuration;

  @Nullable
  public final View markerFadeIn;

  @Nullable
  public final View markerFadeOut;

  /**
   * confirmButton, songRecycler and groupRecycler are set only by the nine-argument constructor
   * whose second argument is a TextView.
   */
  @Nullable
  public final TextView confirmButton;

  /**
   * layoutCompat through thirdLayoutCompat are set by both constructors whose second argument is a
   * TextView, and are null after the fade and folder constructors.
   */
  @Nullable
  public final LinearLayoutCompat layoutCompat;

  @Nullable
  public final LinearLayoutCompat secondLayoutCompat;

  @Nullable
  public final LinearLayout linearLayout;

  @Nullable
  public final LinearLayout secondLinearLayout;

  @Nullable
  public final LinearLayoutCompat thirdLayoutCompat;

  @Nullable
  public final RecyclerView songRecycler;

  @Nullable
  public final RecyclerView groupRecycler;

  /**
   * textView and recyclerView are set only by the eight-argument constructor.
   */
  @Nullable
  public final TextView textView;

  @Nullable
  public final RecyclerView recyclerView;

  /**
   * layoutFolderName through tvFolderName come from the folder constructor, whose root is followed
   * by four LinearLayoutCompat panels. rcvListMusic is the one exception: it also holds
   * songRecycler when the confirm-text constructor runs.
   */
  @Nullable
  public final LinearLayoutCompat layoutFolderName;

  @Nullable
  public final LinearLayoutCompat layoutNoAudio;

  @Nullable
  public final LinearLayoutCompat layoutNoFolder;

  @Nullable
  public final LinearLayoutCompat layoutPreviousFolder;

  @Nullable
  public final ProgressBar loadingProgressBar;

  @Nullable
  public final RecyclerView rcvListMusic;

  @Nullable
  public final RecyclerView rvFolders;

  @Nullable
  public final AppCompatTextView tvFolderName;

  // The fade dialog's views under the names its Kotlin callbacks use (set by the fade constructor).
  public TextView fadeInTitle;
  /**
   * These six fields are not final, and only the fade constructor sets them, so they stay null
   * after any other constructor and can be reassigned without touching the final fields they
   * mirror.
   */
  public TextView fadeOutTitle;
  /**
   * Points at the same view as tvAudioDuration, not at a separate text.
   */
  public TextView fadeVolumeTextView;
  /**
   * fadeInSeekbar and fadeOutSeekbar are the same SeekBar objects as seekBarFadeIn and
   * seekBarFadeOut. A SeekBar keeps one change listener, so setting it through either name
   * replaces the one set through the other.
   */
  public SeekBar fadeInSeekbar;
  public SeekBar fadeOutSeekbar;
  public FadeAudioSeekbar mediaSeekbar;

  /**
   * layoutError through layoutNoVideo are filled only by the confirm-text constructor, as second
   * names for layoutCompat, linearLayout, secondLinearLayout and thirdLayoutCompat. The
   * eight-argument constructor receives panels of the same types but leaves these null.
   */
  @Nullable
  public final LinearLayoutCompat layoutError;

  @Nullable
  public final LinearLayout layoutLoadingError;

  @Nullable
  public final LinearLayout layoutNoInternet;

  @Nullable
  public final LinearLayoutCompat layoutNoVideo;

  /**
   * Builds the fade-dialog instance from fourteen views. Besides storing them, it fills the six
   * non-final aliases: the two value texts become fadeInTitle and fadeOutTitle, tvAudioDuration
   * becomes fadeVolumeTextView, and the two SeekBars and the FadeAudioSeekbar get their second
   * names. Every field of the other three layouts is then set to null.
   */
  public SelectMusicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnApply, @NonNull FrameLayout btnClose, @NonNull ConstraintLayout layoutContent, @NonNull CardView layoutLoading, @NonNull FadeAudioSeekbar fadeSeekbar, @NonNull SeekBar seekBarFadeIn, @NonNull SeekBar seekBarFadeOut, @NonNull TextView tvFadeInValue, @NonNull TextView tvFadeOutValue, @NonNull TextView tvAudioDuration, @NonNull TextView tvTotalDuration, @NonNull View markerFadeIn, @NonNull View markerFadeOut) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.layoutContent = layoutContent;
    this.layoutLoading = layoutLoading;
    this.fadeSeekbar = fadeSeekbar;
    this.seekBarFadeIn = seekBarFadeIn;
    this.seekBarFadeOut = seekBarFadeOut;
    this.tvFadeInValue = tvFadeInValue;
    this.tvFadeOutValue = tvFadeOutValue;
    this.tvAudioDuration = tvAudioDuration;
    this.tvTotalDuration = tvTotalDuration;
    this.markerFadeIn = markerFadeIn;
    this.markerFadeOut = markerFadeOut;
    this.fadeInTitle = tvFadeInValue;
    this.fadeOutTitle = tvFadeOutValue;
    this.fadeVolumeTextView = tvAudioDuration;
    this.fadeInSeekbar = seekBarFadeIn;
    this.fadeOutSeekbar = seekBarFadeOut;
    this.mediaSeekbar = fadeSeekbar;
    this.confirmButton = null;
    this.layoutCompat = null;
    this.secondLayoutCompat = null;
    this.linearLayout = null;
    this.secondLinearLayout = null;
    this.thirdLayoutCompat = null;
    this.songRecycler = null;
    this.groupRecycler = null;
    this.textView = null;
    this.recyclerView = null;
    this.layoutFolderName = null;
    this.layoutNoAudio = null;
    this.layoutNoFolder = null;
    this.layoutPreviousFolder = null;
    this.loadingProgressBar = null;
    this.rcvListMusic = null;
    this.rvFolders = null;
    this.tvFolderName = null;
    this.layoutError = null;
    this.layoutLoadingError = null;
    this.layoutNoInternet = null;
    this.layoutNoVideo = null;
  }

  /**
   * Stores its nine views, then gives some of them second names. songRecycler is also stored as
   * rcvListMusic, and four of the panels are copied into the layoutError group, so code written
   * against those names still reaches these views. secondLayoutCompat and groupRecycler have no
   * second name.
   */
  public SelectMusicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmButton, @NonNull LinearLayoutCompat layoutCompat, @NonNull LinearLayoutCompat secondLayoutCompat, @NonNull LinearLayout linearLayout, @NonNull LinearLayout secondLinearLayout, @NonNull LinearLayoutCompat thirdLayoutCompat, @NonNull RecyclerView songRecycler, @NonNull RecyclerView groupRecycler) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.layoutCompat = layoutCompat;
    this.secondLayoutCompat = secondLayoutCompat;
    this.linearLayout = linearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLayoutCompat = thirdLayoutCompat;
    this.songRecycler = songRecycler;
    this.groupRecycler = groupRecycler;
    this.btnApply = null;
    this.btnClose = null;
    this.layoutContent = null;
    this.layoutLoading = null;
    this.fadeSeekbar = null;
    this.seekBarFadeIn = null;
    this.seekBarFadeOut = null;
    this.tvFadeInValue = null;
    this.tvFadeOutValue = null;
    this.tvAudioDuration = null;
    this.tvTotalDuration = null;
    this.markerFadeIn = null;
    this.markerFadeOut = null;
    this.textView = null;
    this.recyclerView = null;
    this.layoutFolderName = null;
    this.layoutNoAudio = null;
    this.layoutNoFolder = null;
    this.layoutPreviousFolder = null;
    this.loadingProgressBar = null;
    this.rcvListMusic = songRecycler;
    this.rvFolders = null;
    this.tvFolderName = null;
    this.layoutError = layoutCompat;
    this.layoutLoadingError = linearLayout;
    this.layoutNoInternet = secondLinearLayout;
    this.layoutNoVideo = thirdLayoutCompat;
  }

  /**
   * Stores only its own eight views and gives none of them a second name. rcvListMusic and the
   * layoutError group are therefore null here even though views of matching types were passed.
   */
  public SelectMusicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull LinearLayoutCompat layoutCompat, @NonNull LinearLayoutCompat secondLayoutCompat, @NonNull LinearLayout linearLayout, @NonNull LinearLayout secondLinearLayout, @NonNull LinearLayoutCompat thirdLayoutCompat, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.textView = textView;
    this.layoutCompat = layoutCompat;
    this.secondLayoutCompat = secondLayoutCompat;
    this.linearLayout = linearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLayoutCompat = thirdLayoutCompat;
    this.recyclerView = recyclerView;
    this.btnApply = null;
    this.btnClose = null;
    this.layoutContent = null;
    this.layoutLoading = null;
    this.fadeSeekbar = null;
    this.seekBarFadeIn = null;
    this.seekBarFadeOut = null;
    this.tvFadeInValue = null;
    this.tvFadeOutValue = null;
    this.tvAudioDuration = null;
    this.tvTotalDuration = null;
    this.markerFadeIn = null;
    this.markerFadeOut = null;
    this.confirmButton = null;
    this.songRecycler = null;
    this.groupRecycler = null;
    this.layoutFolderName = null;
    this.layoutNoAudio = null;
    this.layoutNoFolder = null;
    this.layoutPreviousFolder = null;
    this.loadingProgressBar = null;
    this.rcvListMusic = null;
    this.rvFolders = null;
    this.tvFolderName = null;
    this.layoutError = null;
    this.layoutLoadingError = null;
    this.layoutNoInternet = null;
    this.layoutNoVideo = null;
  }

  /**
   * Stores the four panels, the progress bar, both lists and the folder-name text, and nulls every
   * other final field. The six fade aliases keep their default of null.
   */
  public SelectMusicBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat layoutFolderName, @NonNull LinearLayoutCompat layoutNoAudio, @NonNull LinearLayoutCompat layoutNoFolder, @NonNull LinearLayoutCompat layoutPreviousFolder, @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView rcvListMusic, @NonNull RecyclerView rvFolders, @NonNull AppCompatTextView tvFolderName) {
    this.rootView = rootView;
    this.layoutFolderName = layoutFolderName;
    this.layoutNoAudio = layoutNoAudio;
    this.layoutNoFolder = layoutNoFolder;
    this.layoutPreviousFolder = layoutPreviousFolder;
    this.loadingProgressBar = loadingProgressBar;
    this.rcvListMusic = rcvListMusic;
    this.rvFolders = rvFolders;
    this.tvFolderName = tvFolderName;
    this.btnApply = null;
    this.btnClose = null;
    this.layoutContent = null;
    this.layoutLoading = null;
    this.fadeSeekbar = null;
    this.seekBarFadeIn = null;
    this.seekBarFadeOut = null;
    this.tvFadeInValue = null;
    this.tvFadeOutValue = null;
    this.tvAudioDuration = null;
    this.tvTotalDuration = null;
    this.markerFadeIn = null;
    this.markerFadeOut = null;
    this.confirmButton = null;
    this.layoutCompat = null;
    this.secondLayoutCompat = null;
    this.linearLayout = null;
    this.secondLinearLayout = null;
    this.thirdLayoutCompat = null;
    this.songRecycler = null;
    this.groupRecycler = null;
    this.textView = null;
    this.recyclerView = null;
    this.layoutError = null;
    this.layoutLoadingError = null;
    this.layoutNoInternet = null;
    this.layoutNoVideo = null;
  }

  /**
   * Returns the one always-set root whichever constructor ran, so a caller can display the view
   * without knowing which layout it holds.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
