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
 * file exists (first: the preview sheet, second: the Audio). Kind 3: the arrange-cut's save after
 * the cut. Kind 12: whether the edited video's file reads, before its export. Kinds 6 and 7: the
 * my-creations select screen's lists.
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
            case 3: {
                // The arrange-cut's step after the cut (GarsaTecSaveTask; first: the cut screen's
                // view model, second: the range): the cut file (arg) is faded when a fade is set,
                // then saved to shared storage with its tags (ExportToExternalCoroutine).
                com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel viewModel =
                        (com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel) first;
                com.norderel.addmusictovideo.model.GarsaTecInfo info = (com.norderel.addmusictovideo.model.GarsaTecInfo) second;
                com.norderel.addmusictovideo.model.Audio audio = (com.norderel.addmusictovideo.model.Audio) arg;
                if (info.getFadeIn() > 0 || info.getFadeOut() > 0) {
                    java.io.File input = new java.io.File(audio.getUrl());
                    java.io.File faded = app.media3.MediaUtils.createOutputFile(info.getExtensionExport());
                    viewModel.setCurrentCutter(viewModel.qualityState);
                    viewModel.qualityState.applyFade(input, faded, info.getFadeIn(), info.getFadeOut(), info.getEndTime() - info.getStartTime());
                    viewModel.logEvent("cut_audio_fade");
                    com.arthenica.ffmpegkit.ReturnCode code = viewModel.qualityState.session.getReturnCode();
                    input.delete();
                    if (!com.arthenica.ffmpegkit.ReturnCode.isSuccess(code)) {
                        faded.delete();
                        if (com.arthenica.ffmpegkit.ReturnCode.isCancel(code)) {
                            viewModel.saving = false;
                        } else {
                            viewModel.garsaTec("cut_audio_fade", null);
                        }
                        return Unit.INSTANCE;
                    }
                    viewModel.setProgress(viewModel.getProgress() + 100f / viewModel.getStepCount());
                    audio.setUrl(faded.getAbsolutePath());
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new app.albetia.actions.ExportToExternalCoroutine(viewModel, audio, info, null));
                return Unit.INSTANCE;
            }
            case 12:
                // The edited video's read check (first: the export screen, second: the flag it
                // reads once the check returns).
                ((kotlin.jvm.internal.Ref.BooleanRef) second).element = (Boolean) arg;
                return Unit.INSTANCE;
            case 6:
            case 7: {
                // The select screen's audio (6) or video (7) list (first: the screen, second: the
                // creation it was opened with, which starts selected on the first fill).
                com.norderel.addmusictovideo.feature.my_creation.ui.SelectActivity screen =
                        (com.norderel.addmusictovideo.feature.my_creation.ui.SelectActivity) first;
                app.picker.adapter.MediaListAdapter adapter = kind == 6 ? screen.audioAdapter : screen.videoAdapter;
                if (adapter.getItems().isEmpty()) {
                    for (Object item : (java.util.List) arg) {
                        if (kind == 6 && ((com.norderel.addmusictovideo.model.Audio) item).getUrl().equals(((com.norderel.addmusictovideo.model.Audio) second).getUrl())) {
                            ((com.norderel.addmusictovideo.model.Audio) item).setSelected(true);
                        } else if (kind == 7 && ((com.norderel.addmusictovideo.model.Video) item).getUrl().equals(((com.norderel.addmusictovideo.model.Video) second).getUrl())) {
                            ((com.norderel.addmusictovideo.model.Video) item).setSelected(true);
                        }
                    }
                }
                adapter.setData((java.util.ArrayList) arg, screen.sharedPref.getAdsState());
                screen.updateState();
                return Unit.INSTANCE;
            }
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
