package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.actions.SelectionFragment;
import app.ui.binding.ActivityImageSelectBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ImageSelectionBinding;
import app.ui.binding.ScrollLayoutBinding;

import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;
import com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Job: image to video, from the main screen's image tool to the preview of the slideshow MP4. */
@RunWith(RobolectricTestRunner.class)
public class ImageToVideoTest {
    @Before
    public void setUp() throws Exception {
        Host.setUp();
        Steps.grantMedia();
        Steps.seedMusicPlayer();
    }

    @Test
    public void threeImagesWithMusicAndTextBecomeASlideshow() throws Exception {
        MainActivity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        ((ActivityMainBinding) main.getBinding()).lYoutube.performClick(); // the image-to-video tool
        Host.settle(1000);

        ImageSelectActivity images = (ImageSelectActivity) Steps.shown(ImageSelectActivity.class);
        ActivityImageSelectBinding pick = (ActivityImageSelectBinding) images.getBinding();
        for (int i = 0; i < 50 && pick.recyclerView.getAdapter().getItemCount() < 3; i++) {
            Host.settle(200);
        }
        for (int i = 0; i < 3; i++) {
            Steps.click(pick.recyclerView, i);
            Host.settle(200);
        }
        assertEquals(3, images.getViewModel().selectedCount);
        Fragment selection = images.getSupportFragmentManager().findFragmentById(pick.fragmentContainer.getId());
        ((ImageSelectionBinding) ((SelectionFragment) selection).getBinding()).btnNext.performClick();
        Host.settle(1000);
        Activity next = Host.next();
        assertNotNull("nothing after the image picker", next);
        Host.settle(1000);
        System.out.println(Host.describe(next));
        Host.settle(2000);
        androidx.recyclerview.widget.RecyclerView songs = null;
        for (androidx.recyclerview.widget.RecyclerView list : Steps.lists(next.getWindow().getDecorView())) {
            if (list.getAdapter() instanceof app.audio2.SolneLorAdapter) {
                songs = list;
            }
        }
        assertNotNull("no song list", songs);
        java.util.List<app.media.WrapData> items = ((app.audio2.SolneLorAdapter) songs.getAdapter()).getItems();
        int morning = -1;
        for (int i = 0; i < items.size(); i++) {
            Object song = items.get(i).data;
            System.out.println("SONG " + i + " " + song);
            if (song instanceof com.norderel.addmusictovideo.model.Audio && ((com.norderel.addmusictovideo.model.Audio) song).getUrl().endsWith("morning.mp3")) {
                morning = i;
            }
        }
        Steps.click(songs, morning);
        Host.settle(1000);
        System.out.println(Host.describe(next));
        app.lanvibex.SelectMusicFragment player = null;
        for (Fragment f : Steps.fragments(((androidx.fragment.app.FragmentActivity) next).getSupportFragmentManager())) {
            if (f instanceof app.lanvibex.SelectMusicFragment) {
                player = (app.lanvibex.SelectMusicFragment) f;
            }
        }
        assertNotNull("no song player", player);
        player.getBinding().btnUse.performClick(); // use this song
        Host.settle(1000);
        Activity preview = Host.next();
        assertNotNull("nothing after the song", preview);
        Host.settle(3000);
        System.out.println(Host.describe(preview));
        app.ui.binding.QuaveRioBinding edit = (app.ui.binding.QuaveRioBinding) ((app.media.BaseActivity<?>) preview).getBinding();
        edit.optionFrame.performClick(); // export
        Host.settle(1000);
        app.fragments.QualityPickerFragment quality = (app.fragments.QualityPickerFragment) Steps.dialog((androidx.fragment.app.FragmentActivity) preview, "QualityDialog");
        quality.getBinding().layoutSd.performClick();
        quality.getBinding().btnNext.performClick();
        Host.settle(1000);
        int total = (Integer) ((QuaveRioActivity) preview).getViewModel().duration.getValue();
        QuaveRioExportActivity export = (QuaveRioExportActivity) Steps.shown(QuaveRioExportActivity.class);
        for (int i = 0; i < 240 && export.getViewModel().resultLive.getValue() == null; i++) {
            Steps.runStartedServices(); // the frame preparing service the export starts
            Host.settle(500);
        }
        System.out.println(Host.describe(export));
        ((ScrollLayoutBinding) export.getBinding()).btnPlay.performClick();
        Host.settle(500);
        Activity shown = Host.next();
        assertNotNull("no preview after export: " + Host.describe(export), shown);
        Host.settle(1000);
        System.out.println(Host.describe(shown));
        assertEquals(PreviewVideoActivity.class, shown.getClass());
        File out = Steps.outputOf(shown.getIntent());
        assertTrue("output missing: " + out, out.isFile() && out.length() > 0);
        assertEquals(total / 1000.0, Steps.duration(out), 1.0);
        String streams = Steps.streams(out);
        assertTrue(streams, streams.contains("video") && streams.contains("audio"));
    }
}
