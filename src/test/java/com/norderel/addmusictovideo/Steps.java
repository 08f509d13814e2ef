package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SelectVideoBinding;

import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Steps the video job tests share: screens, list taps, dialogs, and ffprobe of the output. */
final class Steps {
    private Steps() {
    }

    static void grantMedia() {
        Shadows.shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static Activity shown(Class<? extends Activity> expected) throws Exception {
        Activity screen = Host.next();
        assertNotNull("no screen started, expected " + expected.getSimpleName(), screen);
        Host.settle(1000);
        System.out.println(Host.describe(screen));
        assertEquals(expected, screen.getClass());
        return screen;
    }

    /** Lays the list out and clicks the item at the position. */
    static void click(RecyclerView list, int position) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null && position >= 0) { // off screen: scroll it in
            list.scrollToPosition(position);
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no item " + position + " in the list", holder);
        holder.itemView.performClick();
    }

    /** Waits for the picker's grid and taps the video of that file name. */
    static void pickVideo(SelectVideoActivity select, String name) throws Exception {
        List<Video> videos = null;
        for (int i = 0; i < 50 && (videos == null || videos.isEmpty()); i++) {
            Host.settle(200);
            videos = select.getViewModel().videos.getValue();
        }
        assertNotNull("no videos listed", videos);
        for (int i = 0; i < videos.size(); i++) {
            if (new File(videos.get(i).getUrl()).getName().equals(name)) {
                click(((SelectVideoBinding) select.getBinding()).rvVideos, i);
                return;
            }
        }
        throw new AssertionError(name + " not listed: " + videos.size() + " videos");
    }

    static Fragment dialog(FragmentActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, f);
        return f;
    }

    static Object binding(Fragment f) throws Exception {
        return f.getClass().getMethod("getBinding").invoke(f);
    }

    /** The output file the preview was started with (a path extra or the data URI). */
    static File outputOf(Intent intent) {
        if (intent.getData() != null && intent.getData().getPath() != null) {
            return new File(intent.getData().getPath());
        }
        for (String key : intent.getExtras().keySet()) {
            Object v = intent.getExtras().get(key);
            System.out.println("preview extra " + key + " = " + v);
            if (v instanceof String && new File((String) v).isFile()) {
                return new File((String) v);
            }
            if (v instanceof Video) {
                return new File(((Video) v).getUrl());
            }
        }
        throw new AssertionError("no output named in " + intent.getExtras());
    }

    /** Seeds Robolectric's media retriever with ffprobe's size, length and sound of the device's sample videos. */
    static void seedVideoMetadata() throws Exception {
        File[] files = new File(android.os.Environment.getExternalStorageDirectory(), "Movies").listFiles();
        for (File f : files) {
            String[] size = probe(f, "-select_streams", "v:0", "-show_entries", "stream=width,height").trim().split("\\s+");
            String path = f.getAbsolutePath();
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, size[0]);
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, size[1]);
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(Math.round(duration(f) * 1000)));
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, streams(f).contains("audio") ? "yes" : null);
        }
    }

    /** Seeds Robolectric's media player with ffprobe's length of each song the media store lists (by its URI and path). */
    static void seedMusicPlayer() throws Exception {
        android.net.Uri songs = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        try (android.database.Cursor c = Host.app().getContentResolver().query(songs, new String[] {"_id", "_data"}, null, null, null)) {
            while (c.moveToNext()) {
                File f = new File(c.getString(1));
                org.robolectric.shadows.ShadowMediaPlayer.MediaInfo info =
                        new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo((int) Math.round(duration(f) * 1000), 0);
                org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                        android.content.ContentUris.withAppendedId(songs, c.getLong(0)).toString()), info);
                org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(f.getAbsolutePath()), info);
            }
        }
    }

    /** ffprobe's WIDTHxHEIGHT of the file's first video stream. */
    static String size(File file) throws Exception {
        return probe(file, "-select_streams", "v:0", "-show_entries", "stream=width,height").trim().replaceAll("\\s+", "x");
    }

    /** ffprobe's duration of the file in seconds. */
    static double duration(File file) throws Exception {
        return Double.parseDouble(probe(file, "-show_entries", "format=duration").trim());
    }

    /** ffprobe's times in seconds of the file's video frames, in showing order. */
    static double[] frameTimes(File file) throws Exception {
        return java.util.Arrays.stream(probe(file, "-select_streams", "v:0", "-show_entries", "frame=pts_time").trim().split("\\s+"))
                .mapToDouble(Double::parseDouble).toArray();
    }

    /** ffprobe's codec types of the file's streams, one a line. */
    static String streams(File file) throws Exception {
        return probe(file, "-show_entries", "stream=codec_type");
    }

    private static String probe(File file, String... args) throws Exception {
        List<String> command = new java.util.ArrayList<>(List.of("ffprobe", "-v", "error"));
        command.addAll(List.of(args));
        command.addAll(List.of("-of", "default=nw=1:nk=1", file.getAbsolutePath()));
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return out;
    }

    /** The shown lists under the view, with their adapters and item counts (to find a screen's list). */
    static List<RecyclerView> lists(android.view.View view) {
        List<RecyclerView> found = new java.util.ArrayList<>();
        if (view instanceof RecyclerView && view.isShown()) {
            found.add((RecyclerView) view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(lists(group.getChildAt(i)));
            }
        }
        return found;
    }

    /** Every fragment of the manager and of its fragments' child managers. */
    static List<Fragment> fragments(androidx.fragment.app.FragmentManager manager) {
        List<Fragment> found = new java.util.ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            found.add(f);
            if (f.isAdded()) {
                found.addAll(fragments(f.getChildFragmentManager()));
            }
        }
        return found;
    }

    /** Runs the services the program started since the last call, as the system would (create, start command). */
    @SuppressWarnings("unchecked")
    static void runStartedServices() throws Exception {
        Intent intent;
        while ((intent = Shadows.shadowOf(Host.app()).getNextStartedService()) != null) {
            Class<? extends android.app.Service> type = (Class<? extends android.app.Service>) Class.forName(intent.getComponent().getClassName());
            System.out.println("SERVICE " + type.getSimpleName() + " " + intent.getAction());
            org.robolectric.Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
    }
}
