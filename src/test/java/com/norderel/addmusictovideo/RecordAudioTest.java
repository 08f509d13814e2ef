package com.norderel.addmusictovideo;

import static com.norderel.addmusictovideo.CutAudioTest.click;
import static com.norderel.addmusictovideo.CutAudioTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.media3.StoragePaths;

import app.media.BaseActivity;
import app.ui.binding.ActivityMainBinding;

import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.feature.record.my_service.RecordService;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;

/** Record audio: from the main screen into the editor's music picker, its record panel, the recorder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class RecordAudioTest {
    @Before
    public void setUp() throws Exception {
        new CutAudioTest().setUp();
        // The microphone: a 440 Hz tone at 44.1 kHz, handed out as fast as a real one would.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long frames;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size * 1000L / 44100);
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i < size; i++, frames++) {
                    data[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * frames / 44100.0));
                }
                return size;
            }

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                short[] samples = new short[size / 2];
                int read = readInShortArray(samples, 0, samples.length, blocking);
                for (int i = 0; i < read; i++) {
                    data[offset + 2 * i] = (byte) samples[i];
                    data[offset + 2 * i + 1] = (byte) (samples[i] >> 8);
                }
                return 2 * read;
            }
        });
    }

    private ServiceController<RecordService> service;

    /** Plays the system's part: each service start the program asks for goes to the one RecordService. */
    private void serve() throws Exception {
        Host.settle(300);
        for (Intent intent; (intent = Shadows.shadowOf(Host.app()).getNextStartedService()) != null; ) {
            System.out.println("service " + intent.getAction());
            if (service == null) {
                service = Robolectric.buildService(RecordService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    /** Main screen -> video picker -> the editor with beach.mp4. */
    static Activity editor() throws Exception {
        Activity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        ((ActivityMainBinding) ((BaseActivity<?>) main).getBinding()).lHistory.performClick();
        Host.settle(1000);
        SelectVideoActivity videos = (SelectVideoActivity) shown("SelectVideoActivity");
        Steps.pickVideo(videos, "beach.mp4");
        Host.settle(1000);
        Activity edit = shown("EditVideoActivity");
        Host.settle(2000);
        return edit;
    }

    @Test
    public void recordsAnMp3OfTheRecordedLength() throws Exception {
        Activity edit = editor();
        click(edit, "Music");
        Host.settle(1000);
        Activity select = shown("SelectMusicActivity");
        Host.settle(1000);
        select.findViewById(R.id.lnGroupRecord).performClick();
        Host.settle(1000);
        Activity record = shown("RecordActivity");
        long start = System.currentTimeMillis();
        record.findViewById(R.id.image_three).performClick();   // record
        serve();
        Host.settle(2000);
        long pause = System.currentTimeMillis();
        record.findViewById(R.id.image_four).performClick();    // pause
        serve();
        Host.settle(1500);
        long resume = System.currentTimeMillis();
        record.findViewById(R.id.image_four).performClick();    // resume
        serve();
        Host.settle(2000);
        long stop = System.currentTimeMillis();
        record.findViewById(R.id.image_five).performClick();    // stop
        serve();
        Host.settle(2000);
        File[] saved = new File(StoragePaths.recordPathAbsolute).listFiles();
        assertTrue("nothing saved in " + StoragePaths.recordPathAbsolute, saved != null && saved.length == 1);
        double recorded = ((pause - start) + (stop - resume)) / 1000.0;
        System.out.println("recorded " + recorded + " s into " + saved[0]);
        assertTrue(saved[0].getName().endsWith(".mp3"));
        assertEquals(recorded, Double.parseDouble(CutAudioTest.probe(saved[0], "format=duration")), 1.0);

        // The recording is listed with the device's songs.
        CutAudioTest.seed(saved[0].getParentFile());
        Activity songs = CutAudioTest.tool(0, "SelectMusicActivity");
        MergeAudioTest.row(songs, saved[0].getName());
    }

    @Test
    public void theEditorsVoiceRecordingGivesAWav() throws Exception {
        Activity edit = editor();
        click(edit, "Record");
        Host.settle(1000);
        Activity asked = Host.next();   // the permission library's screen, when it starts one
        if (asked != null) {
            Host.settle(1000);
        }
        System.out.println(CutAudioTest.dialogs(edit));
        View button = CutAudioTest.dialog(edit).findViewById(R.id.recordButton);
        long start = System.currentTimeMillis();
        button.performClick();
        Host.settle(2500);
        long stop = System.currentTimeMillis();
        button.performClick();
        Host.settle(2000);
        File[] voices = edit.getCacheDir().listFiles((dir, name) -> name.startsWith("voice_") && name.endsWith(".wav"));
        assertTrue("no voice recording", voices != null && voices.length == 1);
        assertEquals("pcm_s16le", CutAudioTest.probe(voices[0], "stream=codec_name"));
        assertEquals((stop - start) / 1000.0, Double.parseDouble(CutAudioTest.probe(voices[0], "format=duration")), 1.0);
    }
}
