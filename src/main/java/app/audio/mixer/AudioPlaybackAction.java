package app.audio.mixer;

import androidx.lifecycle.ViewModelKt;

import app.music.SaveOnlineSongsLambda;

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.model.OnlineMusicResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One callback type for several callers; kind picks the branch. Kind 10: a catalogue response
 * (first: the result callback, second: the SelectMusicViewModel) is stored offline (on the IO
 * dispatcher: Room refuses the main thread) and handed on. Kind 4: whether the preview's audio
 * file exists (first: the preview sheet, second: the Audio).
 */
public final class AudioPlaybackAction extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public AudioPlaybackAction(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 1:
                // An edited copy of the focused item (first) came back: the focused item takes it
                // over once its audio file reads.
                ((AudioMixerItem) first).apply((AudioMixerItem) second, (Boolean) arg);
                return Unit.INSTANCE;
            case 4: {
                // The preview's "use": the chosen audio goes on only while its file is still there.
                if ((Boolean) arg) {
                    ((app.lanvibex.SelectMusicFragment) first).onAudioSelected((com.norderel.addmusictovideo.model.Audio) second);
                } else {
                    app.billing.ToastUtils.showToast(com.norderel.addmusictovideo.R.string.file_not_exist, (androidx.fragment.app.Fragment) first);
                }
                return Unit.INSTANCE;
            }
            default: {
                OnlineMusicResponse response = (OnlineMusicResponse) arg;
                SelectMusicViewModel viewModel = (SelectMusicViewModel) second;
                if (response != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            (Function2) (scope, continuation) -> new SaveOnlineSongsLambda(viewModel, response).invokeSuspend((Continuation) continuation));
                }
                ((Function1) first).invoke(response);
                return Unit.INSTANCE;
            }
        }
    }
}
