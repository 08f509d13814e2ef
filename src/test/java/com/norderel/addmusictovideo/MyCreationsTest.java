/*
 * Checks the my-creations tabs of the main screen against one set of files made in the app's
 * output folders. The files are copied from the samples with modification times minutes apart,
 * which fixes the expected order of the audio and video lists: newest first at the start, oldest
 * first after the sort setting. The test opens a preview, renames through the options sheet,
 * shares, deletes two files from the select screen and one from a row's options, and answers each
 * delete consent request itself. NoMediaGrants leaves the media store's uris ungranted, so the
 * program has to ask for consent.
 */
package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.BottomOptionFragment;
import app.evvivik.EvviVikFragment;
import app.evvivik.VideoCreationFragment;
import app.media.BaseActivity;
import app.media.WrapData;
import app.media3.AppDirs;
import app.picker.adapter.MediaListAdapter;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.EditFormBinding;
import databinding.ActivitySelectBinding;
import rename.dialog.RenameDialogFragment;

import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;

/** My creations: the audio and video tabs, preview, rename, share, delete from the select screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyCreationsTest.NoMediaGrants.class)
public class MyCreationsTest {
    /**
     * As on a device, the app holds no grant on the media store's uris until the user consents (the
     * media provider takes explicit grants only); Robolectric's activity manager would say granted.
     */
    @Implements(className = "android.app.ContextImpl")
    public static class NoMediaGrants extends ShadowContextImpl {
        @Implementation
        protected int checkUriPermission(Uri uri, int pid, int uid, int modeFlags) {
            return "media".equals(uri.getAuthority()) ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
    }

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        // The runtime media permissions are granted so the lists can load; uri grants stay denied
        // by the shadow above.
        Shadows.shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
    }

    private static File made(File dir, String name, String sample, int minutesAgo) throws Exception {
        File file = new File(dir, name);
        // Files.copy without options fails if the target exists; the sources are the samples Host
        // made in target/samples.
        Files.copy(new File("target/samples/" + sample).toPath(), file.toPath());
        // Back-dates by whole minutes: 30 gives now minus 1,800,000 ms, and these times are what
        // order the lists.
        file.setLastModified(System.currentTimeMillis() - minutesAgo * 60_000L);
        return file;
    }

    /** The names the list's adapter holds, in its order (ad rows left out). */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Rows whose data is neither Audio nor Video are skipped.
        for (Object item : ((MediaListAdapter) list.getAdapter()).getItems()) {
            WrapData row = (WrapData) item;
            if (row.data instanceof Audio) names.add(((Audio) row.data).getName());
            if (row.data instanceof Video) names.add(((Video) row.data).getName());
        }
        return names;
    }

    /** The row showing the creation with this name, scrolled into view. */
    private static View row(RecyclerView list, String name) throws Exception {
        List<?> items = ((MediaListAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            Object data = ((WrapData) items.get(i)).data;
            // Non-media rows give null, which name.equals never matches.
            String n = data instanceof Audio ? ((Audio) data).getName() : data instanceof Video ? ((Video) data).getName() : null;
            if (name.equals(n)) {
                list.scrollToPosition(i);
                Host.settle(300);
                // Scrolled and settled first, since findViewHolderForAdapterPosition returns only
                // rows that are laid out.
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // The failure message lists the names that are present.
        throw new AssertionError(name + " not listed in " + names(list));
    }

    @Test
    public void creationsAreListedPreviewedRenamedSharedAndDeleted() throws Exception {
        // Files as the export jobs leave them in their folders, one a few minutes after another
        File oldest = made(AppDirs.getAlbeTiaDir(), "cut_song.mp3", "Music/morning.mp3", 30);
        File second = made(AppDirs.getAudioMergeDir(), "mix_two.mp3", "Music/morning.mp3", 25);
        File merged = made(AppDirs.getAudioMergeDir(), "merged_song.mp3", "Music/morning.mp3", 20);
        File newest = made(AppDirs.getPelroLinDir(), "video_sound.mp3", "Music/morning.mp3", 10);
        made(AppDirs.getVideoCutDir(), "cut_clip.mp4", "Movies/beach.mp4", 30);
        made(AppDirs.getVideoMergeDir(), "merged_clip.mp4", "Movies/city.mp4", 10);
        // Launched after the files exist, so the tabs list them on their first load.
        MainActivity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(3000);
        Fragment audioTab = tab(main, EvviVikFragment.class);
        RecyclerView audios = audioTab.getView().findViewById(R.id.recyclerView);
        RecyclerView videos = tab(main, VideoCreationFragment.class).getView().findViewById(R.id.recyclerView);
        // Newest first: 10, 20, 25 and 30 minutes ago.
        assertEquals(List.of("video_sound.mp3", "merged_song.mp3", "mix_two.mp3", "cut_song.mp3"), names(audios));
        assertEquals(List.of("merged_clip.mp4", "cut_clip.mp4"), names(videos));

        // Preview: a row opens the audio preview with its path
        row(audios, "video_sound.mp3").performClick();
        Host.settle(1000);
        Activity preview = Host.next();
        Host.settle(2000);
        assertEquals(PreviewAudioActivity.class, preview.getClass());
        assertEquals(newest.getPath(), preview.getIntent().getStringExtra("extra_path"));
        assertTrue(Host.describe(preview).contains("video_sound.mp3"));

        // Rename from the row's options: an empty name and a taken one are refused, a new one is taken
        row(audios, "merged_song.mp3").findViewById(R.id.btnMore).performClick();
        Host.settle(1000);
        // Entry 1 of the options sheet is rename.
        option(audioTab, 1);
        RenameDialogFragment rename = (RenameDialogFragment) main.getSupportFragmentManager().findFragmentByTag("RenameDialogFragment");
        EditFormBinding form = rename.getBinding();
        form.input.setText("");
        Host.settle(300);
        assertFalse(form.textB.isEnabled());
        assertEquals(View.VISIBLE, form.validationResult.getVisibility());
        // mix_two is already taken by mix_two.mp3 in the same folder.
        form.input.setText("mix_two");
        Host.settle(300);
        form.textB.performClick();
        Host.settle(1000);
        // Refused: the dialog stays added and both files keep their names.
        assertTrue(rename.isAdded());
        assertTrue(merged.exists() && second.exists());
        form.input.setText("party_mix");
        Host.settle(300);
        assertTrue(form.textB.isEnabled());
        assertTrue(form.validationResult.getVisibility() != View.VISIBLE);
        form.textB.performClick();
        Host.settle(2000);
        // The new name keeps the old file's .mp3 extension.
        File renamed = new File(merged.getParentFile(), "party_mix.mp3");
        assertFalse(merged.exists());
        assertTrue(renamed.exists());
        // party_mix.mp3 takes merged_song.mp3's place, so the order is unchanged.
        assertEquals(List.of("video_sound.mp3", "party_mix.mp3", "mix_two.mp3", "cut_song.mp3"), names(audios));

        // Share: the chooser carries the file's uri
        row(audios, "party_mix.mp3").findViewById(R.id.btnMore).performClick();
        Host.settle(1000);
        option(audioTab, 0);
        Intent chooser = Shadows.shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The ACTION_SEND intent is nested in the chooser under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("party_mix.mp3", shared.getLastPathSegment());

        // Delete two from the select screen (a long press opens it with that one chosen); the user allows it
        row(audios, "party_mix.mp3").performLongClick();
        Host.settle(1000);
        Activity select = Host.next();
        Host.settle(2000);
        RecyclerView picks = select.findViewById(R.id.rvList);
        row(picks, "mix_two.mp3").performClick();
        Host.settle(500);
        // The long-pressed party_mix.mp3 is already chosen, so one more click makes 2.
        assertEquals(2, ((MediaListAdapter) picks.getAdapter()).getSelectedItems().size());
        ((ActivitySelectBinding) ((BaseActivity<?>) select).getBinding()).btnDelete.performClick();
        Host.settle(1000);
        // Deletion asks for consent through an IntentSender request, which Robolectric records
        // instead of showing.
        ShadowActivity.IntentSenderRequest consent = Shadows.shadowOf(select).getLastIntentSenderRequest();
        assertTrue("no delete request", consent != null);
        ((ComponentActivity) select).getActivityResultRegistry().dispatchResult(consent.requestCode, Activity.RESULT_OK, new Intent());
        Host.settle(2000);
        assertFalse(renamed.exists() || second.exists());
        assertEquals(List.of("video_sound.mp3", "cut_song.mp3"), names(picks));
        assertEquals(List.of("video_sound.mp3", "cut_song.mp3"), names(audios));

        // The sort setting: oldest first
        ((ActivityMainBinding) main.getBinding()).imgMenu.performClick();
        Host.settle(500);
        // The ll_sort_z_a entry of the menu popup switches the lists to oldest first, as the
        // checks below expect.
        Shadows.shadowOf(Host.app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_sort_z_a).performClick();
        Host.settle(2000);
        assertEquals(List.of("cut_song.mp3", "video_sound.mp3"), names(audios));
        assertEquals(List.of("cut_clip.mp4", "merged_clip.mp4"), names(videos));

        // Delete from a row's options: nothing goes before the user answers, a refusal keeps the file, a consent removes it
        for (int answer : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            row(audios, "cut_song.mp3").findViewById(R.id.btnMore).performClick();
            Host.settle(1000);
            option(audioTab, 5);
            // The main screen's latest request is read on each round, which is the one this option
            // just opened.
            consent = Shadows.shadowOf(main).getLastIntentSenderRequest();
            assertTrue("deleted before the answer", oldest.exists());
            main.getActivityResultRegistry().dispatchResult(consent.requestCode, answer, new Intent());
            Host.settle(2000);
        }
        assertFalse(oldest.exists());
        assertEquals(List.of("video_sound.mp3"), names(audios));
    }

    private static Fragment tab(MainActivity main, Class<?> type) {
        // The first fragment of the given type; get throws if no such tab exists.
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** Picks an entry of the row options sheet the tab shows (0 share, 1 rename, ...). */
    private static void option(Fragment tab, int position) throws Exception {
        BottomOptionFragment options = (BottomOptionFragment) tab.getChildFragmentManager().findFragmentByTag("BottomOptionFragment");
        // Clicks the sheet's row at that adapter position; the sheet must already be shown under
        // the tag BottomOptionFragment.
        options.getBinding().recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.settle(1000);
    }
}
