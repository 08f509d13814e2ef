/*
 * Tests video merging through the real screens. arrangeScreen opens the merge tool from the main
 * screen, picks city.mp4 then beach.mp4 and reaches the arrange screen, keeping the picker in
 * select for later checks. dragSecondRowUp reorders the list with a synthetic touch drag so that
 * beach.mp4 comes first. One test goes back and checks that the picker received the new order; the
 * other exports, opens the preview and probes the output's length, size, name and frame timing.
 */
package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityMainBinding;
import app.ui.binding.FrameListBinding;
import app.ui.binding.ScrollLayoutBinding;
import app.ui.binding.SelectVideoBinding;

import com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity;
import com.norderel.addmusictovideo.videos.video_merge.ArrangeVideoActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Job: merge videos, from the main screen's merge tool to the preview of the joined MP4. */
@RunWith(RobolectricTestRunner.class)
public class MergeVideoTest {
    @Before
    public void setUp() throws Exception {
        Host.setUp();
        Steps.grantMedia();
        Steps.seedVideoMetadata();
    }

    /**
     * Set by arrangeScreen; JUnit makes a new instance for each test, so it never carries over
     * between tests.
     */
    private SelectVideoActivity select;

    /** From the main screen's merge tool, city.mp4 and beach.mp4 picked, to the arrange screen. */
    private ArrangeVideoActivity arrangeScreen() throws Exception {
        MainActivity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        // Item 4 of the main screen's button list opens the merge tool.
        Steps.click(((ActivityMainBinding) main.getBinding()).rvListButton, 4);
        Host.settle(1000);

        select = (SelectVideoActivity) Steps.shown(SelectVideoActivity.class);
        Steps.pickVideo(select, "city.mp4");  // 320x240, 3 s
        Host.settle(300);
        Steps.pickVideo(select, "beach.mp4"); // 640x360, 4 s
        Host.settle(300);
        // Both picks must be held in the view model before Next.
        assertEquals(2, select.getViewModel().selectedVideos.size());
        ((SelectVideoBinding) select.getBinding()).btnNext.performClick();
        Host.settle(1000);
        return (ArrangeVideoActivity) Steps.shown(ArrangeVideoActivity.class);
    }

    /** Drags the arrange list's second row (beach.mp4) above the first by touch: down, moves, up. */
    private static void dragSecondRowUp(ArrangeVideoActivity arrange) throws Exception {
        RecyclerView list = ((FrameListBinding) arrange.getBinding()).recyclerView;
        // getChildAt(1) is the second laid-out row, which is adapter position 1 while the list
        // sits at its top.
        View row = list.getChildAt(1);
        float x = row.getWidth() / 2f;
        // 10 px below the row's top edge, so the touch lands inside the row.
        float y = row.getTop() + 10;
        // Every event carries the same down time as the start of its gesture, which is how
        // MotionEvent ties one gesture together.
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of a tenth of a row's height each, 20 ms apart; with a 100 px row, y rises
            // 10 px per step until it is a full row above the start.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y - i * row.getHeight() / 10f, 0));
        }
        // The finger lifts a full row's height above the start, 220 ms after the touch began.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, y - row.getHeight(), 0));
        Host.settle(1000);
        assertEquals("beach.mp4", new File(arrange.adapter.items.get(0).getUrl()).getName());
    }

    @Test
    public void backFromTheArrangeScreenHandsThePickerTheNewOrder() throws Exception {
        ArrangeVideoActivity arrange = arrangeScreen();
        dragSecondRowUp(arrange);
        ((FrameListBinding) arrange.getBinding()).buttonLayout.performClick();
        Host.settle(500);
        // The arrange screen's result is passed to the picker through AudioEffectTest.result.
        AudioEffectTest.result(arrange, select);
        Host.settle(500);
        assertEquals("beach.mp4", new File(select.getViewModel().selectedVideos.get(0).getUrl()).getName());
    }

    @Test
    public void twoVideosOfDifferentSizesAreJoinedInTheChosenOrder() throws Exception {
        ArrangeVideoActivity arrange = arrangeScreen();
        dragSecondRowUp(arrange);
        ((FrameListBinding) arrange.getBinding()).textAction.performClick();
        Host.settle(1000);

        ExportMergeVideoActivity export = (ExportMergeVideoActivity) Steps.shown(ExportMergeVideoActivity.class);
        // Up to 240 waits of 500 ms (about two minutes) until exportedVideo is set.
        for (int i = 0; i < 240 && export.getViewModel().exportedVideo.getValue() == null; i++) {
            Host.settle(500);
        }
        System.out.println(Host.describe(export));
        ((ScrollLayoutBinding) export.getBinding()).btnPlay.performClick();
        Host.settle(500);
        // Host.next launches the screen the play button started; null means no screen was started.
        Activity preview = Host.next();
        assertNotNull("no preview after export: " + Host.describe(export), preview);
        Host.settle(1000);
        System.out.println(Host.describe(preview));
        assertEquals(PreviewVideoActivity.class, preview.getClass());
        File out = Steps.outputOf(preview.getIntent());
        assertTrue("output missing: " + out, out.isFile() && out.length() > 0);
        // beach.mp4 runs 4.5 s and city.mp4 3 s, 7.5 s in all, which is within 1 s of 7.
        assertEquals(7.0, Steps.duration(out), 1.0);
        assertEquals("640x360", Steps.size(out)); // the smaller video fitted to the larger
        assertTrue(out.getName().contains("beach")); // named after the first video of the order
        // The second frame's time: at 25 fps frames are 1/25 = 0.04 s apart, while 30 fps would
        // give about 0.033, so beach.mp4 must come first.
        assertEquals(0.04, Steps.frameTimes(out)[1], 0.001); // beach.mp4's 25 fps first, then city.mp4's 30 fps
    }
}
