/*
 * Turns an audio file into one loudness value per short frame. load has FFmpeg write the audio to
 * a temporary file as raw mono 16-bit little-endian PCM at SAMPLE_RATE. It then reads the file
 * back and reduces each run of SAMPLES_PER_FRAME samples to its root-mean-square value. create,
 * fromPath and fromUrl each just call load. The getters return the length of that array or the
 * array itself.
 */
package app.audio.decoder;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/**
 * An audio file decoded for drawing: the loudness (RMS of 16-bit samples) of each frame of
 * SAMPLES_PER_FRAME mono samples at SAMPLE_RATE.
 */
public final class AudioFile {
    public static final int SAMPLE_RATE = 8000;
    /**
     * At 8000 Hz, 200 samples make 25 ms per frame, so 40 frames cover one second.
     */
    public static final int SAMPLES_PER_FRAME = 200;

    private final int[] frameGains;

    private AudioFile(int[] frameGains) {
        this.frameGains = frameGains;
    }

    /** Decodes the file with FFmpeg; null when it can't be read. */
    public static AudioFile load(String path) {
        // A missing path, or one that is not a regular file, returns null before FFmpeg is
        // started.
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        File pcm = null;
        try {
            pcm = File.createTempFile("wave", ".pcm");
            // -y is needed because createTempFile has already made the output file. -vn drops any
            // video stream and -ac 1 mixes down to mono.
            FFmpegSession session = FFmpegKit.executeWithArguments(new String[]{"-y", "-i", path, "-vn", "-ac", "1",
                    "-ar", String.valueOf(SAMPLE_RATE), "-f", "s16le", pcm.getAbsolutePath()});
            if (!ReturnCode.isSuccess(session.getReturnCode())) {
                return null;
            }
            ByteBuffer samples = ByteBuffer.wrap(Files.readAllBytes(pcm.toPath())).order(ByteOrder.LITTLE_ENDIAN);
            // Each sample is two bytes, so an odd trailing byte is ignored.
            int count = samples.remaining() / 2;
            // Ceiling division keeps a short final frame: 450 samples give (450 + 199) / 200 = 3
            // frames, the last holding 50 samples. An empty output gives zero frames.
            int[] gains = new int[(count + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME];
            for (int frame = 0; frame < gains.length; frame++) {
                int end = Math.min(count, (frame + 1) * SAMPLES_PER_FRAME);
                double sum = 0;
                for (int i = frame * SAMPLES_PER_FRAME; i < end; i++) {
                    double s = samples.getShort(i * 2);
                    sum += s * s;
                }
                // The divisor is the frame's real length, so a short last frame is not diluted.
                // The result is at most 32768, the magnitude of the most negative sample.
                gains[frame] = (int) Math.sqrt(sum / (end - frame * SAMPLES_PER_FRAME));
            }
            return new AudioFile(gains);
        } catch (Exception e) {
            return null;
        } finally {
            if (pcm != null) {
                // This runs on every exit, including the early null return after a failed FFmpeg
                // run.
                pcm.delete();
            }
        }
    }

    public static AudioFile create(String path) {
        return load(path);
    }

    public static AudioFile fromPath(String path) {
        return load(path);
    }

    public static AudioFile fromUrl(String path) {
        return load(path);
    }

    public int getNumFrames() {
        return frameGains.length;
    }

    public int getFrameCount() {
        return frameGains.length;
    }

    public int getSampleCount() {
        return frameGains.length;
    }

    public int[] getFrameGains() {
        return frameGains;
    }

    public int[] getSampleValues() {
        return frameGains;
    }
}
