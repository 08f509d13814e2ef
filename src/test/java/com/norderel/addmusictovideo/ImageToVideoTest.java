/*
 * Drives the image-to-video job end to end through the real screens: main screen, three pictures
 * picked, morning.mp3 chosen, then the slideshow editor, where the length is set to 12 s and one
 * text is added. It then tries the HD quality, which sends the user to VIP, exports in SD and
 * opens the preview. setUp prepares the host, media access and music player, then gives Glide a
 * memory cache of 2*1080*1920*4 = 16,588,800 bytes, two full-screen ARGB_8888 bitmaps. The preview
 * helper waits for the frame preparing service, runs it and polls PrepareVideoService.state until
 * progress reaches 100. The last checks probe the output file for its length and for both a video
 * and an audio stream.
 */
package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.SelectionFragment;
import app.audio2.SolneLorAdapter;
import app.duration.DurationDialog;
import app.editor.text.TextEditDialogFragment;
import app.fragments.QualityPickerFragment;
import app.lanvibex.SelectMusicFragment;
import app.media.WrapData;
import app.quaverio.preview.PreviewFragment;
import app.ui.binding.ActivityImageSelectBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.FragmentDurationBinding;
import app.ui.binding.ImageSelectionBinding;
import app.ui.binding.QuaveRioBinding;
import app.ui.binding.ScrollLayoutBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.feature.billing.VipActivity;
import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;
import com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.images.image_to_video.PrepareVideoService;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.util.List;

/** Job: image to video, from the main screen's image tool to the preview of the slideshow MP4. */
@RunWith(RobolectricTestRunner.class)
public class ImageToVideoTest {
    @Before
    public void setUp() throws Exception {
        Host.setUp();
        Steps.grantMedia();
        Steps.seedMusicPlayer();
        // Glide's memory cache at a phone screen's size (the default screen here holds no picture), keeping the bitmaps
        // it has handed out whatever the collector does: on a phone it mostly hands them out again to the next preview.
        Glide.init(Host.app(), new GlideBuilder().setMemoryCache(new LruResourceCache(2 * 1080 * 1920 * 4))
                .setIsActiveResourceRetentionAllowed(true));
    }

    /** Runs the preview that the slideshow screen asks for (the frame preparing service); it makes every frame. */
    private static void preview() throws Exception {
        // Up to 20 rounds of 200 ms wait for the screen to start a service; peek leaves the
        // service queued for runStartedServices.
        for (int i = 0; i < 20 && Shadows.shadowOf(Host.app()).peekNextStartedService() == null; i++) {
            Host.settle(200);
        }
        assertNotNull("no preview started", Shadows.shadowOf(Host.app()).peekNextStartedService());
        // Robolectric only records started services without running them, so Steps runs them here.
        Steps.runStartedServices();
        // Progress is read from PrepareVideoService's static state, polled up to 240 times at 500
        // ms (about two minutes); the loop stops as soon as it reaches 100.
        for (int i = 0; i < 240 && PrepareVideoService.state.progress < 100; i++) {
            Host.settle(500);
        }
        // A picture that fails to load (one recycled by an earlier preview) leaves its transitions out.
        assertEquals("share of the preview's frames made", 100, PrepareVideoService.state.progress);
    }

    @Test
    public void threeImagesWithMusicAndTextBecomeASlideshow() throws Exception {
        // Started with ACTION_MAIN, as a launcher would start it.
        MainActivity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        ((ActivityMainBinding) main.getBinding()).lYoutube.performClick(); // the image-to-video tool
        Host.settle(1000);

        ImageSelectActivity images = (ImageSelectActivity) Steps.shown(ImageSelectActivity.class);
        ActivityImageSelectBinding pick = (ActivityImageSelectBinding) images.getBinding();
        // The picture list fills in the background; up to 50 waits of 200 ms for at least three
        // items.
        for (int i = 0; i < 50 && pick.recyclerView.getAdapter().getItemCount() < 3; i++) {
            Host.settle(200);
        }
        // Clicks rows 0 to 2, the first three items the picker shows; selectedCount must then be
        // 3.
        for (int i = 0; i < 3; i++) {
            Steps.click(pick.recyclerView, i);
            Host.settle(200);
        }
        assertEquals(3, images.getViewModel().selectedCount);
        // The selection panel is the fragment hosted in fragmentContainer; its Next button leads
        // on to the music screen.
        SelectionFragment selection = (SelectionFragment) images.getSupportFragmentManager().findFragmentById(pick.fragmentContainer.getId());
        ((ImageSelectionBinding) selection.getBinding()).btnNext.performClick();
        Host.settle(1000);

        FragmentActivity music = (FragmentActivity) Steps.shown(SelectMusicActivity.class);
        Host.settle(2000);
        RecyclerView songs = null;
        // If more than one list has a SolneLorAdapter, the last one found is used.
        for (RecyclerView list : Steps.lists(music.getWindow().getDecorView())) {
            if (list.getAdapter() instanceof SolneLorAdapter) {
                songs = list;
            }
        }
        assertNotNull("no song list", songs);
        List<WrapData> items = ((SolneLorAdapter) songs.getAdapter()).getItems();
        // Stays -1 unless some Audio item's url ends with morning.mp3; the last match wins.
        int morning = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).data instanceof Audio && ((Audio) items.get(i).data).getUrl().endsWith("morning.mp3")) {
                morning = i;
            }
        }
        Steps.click(songs, morning);
        Host.settle(1000);
        SelectMusicFragment player = null;
        // The song player is searched among all the fragments Steps.fragments returns; the last
        // match is kept.
        for (Fragment f : Steps.fragments(music.getSupportFragmentManager())) {
            if (f instanceof SelectMusicFragment) {
                player = (SelectMusicFragment) f;
            }
        }
        assertNotNull("no song player", player);
        player.getBinding().btnUse.performClick(); // use this song
        Host.settle(1000);

        QuaveRioActivity slideshow = (QuaveRioActivity) Steps.shown(QuaveRioActivity.class);
        Host.settle(2000);
        QuaveRioBinding edit = (QuaveRioBinding) slideshow.getBinding();
        // The first preview is made at the default length, before the time tool is used.
        preview();
        Steps.click(edit.rvVideoTool, 2); // the time tool: 12 s in minutes and seconds
        Host.settle(1000);
        // The duration dialog is found by its tag; switching to custom mode is what makes the
        // seconds picker apply.
        FragmentDurationBinding time = (FragmentDurationBinding) ((DurationDialog) Steps.dialog(slideshow, "DurationFragment")).getBinding();
        time.btnSwitchCustom.performClick();
        time.secondspicker.setValue(12);
        time.btnConfirm.performClick();
        preview(); // the preview made again, from the pictures the first one drew
        Steps.click(edit.rvVideoTool, 4); // tools: animation, ratio, time, music, text
        Host.settle(1000);
        PreviewFragment texts = (PreviewFragment) slideshow.getSupportFragmentManager().findFragmentById(edit.layoutTool.getId());
        texts.getBinding().btnAdd.performClick();
        Host.settle(1000);
        TextEditDialogFragment typing = (TextEditDialogFragment) Steps.dialog(slideshow, "PagerTextBottomDialogFragment");
        typing.getBinding().edtText.setText("Sunny beach");
        Host.settle(300);
        typing.getBinding().flClose.performClick(); // done
        Host.settle(1000);
        texts.getBinding().btnDone.performClick();
        Host.settle(1000);
        // floatingView.items holds the texts placed on the slideshow; one is expected after Done.
        assertEquals(1, edit.floatingView.items.size());

        edit.optionFrame.performClick(); // export
        Host.settle(1000);
        QualityPickerFragment quality = (QualityPickerFragment) Steps.dialog(slideshow, "QualityDialog");
        quality.getBinding().layoutHd.performClick();
        quality.getBinding().btnNext.performClick(); // HD is premium: the unpaid user is sent to VIP
        Host.settle(500);
        // The VIP screen is only recorded and not launched, so the test stays on the slideshow
        // screen.
        Intent vip = Shadows.shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        // The quality dialog is reopened only if the VIP redirect dismissed it, that is when no
        // fragment carries its tag.
        if (slideshow.getSupportFragmentManager().findFragmentByTag("QualityDialog") == null) {
            edit.optionFrame.performClick();
            Host.settle(1000);
        }
        quality = (QualityPickerFragment) Steps.dialog(slideshow, "QualityDialog");
        quality.getBinding().layoutSd.performClick();
        quality.getBinding().btnNext.performClick();
        Host.settle(1000);
        // The total length, in ms, is read from the view model before leaving the screen; 12000 is
        // expected.
        int total = (Integer) slideshow.getViewModel().duration.getValue();
        QuaveRioExportActivity export = (QuaveRioExportActivity) Steps.shown(QuaveRioExportActivity.class);
        assertEquals("the text goes into the export", 1, export.getViewModel().dataPreview.getTexts().size());
        // Services are run on every round, since the export may start them at any point;
        // resultLive becomes non-null when the export ends, within at most 240 rounds.
        for (int i = 0; i < 240 && export.getViewModel().resultLive.getValue() == null; i++) {
            Steps.runStartedServices(); // the frame preparing service the export starts
            Host.settle(500);
        }
        // Prints the export screen's class and texts to the test log.
        System.out.println(Host.describe(export));
        ((ScrollLayoutBinding) export.getBinding()).btnPlay.performClick();
        Host.settle(500);

        Activity shown = Steps.shown(PreviewVideoActivity.class);
        File out = Steps.outputOf(shown.getIntent());
        assertTrue("output missing: " + out, out.isFile() && out.length() > 0);
        // Exact: 12000 / 1000.0 = 12.0 with zero tolerance, while the file itself may differ by up
        // to 1 s.
        assertEquals(12.0, total / 1000.0, 0);
        assertEquals(total / 1000.0, Steps.duration(out), 1.0);
        String streams = Steps.streams(out);
        // The probed stream list is the failure message, so a missing stream shows what was found
        // instead.
        assertTrue(streams, streams.contains("video") && streams.contains("audio"));
    }
}
