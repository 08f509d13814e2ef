/*
 * Drives the app under Robolectric through two voice-recording paths and checks the files they
 * produce with ffprobe through CutAudioTest.probe. setUp reuses CutAudioTest's preparation and
 * then replaces the emulated microphone with a paced sine source, so a recording has a known tone
 * and a length tied to wall-clock time. The first test records on the music picker's recorder
 * screen, handing each service start to a single RecordService through serve, and compares the
 * saved mp3's length with the time spent recording. The second runs with shadows that give files
 * their ffprobe lengths, records in the editor's dialog, and follows the WAV onto the timeline and
 * into the export.
 */
package com.norderel.addmusictovideo;

import static com.norderel.addmusictovideo.CutAudioTest.click;
import static com.norderel.addmusictovideo.CutAudioTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.media3.StoragePaths;

import app.audio.mixer.AudioMixerItem;
import app.databinding.ActivityEditVideoBinding;
import app.media.BaseActivity;
import app.ui.binding.ActivityMainBinding;

import com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.feature.record.my_service.RecordService;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_edit.engine.add_music_to_video.AddMusicToVideoView;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/** Record audio: from the main screen into the editor's music picker, its record panel, the recorder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class RecordAudioTest {
    @Before
    public void setUp() throws Exception {
        // Runs CutAudioTest's setup on a fresh instance first, so the microphone source set below
        // is the last one set.
        new CutAudioTest().setUp();
        // The microphone: an 880 Hz tone at 44.1 kHz, handed out as fast as a real one would.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Running count of frames handed out across all reads, so the sine's phase carries on
            // from one read to the next instead of restarting at zero.
            private long frames;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    // Sleeps as long as size frames last at 44100 per second, e.g. 4410 shorts
                    // take 100 ms, so a recording's length follows real time and can be compared
                    // with System.currentTimeMillis.
                    Thread.sleep(size * 1000L / 44100);
                } catch (InterruptedException e) {
                    // An interrupted read reports no data instead of throwing.
                    return 0;
                }
                for (int i = 0; i < size; i++, frames++) {
                    // Amplitude 8000 stays well inside the short range of plus or minus 32767;
                    // frame 0 gives 0, and one 880 Hz cycle spans about 50 frames.
                    data[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * 880 * frames / 44100.0));
                }
                return size;
            }

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // A byte request is halved into 16-bit samples; an odd size leaves its last byte
                // unwritten.
                short[] samples = new short[size / 2];
                int read = readInShortArray(samples, 0, samples.length, blocking);
                for (int i = 0; i < read; i++) {
                    // Low byte first (little-endian): the sample 0x1234 is written as 0x34 then
                    // 0x12.
                    data[offset + 2 * i] = (byte) samples[i];
                    data[offset + 2 * i + 1] = (byte) (samples[i] >> 8);
                }
                // Reports bytes written, twice the number of samples read.
                return 2 * read;
            }
        });
    }

    /**
     * Built by serve on the first started service and kept, so later intents reach the same
     * instance.
     */
    private ServiceController<RecordService> service;

    /** Plays the system's part: each service start the program asks for goes to the one RecordService. */
    private void serve() throws Exception {
        // Lets pending work run first, so service starts caused by the last click are queued
        // before the queue is drained.
        Host.settle(300);
        // Drains Robolectric's queue of started-service intents until it is empty.
        for (Intent intent; (intent = Shadows.shadowOf(Host.app()).getNextStartedService()) != null; ) {
            System.out.println("service " + intent.getAction());
            if (service == null) {
                // Only the first intent creates the service, so pause, resume and stop reach the
                // instance that began recording.
                service = Robolectric.buildService(RecordService.class, intent).create();
            }
            // Every intent, the first included, is delivered as a start command with flags 0 and
            // start id 1.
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
        // Steps.pickVideo waits for the picker's list and fails if beach.mp4 is not in it.
        Steps.pickVideo(videos, "beach.mp4");
        Host.settle(1000);
        Activity edit = shown("EditVideoActivity");
        // A longer wait before returning, so the editor has loaded before a test acts on it.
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
        // Marks taken just before each click bracket the recorded time; since the microphone is
        // paced to real time, they predict the file's length.
        long start = System.currentTimeMillis();
        record.findViewById(R.id.image_three).performClick();   // record
        // Each button press may start RecordService with a command; serve hands it over before the
        // test waits.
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
        // Only record-to-pause and resume-to-stop count: about 2.0 s plus 2.0 s gives about 4.0 s,
        // and the 1.5 s pause is left out.
        double recorded = ((pause - start) + (stop - resume)) / 1000.0;
        System.out.println("recorded " + recorded + " s into " + saved[0]);
        assertTrue(saved[0].getName().endsWith(".mp3"));
        // One second of slack, because the marks are taken around the clicks, not at the
        // recorder's own start and stop.
        assertEquals(recorded, Double.parseDouble(CutAudioTest.probe(saved[0], "format=duration")), 1.0);
        // ffprobe prints the channel count as a bare number, so it is compared as the string "1".
        assertEquals("as many channels as the microphone's", "1", CutAudioTest.probe(saved[0], "stream=channels"));

        // The recording is listed with the device's songs.
        CutAudioTest.seed(saved[0].getParentFile());
        // After seeding the recordings folder, the song picker is opened again and
        // MergeAudioTest.row looks for a row with the saved file's name.
        Activity songs = CutAudioTest.tool(0, "SelectMusicActivity");
        MergeAudioTest.row(songs, saved[0].getName());
    }

    /** Robolectric's MediaExtractor knows no file: it is told each file's sound and length from ffprobe. */
    @Implements(MediaExtractor.class)
    public static class ProbingExtractor extends ShadowMediaExtractor {
        @Override
        @Implementation
        protected void setDataSource(String path) {
            try {
                // Each readable file gets one mono 44.1 kHz raw-audio track whose sample bytes are
                // empty, so only its format and length describe it.
                MediaFormat format = MediaFormat.createAudioFormat("audio/raw", 44100, 1);
                // ffprobe's seconds become microseconds for KEY_DURATION: 2.5 s becomes 2500000.
                format.setLong(MediaFormat.KEY_DURATION, Math.round(Double.parseDouble(CutAudioTest.probe(new File(path), "format=duration")) * 1e6));
                ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, new byte[0]);
            } catch (Exception e) {
                // no sound: no track
            }
            // Reached for every path, so a file ffprobe cannot read is opened with no track added.
            super.setDataSource(path);
        }
    }

    @Test
    @Config(shadows = {ProbingExtractor.class, EditVideoTest.ProbingRetriever.class})
    public void theEditorsVoiceRecordingBecomesATrackWhereItStarted() throws Exception {
        VideoToAudioTest.seedMetadata();
        Activity edit = editor();
        // The playhead dragged past the video's end (4.5 s) and back 3 s, by a finger held on the timeline's ruler.
        ActivityEditVideoBinding editor = (ActivityEditVideoBinding) ((BaseActivity<?>) edit).getBinding();
        AddMusicToVideoView timeline = editor.addMusicView;
        // The drag starts at the view's horizontal middle; timeToDistance turns milliseconds into
        // pixels for each move.
        float x = timeline.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        timeline.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10f, 0));
        timeline.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x - timeline.timeToDistance(5000), 10f, 0));
        timeline.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x - timeline.timeToDistance(2000), 10f, 0));
        Thread.sleep(200);   // held (not a tap), so the lift seeks the video there
        timeline.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, x - timeline.timeToDistance(2000), 10f, 0));
        Host.settle(300);
        // Past the end the playhead stops at 4500 ms, so moving back 3000 ms of distance leaves
        // 1500; 100 ms of tolerance covers pixel rounding.
        assertEquals(1500, timeline.getCurrentFocusDuration(), 100);
        click(edit, "Record");
        Host.settle(1000);
        Activity asked = Host.next();   // the permission library's screen, when it starts one
        if (asked != null) {
            Host.settle(1000);
        }
        System.out.println(CutAudioTest.dialogs(edit));
        // The record button lives in the dialog the Record click opened; the dialogs are printed
        // first, so a failed lookup shows what did open.
        View button = CutAudioTest.dialog(edit).findViewById(R.id.recordButton);
        long start = System.currentTimeMillis();
        // Read just before the press, since the expected track start is the playhead at the moment
        // recording begins.
        int at = timeline.getCurrentFocusDuration();   // the video plays on: where the playhead is now
        button.performClick();
        Host.settle(2500);
        long stop = System.currentTimeMillis();
        // The same button pressed again stops the recording.
        button.performClick();
        Host.settle(2000);
        // Only voice_*.wav files in the cache count, and exactly one must exist.
        File[] voices = edit.getCacheDir().listFiles((dir, name) -> name.startsWith("voice_") && name.endsWith(".wav"));
        assertTrue("no voice recording", voices != null && voices.length == 1);
        assertEquals("pcm_s16le", CutAudioTest.probe(voices[0], "stream=codec_name"));
        // The header's sizes count what the file holds: RIFF from byte 8 on, the samples from byte 44 on.
        ByteBuffer header = ByteBuffer.wrap(Files.readAllBytes(voices[0].toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size leaves out its own 8-byte id and size field: a 44044-byte file must hold
        // 44036 there.
        assertEquals(voices[0].length() - 8, header.getInt(4));
        // Offset 40 is the data chunk's size in a 44-byte header: a 44044-byte file must hold
        // 44000 bytes of samples.
        assertEquals(voices[0].length() - 44, header.getInt(40));
        double seconds = Double.parseDouble(CutAudioTest.probe(voices[0], "format=duration"));
        // The wall clock between the two presses must match ffprobe's length within a second.
        assertEquals((stop - start) / 1000.0, seconds, 1.0);
        // The recording is a new track on the timeline, where the recording started and as long as it.
        assertEquals(1, timeline.getListAudioMixer().size());
        AudioMixerItem track = timeline.getListAudioMixer().get(0);
        System.out.println("track " + track.audio.getUrl() + " at " + track.startTime + " ms, " + track.duration + " ms long");
        assertEquals(voices[0].getAbsolutePath(), track.audio.getUrl());
        // The track must start exactly at the playhead read before recording.
        assertEquals(at, track.startTime);
        // The track's duration is in milliseconds and must match ffprobe's length within 0.1 s.
        assertEquals(seconds, track.duration / 1000.0, 0.1);

        // Exported, the video's sound holds the recording (880 Hz) from where it started on.
        editor.btnExport.performClick();
        Host.settle(1000);
        ExportEditVideoActivity export = (ExportEditVideoActivity) CutAudioTest.shown("ExportEditVideoActivity");
        // Polls up to 120 times at 500 ms, about a minute, until the view model names the exported
        // video.
        for (int i = 0; i < 120 && export.getViewModel().videoFile.getValue() == null; i++) {
            Host.settle(500);
        }
        File out = new File(((Video) export.getViewModel().videoFile.getValue()).getUrl());
        System.out.println("880 Hz in " + out + ": " + EditVideoTest.power(out, 880, 0) + " / " + EditVideoTest.power(out, 880, 2));
        // Compares EditVideoTest.power for 880 Hz, the microphone's tone, with 2 and with 0 as its
        // last argument; the first must be over a hundred times the second.
        assertTrue("the recording is not in the sound", EditVideoTest.power(out, 880, 2) > 100 * EditVideoTest.power(out, 880, 0));
    }
}
