/*
 * Turns the per-sample values of an AudioFile into a smoothed curve of values between 0 and 1.
 * Each sample is averaged with its neighbours, scaled to at most 255, stretched between a low and
 * a high level taken from a 256-bin histogram, clamped and squared. Short inputs are then
 * upsampled by linear interpolation, and the result is smoothed once more. It runs either inside a
 * coroutine or directly, through the one-argument constructor and invokeSuspend().
 */
package app.music;

import app.audio.decoder.AudioFile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that computes a normalized amplitude envelope ("waveform") from the per-sample
 * values of an [AudioFile].
 */
public final class WaveformCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioFile source;

    /** Computed directly, outside a coroutine. */
    public WaveformCoroutine(AudioFile source) {
        this(source, null);
    }

    /**
     * Runs the body at once with Unit; the body never suspends, so the result is always the
     * double[] it builds.
     */
    public final double[] invokeSuspend() {
        return (double[]) invokeSuspend(Unit.INSTANCE);
    }

    public WaveformCoroutine(AudioFile source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new WaveformCoroutine(source, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WaveformCoroutine) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        AudioFile audio = source;
        // getSampleCount is taken as the length of getSampleValues, since intData is read up to
        // index numSamples - 1.
        int numSamples = audio.getSampleCount();
        int[] intData = audio.getSampleValues();
        double[] sampleData = new double[numSamples];

        double[] normalizedOutputSamples;
        // With fewer than 3 samples there is no middle to average, so three zeros are returned.
        if (numSamples < 3) {
            return new double[3];
        }
        // The ends average two values and the middles three: values 2, 4, 6 give 3, 4, 5.
        sampleData[0] = (intData[0] / 2.0) + (intData[1] / 2.0);
        int i = 1;
        int max = numSamples - 1;
        while (i < max) {
            int i2 = i + 1;
            sampleData[i] = ((intData[i - 1] / 3.0) + (intData[i] / 3.0)) + (intData[i2] / 3.0);
            i = i2;
        }
        int i3 = numSamples - 2;
        sampleData[max] = (intData[i3] / 2.0) + (intData[max] / 2.0);
        // Starting at 1.0 keeps the scale factor at 1 for a silent or near-silent input.
        double maxSampleValue = 1.0;
        for (int k = 0; k < numSamples; k++) {
            if (sampleData[k] > maxSampleValue) maxSampleValue = sampleData[k];
        }
        // Only peaks above 255 are scaled down: a peak of 510 gives factor 0.5, and smaller peaks
        // keep factor 1.0.
        double scaleFactor = maxSampleValue > 255.0 ? 255 / maxSampleValue : 1.0;
        int[] intData2 = new int[256];
        double maxBin = 0.0;
        for (int k2 = 0; k2 < numSamples; k2++) {
            int roundedSample = (int) (sampleData[k2] * scaleFactor);
            if (roundedSample < 0) roundedSample = 0;
            if (roundedSample > 255) roundedSample = 255;
            if (roundedSample > maxBin) maxBin = roundedSample;
            // Each sample adds one to the bin for its level, giving a count of samples per level,
            // and maxBin ends at the highest level used.
            intData2[roundedSample] = intData2[roundedSample] + 1;
        }
        double minBin = 0.0;
        // minBin climbs from level 0 until it has passed at least a twentieth of the samples: with
        // 1000 samples that is 50, so the lowest 5% map to 0. With fewer than 20 samples the limit
        // is 0, and minBin stays 0.
        int maxPeakSamples = numSamples / 20;
        int k3 = 0;
        while (minBin < 255.0 && k3 < maxPeakSamples) {
            k3 += intData2[(int) minBin];
            minBin += 1.0;
        }
        // maxBin walks down from the top level until about 1/45 of the samples lie above it (22 of
        // 1000), but never below 2, so rare peaks are clipped to 1.
        int minPeakSamples = numSamples / 45;
        int k4 = 0;
        while (maxBin > 2.0 && k4 < minPeakSamples) {
            k4 += intData2[(int) maxBin];
            maxBin -= 1.0;
        }
        double[] outputSamples = new double[numSamples];
        double range = maxBin - minBin;
        for (int j = 0; j < numSamples; j++) {
            // Each level is mapped from minBin..maxBin onto 0..1 and clamped; squaring then widens
            // the gap between loud and quiet parts, e.g. 0.5 becomes 0.25.
            double sample = ((sampleData[j] * scaleFactor) - minBin) / range;
            if (sample < 0.0) sample = 0.0;
            if (sample > 1.0) sample = 1.0;
            outputSamples[j] = sample * sample;
        }
        // Fewer than 200 samples are made four times longer and fewer than 400 twice as long;
        // longer inputs are used as they are.
        if (numSamples < 200) {
            normalizedOutputSamples = new double[numSamples * 4];
            // The first group ramps up from zero to the first value in quarters.
            normalizedOutputSamples[0] = outputSamples[0] * 0.25;
            normalizedOutputSamples[1] = outputSamples[0] * 0.5;
            normalizedOutputSamples[2] = outputSamples[0] * 0.75;
            normalizedOutputSamples[3] = outputSamples[0];
            for (int m = 1; m < numSamples; m++) {
                int tmpArrayIndex = m * 4;
                int i4 = m - 1;
                // Each later group steps from the previous value to the current one: with previous
                // 0 and current 1, the four slots hold 0.25, 0.5, 0.75 and 1.
                normalizedOutputSamples[tmpArrayIndex] = ((outputSamples[i4] * 3) + outputSamples[m]) * 0.25;
                normalizedOutputSamples[tmpArrayIndex + 1] = (outputSamples[i4] + outputSamples[m]) * 0.5;
                normalizedOutputSamples[tmpArrayIndex + 2] = (outputSamples[i4] + (outputSamples[m] * 3)) * 0.25;
                normalizedOutputSamples[tmpArrayIndex + 3] = outputSamples[m];
            }
        } else if (numSamples < 400) {
            normalizedOutputSamples = new double[numSamples * 2];
            normalizedOutputSamples[0] = outputSamples[0] * 0.5;
            normalizedOutputSamples[1] = outputSamples[0];
            for (int n = 1; n < numSamples; n++) {
                int tmpArrayIndex2 = n * 2;
                normalizedOutputSamples[tmpArrayIndex2] = (outputSamples[n - 1] + outputSamples[n]) * 0.5;
                normalizedOutputSamples[tmpArrayIndex2 + 1] = outputSamples[n];
            }
        } else {
            normalizedOutputSamples = outputSamples;
        }
        int outLen = normalizedOutputSamples.length;
        // The final smoothing writes in place, so each point's left neighbour is the value already
        // smoothed in this pass; outLen is at least 3 here.
        normalizedOutputSamples[0] = (normalizedOutputSamples[0] / 2.0) + (normalizedOutputSamples[1] / 2.0);
        int i5 = outLen - 1;
        for (int k5 = 1; k5 < i5; k5++) {
            normalizedOutputSamples[k5] = ((normalizedOutputSamples[k5 - 1] / 3.0) + (normalizedOutputSamples[k5] / 3.0)) + (normalizedOutputSamples[k5 + 1] / 3.0);
        }
        normalizedOutputSamples[i5] = (normalizedOutputSamples[outLen - 2] / 2.0) + (normalizedOutputSamples[i5] / 2.0);
        return normalizedOutputSamples;
    }
}
