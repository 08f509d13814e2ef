/*
 * Forwards DownloadInfo updates from a download to DownLoadFileService as a one-argument Kotlin
 * function, with callbackType picking the behaviour. Type 1 sets the song's status to 2,
 * broadcasts the update through sendDownloadUpdate, decrements the service's remainingCount and
 * refreshes the notification. Every other type only broadcasts the update. DownloadSongCoroutine
 * creates types 0 and 1 for the MediaStore path and type 2 for the file path.
 */
package app.audio.download;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.norderel.addmusictovideo.audios.audio_select.service.DownLoadFileService;
import com.norderel.addmusictovideo.model.DownloadInfo;
import com.norderel.addmusictovideo.model.OnlineSong;

import kotlin.Unit;

public final class DownloadResultCallback extends Lambda implements Function1 {
    // Selects which download callback this instance acts as
    public final int callbackType;
    public final DownLoadFileService service;

    public DownloadResultCallback(DownLoadFileService downLoadFileService, int i) {
        // Arity 1 matches the single DownloadInfo argument that invoke expects.
        super(1);
        this.callbackType = i;
        this.service = downLoadFileService;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any value other than 0 or 1, such as the 2 that DownloadSongCoroutine passes, falls to
        // default and acts exactly like 0.
        switch (this.callbackType) {
            case 0:
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                Intrinsics.checkNotNullParameter(downloadInfo, "it");
                DownLoadFileService.sendDownloadUpdate(this.service, downloadInfo);
                return Unit.INSTANCE;
            case 1:
                DownloadInfo downloadInfo2 = (DownloadInfo) obj;
                Intrinsics.checkNotNullParameter(downloadInfo2, "it");
                OnlineSong onlineSong = downloadInfo2.getOnlineSong();
                onlineSong.setStatus(2);
                DownLoadFileService downLoadFileService = this.service;
                DownLoadFileService.sendDownloadUpdate(downLoadFileService, downloadInfo2);
                // Balances the increment that DownloadSongCoroutine makes before starting the
                // download, so the notification count drops by one when this callback runs.
                downLoadFileService.remainingCount--;
                downLoadFileService.updateNotification();
                return Unit.INSTANCE;
            default:
                DownloadInfo downloadInfo3 = (DownloadInfo) obj;
                Intrinsics.checkNotNullParameter(downloadInfo3, "it");
                DownLoadFileService.sendDownloadUpdate(this.service, downloadInfo3);
                return Unit.INSTANCE;
        }
    }
}
