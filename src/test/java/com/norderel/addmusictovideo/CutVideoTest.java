/*
 * Drives the video cutter end to end, from the main screen to a finished or cancelled export, in a
 * Robolectric app. The `cut` helper walks main screen, video picker, trim screen, export options
 * dialog, export screen and preview in order. Each step waits on `Host.settle` so the screen
 * started by the previous tap exists before it is cast and used. The first test runs `cut` twice
 * and checks the duration and streams of each written file with `Steps`. The second makes a 30 s
 * clip with the ffmpeg command line, cancels its export mid-run, and checks that no output is
 * saved or listed.
 */
package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ExportOptionsBinding;
import app.ui.binding.VideoTrimBinding;

import app.ui.binding.SelectVideoBinding;
import databinding.CutVideoBinding;
import params.FinishState;

import com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity;
import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

/** Job: cut a video, from the main screen's cut tool to the preview of the written MP4. */
@RunWith(RobolectricTestRunner.class)
public class CutVideoTest {
    @Before
    public void setUp() throws Exception {
        // Host and media permissions are reset before each test, so each test starts from a fresh
        // main screen with media readable.
        Host.setUp();
        Steps.grantMedia();
    }

    @Test
    public void aChosenRangeOfAVideoIsWrittenWithOrWithoutItsSoundAndPreviewed() throws Exception {
        // A 1 s..3.5 s range gives 2.5 s; the 0.1 s tolerance allows for rounding at frame
        // boundaries.
        File kept = cut(true);
        assertEquals(2.5, Steps.duration(kept), 0.1);
        String keptStreams = Steps.streams(kept);
        // The stream list is the assertion message, so a failure shows which streams the file had.
        assertTrue(keptStreams, keptStreams.contains("video") && keptStreams.contains("audio"));
        File removed = cut(false);
        assertEquals(2.5, Steps.duration(removed), 0.1);
        String removedStreams = Steps.streams(removed);
        assertTrue(removedStreams, removedStreams.contains("video") && !removedStreams.contains("audio"));
    }

    /** Cuts 1 s..3.5 s of the sample clip with the export options' keep or remove audio choice; the previewed file. */
    private File cut(boolean keepAudio) throws Exception {
        MainActivity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        // Item 1 of the main screen's tool list opens the video picker this flow expects next.
        Steps.click(((ActivityMainBinding) main.getBinding()).rvListButton, 1);
        Host.settle(1000);

        SelectVideoActivity select = (SelectVideoActivity) Steps.shown(SelectVideoActivity.class);
        Steps.pickVideo(select, "beach.mp4");
        Host.settle(1000);

        CutVideoActivity cut = (CutVideoActivity) Steps.shown(CutVideoActivity.class);
        VideoTrimBinding trim = (VideoTrimBinding) cut.getBinding();
        trim.frameSix.performClick();   // start one second later: 1s..4.5s
        trim.frameThree.performClick(); // end one second earlier: 1s..3.5s
        Host.settle(500);
        trim.timeStart.performClick();  // export (the save button)
        Host.settle(500);
        // The options dialog is found on the trim screen by its fragment tag, and its view binding
        // is read from it.
        ExportOptionsBinding options = (ExportOptionsBinding) Steps.binding(Steps.dialog(cut, "ExportOptionsDialog"));
        (keepAudio ? options.keepAudioOption : options.removeAudioOption).performClick();
        options.exportButton.performClick();
        Host.settle(1000);

        ExportCutVideoActivity export = (ExportCutVideoActivity) Steps.shown(ExportCutVideoActivity.class);
        // Polls in 500 ms steps, at most 120 times (60 s), until the view model holds the exported
        // video; the loop ends early once it is set.
        for (int i = 0; i < 120 && export.getViewModel().getExportedVideo() == null; i++) {
            Host.settle(500);
        }
        // Prints the export screen's state so a failed preview step can be traced in the test
        // output.
        System.out.println(Host.describe(export));
        ((CutVideoBinding) export.getBinding()).frameBadge.performClick(); // the exported video's poster
        Host.settle(500);
        // `Host.next` gives the activity started by the poster tap, or null if nothing started,
        // which the next line turns into a failure.
        Activity preview = Host.next();
        assertNotNull("no preview after export: " + Host.describe(export), preview);
        Host.settle(1000);
        System.out.println(Host.describe(preview));
        assertEquals(PreviewVideoActivity.class, preview.getClass());
        // The file's path is taken from the preview's launch intent, so the checks run on exactly
        // what the preview shows.
        File out = Steps.outputOf(preview.getIntent());
        assertTrue("output missing: " + out, out.isFile() && out.length() > 0);
        return out;
    }

    @Test
    public void aCancelDuringExportStopsItAndListsNoFile() throws Exception {
        // A longer, larger video, so the export (re-encoding with its sound kept) is still running when cancelled.
        File movies = new File(android.os.Environment.getExternalStorageDirectory(), "Movies");
        // Writes a 30 s 1280x720 30 fps test pattern with a 440 Hz tone as H.264/AAC to
        // Movies/long.mp4. `inheritIO` sends ffmpeg's errors to the test output.
        Process make = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=1280x720:rate=30:duration=30",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=30", "-shortest", "-c:v", "libx264", "-preset", "ultrafast",
                "-pix_fmt", "yuv420p", "-c:a", "aac", new File(movies, "long.mp4").getAbsolutePath()).inheritIO().start();
        // Exit code 0 means ffmpeg ran and wrote the clip; any other code fails the test before
        // the app is touched.
        assertEquals(0, make.waitFor());
        MainActivity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        Steps.click(((ActivityMainBinding) main.getBinding()).rvListButton, 1);
        Host.settle(1000);
        // Picked through the file manager: the content picker hands back its uri, which opens as a listed video does
        SelectVideoActivity select = (SelectVideoActivity) Steps.shown(SelectVideoActivity.class);
        Video picked = null;
        // Waits up to 50 x 200 ms for the picker's list to include long.mp4, since media scanning
        // fills it asynchronously. The match is kept so its uri can be returned from the file
        // manager.
        for (int i = 0; i < 50 && picked == null; i++) {
            Host.settle(200);
            List<Video> listed = select.getViewModel().videos.getValue();
            for (int j = 0; listed != null && j < listed.size(); j++) {
                if (listed.get(j).getName().equals("long.mp4")) {
                    picked = listed.get(j);
                }
            }
        }
        assertNotNull("long.mp4 not listed", picked);
        ((SelectVideoBinding) select.getBinding()).frManager.performClick();
        // The file-manager tap should start a GET_CONTENT request. Robolectric records it instead
        // of opening a picker, and its request code is needed to answer it.
        ShadowActivity.IntentForResult files = Shadows.shadowOf(select).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, files.intent.getAction());
        // Answers the request through the activity result registry with the listed video's uri, as
        // a content picker would.
        select.getActivityResultRegistry().dispatchResult(files.requestCode, Activity.RESULT_OK, new Intent().setData(picked.getUri()));
        Host.settle(1000);
        CutVideoActivity cut = (CutVideoActivity) Steps.shown(CutVideoActivity.class);
        VideoTrimBinding trim = (VideoTrimBinding) cut.getBinding();
        // Only one trim tap is made here, so most of the 30 s clip is exported, keeping the export
        // busy when the cancel arrives.
        trim.frameSix.performClick();
        trim.timeStart.performClick();
        Host.settle(500);
        ExportOptionsBinding options = (ExportOptionsBinding) Steps.binding(Steps.dialog(cut, "ExportOptionsDialog"));
        options.keepAudioOption.performClick();
        options.exportButton.performClick();
        // The wait is kept short (300 ms) so the re-encode is still running at the next check.
        Host.settle(300);

        ExportCutVideoActivity export = (ExportCutVideoActivity) Host.next();
        assertTrue(export.getViewModel().exportState.getValue() instanceof app.params.LongParams); // exporting
        export.onBackPressed(); // asks to confirm leaving the export
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no confirm dialog", confirm);
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, polls up to 40 x 500 ms while the state is still the exporting one.
        for (int i = 0; i < 40 && export.getViewModel().exportState.getValue() instanceof app.params.LongParams; i++) {
            Host.settle(500);
        }
        assertEquals("cancelled", FinishState.INSTANCE, export.getViewModel().exportState.getValue());
        Host.settle(1000);
        assertEquals(null, export.getViewModel().getExportedVideo());
        File saved = new File(movies, "AddMusicToVideo/Video cut");
        // The save folder may be absent or present but empty; either passes.
        assertTrue("a file was saved: " + java.util.Arrays.toString(saved.list()), !saved.exists() || saved.list().length == 0);
        assertTrue("half file left: " + new File(export.getFilesDir(), "long.mp4"), !new File(export.getFilesDir(), "long.mp4").exists());
        // Queries every MediaStore video row's `_data` path and fails on any inside the cut
        // folder, so a cancelled export must not be indexed either.
        try (android.database.Cursor c = Host.app().getContentResolver().query(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_data"}, null, null, null)) {
            while (c.moveToNext()) {
                assertTrue("listed: " + c.getString(0), !c.getString(0).contains("Video cut"));
            }
        }
    }
}
