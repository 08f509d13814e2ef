// Stands in for the voice changer library's base activity (com.ninexgen.activity.MainActivity,
// a native effect player). Playback here is a position clock over the file (no sound device on
// this host), advanced at the tempo the effect state gives; SaveRecord renders the effect for real
// with Debian's ffmpeg filters through FFmpegKit. The nine effect values are, in the callers'
// order: volume (gain), bass (dB), treble (gain factor), reverb (0..1), echo (1 = none), pitch
// (factor), tempo (factor; the play/pause ramps move it), noise (0..1), pan (-1..1). The mode
// string is taken and not used. SaveRecord renders with the values that its own thread last gave
// ChangeState (the export's), so a playback ramp on the main thread does not reach the file.
package com.ninexgen.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

import stubs.media.MediaProbe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    public boolean isPlaying;
    public boolean isSeeking;

    private String path;
    private int sampleRate = 44100;
    private int durationMs = -1;
    private float[] state = {1f, 0f, 1f, 0f, 1f, 1f, 1f, 0f, 0f};
    private final ThreadLocal<float[]> stateSetHere = new ThreadLocal<>();
    private double positionMs;
    private long clockAt;

    /** Opens the file for the effect player; throws when ffprobe finds no audio in it. */
    public void SuperpoweredVoiceChanger(int sampleRate, int bufferSize, String path, float volume, float bass, float treble, float reverb, float echo, float pitch, float tempo, float noise, float pan, String mode) {
        MediaProbe probe = path == null ? null : MediaProbe.probe(new File(path));
        if (probe == null || !probe.hasAudio || probe.durationMs <= 0) {
            throw new IllegalArgumentException("unreadable audio: " + path);
        }
        synchronized (this) {
            this.path = path;
            this.sampleRate = sampleRate;
            this.durationMs = (int) probe.durationMs;
            this.positionMs = 0;
            this.isPlaying = false;
            this.state = new float[]{volume, bass, treble, reverb, echo, pitch, tempo, noise, pan};
        }
    }

    public synchronized void ChangeState(float volume, float bass, float treble, float reverb, float echo, float pitch, float tempo, float noise, float pan, String mode) {
        advance();
        state = new float[]{volume, bass, treble, reverb, echo, pitch, tempo, noise, pan};
        stateSetHere.set(state);
    }

    public synchronized void onPlayPause(boolean play) {
        advance();
        isPlaying = play && path != null;
    }

    /** Moves playback to ms. */
    public synchronized void onSeed(int ms) {
        advance();
        positionMs = Math.max(0, durationMs > 0 ? Math.min(ms, durationMs) : ms);
    }

    /** Reports the playback position (ms) to getCurDurationImpl, with the duration, or -1 when nothing is open. */
    public void updateSeed() {
        int position;
        int last;
        synchronized (this) {
            advance();
            position = (int) positionMs;
            last = path == null ? -1 : durationMs;
        }
        getCurDurationImpl(position, last);
    }

    /** Called by updateSeed with the position in ms and the duration in ms (-1: no playable file). */
    public void getCurDurationImpl(int curDuration, int finalVal) {
    }

    public synchronized void release() {
        isPlaying = false;
        path = null;
        positionMs = 0;
    }

    /**
     * Writes the source to outputPath with the effect that this thread last set (else the current
     * one); throws when ffmpeg fails.
     */
    public void SaveRecord(String inputPath, String outputPath) {
        float[] s;
        int rate;
        synchronized (this) {
            s = (stateSetHere.get() != null ? stateSetHere.get() : state).clone();
            rate = sampleRate;
        }
        List<String> filters = new ArrayList<>();
        filters.add("aformat=sample_fmts=fltp:channel_layouts=stereo");
        if (s[0] != 1f) filters.add(f("volume=%.3f", s[0]));
        if (s[1] != 0f) filters.add(f("bass=g=%.2f", s[1]));
        if (s[2] > 0f && s[2] != 1f) filters.add(f("treble=g=%.2f", 20 * Math.log10(s[2])));
        if (s[5] > 0f && s[5] != 1f) {
            filters.add(f("asetrate=%d", Math.round(rate * s[5])));
            filters.add("aresample=" + rate);
            addTempo(filters, 1.0 / s[5]);
        }
        if (s[6] > 0f && s[6] != 1f) addTempo(filters, s[6]);
        if (s[3] > 0f) filters.add(f("aecho=0.8:0.9:40|70|110:%.3f|%.3f|%.3f", 0.5 * s[3], 0.35 * s[3], 0.2 * s[3]));
        if (s[4] > 0f && s[4] != 1f) filters.add(f("aecho=0.8:0.8:300:%.3f", Math.min(0.9, Math.abs(s[4] - 1f))));
        if (s[8] != 0f) filters.add(f("stereotools=balance_out=%.3f", Math.max(-1f, Math.min(1f, s[8]))));
        String graph = "[0:a]" + String.join(",", filters);
        if (s[7] > 0f) {
            graph += "[voice];anoisesrc=a=" + f("%.3f", Math.min(1f, s[7])) + ":r=" + rate + ",aformat=channel_layouts=stereo[noise];[voice][noise]amix=inputs=2:duration=first:normalize=0";
        }
        graph += "[out]";
        FFmpegSession session = FFmpegKit.executeWithArguments(new String[]{
                "-y", "-i", inputPath, "-filter_complex", graph, "-map", "[out]", "-ar", String.valueOf(rate), outputPath});
        if (!ReturnCode.isSuccess(session.getReturnCode())) {
            throw new IllegalStateException("effect render failed: " + session.getAllLogsAsString());
        }
    }

    /** Moves the clock on by the time passed at the current tempo, wrapping at the end. */
    private void advance() {
        // Wall time, like a native player (and the Timer that polls updateSeed).
        long now = System.nanoTime() / 1_000_000;
        if (isPlaying && durationMs > 0) {
            positionMs += (now - clockAt) * Math.max(0f, state[6]);
            if (positionMs >= durationMs) {
                positionMs %= durationMs;
            }
        }
        clockAt = now;
    }

    /** atempo takes 0.5..2 per stage here, so other factors are chained. */
    private static void addTempo(List<String> filters, double factor) {
        while (factor > 2.0) {
            filters.add("atempo=2.0");
            factor /= 2.0;
        }
        while (factor < 0.5) {
            filters.add("atempo=0.5");
            factor /= 0.5;
        }
        filters.add(f("atempo=%.5f", factor));
    }

    private static String f(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
