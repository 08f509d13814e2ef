/*
 * Downloads catalogue songs in a foreground service. Each start command that carries a song
 * launches a DownloadSongCoroutine on an IO scope. The helpers below write the song either to a
 * plain file or to a pending MediaStore item, and both routes go through copy, which streams the
 * HTTP body and reports progress in whole percents. sendDownloadUpdate broadcasts each state
 * inside the app, and updateNotification shows how many downloads are left and stops the service
 * once remainingCount reaches zero. Cancelling the scope in onDestroy ends any download still
 * running.
 */
package com.norderel.addmusictovideo.audios.audio_select.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.MediaStore;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.audio.download.DownloadSongCoroutine;
import app.media3.AppDirs;
import app.media3.MediaUtils;
import app.media3.TrackType;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.model.DownloadInfo;
import com.norderel.addmusictovideo.model.OnlineSong;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Downloads the online songs it is started with ("arg_online_song") into the downloaded music or
 * effect folder, as a foreground service, and broadcasts each song's progress and end on
 * "update_download_filter".
 */
public final class DownLoadFileService extends Service {
    /**
     * These are the values of "extra_download_state"; sendDownloadUpdate here only ever sends
     * STATE_DOWNLOADING or STATE_DONE.
     */
    public static final int STATE_DOWNLOADING = 0;
    public static final int STATE_IDLE = 1;
    public static final int STATE_DONE = 2;
    private static final String CHANNEL_ID = "download_song";
    private static final int NOTIFICATION_ID = 1001;

    /**
     * An IO-dispatcher scope owned by the service; each download coroutine is launched in it, so
     * cancelling it in onDestroy stops them all.
     */
    public final CoroutineScope serviceScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    /** Downloads started and not yet ended. */
    public int remainingCount;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Foreground is entered first on every start, even one without a song, because a service
        // started for the foreground must call startForeground promptly.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        // A null intent, as on a restart by the system, or an intent without the extra yields no
        // song.
        OnlineSong song = intent != null ? intent.getParcelableExtra("arg_online_song") : null;
        if (song != null) {
            BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadSongCoroutine(this, song, null));
        } else if (remainingCount == 0) {
            stopSelf(startId);
        }
        // After the process is killed the service is not recreated, so interrupted downloads are
        // not resumed by the system.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(serviceScope, null);
        super.onDestroy();
    }

    /** Shows how many downloads are left; the service ends with the last one. */
    public final synchronized void updateNotification() {
        // A count of zero or below removes the notification and stops the service; otherwise the
        // same notification id is posted again with the new count.
        if (remainingCount <= 0) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
            stopSelf();
        } else {
            getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, buildNotification());
        }
    }

    private Notification buildNotification() {
        // Channels exist only from API 26; creating an id that already exists leaves that channel
        // as it is, so doing it on every build is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, getString(R.string.download), NotificationManager.IMPORTANCE_LOW));
        }
        // The content text is the count of downloads left, clamped so that a negative count shows
        // as 0.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_noti_create)
                .setContentTitle(getString(R.string.download))
                .setContentText(String.valueOf(Math.max(remainingCount, 0)))
                .setOngoing(true)
                .build();
    }

    private static String relativeDir(OnlineSong song) {
        // A RELATIVE_PATH string for MediaStore; any type other than the music type goes to the
        // effect folder.
        return song.getType() == TrackType.TYPE_MUSIC.getValue() ? AppDirs.downloadedMusicDir : AppDirs.downloadedEffectDir;
    }

    private static String fileName(OnlineSong song) {
        // The same name is used for the plain file and for the MediaStore display name, so both
        // storage routes look for one name.
        return song.getTitle() + MediaUtils.getMp3Extension(song.getPlayableUrl());
    }

    /** Where the song is written when storage is not scoped (and where it is looked for). */
    public static File getDownloadFile(OnlineSong song) {
        File dir = song.getType() == TrackType.TYPE_MUSIC.getValue() ? AppDirs.getDownloadedMusicDir() : AppDirs.getDownloadedEffectDir();
        return new File(dir, fileName(song));
    }

    /** Downloads into file, reporting progress; onDone gets the file and the final DownloadInfo. */
    public static void downloadToFile(OnlineSong song, File file, Function1 onProgress, Function2 onDone) throws IOException {
        // The file is created or truncated. onDone runs inside the try, before the stream is
        // closed, so an exception from onDone also deletes the file.
        try (OutputStream out = new FileOutputStream(file)) {
            DownloadInfo info = copy(song, out, onProgress);
            onDone.invoke(file, info);
        } catch (IOException | RuntimeException e) {
            // A partial file is removed before the error is passed on, so it cannot later pass for
            // a finished download.
            file.delete();
            throw e;
        }
    }

    /** Downloads into a new MediaStore audio item under the song's folder (scoped storage). */
    public final void downloadToMediaStore(OnlineSong song, Function1 onProgress, Function1 onDone) throws IOException {
        ContentResolver resolver = getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, fileName(song));
        values.put(MediaStore.Audio.Media.RELATIVE_PATH, relativeDir(song));
        // IS_PENDING 1 keeps the item hidden from other apps while it is written; it goes back to
        // 0 only after the copy completes.
        values.put(MediaStore.Audio.Media.IS_PENDING, 1);
        Uri uri = resolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
        if (uri == null) {
            throw new IOException("MediaStore refused " + fileName(song));
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // This check sits inside the try, so its IOException also reaches the catch and
            // deletes the inserted row.
            if (out == null) {
                throw new IOException("Cannot write " + uri);
            }
            DownloadInfo info = copy(song, out, onProgress);
            values.clear();
            values.put(MediaStore.Audio.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            onDone.invoke(info);
        } catch (IOException | RuntimeException e) {
            // Any failure deletes the pending row, so no half-written entry is left in MediaStore.
            resolver.delete(uri, null, null);
            throw e;
        }
    }

    /** Copies the song's file from the catalogue into out; progress goes out in whole percents. */
    private static DownloadInfo copy(OnlineSong song, OutputStream out, Function1 onProgress) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(song.getPlayableUrl()).openConnection();
        try {
            // Any status other than 200 fails the download, a 206 or a redirect that was not
            // followed included.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + song.getPlayableUrl());
            }
            // This is -1 when the server sends no length; every percent then computes to 0, so
            // onProgress is never called and the caller only learns the final 100 through onDone.
            long total = connection.getContentLengthLong();
            DownloadInfo info = new DownloadInfo(0, song);
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // For example, a total of 1,000,000 bytes after one 65,536-byte buffer gives
                    // 6. A report goes out only when the percent changes, so there are about a
                    // hundred calls at most.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != info.getProgress()) {
                        info.setProgress(progress);
                        onProgress.invoke(info);
                    }
                }
            }
            // Set after the loop without calling onProgress; the finished info reaches the caller
            // only through its onDone.
            info.setProgress(100);
            return info;
        } finally {
            // Runs on success and on every error path, releasing the connection.
            connection.disconnect();
        }
    }

    /** Broadcasts a song's download state: 0 while it runs, 2 once it is written. */
    public static void sendDownloadUpdate(DownLoadFileService service, DownloadInfo info) {
        Intent intent = new Intent("update_download_filter");
        // Only the song's status picks the state: status 2 gives STATE_DONE and any other status
        // gives STATE_DOWNLOADING.
        intent.putExtra("extra_download_state", info.getOnlineSong().getStatus() == 2 ? STATE_DONE : STATE_DOWNLOADING);
        intent.putExtra("extra_online_song_download", info.getOnlineSong());
        intent.putExtra("extra_download_info", info);
        // Sent through LocalBroadcastManager, so only receivers registered in this process get it.
        LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
    }
}
