package com.norderel.addmusictovideo;

import static com.norderel.addmusictovideo.CutAudioTest.click;
import static com.norderel.addmusictovideo.CutAudioTest.dialog;
import static com.norderel.addmusictovideo.CutAudioTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import com.norderel.addmusictovideo.videos.video_edit.engine.add_music_to_video.AddMusicToVideoView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Audio effects: a song added to the editor gets an effect on its track; the processed file comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp", shadows = AudioEffectTest.ProbingRetriever.class)
public class AudioEffectTest {
    @Before
    public void setUp() throws Exception {
        new CutAudioTest().setUp();
        // The player stand-in plays any file (it needs to be told of each one otherwise).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
    }

    /** The retriever stand-in seeded from ffprobe when the program opens a file written during the run. */
    @Implements(MediaMetadataRetriever.class)
    public static class ProbingRetriever extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            File file = new File(path);
            if (file.isFile() && file.getParentFile().getName().equals("audio_dir")) {
                try {
                    String ms = String.valueOf(Math.round(Double.parseDouble(CutAudioTest.probe(file, "format=duration")) * 1000));
                    addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, ms);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            super.setDataSource(path);
        }
    }

    /** The tone's frequency from the zero crossings of the first channel over the second second (16-bit WAV). */
    static double pitch(File wav) throws Exception {
        byte[] b = java.nio.file.Files.readAllBytes(wav.toPath());
        int channels = b[22], rate = (b[24] & 0xff) | (b[25] & 0xff) << 8 | (b[26] & 0xff) << 16;
        int data = 12;
        while (!new String(b, data, 4, "US-ASCII").equals("data")) {
            data += 8 + ((b[data + 4] & 0xff) | (b[data + 5] & 0xff) << 8 | (b[data + 6] & 0xff) << 16);
        }
        data += 8;
        int crossings = 0;
        short last = 0;
        for (int i = rate; i < 2 * rate; i++) {
            int at = data + i * channels * 2;
            short v = (short) ((b[at] & 0xff) | b[at + 1] << 8);
            if (i > rate && (v >= 0) != (last >= 0)) {
                crossings++;
            }
            last = v;
        }
        return crossings / 2.0;
    }

    private Activity editor;

    /** Main screen -> editor with beach.mp4 -> morning.mp3 added as a track -> the track's Effect tool. */
    private Activity effectScreen() throws Exception {
        Activity edit = editor = RecordAudioTest.editor();
        click(edit, "Music");
        Host.settle(1000);
        Activity select = shown("SelectMusicActivity");
        click(select, "morning.mp3");
        Host.settle(2000);
        dialog(select).findViewById(R.id.btn_use).performClick();
        Host.settle(1000);
        assertTrue(select.isFinishing());
        result(select, edit);
        Host.settle(2000);
        click(edit, "Effect");
        Host.settle(1000);
        Activity effect = shown("AudioEffectActivity");
        Host.settle(1000);
        return effect;
    }

    @Test
    public void aPremiumEffectIsAppliedAfterTheRewardedAd() throws Exception {
        Activity effect = effectScreen();
        click(effect, "Stretch");
        Host.settle(1000);
        effect.findViewById(R.id.btnApply).performClick();
        Host.settle(2000);
        app.rewarddialog.RewardAdDialog ad = CutAudioTest.fragment(effect, app.rewarddialog.RewardAdDialog.class);
        assertTrue("applied without the rewarded ad", !effect.isFinishing());
        ad.getBinding().btnWatchAd.performClick();
        // The Stretch preset's pitch factor 3, at the song's length.
        assertEquals(330 * 3.0, pitch(processed(effect)), 30);
    }

    /** Hands the finished screen's result to the screen that asked for it. */
    static void result(Activity from, Activity to) {
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(to).getNextStartedActivityForResult();
        assertTrue("no screen was started for a result", asked != null);
        Shadows.shadowOf(to).receiveResult(asked.intent, Shadows.shadowOf(from).getResultCode(), Shadows.shadowOf(from).getResultIntent());
    }

    @Test
    public void anEffectOnATrackGivesTheEditorAProcessedFile() throws Exception {
        Activity effect = effectScreen();
        click(effect, "Slow");
        Host.settle(1000);
        effect.findViewById(R.id.btnApply).performClick();
        // The 330 Hz song comes back pitched up (the Slow preset's pitch factor 1.4) as a WAV.
        assertEquals(330 * 1.4, pitch(processed(effect)), 20);
    }

    /** Waits for the effect screen to finish; the editor's track is then the processed WAV, as long as the 6 s song. */
    private File processed(Activity effect) throws Exception {
        for (int i = 0; i < 60 && !effect.isFinishing(); i++) {
            Host.settle(500);
        }
        assertTrue("the effect screen did not finish", effect.isFinishing());
        result(effect, editor);
        Host.settle(1000);
        AddMusicToVideoView tracks = editor.findViewById(R.id.addMusicView);
        File processed = new File(tracks.getListAudioMixer().get(0).audio.getUrl());
        System.out.println("track now " + processed);
        assertTrue(processed + " missing", processed.isFile() && processed.getParentFile().getName().equals("audio_dir"));
        assertEquals(6.0, Double.parseDouble(CutAudioTest.probe(processed, "format=duration")), 0.5);
        return processed;
    }
}
