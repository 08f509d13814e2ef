/*
 * Takes values from SelectMusicFragment's view model and updates the audio preview binding. A
 * loaded AudioFile goes into the seek bar together with the view model's waveformData. A song list
 * update looks up the song being previewed and switches the use and download buttons. The only
 * state is the fragment reference, and every call reads getBinding() and getViewModel() again
 * rather than keeping views.
 */
package app.lanvibex;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FragmentAudioPreviewBinding;
import app.audio.decoder.AudioFile;

import com.norderel.addmusictovideo.customview.audio_preview.AudioPreviewSeekBar;
import com.norderel.addmusictovideo.model.OnlineSong;
import com.norderel.addmusictovideo.model.Playable;

import java.util.List;

/**
 * One Function1 shared by three observers of SelectMusicFragment. kind picks the behaviour: 0
 * handles a loaded waveform, 1 a chosen playable, and any other value a song list update. Every
 * branch returns Unit.INSTANCE.
 */
public final class AudioPreviewHandler extends Lambda implements Function1 {

    public final int kind;
    public final SelectMusicFragment fragment;

    /**
     * super(1) gives the Lambda an arity of one, matching the single argument that invoke
     * receives.
     */
    public AudioPreviewHandler(SelectMusicFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AudioFile audioFile = (AudioFile) obj;
                SelectMusicFragment selectMusicFragment = this.fragment;
                // A null file takes the else branch, which applies v and J to the fallback text
                // and the card the other way round from this branch.
                if (audioFile != null) {
                    AudioPreviewSeekBar audioPreviewSeekBar = ((FragmentAudioPreviewBinding) selectMusicFragment.getBinding()).seekBar;
                    double[] samples = selectMusicFragment.getViewModel().waveformData;
                    // getClass() is used only for its null check: a null seek bar throws here,
                    // before any field is written.
                    audioPreviewSeekBar.getClass();
                    audioPreviewSeekBar.waveformData = samples;
                    audioPreviewSeekBar.waveform = audioFile;
                    // Both fields must be set before invalidate, so the next draw reads the new
                    // samples and file together instead of a mix of old and new.
                    audioPreviewSeekBar.invalidate();
                    TextView textView = ((FragmentAudioPreviewBinding) selectMusicFragment.getBinding()).tvCannotLoadWave;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvCannotLoadWave");
                    com.bumptech.glide.d_2.v(textView);
                    CardView cardView = ((FragmentAudioPreviewBinding) selectMusicFragment.getBinding()).cvSeekBar;
                    Intrinsics.checkNotNullExpressionValue(cardView, "cvSeekBar");
                    com.bumptech.glide.d_2.J(cardView);
                } else {
                    TextView textView2 = ((FragmentAudioPreviewBinding) selectMusicFragment.getBinding()).tvCannotLoadWave;
                    Intrinsics.checkNotNullExpressionValue(textView2, "tvCannotLoadWave");
                    com.bumptech.glide.d_2.J(textView2);
                    CardView cardView2 = ((FragmentAudioPreviewBinding) selectMusicFragment.getBinding()).cvSeekBar;
                    Intrinsics.checkNotNullExpressionValue(cardView2, "cvSeekBar");
                    com.bumptech.glide.d_2.v(cardView2);
                }
                return Unit.INSTANCE;

            case 1:
                Playable playable = (Playable) obj;
                // A null playable throws a NullPointerException here instead of reaching
                // onPlayableSelected.
                Intrinsics.checkNotNull(playable);
                SelectMusicFragment.onPlayableSelected(this.fragment, playable);
                return Unit.INSTANCE;

            default:
                List list = (List) obj;
                SelectMusicFragment selectMusicFragment2 = this.fragment;
                // Only an OnlineSong preview reacts to list updates; for any other playable the
                // buttons stay as they are.
                if (selectMusicFragment2.getViewModel().currentPlayable.getValue() instanceof OnlineSong) {
                    Intrinsics.checkNotNull(list);
                    // First song in the list that equals the one being previewed
                    Object match = null;
                    for (Object item : list) {
                        // Every list element is cast to OnlineSong, so the list must hold only
                        // songs; areEqual compares with equals, not by identity.
                        if (Intrinsics.areEqual(selectMusicFragment2.getViewModel().currentPlayable.getValue(), (OnlineSong) item)) {
                            match = item;
                            break;
                        }
                    }
                    OnlineSong onlineSong2 = (OnlineSong) match;
                    // If the previewed song is not in the new list, nothing changes.
                    if (onlineSong2 != null) {
                        // Status 2 applies J to btnUse and v to btnDownload and selects the list's
                        // own instance, which equals the current one but may be a different
                        // object; any other status swaps the two and does not reselect.
                        if (onlineSong2.getStatus() == 2) {
                            FrameLayout frameLayout = ((FragmentAudioPreviewBinding) selectMusicFragment2.getBinding()).btnUse;
                            Intrinsics.checkNotNullExpressionValue(frameLayout, "btnUse");
                            com.bumptech.glide.d_2.J(frameLayout);
                            FrameLayout frameLayout2 = ((FragmentAudioPreviewBinding) selectMusicFragment2.getBinding()).btnDownload;
                            Intrinsics.checkNotNullExpressionValue(frameLayout2, "btnDownload");
                            com.bumptech.glide.d_2.v(frameLayout2);
                            SelectMusicFragment.onPlayableSelected(selectMusicFragment2, onlineSong2);
                        } else {
                            FrameLayout frameLayout3 = ((FragmentAudioPreviewBinding) selectMusicFragment2.getBinding()).btnUse;
                            Intrinsics.checkNotNullExpressionValue(frameLayout3, "btnUse");
                            com.bumptech.glide.d_2.v(frameLayout3);
                            FrameLayout frameLayout4 = ((FragmentAudioPreviewBinding) selectMusicFragment2.getBinding()).btnDownload;
                            Intrinsics.checkNotNullExpressionValue(frameLayout4, "btnDownload");
                            com.bumptech.glide.d_2.J(frameLayout4);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
