/*
 * Builds an Audio from a recorded file and inserts it into the add-music view's mixer, as a
 * coroutine body that CheckRecordedAudioTask creates with the already reduced duration.
 * invokeSuspend runs straight through without suspending. It reads the view's
 * recordingAudioMixerItem, takes the next id from the MixerContainer counter and appends the new
 * item. It then selects the item, refreshes, scrolls, notifies the listener, computes the
 * waveform, redraws and seeks to the item's start. The view, container and listener are shared
 * with the rest of the edit screen and are changed in place.
 */
package app.ralletia.toolaction;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import app.audio.mixer.AudioMixerItem;
import app.audiomixer.MusicViewListener;
import app.cache.TypedWrapper;
import app.ui.binding.VideoEditBinding;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.videos.video_edit.engine.add_music_to_video.AddMusicToVideoView;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.audio.container.MixerContainer;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Turns a recorded file into an Audio and inserts it into the mixer in the place of the timeline's
 * recording row. Without a recording row, nothing is added.
 */
public final class AddRecordedAudioTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    /**
     * Already reduced by CheckRecordedAudioTask; it is narrowed to int when the Audio is built, so
     * values above Integer.MAX_VALUE wrap.
     */
    public final long duration;
    public final EditVideoActivity activity;

    public AddRecordedAudioTask(File file, long duration, EditVideoActivity editVideoActivity, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.duration = duration;
        this.activity = editVideoActivity;
    }

    /**
     * Copies the captured file, duration and activity into a fresh instance bound to the given
     * continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddRecordedAudioTask(this.file, this.duration, this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AddRecordedAudioTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any mixer state is
        // touched.
        ResultKt.throwOnFailure(obj);
        long currentTimeMillis = System.currentTimeMillis();
        File file = this.file;
        Uri uriFromFile = Uri.fromFile(file);
        Intrinsics.checkNotNullExpressionValue(uriFromFile, "fromFile(...)");
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        int audioDuration = (int) this.duration;
        Audio audio = new Audio(currentTimeMillis, uriFromFile, absolutePath, name, audioDuration, 0, null, null, false, null, null, false, 0, 0, false, 0, null, 131040, null);
        AddMusicToVideoView addMusicToVideoView = ((VideoEditBinding) this.activity.getBinding()).addMusicView;
        // getClass() serves only to throw NullPointerException when the view is null.
        addMusicToVideoView.getClass();
        AudioMixerItem audioMixerItem = addMusicToVideoView.recordingAudioMixerItem;
        // The recording is added where its row was drawn, on the same level.
        if (audioMixerItem != null) {
            MixerContainer mixerContainer = addMusicToVideoView.mixerContainer;
            mixerContainer.getClass();
            // The shared counter is incremented first and the result is the id: with idCounter at
            // 4, the new item gets 5 and the counter is left at 5.
            int newId = mixerContainer.idCounter + 1;
            mixerContainer.idCounter = newId;
            // The new item takes the start time, level and recording flag of the recording row.
            AudioMixerItem audioMixerItem2 = new AudioMixerItem(newId, audio, audioMixerItem.startTime, audioMixerItem.level, 0, 0, audioMixerItem.isRecording, 2032);
            // The new item is given the very same history list object as the recording row, not a
            // copy, so a later change made through either item is seen by both.
            List list = audioMixerItem.history;
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            audioMixerItem2.history = list;
            // The player is initialised before the item joins the container's items list.
            audioMixerItem2.initPlayer();
            ArrayList arrayList = mixerContainer.items;
            arrayList.add(audioMixerItem2);
            // Only items on the recording row's level, including the new one, go to c_2.v.
            ArrayList arrayList2 = new ArrayList();
            for (Object item : arrayList) {
                if (((AudioMixerItem) item).level == audioMixerItem.level) {
                    arrayList2.add(item);
                }
            }
            com.bumptech.glide.c_2.v(arrayList2);
            // Selection, refresh and scrolling come after the add so that they all see the new
            // item.
            mixerContainer.selectedItem = audioMixerItem2;
            mixerContainer.refresh();
            addMusicToVideoView.scrollToFocusedItem();
            // The listener may be unset; then no edit state is published, but the waveform, redraw
            // and seek still happen.
            MusicViewListener musicViewListener = addMusicToVideoView.addMusicViewListener;
            if (musicViewListener != null) {
                ((TypedWrapper) musicViewListener).publishEditState(audioMixerItem2);
            }
            addMusicToVideoView.computeWaveform(audioMixerItem2);
            addMusicToVideoView.invalidate();
            addMusicToVideoView.seekTo(audioMixerItem2.startTime);
        }
        // Unit is returned on both paths and COROUTINE_SUSPENDED never is, so the task finishes in
        // a single call.
        return Unit.INSTANCE;
    }
}
