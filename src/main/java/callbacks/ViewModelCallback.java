package callbacks;

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.model.OnlineMusicResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of a view model's background work; kind 16: the catalogue response for the song lists
 * (null: the catalogue could not be loaded).
 */
public final class ViewModelCallback extends Lambda implements Function1 {
    public final Object viewModel;
    public final int kind;

    public ViewModelCallback(Object viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        SelectMusicViewModel model = (SelectMusicViewModel) viewModel;
        OnlineMusicResponse response = (OnlineMusicResponse) result;
        if (response == null) {
            model.networkStatus.postValue(false);
        } else {
            SelectMusicViewModel.Companion.setOnlineSongs(model, response.getOnlineSongs(), response.getTags());
        }
        return Unit.INSTANCE;
    }
}
