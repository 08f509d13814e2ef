/*
 * Drives the app's video-to-audio path end to end under Robolectric and checks each written file
 * with ffprobe and ffmpeg run on the host. Setup grants media read permissions. It then registers
 * each sample's duration and audio flag with the shadow MediaMetadataRetriever, plus width and
 * height for files with a video stream, all taken from ffprobe. Each test exports twice, once with
 * no fade and once with both fade bars at 10, and compares how loud the first 0.2 s of the two
 * files are. exported uses shown to check each screen and clickItem to pick list rows.
 */
package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityMainBinding;
import app.ui.binding.MusicPlayerBinding;
import app.ui.binding.PelroLinControlsBinding;
import app.ui.binding.SelectVideoBinding;
import app.media.BaseActivity;

import com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinActivity;
import com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinViewModel;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;
import com.norderel.addmusictovideo.videos.video_to_audio.PelroLinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

/** Video to audio: main screen tool, a video picked, fades and format set, the file written with the video's sound. */
@RunWith(RobolectricTestRunner.class)
public class VideoToAudioTest {
    @Before
    public void setUp() throws Exception {
        Host.setUp();
        Shadows.shadowOf(Host.app()).grantPermissions("android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES");
        // Runs before every test because Robolectric resets shadow state between tests, so
        // metadata registered for an earlier test does not carry over.
        seedMetadata();
    }

    /** Robolectric's MediaMetadataRetriever knows nothing of files: it is told the samples' facts from ffprobe. */
    static void seedMetadata() throws Exception {
        // Every MediaPlayer source reports a 4000 ms duration and no preparation delay, so
        // playback can start without decoding the real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        File storage = android.os.Environment.getExternalStorageDirectory();
        for (String folder : new String[]{"Movies", "Music"}) {
            // listFiles returns null for a missing folder, so both Movies and Music must exist in
            // external storage before the tests run.
            for (File f : new File(storage, folder).listFiles()) {
                String path = f.getAbsolutePath();
                // The duration comes from the format section in seconds; 4.5 becomes 4500 ms after
                // rounding.
                long millis = Math.round(Double.parseDouble(probe(f, "format=duration", "a:0")) * 1000);
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
                String size = probe(f, "stream=width,height", "v:0");
                // An empty answer means the file has no video stream, so it gets no video keys and
                // counts as audio only.
                if (!size.isEmpty()) {
                    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
                    // Width and height are asked for separately because the combined query prints
                    // two lines, and probe keeps only the first.
                    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, probe(f, "stream=width", "v:0"));
                    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, probe(f, "stream=height", "v:0"));
                }
            }
        }
    }

    @Test
    public void videoWithSoundBecomesAnMp3WithAndWithoutFade() throws Exception {
        exportedWithAndWithoutFade("mp3", "mp3");
    }

    @Test
    public void theWavChoiceGivesAWavWithAndWithoutFade() throws Exception {
        exportedWithAndWithoutFade("wav", "pcm_s16le");
    }

    private void exportedWithAndWithoutFade(String format, String codec) throws Exception {
        File plain = exported(format, codec, 0, 0);
        // Kept aside: a later export of the same video may take its name again once earlier tests' state lingers in this JVM.
        File kept = new File(plain.getParentFile().getParentFile(), "plain." + format);
        java.nio.file.Files.copy(plain.toPath(), kept.toPath());
        plain = kept;
        File faded = exported(format, codec, 10, 10);
        // The faded file must open more than 6 dB quieter than the plain one; if the plain file
        // opens at -20 dB, the faded one must be below -26 dB.
        assertTrue("no fade in " + faded, startVolume(faded) < startVolume(plain) - 6);
    }

    /** Runs the chain once with the format row and fade seek bar positions (tenths of a second) given; the file written. */
    private File exported(String format, String codec, int fadeIn, int fadeOut) throws Exception {
        Activity main = Host.launch(MainActivity.class, new Intent());
        Host.settle(1000);
        // Position 3 is scrolled to before the click because findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        RecyclerView tools = ((ActivityMainBinding) ((BaseActivity<?>) main).getBinding()).rvListButton;
        tools.scrollToPosition(3);
        Host.settle(200);
        System.out.println(Host.describe(main) + " tools " + tools.getWidth() + "x" + tools.getHeight() + " children " + tools.getChildCount());
        tools.findViewHolderForAdapterPosition(3).itemView.performClick();
        Host.settle(1000);
        Activity select = shown(SelectVideoActivity.class);
        RecyclerView videos = ((SelectVideoBinding) ((BaseActivity<?>) select).getBinding()).rvVideos;
        // Polls up to 20 times at 500 ms until the list holds at least two videos, and stops early
        // once it does.
        for (int i = 0; i < 20 && (videos.getAdapter() == null || videos.getAdapter().getItemCount() < 2); i++) {
            Host.settle(500);
        }
        System.out.println(Host.describe(select));
        // The video is chosen by its shown duration, which follows from the duration seeded for it
        // in setUp.
        clickItem(videos, "00:04");
        Host.settle(500);
        Activity trim = shown(PelroLinActivity.class);
        PelroLinControlsBinding controls = (PelroLinControlsBinding) ((BaseActivity<?>) trim).getBinding();
        controls.startSeekBar.setProgress(fadeIn);
        controls.endSeekBar.setProgress(fadeOut);
        // The format row is matched by its text, such as mp3 or wav.
        clickItem(controls.recyclerView, format);
        controls.textAction.performClick();
        Host.settle(500);
        Activity export = shown(ExportPelroLinActivity.class);
        MusicPlayerBinding player = (MusicPlayerBinding) ((BaseActivity<?>) export).getBinding();
        ExportPelroLinViewModel model = ((ExportPelroLinActivity) export).getViewModel();
        // Waits up to 30 s, in 60 rounds of 500 ms, while the view model still reports an export
        // in progress.
        for (int i = 0; i < 60 && model.isExporting; i++) {
            Host.settle(500);
        }
        Host.settle(500);
        System.out.println(Host.describe(export));
        // Either LiveData may carry the result, so one non-null value is enough.
        assertTrue("no result", model.exportedAudio.getValue() != null || model.exportedFile.getValue() != null);
        // The path of the written file is read from the export screen's textD.
        File out = new File(player.textD.getText().toString());
        assertTrue("no " + format + " at " + out, out.isFile() && out.getName().endsWith("." + format));
        assertTrue("the result does not play", ((ExportPelroLinActivity) export).exportNotifier.mediaPlayer.isPlaying());
        assertEquals(codec, probe(out, "stream=codec_name", "a:0"));
        // Selecting v covers every video stream, so an empty answer means the output has none.
        assertEquals("", probe(out, "stream=codec_name", "v"));
        // The output must last 4.5 s within 0.15 s, with or without fades.
        assertEquals(4.5, Double.parseDouble(probe(out, "format=duration", "a:0")), 0.15);
        return out;
    }

    /** Mean volume (dB) of the first 0.2 s. */
    private static double startVolume(File file) throws Exception {
        // -t before -i limits reading to the first 0.2 s. The null muxer discards the output, and
        // stderr is merged so one read captures the volumedetect summary.
        Process p = new ProcessBuilder("ffmpeg", "-t", "0.2", "-i", file.getAbsolutePath(), "-af", "volumedetect", "-f", "null", "-")
                .redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("mean_volume: (-?[0-9.]+|-inf) dB").matcher(log);
        assertTrue("no volume of " + file, m.find());
        // Silence is reported as -inf and is mapped to -200 dB so the numeric comparison still
        // works.
        return m.group(1).equals("-inf") ? -200 : Double.parseDouble(m.group(1));
    }

    /** Clicks the list row showing the text (a video's duration, a song's name). */
    static void clickItem(RecyclerView list, String text) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to first so it gets a view holder; a position that still
            // has none is skipped.
            list.scrollToPosition(i);
            Host.settle(100);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && shows(holder.itemView, text)) {
                clickable(holder.itemView, text).performClick();
                return;
            }
        }
        // Reached only after every position has been tried without a match.
        throw new AssertionError("no row showing " + text);
    }

    /** The row itself, or the part of it that takes clicks (a row's inner layout). */
    private static View clickable(View view, String text) {
        // A view with its own click listener, or a leaf, takes the click. Otherwise the search
        // goes into the first child showing the text, and falls back to the row itself.
        if (view.hasOnClickListeners() || !(view instanceof android.view.ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View child = ((android.view.ViewGroup) view).getChildAt(i);
            if (shows(child, text)) {
                return clickable(child, text);
            }
        }
        return view;
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly; contentEquals also
     * matches styled CharSequence text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** One ffprobe entry of the file for the selected streams ("" when none). */
    static String probe(File file, String entry, String streams) throws Exception {
        // default=nw=1:nk=1 prints bare values, one per line, with no section wrappers or keys.
        // Because stderr is merged, an error message comes back as the answer.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", streams, "-show_entries", entry,
                "-of", "default=nw=1:nk=1", file.getAbsolutePath()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        // Keeps only the first line, such as the value for the first of several matching streams.
        return out.contains("\n") ? out.substring(0, out.indexOf('\n')) : out;
    }

    /**
     * Takes the next started activity, waits for it, and requires its class to be exactly the
     * expected one, not a subclass.
     */
    private static Activity shown(Class<? extends Activity> expected) throws Exception {
        Activity screen = Host.next();
        assertTrue("no screen started, expected " + expected.getSimpleName(), screen != null);
        Host.settle(1000);
        System.out.println(Host.describe(screen));
        assertEquals(expected, screen.getClass());
        return screen;
    }
}
