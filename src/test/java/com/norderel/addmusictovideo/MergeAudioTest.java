/*
 * Checks audio merging: it reuses CutAudioTest's setup, adds a 4 s noon.mp3 to the Music folder,
 * picks morning.mp3 and noon.mp3 from the third tool's song list, arranges, exports and probes the
 * length of the merged file. The w411dp-h2000dp qualifier gives a screen 2000dp tall.
 */
package com.norderel.addmusictovideo;

import static com.norderel.addmusictovideo.CutAudioTest.click;
import static com.norderel.addmusictovideo.CutAudioTest.fragment;
import static com.norderel.addmusictovideo.CutAudioTest.probe;
import static com.norderel.addmusictovideo.CutAudioTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import app.selectmusic.SelectMusicFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** Merge audio: main screen's third tool, two songs picked, the arrange screen, the export. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class MergeAudioTest {
    @Before
    public void setUp() throws Exception {
        // A fresh CutAudioTest instance runs its own setUp, so this test starts from the same
        // host, permissions and seeded songs.
        new CutAudioTest().setUp();
        File noon = new File(Environment.getExternalStorageDirectory(), "Music/noon.mp3");
        Host.ffmpeg(noon, "-f", "lavfi", "-i", "sine=frequency=440:duration=4", "-c:a", "libmp3lame");
        // Seeding runs after noon.mp3 is written, so the new file is already in the folder.
        CutAudioTest.seed(noon.getParentFile());
    }

    @Test
    public void mergesTwoSongsIntoOneOfTheirSummedLength() throws Exception {
        // Tool index 2 is the third tool; the string names the screen expected to open.
        Activity select = CutAudioTest.tool(2, "SelectMusicActivity");
        row(select, "morning.mp3");
        row(select, "noon.mp3");
        Host.settle(1000);
        fragment(select, SelectMusicFragment.class).binding().btnArrange.performClick();
        Host.settle(1000);
        Activity arrange = shown("ArrangeAudioActivity");
        arrange.findViewById(R.id.btnExport).performClick();
        Host.settle(1000);
        shown("ExportMergeAudioActivity");
        // No polling here: the export is given 8 s of settling to write its file.
        Host.settle(8000);
        File out = new File(Environment.getExternalStorageDirectory(), "Music/AddMusicToVideo/Audio merge/Audio Merger_morning.mp3");
        assertTrue(out + " not written", out.exists());
        // morning.mp3 lasts 6 s and noon.mp3 4 s, so the merge should last 10 s, within 1 s.
        assertEquals(6.0 + 4.0, Double.parseDouble(probe(out, "format=duration")), 1.0);
    }

    /** Clicks the song list's row that shows the text, scrolling the list to it. */
    static void row(Activity activity, String text) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Scrolls one position at a time from the top until find sees a row with the text or the
        // items run out, then clicks that row.
        for (int i = 0; i < list.getAdapter().getItemCount() && CutAudioTest.find(list, text) == null; i++) {
            list.scrollToPosition(i);
            Host.settle(200);
        }
        click(list, text);
    }
}
