/*
 * Forwards a download service's broadcast intents into SelectMusicActivity's view model. Every
 * intent carrying download info updates mediaList. Any state other than downloading also publishes
 * the song to downloadState and posts an event bus notice.
 */
package picker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.audios.audio_select.service.DownLoadFileService;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.model.DownloadInfo;
import com.norderel.addmusictovideo.model.OnlineSong;

/**
 * Receiver of the app's local broadcasts; kind 1: song download updates for SelectMusicActivity's
 * view model (progress to mediaList, the ended song to downloadState).
 */
public final class ImagePickerAdapter extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public ImagePickerAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every kind falls into the default branch, so owner must be a SelectMusicActivity or the
        // cast fails.
        switch (kind) {
            default: {
                SelectMusicViewModel viewModel = ((SelectMusicActivity) owner).getViewModel();
                DownloadInfo info = (DownloadInfo) intent.getSerializableExtra("extra_download_info");
                // Missing info is skipped, so an intent that carries only a state still reaches
                // the check below.
                if (info != null) {
                    // setValue needs the main thread, where onReceive runs unless the receiver was
                    // registered with another handler.
                    viewModel.mediaList.setValue(info);
                }
                // A missing state extra counts as downloading, so such an intent is never treated
                // as finished.
                if (intent.getIntExtra("extra_download_state", DownLoadFileService.STATE_DOWNLOADING) != DownLoadFileService.STATE_DOWNLOADING) {
                    // If the song extra is absent, null is posted to downloadState.
                    viewModel.downloadState.setValue((OnlineSong) intent.getParcelableExtra("extra_online_song_download"));
                    // Lists holding the online songs refresh their rows for the finished download.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new app.events.SessionDownloadCompletedEvent());
                }
                break;
            }
        }
    }
}
