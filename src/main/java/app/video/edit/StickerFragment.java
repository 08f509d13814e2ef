/*
 * Shows two lists, one of EmojiSticker entries and one of the stickers loaded for a chosen entry,
 * backed by a StickerViewModel. initViews sets up the first list and starts StickerLoader in the
 * view model's scope; observeStickerData then feeds the emoji-list LiveData and the
 * selected-sticker LiveData into StickerFragmentCallback cases 1 and 2. The second list's adapter
 * is not made here: case 1 builds it the first time a non-empty emoji list arrives, and a tap on
 * an emoji runs case 0, which loads that entry's stickers.
 */
package app.video.edit;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;

import app.audio.select.ObserverWrapper;
import app.actions.OwnerSupplier;

import app.audio.select.SongAudioStickerAdapter;

import app.media.adapter.MediaItemAdapter;

import app.ui.binding.StickerPanelBinding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.videos.video_edit.ui.tool.sticker.StickerViewModel;


import T9.z_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class StickerFragment extends InjectableStickerBaseFragment<StickerPanelBinding> {
    public SongAudioStickerAdapter emojiAdapter;
    /**
     * Null until the first non-empty emoji list arrives; StickerFragmentCallback creates it then,
     * and sticker updates are skipped while it is null.
     */
    public MediaItemAdapter stickerAdapter;
    /**
     * Built lazily by the helper from the view-model class, two OwnerSupplier callbacks and
     * FragmentViewModelAccessor case 0, which supplies the host activity's view-model factory.
     */
    public final ViewModelLazy viewModelDelegate = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(StickerViewModel.class), new OwnerSupplier(28, this), new OwnerSupplier(29, this), new FragmentViewModelAccessor(0, this));

    @Override
    public final ViewBinding inflateBinding() {
        View viewInflate = getLayoutInflater().inflate(R.layout.layout_video_sticker_panel_dialog, null, false);
        // i tracks the id being checked, so the exception names the first missing view; for
        // example, a layout without rv_emoji reports rv_emoji.
        int i = R.id.mBtnClose;
        // The close button must exist, but it is not kept in the binding.
        if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.mBtnClose)) != null) {
            i = R.id.rv_emoji;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rv_emoji);
            if (recyclerView != null) {
                i = R.id.rv_Sticker;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rv_Sticker);
                if (recyclerView2 != null) {
                    return new StickerPanelBinding((ConstraintLayout) viewInflate, recyclerView, recyclerView2);
                }

            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        emojiAdapter = new SongAudioStickerAdapter(new StickerFragmentCallback(this, 0));
        RecyclerView recyclerView = ((StickerPanelBinding) getBinding()).rvEmoji;
        SongAudioStickerAdapter audiostickeradapter = emojiAdapter;
        if (audiostickeradapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiAdapter");

            throw null;
        }
        recyclerView.setAdapter(audiostickeradapter);

        StickerViewModel stickerViewModel = getViewModel();
        // Starts StickerLoader in the view model's scope, so the work is tied to the view model's
        // lifetime rather than to the view's.
        z_2.m(ViewModelKt.getViewModelScope(stickerViewModel), null, new StickerLoader(stickerViewModel, null), 3);
    }

    @Override
    public final void observeStickerData() {
        LiveData emojiListLiveData = getViewModel().stickerLiveData;
        StickerFragmentCallback emojiListCallback = new StickerFragmentCallback(this, 1);

        // Uses the fragment itself as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        emojiListLiveData.observe(this, new ObserverWrapper(15, emojiListCallback));

        LiveData selectedEmojiLiveData = getViewModel().selectedStickerLiveData;
        StickerFragmentCallback selectedStickerCallback = new StickerFragmentCallback(this, 2);

        selectedEmojiLiveData.observe(this, new ObserverWrapper(15, selectedStickerCallback));

    }

    public final StickerViewModel getViewModel() {
        return (StickerViewModel) viewModelDelegate.getValue();
    }

}
