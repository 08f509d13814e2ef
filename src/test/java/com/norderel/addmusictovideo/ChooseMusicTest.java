/*
 * A Robolectric walk through the music-choosing screens in one run. It covers the local tabs of
 * the cut tool's picker and the search screen. It then takes the image-to-video path to the online
 * catalogue, makes two downloads, hands one download to the slideshow, tries a VIP song, and
 * checks the downloaded group on a second visit. The steps build on each other: the downloads made
 * midway are what the final tag count and group list check, so their order matters. setUp adds a
 * second song with its own artist and album, so the album and artist tabs have two entries to tell
 * apart.
 */
package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.lanvibex.SelectMusicFragment;
import app.media.BaseActivity;
import app.media3.AppDirs;
import app.music.callbacks.GroupFragment;
import app.music.callbacks.SongAdapter;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.FragmentAudioPreviewBinding;
import app.ui.binding.SearchMusicBinding;
import binding.SelectMusicBinding;

import com.norderel.addmusictovideo.audios.audio_select.service.DownLoadFileService;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.model.Audio;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Choosing music: the local tabs, a search, the online catalogue with its tags, a download used and listed, a VIP song. */
@RunWith(RobolectricTestRunner.class)
public class ChooseMusicTest {
    @Before
    public void setUp() throws Exception {
        Host.setUp();
        Shadows.shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        // a second album, of another artist
        File night = new File(Environment.getExternalStorageDirectory(), "Music/night.mp3");
        // ffmpeg writes a 3 s, 500 Hz sine as MP3 with artist and album tags, which the album tab
        // later reads back as "Night Album | Night Trio".
        Host.ffmpeg(night, "-f", "lavfi", "-i", "sine=frequency=500:duration=3",
                "-c:a", "libmp3lame", "-metadata", "artist=Night Trio", "-metadata", "album=Night Album");
        night.setLastModified(0); // listed after morning.mp3
    }

    @Test
    public void localTabsSearchCatalogueDownloadAndVipSong() throws Exception {
        MainActivity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        ActivityMainBinding home = (ActivityMainBinding) main.getBinding();

        // Audio cutter: the picker's local tabs (evening.ogg is not a kind the lists take)
        home.rvListButton.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first tool button, clicked above, opens the picker whose local tabs are checked
        // next.
        Host.settle(1000);
        Activity picker = Host.next();
        Host.settle(3000);
        ViewPager2 tabs = picker.findViewById(R.id.viewPager);
        // The text expected on each of the four tabs in turn: the song itself, its album, its
        // artist and its folder name.
        String[] shownOnTab = {"morning.mp3", "Sample Album", "Sample Band", "Music"};
        for (int i = 0; i < shownOnTab.length; i++) {
            // Passing false switches pages without animation, so the new page is in place before
            // its text is read.
            tabs.setCurrentItem(i, false);
            Host.settle(1500);
            String shown = Host.describe(picker);
            // The failure message carries the whole description, to show what the tab held
            // instead.
            assertTrue("tab " + i + " lacks " + shownOnTab[i] + ": " + shown, shown.contains(shownOnTab[i]));
        }
        // each album card shows the artist of its own songs
        tabs.setCurrentItem(1, false);
        Host.settle(1500);
        String albums = Host.describe(picker);
        // Each album card joins album and artist with " | ", and each card must pair with the
        // artist of its own songs rather than the first song's.
        assertTrue(albums, albums.contains("Sample Album | Sample Band") && albums.contains("Night Album | Night Trio"));

        // Search by a part of the name, then a name no song has
        ((SelectMusicBinding) ((BaseActivity<?>) picker).getBinding()).btnOption.performClick();
        // The option button, clicked above on the picker's binding, opens the search screen.
        Host.settle(1000);
        Activity search = Host.next();
        Host.settle(2000);
        SearchMusicBinding find = (SearchMusicBinding) ((BaseActivity<?>) search).getBinding();
        // "orn" is part of morning.mp3's name and of no other song's name, so exactly one result
        // row is expected.
        find.searchEditText.setText("orn");
        Host.settle(1000);
        assertEquals(1, find.rvSearchAudio.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, find.rvSearchAudio.getVisibility());
        assertTrue(Host.describe(search).contains("morning.mp3"));
        find.searchEditText.setText("no such song");
        Host.settle(1000);
        // For a name that no song has, the no-audio layout replaces the result list.
        assertEquals(View.VISIBLE, find.layoutNoAudio.getVisibility());
        assertTrue(find.rvSearchAudio.getVisibility() != View.VISIBLE);

        // Image to video: two photos, then the music picker with its online tab
        home.lYoutube.performClick();
        // lYoutube, clicked above, starts the image picker of the image-to-video tool.
        Host.settle(1000);
        Activity images = Host.next();
        Host.settle(3000);
        RecyclerView photos = images.findViewById(R.id.recyclerViewImageSelect);
        // The first two rows are picked as photos before Next, which then opens the music picker.
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.settle(500);
        photos.findViewHolderForAdapterPosition(1).itemView.performClick();
        Host.settle(500);
        images.findViewById(R.id.imageSelectionNext).performClick();
        Host.settle(1000);
        FragmentActivity music = (FragmentActivity) Host.next();
        Host.settle(4000);
        ViewPager2 sources = music.findViewById(R.id.viewPager);
        // Page 1 of the music picker is the online catalogue.
        sources.setCurrentItem(1, false);
        Host.settle(1500);
        RecyclerView songs = music.findViewById(R.id.songRecycler);
        RecyclerView tags = music.findViewById(R.id.groupRecycler);
        // The catalogue served to the test holds three songs under two tags; the names checked
        // below come from it.
        assertEquals(3, songs.getAdapter().getItemCount());
        assertEquals(2, tags.getAdapter().getItemCount());
        String online = Host.describe(music);
        assertTrue(online, online.contains("Sunny Day") && online.contains("Rainy Night") && online.contains("Happy"));

        // A free song: preview, download (the service the program starts runs here), listed as downloaded
        songs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.settle(1500);
        // Clicking the first song opens a preview sheet tagged BottomPlayAudio2Fragment; its
        // binding is kept and used again for the later songs.
        SelectMusicFragment sheet = (SelectMusicFragment) music.getSupportFragmentManager().findFragmentByTag("BottomPlayAudio2Fragment");
        assertNotNull("no preview sheet", sheet);
        FragmentAudioPreviewBinding preview = (FragmentAudioPreviewBinding) sheet.getBinding();
        preview.btnDownload.performClick();
        Host.settle(1000);
        // Robolectric records a started service instead of running it, so the intent is taken here
        // and the service is built and run by hand with it.
        Intent download = Shadows.shadowOf(Host.app()).getNextStartedService();
        assertNotNull("no download started", download);
        // startCommand with flags 0 and start id 1 delivers the captured intent as a single start
        // request.
        Robolectric.buildService(DownLoadFileService.class, download).create().startCommand(0, 1);
        Host.settle(4000);
        // a song of type 1, which the program files as an effect
        File sunny = new File(AppDirs.getDownloadedEffectDir(), "Sunny Day.mp3");
        // The first song is of type 1, so its file lands in the effect folder under its title.
        assertTrue(sunny + " not written", sunny.exists());
        // A byte length equal to that of the sample file the catalogue serves shows that the whole
        // file was written.
        assertEquals(new File("target/samples/catalogue/songs/sunny_day.mp3").length(), sunny.length());

        // A free music song (type 0): Download goes through the song list into Downloaded Music, listed as downloaded
        songs.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Row 2, clicked above, is a free type-0 song; the kept binding is reused, so the test
        // relies on the same sheet now showing this song.
        Host.settle(1500);
        preview.btnDownload.performClick();
        Host.settle(1000);
        download = Shadows.shadowOf(Host.app()).getNextStartedService();
        assertNotNull("no music download started", download);
        Robolectric.buildService(DownLoadFileService.class, download).create().startCommand(0, 1);
        Host.settle(4000);
        // A type-0 song goes to the downloaded-music folder, named by its title.
        File walk = new File(AppDirs.getDownloadedMusicDir(), "City Walk.mp3");
        assertTrue(walk + " not written", walk.exists());
        // Status 2 on the adapter's item is the downloaded state the row lists.
        assertEquals(2, ((SongAdapter) songs.getAdapter()).getItems().get(2).getStatus());
        // Use on it hands the downloaded file on to the slideshow
        preview.btnUse.performClick();
        Host.settle(1000);
        // Use must start QuaveRioActivity with an audio extra that points at the downloaded file's
        // path.
        Intent use = Shadows.shadowOf(Host.app()).getNextStartedActivity();
        assertNotNull("Use started nothing", use);
        assertEquals(QuaveRioActivity.class.getName(), use.getComponent().getClassName());
        assertEquals(walk.getAbsolutePath(), ((Audio) use.getParcelableExtra("audio")).getUrl());

        // A VIP music song: the premium check offers the rewarded ad and downloads nothing
        assertEquals(null, music.getSupportFragmentManager().findFragmentByTag("RewardAdDialog"));
        songs.findViewHolderForAdapterPosition(1).itemView.performClick();
        Host.settle(1500);
        preview.btnDownload.performClick();
        Host.settle(2000);
        assertNotNull("no reward dialog", music.getSupportFragmentManager().findFragmentByTag("RewardAdDialog"));
        // The VIP download starts no service and writes no file.
        assertEquals(null, Shadows.shadowOf(Host.app()).getNextStartedService());
        assertFalse(new File(AppDirs.getDownloadedMusicDir(), "Rainy Night.mp3").exists());

        // The picker opened again: the tag list's first entry opens the downloaded music, City Walk
        images.findViewById(R.id.imageSelectionNext).performClick();
        // Next on the image picker, clicked again, opens a fresh music picker.
        Host.settle(1000);
        FragmentActivity again = (FragmentActivity) Host.next();
        Host.settle(4000);
        ((ViewPager2) again.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        Host.settle(1500);
        RecyclerView tagList = again.findViewById(R.id.groupRecycler);
        // The tag list now has three entries, one more than the two shown before the downloads,
        // and its first entry opens the downloaded music.
        assertEquals(3, tagList.getAdapter().getItemCount());
        tagList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.settle(1500);
        GroupFragment downloaded = (GroupFragment) again.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Only City Walk is listed, because Sunny Day was filed in the effect folder and Rainy
        // Night was never downloaded.
        assertEquals(1, downloaded.groupAdapter.getItemCount());
        assertEquals("City Walk.mp3", ((Audio) downloaded.groupAdapter.items.get(0)).getName());
    }
}
