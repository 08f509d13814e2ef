/*
 * Declares the native entry points of an audio mixer, plus an empty constructor and stopRecord and
 * two static helpers that strip a file extension. @Keep stops code shrinking from removing or
 * renaming the class, which native method binding depends on.
 */
package com.norderel.addmusictovideo.feature.record.util;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class SuperpoweredMixer  {
    public native void ActiveMonoMixer(boolean active);

    public native void ChangeStateDomain(float[] states);

    public native void ChangeVolume(float[] values);

    public native short[] GetAudioBufferDomain();

    public native void NewFrequencyDomain(boolean fadeInOut, int size, int sampleRate);

    public native void ReleaseDomain();

    public native boolean StartRecord(int samplesPerSecond, String tempPath, String outputPath) throws NullPointerException;

    public native boolean StopRecord();

    public SuperpoweredMixer(@NonNull Context context) {
    }

    public void stopRecord() {
    }

    public static String getFileNameFromPath(String musicPath) {
        // Returns the text between the last slash and the last dot, so "/music/song.mp3" gives
        // "song"; a path with no dot throws StringIndexOutOfBoundsException.
        return musicPath.substring(musicPath.lastIndexOf("/") + 1, musicPath.lastIndexOf("."));
    }

    public static String getFileName(String musicName) {
        // "song.mp3" gives "song"; a name without a dot throws, because lastIndexOf returns -1.
        return musicName.substring(0, musicName.lastIndexOf("."));
    }

}
