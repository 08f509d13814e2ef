/*
 * Runs the add-music editor end to end in Robolectric with native graphics. A video is picked,
 * songs are added as tracks, trimmed, turned down, faded in, the video muted and a text added,
 * then the export is checked with ffmpeg and ffprobe. `ProbingRetriever` replaces the metadata
 * reader so files made during the run report a real duration and audio presence. `editScreen`,
 * `addSong`, `openTrackTool` and `tap` drive the screens; `shown` asserts each next screen's
 * class. `frame`, `changed` and `power` measure the exported file's pixels and tone strength.
 */
package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import androidx.recyclerview.widget.RecyclerView;

import app.evvivik.VideoCreationFragment;
import app.media.BaseActivity;
import app.media.WrapData;
import app.databinding.ActivityEditVideoBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.SelectVideoBinding;
import app.ui.binding.ScrollLayoutBinding;

import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

/** Add music to a video: video picked, a song added as a track and edited, a text added, MP4 exported and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditVideoTest.ProbingRetriever.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class EditVideoTest {
    /** Robolectric's MediaMetadataRetriever with the facts of files made during the run, read with ffprobe. */
    @Implements(MediaMetadataRetriever.class)
    public static class ProbingRetriever extends ShadowMediaMetadataRetriever {
        /**
         * Remembered from `setDataSource` so `extractMetadata` can probe the same file later.
         */
        private String path;

        @Override
        @Implementation
        protected void setDataSource(String path) {
            this.path = path;
            // The parent still gets the path, so seeded metadata for that path keeps working.
            super.setDataSource(path);
        }

        @Override
        @Implementation
        protected String extractMetadata(int key) {
            String seeded = super.extractMetadata(key);
            // Seeded values win; ffprobe is used only when nothing was seeded and the path is an
            // existing file.
            if (seeded != null || path == null || !new File(path).isFile()) {
                return seeded;
            }
            try {
                if (key == MediaMetadataRetriever.METADATA_KEY_DURATION) {
                    String seconds = VideoToAudioTest.probe(new File(path), "format=duration", "a:0");
                    // ffprobe gives seconds as text, the retriever reports milliseconds: "4.5"
                    // becomes 4500. An empty probe result gives null.
                    return seconds.isEmpty() ? null : String.valueOf(Math.round(Double.parseDouble(seconds) * 1000));
                }
                if (key == MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) {
                    // Any audio stream with a codec name gives "yes"; no audio stream gives null.
                    return VideoToAudioTest.probe(new File(path), "stream=codec_name", "a").isEmpty() ? null : "yes";
                }
            } catch (Exception e) {
                // A failed probe or unparsable number reads as missing metadata rather than
                // failing the screen that asked.
                return null;
            }
            return null;
        }
    }

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        // Grants the three media read permissions so the pickers can list files without a
        // permission prompt.
        Shadows.shadowOf(Host.app()).grantPermissions("android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES");
        VideoToAudioTest.seedMetadata();
    }

    /** From the main screen's add-music tool, the 4.5 s video picked, to the editor. */
    private static EditVideoActivity editScreen() throws Exception {
        Activity main = Host.launch(MainActivity.class, new Intent());
        Host.settle(1000);
        ((ActivityMainBinding) ((BaseActivity<?>) main).getBinding()).lHistory.performClick();
        Host.settle(1000);
        Activity select = shown(SelectVideoActivity.class);
        RecyclerView videos = ((SelectVideoBinding) ((BaseActivity<?>) select).getBinding()).rvVideos;
        // Waits up to 20 x 500 ms for the video list to have at least two items, since it is
        // filled asynchronously.
        for (int i = 0; i < 20 && (videos.getAdapter() == null || videos.getAdapter().getItemCount() < 2); i++) {
            Host.settle(500);
        }
        // Picks the list item labelled 00:04.
        VideoToAudioTest.clickItem(videos, "00:04");
        Host.settle(500);
        EditVideoActivity edit = (EditVideoActivity) shown(EditVideoActivity.class);
        return edit;
    }

    /** The editor's add-music tool, the 6 s song used from its preview sheet, back in the editor. */
    private static void addSong(EditVideoActivity edit) throws Exception {
        ActivityEditVideoBinding editor = (ActivityEditVideoBinding) ((BaseActivity<?>) edit).getBinding();
        // Tool 0 of the editor's tool row is the add-music tool.
        editor.rcvListTool.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.settle(1000);
        // The picker's intent is peeked, not taken, before `shown` consumes it. It is needed at
        // the end to hand the picker's result back to the editor.
        Intent pick = Shadows.shadowOf(Host.app()).peekNextStartedActivity();
        Activity music = shown(SelectMusicActivity.class);
        RecyclerView songs = music.findViewById(R.id.recycler_view);
        for (int i = 0; i < 20 && (songs.getAdapter() == null || songs.getAdapter().getItemCount() < 2); i++) {
            Host.settle(500);
        }
        // Dumps every list on the picker screen, for diagnosing an empty or hidden song list.
        lists(music.getWindow().getDecorView());
        VideoToAudioTest.clickItem(songs, "00:06");
        Host.settle(2000);
        System.out.println(Host.describe(music));
        androidx.fragment.app.Fragment sheet = ((androidx.fragment.app.FragmentActivity) music).getSupportFragmentManager()
                .findFragmentByTag("BottomPlayAudio2Fragment");
        assertTrue("no song preview", sheet != null);
        sheet.requireView().findViewById(R.id.btn_use).performClick();
        Host.settle(1000);
        assertTrue("the picker stays open", music.isFinishing());
        // Robolectric does not route the finished picker's result by itself, so its result code
        // and data are delivered to the editor against the original pick intent.
        Shadows.shadowOf(edit).receiveResult(pick, Shadows.shadowOf(music).getResultCode(), Shadows.shadowOf(music).getResultIntent());
        Host.settle(2000);
    }

    @Test
    public void aTrackPastFourAsksForARewardedAdFirst() throws Exception {
        EditVideoActivity edit = editScreen();
        ActivityEditVideoBinding editor = (ActivityEditVideoBinding) ((BaseActivity<?>) edit).getBinding();
        // Fills the editor with four tracks, so the next add-music tap is the fifth request.
        for (int i = 0; i < 4; i++) {
            addSong(edit);
        }
        assertEquals(4, editor.addMusicView.getListAudioMixer().size());
        editor.rcvListTool.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.settle(1000);
        // Expects the reward-ad dialog fragment on the editor in place of the picker.
        CutAudioTest.fragment(edit, app.rewarddialog.RewardAdDialog.class);
        // Nothing new in the started-activity queue means the song picker was not launched.
        assertTrue("the song picker opened", Shadows.shadowOf(Host.app()).peekNextStartedActivity() == null);
    }

    @Test
    public void songAddedToAVideoIsExportedAsItsSoundTrack() throws Exception {
        EditVideoActivity edit = editScreen();
        ActivityEditVideoBinding editor = (ActivityEditVideoBinding) ((BaseActivity<?>) edit).getBinding();
        addSong(edit);
        System.out.println(Host.describe(edit));
        assertEquals(1, editor.addMusicView.getListAudioMixer().size());
        // The original song file is kept for comparison, since trim and fade replace the track's
        // file later.
        File song = new File(((app.audio.mixer.AudioMixerItem) editor.addMusicView.getListAudioMixer().get(0)).audio.getUrl());
        // A copy at the same start overlaps the track, so the timeline keeps the two on different levels
        app.audio.mixer.AudioMixerItem added = (app.audio.mixer.AudioMixerItem) editor.addMusicView.getListAudioMixer().get(0);
        assertTrue(added.overlaps(added.copy()));

        // The track's trim tool: the range set to 1-4 s through the range bar's own setters, saved; the track becomes a 3 s cut.
        openTrackTool(editor, 1);
        androidx.fragment.app.Fragment trim = edit.getSupportFragmentManager().findFragmentByTag("TrimFragment");
        assertTrue("no trim tool", trim != null);
        app.ui.binding.TrimAudioBinding trimTool = (app.ui.binding.TrimAudioBinding) ((app.trim.TrimAudioFragment) trim).getBinding();
        System.out.println("trim bar " + trimTool.backgroundAudioView.getWidth() + " max " + trimTool.backgroundAudioView.maxProgress);
        trimTool.backgroundAudioView.setStartPosition(1000f);
        trimTool.backgroundAudioView.setEndPosition(4000f);
        Host.settle(300);
        trimTool.btnSave.performClick();
        Host.settle(3000);
        app.audio.mixer.AudioMixerItem trimmed = (app.audio.mixer.AudioMixerItem) editor.addMusicView.getListAudioMixer().get(0);
        System.out.println("trimmed track " + trimmed.audio.getUrl() + " " + trimmed.audio.getDuration() + " on the timeline " + trimmed.duration);
        // The saved cut is measured on disk: 4000 - 1000 ms gives 3.0 s, within 0.2 s.
        assertEquals(3.0, Double.parseDouble(VideoToAudioTest.probe(new File(trimmed.audio.getUrl()), "format=duration", "a:0")), 0.2);

        // The track's volume tool: the seek bar dragged to about half, confirmed.
        openTrackTool(editor, 2);
        androidx.fragment.app.Fragment volume = edit.getSupportFragmentManager().findFragmentByTag("AudioVolumeFragment");
        assertTrue("no volume tool", volume != null);
        app.ui.binding.AudioVolumeBinding tool = (app.ui.binding.AudioVolumeBinding) ((app.volume.AudioVolumeFragment) volume).getBinding();
        android.widget.SeekBar bar = tool.seekBar;
        System.out.println("volume bar " + bar.getWidth() + " max " + bar.getMax() + " at " + bar.getProgress());
        // With a bar maximum of 100, a tap at 50 gives about half volume; the check allows 45 to
        // 55.
        tap(bar, 50f);
        Host.settle(300);
        tool.confirmButton.performClick();
        Host.settle(1000);
        int trackVolume = ((app.audio.mixer.AudioMixerItem) editor.addMusicView.getListAudioMixer().get(0)).volume;
        assertEquals(50, trackVolume, 5);

        // The track's fade tool: a fade-in dragged to 2 s (of the 3 s cut), applied; the track becomes a faded copy.
        openTrackTool(editor, 3);
        androidx.fragment.app.Fragment fade = edit.getSupportFragmentManager().findFragmentByTag("AudioFadeFragment");
        assertTrue("no fade tool", fade != null);
        app.ui.binding.SelectMusicBinding fadeTool = (app.ui.binding.SelectMusicBinding) ((app.fade.AudioFadeFragment) fade).getBinding();
        android.widget.SeekBar fadeIn = fadeTool.seekBarFadeIn;
        System.out.println("fade bar " + fadeIn.getWidth() + " max " + fadeIn.getMax());
        tap(fadeIn, 2f);
        Host.settle(300);
        fadeTool.btnApply.performClick();
        Host.settle(3000);
        app.audio.mixer.AudioMixerItem faded = (app.audio.mixer.AudioMixerItem) editor.addMusicView.getListAudioMixer().get(0);
        System.out.println("faded track " + faded.audio.getUrl() + " fade in " + faded.fadeIn + " volume " + faded.volume);
        File fadedFile = new File(faded.audio.getUrl());
        assertTrue("the track is not a faded copy", !fadedFile.getName().equals("morning.mp3") && fadedFile.isFile());
        // The first second of the faded copy must have under a quarter of the 330 Hz power it has
        // from 2 s on.
        assertTrue("the faded copy starts loud", power(fadedFile, 330, 0) * 4 < power(fadedFile, 330, 2));

        // The video's own sound muted through the editor's video volume tool.
        editor.lnAction.performClick();
        Host.settle(1000);
        androidx.fragment.app.Fragment videoVolume = edit.getSupportFragmentManager().findFragmentByTag("VideoVolumeFragment");
        assertTrue("no video volume tool", videoVolume != null);
        app.ui.binding.VideoVolumeBinding videoTool = (app.ui.binding.VideoVolumeBinding) ((app.volume.VideoVolumeFragment) videoVolume).getBinding();
        videoTool.muteButton.performClick();
        Host.settle(300);
        videoTool.confirmButton.performClick();
        Host.settle(1000);
        assertEquals(0, editor.addMusicView.getVideoExportData().getVideo().getVolume());

        // A text through the editor's text tool: typed, done, confirmed.
        editor.rcvListTool.scrollToPosition(4);
        Host.settle(300);
        editor.rcvListTool.findViewHolderForAdapterPosition(4).itemView.performClick();
        Host.settle(1000);
        androidx.fragment.app.Fragment textDialog = edit.getSupportFragmentManager().findFragmentByTag("PagerTextBottomDialogFragment");
        assertTrue("no text dialog", textDialog != null);
        app.ui.binding.FragmentTextEditBinding textTool = ((app.editor.text.TextEditDialogFragment) textDialog).getBinding();
        textTool.edtText.setText("HELLO MUSIC");
        Host.settle(500);
        textTool.flClose.performClick();
        Host.settle(1000);
        // The text is committed through the confirm button of whichever `EditVideoFragment` is
        // attached.
        for (androidx.fragment.app.Fragment f : edit.getSupportFragmentManager().getFragments()) {
            if (f instanceof editorui.EditVideoFragment) {
                ((app.ui.binding.ImagePreviewBinding) ((editorui.EditVideoFragment) f).getBinding()).btnConfirm.performClick();
            }
        }
        Host.settle(1000);
        // The source video's path is kept for the frame comparison after export.
        File source = new File(editor.addMusicView.getVideoExportData().getVideo().getUrl());

        editor.btnExport.performClick();
        Host.settle(1000);
        ExportEditVideoActivity export = (ExportEditVideoActivity) shown(ExportEditVideoActivity.class);
        // Polls up to 120 x 500 ms until either a video or an audio result is set, so a wrong kind
        // of result also ends the wait.
        for (int i = 0; i < 120 && export.getViewModel().videoFile.getValue() == null && export.getViewModel().audioFile.getValue() == null; i++) {
            Host.settle(500);
        }
        System.out.println(Host.describe(export));
        Video result = (Video) export.getViewModel().videoFile.getValue();
        assertTrue("no video exported", result != null);
        File out = new File(result.getUrl());
        assertTrue("no MP4 at " + out, out.isFile());
        // Stream checks read the export with ffprobe: H.264 video, width 640, length 4.5 s.
        assertEquals("h264", VideoToAudioTest.probe(out, "stream=codec_name", "v:0"));
        assertEquals("640", VideoToAudioTest.probe(out, "stream=width", "v:0"));
        assertEquals(4.5, Double.parseDouble(VideoToAudioTest.probe(out, "format=duration", "v:0")), 0.2);
        // One sound stream, as long as the video: the 3 s cut looped over the track's length.
        assertEquals("aac", VideoToAudioTest.probe(out, "stream=codec_name", "a"));
        assertEquals(4.5, Double.parseDouble(VideoToAudioTest.probe(out, "stream=duration", "a:0")), 0.2);
        // The sound is the song (330 Hz) alone: the video's own tone (440 Hz) is muted.
        System.out.println("power 330 Hz " + power(out, 330, 0) + " / " + power(out, 330, 2) + " / " + power(out, 330, 3) + ", 440 Hz " + power(out, 440, 2)
                + ", song " + power(song, 330, 2) + ", audio " + VideoToAudioTest.probe(out, "stream=duration", "a:0"));
        // The 330 Hz power must exceed 100 times the power at 550 Hz.
        assertTrue("the song is not in the sound", power(out, 330, 2) > 100 * power(out, 550, 2));
        assertTrue("the video's own sound is heard", power(out, 330, 2) > 100 * power(out, 440, 2));
        // After its fade-in, at about half volume, the song has about a quarter of its own power.
        assertEquals(trackVolume * trackVolume / 10000.0, power(out, 330, 2) / power(song, 330, 2), 0.1);
        assertTrue("no fade-in in the sound", power(out, 330, 0) * 4 < power(out, 330, 2));
        // The 3 s cut loops on the timeline: at 3 s it starts again, fading in.
        assertTrue("the cut does not start again at 3 s", power(out, 330, 3) * 4 < power(out, 330, 2));
        // The text is drawn on the picture.
        assertTrue("no text on the picture", changed(frame(source, 2), frame(out, 2)) > 300);

        ((ScrollLayoutBinding) export.getBinding()).btnPlay.performClick();
        Host.settle(1000);
        Activity preview = shown(PreviewVideoActivity.class);
        // The preview's launch extra must point at the same exported file.
        assertEquals(out.getAbsolutePath(), ((Video) preview.getIntent().getParcelableExtra("extra_preview_local_source")).getUrl());

        // A fresh main screen is launched so its creations list is rebuilt from what is on disk.
        Activity later = Host.launch(MainActivity.class, new Intent());
        Host.settle(3000);
        StringBuilder listed = new StringBuilder();
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) later).getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoCreationFragment) {
                // Each adapter item wraps its data in `WrapData`; videos give their path, other
                // data its string form.
                for (Object item : ((VideoCreationFragment) f).adapter.getItems()) {
                    Object data = ((WrapData) item).data;
                    listed.append(data instanceof Video ? ((Video) data).getUrl() : String.valueOf(data)).append('\n');
                }
            }
        }
        assertTrue("not in the video creations: " + listed, listed.toString().contains(out.getName()));
    }

    /** The picture at a time (s), grey. */
    /** The track tool at that position of the editor's tool row, opened. */
    private static void openTrackTool(ActivityEditVideoBinding editor, int position) throws Exception {
        // Scrolling first makes sure the row's holder exists before it is looked up.
        editor.rcvListToolMixer.scrollToPosition(position);
        Host.settle(300);
        editor.rcvListToolMixer.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.settle(1000);
    }

    /** A tap on the seek bar at that value, as a finger down and up. */
    private static void tap(android.widget.SeekBar bar, float value) {
        // Maps the value onto the track between the paddings; for example, width 1000, no padding,
        // max 100 and value 50 give x = 500.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * value / bar.getMax();
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, at mid height, make one tap the bar handles
        // as a jump to that point.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    private static byte[] frame(File file, int at) throws Exception {
        // Seeks to `at` seconds and writes one frame as raw 8-bit grey, one byte per pixel, to
        // standard output.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", String.valueOf(at), "-i", file.getAbsolutePath(), "-frames:v", "1",
                "-vf", "format=gray", "-f", "rawvideo", "-").start();
        // Output is read fully before `waitFor`, so ffmpeg never blocks on a full pipe.
        byte[] grey = p.getInputStream().readAllBytes();
        p.waitFor();
        return grey;
    }

    /** How many pixels differ by more than 40 levels. */
    private static int changed(byte[] a, byte[] b) {
        int n = 0;
        // Only the overlap of the two arrays is compared if their sizes differ.
        for (int i = 0; i < Math.min(a.length, b.length); i++) {
            // `& 0xff` reads bytes as 0..255 grey levels, not signed values.
            n += Math.abs((a[i] & 0xff) - (b[i] & 0xff)) > 40 ? 1 : 0;
        }
        System.out.println("pixels changed " + n + " of " + a.length + "/" + b.length);
        return n;
    }

    /** Relative power of a frequency (Hz) in 1 s of the file's sound (Goertzel over mono 8 kHz PCM). */
    private static double power(File file, int hz) throws Exception {
        // Measures the second from 1 s to 2 s.
        return power(file, hz, 1);
    }

    static double power(File file, int hz, int from) throws Exception {
        // Decodes one second from `from` as mono 8 kHz signed 16-bit little-endian PCM on standard
        // output.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", String.valueOf(from), "-t", "1", "-i", file.getAbsolutePath(), "-ac", "1", "-ar", "8000",
                "-f", "s16le", "-").start();
        byte[] pcm = p.getInputStream().readAllBytes();
        p.waitFor();
        // Goertzel coefficient 2cos(2π·hz/8000); for 330 Hz that is about 1.933.
        double coeff = 2 * Math.cos(2 * Math.PI * hz / 8000.0), s1 = 0, s2 = 0;
        int n = pcm.length / 2;
        for (int i = 0; i < n; i++) {
            // Joins the low and high bytes into a signed 16-bit sample and scales it to -1..1.
            double v = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8)) / 32768.0;
            double s0 = v + coeff * s1 - s2;
            s2 = s1;
            s1 = s0;
        }
        // Divides by n squared so values compare across lengths: one full second is 8000 samples,
        // dividing by 64,000,000. Empty output gives 0 instead of a division by zero.
        return (s1 * s1 + s2 * s2 - coeff * s1 * s2) / Math.max(1, (double) n * n);
    }

    /**
     * Walks the view tree depth first and prints each RecyclerView's id, visibility, item and
     * child counts, for diagnosis only.
     */
    static void lists(android.view.View v) {
        if (v instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) v;
            System.out.println("LIST " + Integer.toHexString(v.getId()) + " shown=" + v.isShown()
                    + " count=" + (r.getAdapter() == null ? -1 : r.getAdapter().getItemCount()) + " children=" + r.getChildCount() + " lm=" + r.getLayoutManager()
                    + " adapter=" + r.getAdapter());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                lists(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static Activity shown(Class<? extends Activity> expected) throws Exception {
        // `Host.next` gives the next started activity; null fails with the expected screen's name.
        Activity screen = Host.next();
        assertTrue("no screen started, expected " + expected.getSimpleName(), screen != null);
        Host.settle(1000);
        System.out.println(Host.describe(screen));
        assertEquals(expected, screen.getClass());
        return screen;
    }
}
