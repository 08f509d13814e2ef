/*
 * Shows the songs of one album or artist, taken from the SelectMusicViewModel's saved state under
 * the data_audio key, with a header image and texts above a list driven by SolneLorAdapter.
 * observeViewModel does the setup: it reads the saved DetailAudio, fills the header, builds the
 * adapter with DetailAudioCallback cases 0 to 2 for item actions, and registers cases 3 to 6 as
 * observers of the view model and the playback controller. The adapter is only built when saved
 * data exists, so onPause and onResume skip it when it is null. initViews raises the view model's
 * downloadProgress flag and onDestroyView lowers it again.
 */
package solnelor;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.audio2.SolneLorAdapter;
import app.media.NativeAdAdapter;
import app.ui.binding.FragmentDetailAudioBinding;
import extensions.UiExtensions;
import app.audio.select.ObserverWrapper;
import app.player2.MediaPlaybackController;
import app.prefs.SharedPrefs;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.DetailAudio;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DetailAudioFragment extends HiltFragmentBaseB<FragmentDetailAudioBinding> {
    /**
     * Stays null when no DetailAudio was saved; callers null-check it instead of throwing.
     */
    public SolneLorAdapter audioAdapter;

    /**
     * Must be set before observeViewModel runs; reading it unset throws an uninitialized property
     * exception even when no detail data exists.
     */
    public MediaPlaybackController exoPlayer;

    /**
     * Read for the premium flag in onResume and when the adapter is filled; reading it unset
     * throws.
     */
    public SharedPrefs sharedPref;
    /**
     * The view model is created on the first getViewModel call and reused after that.
     */
    public final Lazy viewModelLazy = UiExtensions.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectMusicViewModel.class), new FragmentSupplier(8, this), new FragmentSupplier(9, this), new FragmentSupplier(10, this));
    /**
     * Replaced by the saved detail's list; its first item's uri supplies the header image.
     */
    public ArrayList audios = new ArrayList();

    public final SelectMusicViewModel getViewModel() {
        return (SelectMusicViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.fragment_detail_audio, null, false);
        // missingId is advanced before each lookup, so the exception below names the first
        // required view that is absent; if recycler_view is missing, the message names
        // recycler_view.
        int missingId = R.id.image;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.image);
        if (roundedImageView != null) {
            missingId = R.id.ln_ads;
            // ln_ads must exist in the layout but is not passed into the binding.
            if (((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ln_ads)) != null) {
                missingId = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.single_name;
                    AppCompatTextView singleName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.single_name);
                    if (singleName != null) {
                        missingId = R.id.song_count;
                        AppCompatTextView songCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.song_count);
                        if (songCount != null) {
                            missingId = R.id.txt_author_name;
                            AppCompatTextView authorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txt_author_name);
                            if (authorName != null) {
                                return new FragmentDetailAudioBinding((ConstraintLayout) rootView, roundedImageView, recyclerView, singleName, songCount, authorName);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lowers the flag raised in initViews, so it is true only while this view exists.
        getViewModel().downloadProgress.setValue(Boolean.FALSE);
    }

    @Override
    public void onPause() {
        super.onPause();
        SolneLorAdapter solneLorAdapter = this.audioAdapter;
        if (solneLorAdapter != null) {
            // Drops the selection highlight when the screen leaves the foreground.
            solneLorAdapter.clearSelection();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NativeAdAdapter nativeAdAdapter = this.audioAdapter;
        if (nativeAdAdapter != null) {
            SharedPrefs sharedPrefs = this.sharedPref;
            if (sharedPrefs != null) {
                // Passes the current premium flag to the adapter on every resume.
                nativeAdAdapter.refreshOnConnectivity(sharedPrefs.isPremium());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
        }
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initViews(view, bundle);
        getViewModel().downloadProgress.setValue(Boolean.TRUE);
    }

    @Override
    public void observeViewModel() {
        getViewModel().folderAudios.observe(this, new ObserverWrapper(12, new DetailAudioCallback(this, 3)));
        DetailAudio detailAudio = (DetailAudio) getViewModel().savedState.get("data_audio");
        if (detailAudio != null) {
            ArrayList<Audio> audioList = detailAudio.getAudios();
            // A DetailAudio with a null audio list throws here instead of leaving an empty screen.
            Intrinsics.checkNotNull(audioList);
            this.audios = audioList;
            // An empty list makes get(0) throw; the catch prints the exception and setup goes on,
            // so the adapter is still built with no items.
            try {
                Glide.with(requireContext()).load(((Audio) this.audios.get(0)).getUri()).placeholder(R.drawable.img_default_album).into(((FragmentDetailAudioBinding) getBinding()).image);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String type = detailAudio.getType();
            // The type is matched against the localized album and artist strings; a type matching
            // neither leaves the header texts and image as they are.
            if (Intrinsics.areEqual(type, getString(R.string.album))) {
                ((FragmentDetailAudioBinding) getBinding()).image.setImageResource(R.drawable.img_default_album);
                ((FragmentDetailAudioBinding) getBinding()).txt_author_name.setText(detailAudio.getNameAlbum());
                ((FragmentDetailAudioBinding) getBinding()).single_name.setText(detailAudio.getNameSingle());
                ((FragmentDetailAudioBinding) getBinding()).song_count.setText(detailAudio.getNumberSong() + " " + getString(R.string.song));
            } else if (Intrinsics.areEqual(type, getString(R.string.artist))) {
                ((FragmentDetailAudioBinding) getBinding()).image.setImageResource(R.drawable.img_default_artist);
                ((FragmentDetailAudioBinding) getBinding()).txt_author_name.setText(detailAudio.getNameAltis());
                ((FragmentDetailAudioBinding) getBinding()).single_name.setText(detailAudio.getNumberAlbum() + " " + getString(R.string.album));
                ((FragmentDetailAudioBinding) getBinding()).song_count.setText(detailAudio.getNumberSong() + " " + getString(R.string.song));
            }
            // Case 0 handles item taps, case 1 the detail dialog and case 2 unselecting.
            SolneLorAdapter solneLorAdapter = new SolneLorAdapter(new DetailAudioCallback(this, 0), new DetailAudioCallback(this, 1), new DetailAudioCallback(this, 2));
            this.audioAdapter = solneLorAdapter;
            SelectMusicViewModel viewModel = getViewModel();
            MediaPlaybackController mediaPlaybackController = this.exoPlayer;
            if (mediaPlaybackController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            // selectFor is copied once here, so later changes in the view model do not reach this
            // adapter.
            solneLorAdapter.type = viewModel.selectFor;
            solneLorAdapter.player = mediaPlaybackController;
            ((FragmentDetailAudioBinding) getBinding()).recycler.setAdapter(this.audioAdapter);
            NativeAdAdapter nativeAdAdapter = this.audioAdapter;
            if (nativeAdAdapter != null) {
                ArrayList audioItems = this.audios;
                SharedPrefs sharedPrefs = this.sharedPref;
                if (sharedPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                // The audio list and the premium flag go to the adapter together.
                nativeAdAdapter.setData(audioItems, sharedPrefs.isPremium());
            }
        }
        // Checked outside the data branch, so the player must exist whatever the saved state
        // holds.
        MediaPlaybackController mediaPlaybackController = this.exoPlayer;
        if (mediaPlaybackController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        // Case 4 clears the selection on pause, case 5 follows selection changes and case 6 resets
        // the playing row when the count reaches zero.
        mediaPlaybackController.stateLiveData.observe(this, new ObserverWrapper(12, new DetailAudioCallback(this, 4)));
        getViewModel().selectionChanged.observe(this, new ObserverWrapper(12, new DetailAudioCallback(this, 5)));
        getViewModel().selectedCount.observe(this, new ObserverWrapper(12, new DetailAudioCallback(this, 6)));
    }
}
