package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ExportOptionsBinding;
import app.ui.binding.VideoTrimBinding;

import databinding.CutVideoBinding;

import com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity;
import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Job: cut a video, from the main screen's cut tool to the preview of the written MP4. */
@RunWith(RobolectricTestRunner.class)
public class CutVideoTest {
    @Before
    public void setUp() throws Exception {
        Host.setUp();
        Steps.grantMedia();
    }

    @Test
    public void aChosenRangeOfAVideoIsWrittenAndPreviewed() throws Exception {
        MainActivity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        Steps.click(((ActivityMainBinding) main.getBinding()).rvListButton, 1);
        Host.settle(1000);

        SelectVideoActivity select = (SelectVideoActivity) Steps.shown(SelectVideoActivity.class);
        Steps.pickVideo(select, "beach.mp4");
        Host.settle(1000);

        CutVideoActivity cut = (CutVideoActivity) Steps.shown(CutVideoActivity.class);
        VideoTrimBinding trim = (VideoTrimBinding) cut.getBinding();
        trim.frameSix.performClick();   // start one second later: 1s..4s
        trim.frameThree.performClick(); // end one second earlier: 1s..3s
        Host.settle(500);
        trim.timeStart.performClick();  // export (the save button)
        Host.settle(500);
        ExportOptionsBinding options = (ExportOptionsBinding) Steps.binding(Steps.dialog(cut, "ExportOptionsDialog"));
        options.keepAudioOption.performClick();
        options.exportButton.performClick();
        Host.settle(1000);

        ExportCutVideoActivity export = (ExportCutVideoActivity) Steps.shown(ExportCutVideoActivity.class);
        for (int i = 0; i < 120 && export.getViewModel().getExportedVideo() == null; i++) {
            Host.settle(500);
        }
        System.out.println(Host.describe(export));
        ((CutVideoBinding) export.getBinding()).frameBadge.performClick(); // the exported video's poster
        Host.settle(500);
        Activity preview = Host.next();
        assertNotNull("no preview after export: " + Host.describe(export), preview);
        Host.settle(1000);
        System.out.println(Host.describe(preview));
        assertEquals(PreviewVideoActivity.class, preview.getClass());
        File out = Steps.outputOf(preview.getIntent());
        assertTrue("output missing: " + out, out.isFile() && out.length() > 0);
        assertEquals(2.0, Steps.duration(out), 1.0);
        assertTrue(Steps.streams(out).contains("video"));
    }
}
