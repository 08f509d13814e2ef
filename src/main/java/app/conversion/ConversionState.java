package app.conversion;

import app.ffmpeg.FFmpegTask;
import app.media3.AudioBitrate;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The audio jobs of the export screens, each one FFmpeg run through FFmpegTask. Times and
 * durations are in seconds; the output file is overwritten.
 */
public final class ConversionState extends FFmpegTask {

    // Any audio file to MP3.
    public final void convert(File input, File output, float durationSeconds) {
        convertToAudio(input, output, durationSeconds);
    }

    // The sound of a video (or any audio), without the picture; the codec follows the output's
    // extension.
    public final void convertToAudio(File input, File output, float durationSeconds) {
        setDuration(durationSeconds);
        execute(new String[]{"-y", "-i", input.getAbsolutePath(), "-vn", output.getAbsolutePath()});
    }

    // Fades in over the first fadeIn seconds and out over the last fadeOut seconds; the codec
    // follows the output's extension.
    public final void applyFade(File input, File output, float fadeIn, float fadeOut, float durationSeconds) {
        setDuration(durationSeconds);
        ArrayList<String> filters = new ArrayList<>();
        if (fadeIn > 0) {
            filters.add("afade=t=in:st=0:d=" + fadeIn);
        }
        if (fadeOut > 0) {
            filters.add("afade=t=out:st=" + Math.max(0, durationSeconds - fadeOut) + ":d=" + fadeOut);
        }
        ArrayList<String> arguments = new ArrayList<>(Arrays.asList("-y", "-i", input.getAbsolutePath(), "-vn"));
        if (!filters.isEmpty()) {
            arguments.add("-af");
            arguments.add(String.join(",", filters));
        }
        arguments.add(output.getAbsolutePath());
        execute(arguments.toArray(new String[0]));
    }

    // Keeps start to end of the input; a bitrate (null: FFmpeg's default) sets the output's.
    public final void cut(float start, float end, File input, File output, AudioBitrate bitrate) {
        setDuration(end - start);
        ArrayList<String> arguments = new ArrayList<>(Arrays.asList("-y", "-i", input.getAbsolutePath(), "-ss", String.valueOf(start), "-to", String.valueOf(end), "-vn"));
        if (bitrate != null) {
            arguments.add("-b:a");
            arguments.add(String.valueOf(bitrate.getValue()));
        }
        arguments.add(output.getAbsolutePath());
        execute(arguments.toArray(new String[0]));
    }
}
