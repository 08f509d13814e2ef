/*
 * Coroutine body that moves work left pending in the edit screen's view model into the timeline
 * when it runs. It reaches the screen through the view's initStateCallback, cast to
 * EditVideoActivity, and acts only while the activity's stateSaved flag is false. A pending Audio
 * is added to the mixer first. Then a pending mixer item is focused, a RedrawFocusedItemTask is
 * launched for its waveform, and playback starts. Each pending value is set to null after use, so
 * a later run does not apply it a second time.
 */
package app.audiomixer;

import android.widget.FrameLayout;

import app.audio.container.MixerContainer;
import app.billing.ToastUtils;
import app.audio.mixer.AudioMixerItem;
import app.audio.mixer.AudioPlaybackAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.start.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.start.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.ui.binding.VideoEditBinding;
import com.bumptech.glide.ViewExtensions;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

// Once the mixer is initialized, applies the audio and mixer item pending in the editor's view model.
public final class AddAudioToEditorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioTimelineView view;

    public AddAudioToEditorTask(AudioTimelineView view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; each start gets a fresh instance that carries over only
        // the view.
        return new AddAudioToEditorTask(this.view, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body of a fresh instance at once. The body never suspends and always returns
        // Unit, never COROUTINE_SUSPENDED.
        return ((AddAudioToEditorTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FolderScanCoroutine initStateCallback = this.view.getInitStateCallback();
        if (initStateCallback != null) {
            // The cast throws ClassCastException if the callback is any other FolderScanCoroutine
            // implementation.
            EditVideoActivity activity = (EditVideoActivity) initStateCallback;
            boolean stateSaved = activity.stateSaved;
            if (!stateSaved) {
                FrameLayout root = (FrameLayout) ((VideoEditBinding) activity.getBinding()).controls.root;
                ViewExtensions.updateVisibility(root);
                Audio audio = activity.getViewModel().audio;
                if (audio != null) {
                    activity.addAudioToMixer(audio);
                    activity.getViewModel().audio = null;
                }
                AudioMixerItem mixerItem = activity.getViewModel().previewManager;
                if (mixerItem != null) {
                    activity.getViewModel().focusedMixerItem.setValue(mixerItem);
                    AudioTimelineView addMusicView = ((VideoEditBinding) activity.getBinding()).addMusicView;
                    MixerContainer mixerContainer = addMusicView.mixerContainer;
                    AudioMixerItem current = mixerContainer.selectedItem;
                    // The previously selected item and the new one both go into the
                    // AudioPlaybackAction. With nothing selected, the audio load is skipped, but
                    // the focus, redraw and playback below still run.
                    if (current != null) {
                        ToastUtils.loadAudio(mixerItem.audio, new AudioPlaybackAction(1, current, mixerItem));
                    }
                    // The redraw runs on Dispatchers.background in a scope of its own. It reads
                    // the selected item when it starts, not at this point.
                    CoroutineBuilders.launch(CoroutineBuilders.createScope(Dispatchers.background), null, new RedrawFocusedItemTask(addMusicView, null), 3);
                    activity.setPlayerPlaying(true);
                    activity.getViewModel().previewManager = null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
