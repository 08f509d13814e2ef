package app.conversion;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import app.ffmpeg.FFmpegTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Joins videos end to end with FFmpeg's concat filter. Each picture is fitted (letterboxed) into
 * the largest input's size with square pixels, each sound resampled to 44.1 kHz stereo, and an
 * input without sound gets silence of its length.
 */
public final class MergeTask extends FFmpegTask {
    public final Context context;

    public MergeTask(Context context) {
        this.context = context;
    }

    // durationMs is the sum of the inputs' durations. The inputs are re-encoded whether or not
    // they share one container (sameExtension).
    public final void merge(List<File> files, File output, int durationMs, boolean sameExtension) {
        setDuration(durationMs / 1000.0F);
        int count = files.size();
        long[][] infos = new long[count][];
        int width = 0;
        int height = 0;
        for (int i = 0; i < count; i++) {
            infos[i] = readInfo(files.get(i));
            if (infos[i][0] + infos[i][1] > width + height) {
                width = (int) infos[i][0] / 2 * 2;
                height = (int) infos[i][1] / 2 * 2;
            }
        }
        String fit = width > 0 && height > 0 ? "scale=" + width + ":" + height + ":force_original_aspect_ratio=decrease,pad="
                + width + ":" + height + ":(ow-iw)/2:(oh-ih)/2," : "";
        ArrayList<String> arguments = new ArrayList<>(Arrays.asList("-y"));
        StringBuilder graph = new StringBuilder();
        StringBuilder segments = new StringBuilder();
        for (int i = 0; i < count; i++) {
            arguments.add("-i");
            arguments.add(files.get(i).getAbsolutePath());
            graph.append("[").append(i).append(":v]").append(fit).append("setsar=1[v").append(i).append("];");
            graph.append(infos[i][2] < 0 ? "[" + i + ":a]" : "anullsrc=r=44100:cl=stereo,atrim=duration=" + infos[i][2] / 1000.0 + ",");
            graph.append("aresample=44100,aformat=channel_layouts=stereo[a").append(i).append("];");
            segments.append("[v").append(i).append("][a").append(i).append("]");
        }
        graph.append(segments).append("concat=n=").append(count).append(":v=1:a=1[v][a]");
        arguments.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]", "-map", "[a]",
                "-vsync", "vfr", "-pix_fmt", "yuv420p", output.getAbsolutePath()));
        execute(arguments.toArray(new String[0]));
    }

    // Shown width, shown height (0 when unknown), and -1 when the file has sound (or the retriever
    // can't tell), else its length in ms.
    private static long[] readInfo(File file) {
        long[] info = {0, 0, -1};
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            long width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            long height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            boolean turned = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)) % 180 != 0;
            info[0] = turned ? height : width;
            info[1] = turned ? width : height;
            if ("no".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO))) {
                info[2] = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            }
        } catch (Exception ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return info;
    }

    private static long parse(String value) {
        try {
            return value != null ? Long.parseLong(value) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
