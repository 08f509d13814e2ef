/*
 * Acts as the completion callback for the file-based download path that DownloadSongCoroutine
 * passes to downloadToFile, receiving a File and its DownloadInfo. It sets the song's status to 2
 * and hands a new ButtonAdapter, built from the service, file and song, to z_2.m along with
 * serviceScope. It then broadcasts the update, decrements remainingCount and refreshes the
 * notification.
 */
package app.audio.download;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import T9.z_2;

import com.norderel.addmusictovideo.audios.audio_select.service.DownLoadFileService;
import com.norderel.addmusictovideo.model.DownloadInfo;
import com.norderel.addmusictovideo.model.OnlineSong;

import java.io.File;

import kotlin.Unit;

public final class FileDownloadCallback extends Lambda implements Function2 {
    public final OnlineSong song;
    public final DownLoadFileService service;

    public FileDownloadCallback(OnlineSong onlineSong, DownLoadFileService downLoadFileService) {
        // Arity 2 matches the File and DownloadInfo arguments that invoke unpacks in that order.
        super(2);
        this.song = onlineSong;
        this.service = downLoadFileService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        File file = (File) obj;
        DownloadInfo downloadInfo = (DownloadInfo) obj2;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        OnlineSong onlineSong = this.song;
        onlineSong.setStatus(2);
        DownLoadFileService downLoadFileService = this.service;
        z_2.m(downLoadFileService.serviceScope, null, new ButtonAdapter(downLoadFileService, file, onlineSong, null), 3);
        DownLoadFileService.sendDownloadUpdate(downLoadFileService, downloadInfo);
        // Balances the increment made in DownloadSongCoroutine when this file download was
        // started.
        downLoadFileService.remainingCount--;
        downLoadFileService.updateNotification();
        return Unit.INSTANCE;
    }
}
