/*
 * Records microphone audio into an MP3 file as an Android service that is started but never bound.
 * onCreate resets the static recording state, reads the bitrate index and record limit from the
 * default shared preferences, and picks a unique file name. onStartCommand acts on the intent
 * action. A start action probes sample rate, encoding and channel layouts until an AudioRecord
 * initializes, opens the output, builds the AndroidLame encoder and hands the service to a
 * DispatchTask on a new thread. Toggle, stop and release actions only change the static flags,
 * which are visible process-wide.
 */
package com.norderel.addmusictovideo.feature.record.my_service;

import app.audiomixer.DispatchTask;

import app.mp3.encoder.EncoderSettings;

import events.RecordStartedEvent;
import events.RecordToggledEvent;

import app.service.ServiceNotifier;

import android.Manifest;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.NoiseSuppressor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.naman14.androidlame.AndroidLame;
import com.norderel.addmusictovideo.feature.record.RecordActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.media3.MediaUtils;
import app.media3.StoragePaths;

import org.greenrobot.eventbus.EventBus;

public class RecordService extends Service {
    /**
     * Tried in this order, so the highest rate that yields an initialized recorder wins.
     */
    public static final int[] sampleRates = {
            44100, 22050, 11025, 8000
    };
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the service.
     */
    public final Handler handler = new Handler();
    public AndroidLame lame;
    public OutputStream outputStream;
    public int channelConfig = 0;
    public AudioRecord audioRecord;
    public int bufferSize = 0;
    public int sampleRate = 0;
    /**
     * recordLimitMillis is the preference value in minutes times 60000, so 5 gives 300000, and an
     * unset preference gives 0.
     */
    public int bitRate = 0, recordLimitMillis = 0;
    /**
     * Set to elapsedRealtime when a recording session starts.
     */
    public long lastTickTime;
    public String fileExtension = "";
    public boolean released = false;
    public static int frameCount;
    public static String fileName = "";
    public static boolean paused, isRecording;
    public ServiceNotifier notifier;
    public static int sessionIndex = 0;
    public static int sampleCount;
    /** Peak of the last PCM buffer read, for the waveform. */
    public static int amplitude;
    private NoiseSuppressor noiseSuppressor;

    /**
     * Does nothing unless a session is running; otherwise it only clears the flag and both
     * counters, leaving the recorder, encoder and stream fields as they are.
     */
    public static void stopRecording() {
        Log.d("devlog", "stopRecording isRecording" + isRecording);
        if (!isRecording) return;
        isRecording = false;
        sampleCount = 0;
        frameCount = 0;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("devlog", "onCreate");

        notifier = new ServiceNotifier(this);
        sampleCount = 0;
        frameCount = 0;

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        paused = false;
        isRecording = false;

        // Index 2 is the default when nothing has been saved yet.
        int bitRateIndex = defaultSharedPreferences.getInt("bitRate", 2);

        // The stored index is checked against the bitrateLabels length; an out-of-range value is
        // replaced by 2 and written back so later runs read a valid index.
        if (bitRateIndex < 0 || bitRateIndex >= StoragePaths.bitrateLabels.length) {
            bitRateIndex = 2;
            edit.putInt("bitRate", bitRateIndex);
            edit.apply();
        }

        bitRate = StoragePaths.bitrateValues[bitRateIndex];
        recordLimitMillis = defaultSharedPreferences.getInt("recordLimit", 0) * 60000;
        fileExtension = StoragePaths.mp3Label.toLowerCase();

        // When no name was entered, the current time formatted as "MMM dd, hh.mm a" in US locale
        // becomes the base name.
        String name = RecordActivity.recordingName;
        if (TextUtils.isEmpty(name)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, hh.mm a", Locale.US);
            name = dateFormat.format(new Date());
        }
        fileName = MediaUtils.uniqueName(name, fileExtension);
        Log.d("devlog", "filename: " + fileName);

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.d("devlog", "onlowmemory");
    }

    @Override
    public void onDestroy() {
        // The suppressor is tied to a recorder session, so it is released before the service goes
        // away.
        if (noiseSuppressor != null) {
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("devlog", "onStartCommand");

        // Without an action there is nothing to dispatch on, so the notification is updated and
        // the service leaves the foreground and stops.
        if (intent == null || intent.getAction() == null) {
            notifier.update(true);
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }

        if (intent.getAction().equals("com.supereffect.studio.voicechanger.action_start_record")) {
            notifier.update(true);

            // A second start while a session runs is ignored after the notification refresh.
            if (isRecording) {
                return START_NOT_STICKY;
            }

            // Probe order per rate is 16-bit mono, 16-bit stereo, 8-bit mono, then 8-bit stereo.
            int[] audioEncodings = {AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_PCM_8BIT};
            int[] channelConfigs = {AudioFormat.CHANNEL_IN_MONO, AudioFormat.CHANNEL_IN_STEREO};
            AudioRecord recorder = null;

            // Try each sample rate, encoding and channel layout until a recorder initializes
            search:
            {
                for (int rate : sampleRates) {
                    for (int encoding : audioEncodings) {
                        for (int channelConfig : channelConfigs) {
                            try {
                                int minBufferSize = AudioRecord.getMinBufferSize(rate, channelConfig, encoding);

                                // ERROR_BAD_VALUE marks a combination the device cannot support,
                                // so no recorder is built for it.
                                if (minBufferSize != AudioRecord.ERROR_BAD_VALUE) {
                                    // A result other than 0 (PERMISSION_GRANTED) means the
                                    // microphone permission is missing: the foreground
                                    // notification is removed and the service asks to stop.
                                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != 0) {
                                        notifier.stopped = true;
                                        ((RecordService) notifier.service).stopForeground(true);
                                        ((NotificationManager) notifier.notificationManager).cancel(1);
                                        stopSelf();
                                    } else {
                                        recorder = new AudioRecord(
                                                MediaRecorder.AudioSource.DEFAULT, rate, channelConfig, encoding, minBufferSize);

                                        // On the first initialized recorder, the chosen rate,
                                        // channel layout and buffer size are stored, and a
                                        // NoiseSuppressor is attached to its audio session where
                                        // the device offers one.
                                        if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                                            sampleRate = rate;
                                            this.channelConfig = channelConfig;
                                            bufferSize = minBufferSize;
                                            Log.d("devlogrecord", "samerate:" + sampleRate + "minbuffsize" + bufferSize);

                                            if (NoiseSuppressor.isAvailable()) {
                                                // Any earlier suppressor is released first, so at
                                                // most one is held.
                                                if (noiseSuppressor != null) noiseSuppressor.release();
                                                noiseSuppressor = NoiseSuppressor.create(recorder.getAudioSessionId());
                                            }
                                            // Leaving the labelled block skips the reset below and
                                            // keeps this recorder.
                                            break search;
                                        }
                                        // A recorder that failed to initialize is released before
                                        // the next combination is tried.
                                        recorder.release();
                                    }
                                }
                            } catch (Exception ex) {
                                // An exception from one combination is logged and the search moves
                                // on to the next.
                                ex.printStackTrace();
                                Log.d("devlog", "error: " + ex.getMessage());
                            }
                        }
                    }
                }
                // Reached only after every combination was tried without success.
                recorder = null;
            }

            // The chosen recorder is stored in the field and tested in one step; null leads to the
            // unsupported toast.
            if ((audioRecord = recorder) != null) {
                try {
                    // With scoped storage the file becomes a MediaStore audio entry under
                    // recordPath; otherwise it is written directly into recordPathAbsolute.
                    if (MediaUtils.isScopedStorage()) {
                        Uri mediaUri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                        ContentValues contentValues = new ContentValues();

                        String filename = fileName;
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename + ".mp3");
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, StoragePaths.recordPath);
                        contentValues.put(MediaStore.MediaColumns.TITLE, filename);
                        contentValues.put(MediaStore.MediaColumns.ARTIST, StoragePaths.artistName);

                        Uri insertedUri = getContentResolver().insert(mediaUri, contentValues);
                        if (insertedUri != null) {
                            outputStream = getContentResolver().openOutputStream(insertedUri);
                        } else {
                            throw new IllegalStateException("MediaStore insert returned no entry");
                        }
                    } else {
                        File dir = new File(StoragePaths.recordPathAbsolute);
                        // The return value of mkdirs is ignored; if the directory still does not
                        // exist, the FileOutputStream constructor throws and the catch below
                        // cleans up.
                        dir.mkdirs();

                        File outFile = new File(dir, fileName + "." + fileExtension);
                        outputStream = new FileOutputStream(outFile);
                    }

                    EncoderSettings encoderSettings = new EncoderSettings();
                    encoderSettings.sampleRate = sampleRate;
                    // Only CHANNEL_IN_STEREO maps to two channels; every other layout is encoded
                    // as mono.
                    encoderSettings.channels = channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
                    encoderSettings.artist = StoragePaths.artistName;
                    encoderSettings.title = fileName;
                    encoderSettings.bitrate = bitRate;
                    encoderSettings.delay = sampleRate;

                    // The encoder is built before capture starts, so a failure here never leaves a
                    // running recorder.
                    lame = new AndroidLame(encoderSettings);
                    audioRecord.startRecording();

                    // Start a fresh recording session
                    isRecording = true;
                    paused = false;
                    sampleCount = 0;
                    frameCount = 0;
                    lastTickTime = SystemClock.elapsedRealtime();

                    EventBus.getDefault().post(new RecordStartedEvent());
                    // The service instance itself is passed to the task, so the task works with
                    // this object's fields.
                    new Thread(new DispatchTask(this, 19)).start();

                } catch (Exception ex) {
                    // Any failure while opening or starting releases the recorder, closes a stream
                    // that was opened, shows the unsupported toast and stops the service.
                    Log.d("devlog", "eror" + ex.getMessage());
                    ex.printStackTrace();
                    audioRecord.release();
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Exception closeEx) {
                            closeEx.printStackTrace();
                        }
                    }
                    MediaUtils.showUnsupportedToast(this);
                    stopSelf();
                }

                // Runs on both the success and the failure path.
                notifier.update(true);
                return START_NOT_STICKY;

            } else {
                MediaUtils.showUnsupportedToast(this);
                stopSelf();
                return START_NOT_STICKY;
            }

        } else {
            if (intent.getAction().equals("com.supereffect.studio.voicechanger.action_toggle_record")) {
                if (isRecording) {
                    // Pausing only flips the flag; it does not stop the AudioRecord, and toggles
                    // are ignored when no session is running.
                    paused = !paused;
                    notifier.update(false);
                    EventBus.getDefault().post(new RecordToggledEvent());
                }
            } else if (intent.getAction().equals("com.supereffect.studio.voicechanger.action_stop_record")) {
                stopRecording();
            } else if (intent.getAction().equals("com.supereffect.studio.voicechanger.action_release_record")) {
                // Release differs from stop only in setting this instance flag first.
                released = true;

                stopRecording();

            }
            return START_NOT_STICKY;
        }

    }
}
