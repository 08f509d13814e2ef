/*
 * Coroutine body that turns an item's decoded audio into a display envelope of values in [0, 1].
 * Frame gains from AudioFile are smoothed and scaled to 0..255. A histogram then drops the
 * quietest and loudest frames to set the normalization range. The normalized heights are squared,
 * upsampled when the audio is short, and smoothed again before being stored in the item's
 * volumeEnvelope. If AudioFile.create returns null, the item is left unchanged; with fewer than
 * three frames, the envelope becomes three zeros.
 */
package app.audiomixer;

import android.util.Log;

import app.audio.decoder.AudioFile;
import app.audio.mixer.AudioMixerItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.debug.DebugHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.pool.ObjectPools;

// Computes the normalized waveform heights of a mixer item's audio and stores them in its soundValues.
public final class WaveformComputer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioMixerItem audioMixerItem;
    public final AudioTimelineView view;

    public WaveformComputer(AudioMixerItem audioMixerItem, AudioTimelineView audioTimelineView, Continuation continuation) {
        super(2, continuation);
        this.audioMixerItem = audioMixerItem;
        this.view = audioTimelineView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WaveformComputer(this.audioMixerItem, this.view, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WaveformComputer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AudioMixerItem audioMixerItem = this.audioMixerItem;
        AudioFile audioFile = AudioFile.create(audioMixerItem.audio.getUrl());
        if (audioFile != null) {
            int numFrames = audioFile.getNumFrames();
            int[] frameGains = audioFile.getFrameGains();
            DebugHelper debugHelper = ObjectPools.pool;
            int length = frameGains.length;
            Object[] logArgs = new Object[0];
            debugHelper.getClass();
            DebugHelper.log(logArgs);
            double[] smoothedGains = new double[numFrames];
            if (numFrames < 3) {
                audioMixerItem.volumeEnvelope = new double[3];
            } else {
                // Average each frame gain with its neighbours.
                double firstGain = frameGains[0] / 2.0d;
                // The two ends use two-point averages and inner frames three-point ones: gains of
                // 10, 20 and 30 give 15, 20 and 25.
                smoothedGains[0] = (((double) frameGains[1]) / 2.0d) + firstGain;
                int last = numFrames - 1;
                for (int i = 1; i < last; i++) {
                    smoothedGains[i] = ((((double) frameGains[i - 1]) / 3.0d) + (((double) frameGains[i]) / 3.0d)) + (((double) frameGains[i + 1]) / 3.0d);
                }
                smoothedGains[last] = (((double) frameGains[numFrames - 2]) / 2.0d) + (((double) frameGains[last]) / 2.0d);
                // Starting at 1.0 means scaleFactor can only shrink values: a peak of 510 gives
                // 0.5, while a peak of 200 keeps 1.0.
                double maxGain = 1.0d;
                for (int i = 0; i < numFrames; i++) {
                    double gain = smoothedGains[i];
                    if (gain > maxGain) {
                        maxGain = gain;
                    }
                }
                double scaleFactor = maxGain > 255.0d ? 255.0d / maxGain : 1.0d;
                int[] gainHistogram = new int[256];
                double maxScaledGain = 0.0d;
                for (int i = 0; i < numFrames; i++) {
                    // Clamping to 0..255 lets every scaled gain index the 256-bucket histogram.
                    int scaledGain = (int) (smoothedGains[i] * scaleFactor);
                    if (scaledGain < 0) {
                        scaledGain = 0;
                    }
                    if (scaledGain > 255) {
                        scaledGain = 255;
                    }
                    double scaled = scaledGain;
                    if (scaled > maxScaledGain) {
                        maxScaledGain = scaled;
                    }
                    gainHistogram[scaledGain]++;
                }
                // Leave out the quietest and the loudest frames when picking the normalization range.
                int count = 0;
                double minScaledGain = 0.0d;
                // Walks up from bucket 0 until about 5 percent of the frames (numFrames / 20) are
                // counted; minScaledGain ends one past the last bucket read. With 1000 frames,
                // buckets 0 and 1 holding 30 and 25 frames give a minimum of 2. Below 20 frames
                // the limit is 0, so the minimum stays 0.
                while (minScaledGain < 255.0d && count < numFrames / 20) {
                    count += gainHistogram[(int) minScaledGain];
                    minScaledGain += 1.0d;
                }
                count = 0;
                // The same walk runs from the top for numFrames / 45 frames, about 2 percent, and
                // never goes below 2. Below 45 frames the observed maximum is kept.
                while (maxScaledGain > 2.0d && count < numFrames / 45) {
                    count += gainHistogram[(int) maxScaledGain];
                    maxScaledGain += -1.0d;
                }
                double[] heights = new double[numFrames];
                double range = maxScaledGain - minScaledGain;
                // If trimming leaves no positive range, the minimum goes back to 0 and the maximum
                // becomes the range, or 1 when the maximum is 0, so the division below stays
                // defined.
                if (range <= 0.0d) {
                    minScaledGain = 0.0d;
                    range = maxScaledGain > 0.0d ? maxScaledGain : 1.0d;
                }
                for (int i = 0; i < numFrames; i++) {
                    double height = ((smoothedGains[i] * scaleFactor) - minScaledGain) / range;
                    if (height < 0.0d) {
                        height = 0.0d;
                    }
                    if (height > 1.0d) {
                        height = 1.0d;
                    }
                    // Squaring keeps 0 and 1 but pushes middle values down: 0.5 becomes 0.25.
                    heights[i] = height * height;
                }
                // Short audio is interpolated to more points.
                if (numFrames < 200) {
                    // Under 200 frames, each frame becomes four points at a quarter, a half, three
                    // quarters and all of the way from the previous value, so 150 frames give 600
                    // points. The first group ramps up from 0.
                    double[] expanded = new double[numFrames * 4];
                    expanded[0] = heights[0] * 0.25d;
                    double first = heights[0];
                    expanded[1] = 0.5d * first;
                    expanded[2] = 0.75d * first;
                    expanded[3] = first;
                    for (int i = 1; i < numFrames; i++) {
                        int index = i * 4;
                        int previous = i - 1;
                        expanded[index] = ((heights[previous] * 3.0d) + heights[i]) * 0.25d;
                        expanded[index + 1] = (heights[previous] + heights[i]) * 0.5d;
                        expanded[index + 2] = ((heights[i] * 3.0d) + heights[previous]) * 0.25d;
                        expanded[index + 3] = heights[i];
                    }
                    heights = expanded;
                } else if (numFrames < 400) {
                    // From 200 to 399 frames, each frame becomes a midpoint plus itself, doubling
                    // the count; 400 frames or more are left as they are.
                    double[] expanded = new double[numFrames * 2];
                    expanded[0] = heights[0] * 0.5d;
                    expanded[1] = heights[0];
                    for (int i = 1; i < numFrames; i++) {
                        int index = i * 2;
                        expanded[index] = (heights[i - 1] + heights[i]) * 0.5d;
                        expanded[index + 1] = heights[i];
                    }
                    heights = expanded;
                }
                int heightCount = heights.length;
                // The second smoothing pass works in place, so each inner point averages the
                // already-smoothed point before it. The array always has at least three entries
                // here.
                heights[0] = (heights[1] / 2.0d) + (heights[0] / 2.0d);
                int lastHeight = heightCount - 1;
                for (int i = 1; i < lastHeight; i++) {
                    heights[i] = ((heights[i - 1] / 3.0d) + (heights[i] / 3.0d)) + (heights[i + 1] / 3.0d);
                }
                heights[lastHeight] = (heights[heightCount - 2] / 2.0d) + (heights[lastHeight] / 2.0d);
                // The envelope is assigned as one complete array at the end, so the item never
                // holds a partly filled one.
                audioMixerItem.volumeEnvelope = heights;
                Log.d("wave_tag", "audioMixerItem.soundValues" + heights);
            }
        }
        return Unit.INSTANCE;
    }
}
