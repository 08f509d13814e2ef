/*
 * Drives each Robolectric run from outside the app and moves it from screen to screen. setUp
 * builds sample media once under target/samples by running ffmpeg, copies the Movies, Music and
 * Pictures folders into the emulated external storage, and registers MediaStoreProvider over that
 * storage. It also starts CatalogueServer once per JVM and writes a config file naming its URL;
 * the storage path and the config path reach the program through the system properties media.dir
 * and remote.config. launch and next bring activities to resumed, settle pumps the main looper in
 * real time so background threads can post back, and describe and png record what a screen shows.
 */
package com.norderel.addmusictovideo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import stubs.catalogue.CatalogueServer;
import stubs.media.MediaStoreProvider;

/**
 * The host around the program under Robolectric: sample media made with Debian's ffmpeg, the media store
 * stand-in over the device's external storage, the catalogue server stand-in and the remote config that
 * points the program at it, and the step from one screen to the next that the program starts.
 */
public final class Host {
    /**
     * Resolved against the working directory, so the samples land in the build's target folder and
     * outlive a single run; the .done marker inside it says they are complete.
     */
    private static final File SAMPLES = new File("target/samples").getAbsoluteFile();
    /**
     * Static, so it lives as long as the JVM: the catalogue server starts on the first setUp, and
     * later setUp calls only rewrite the config file with this URL.
     */
    private static String catalogueUrl;

    private Host() {
    }

    /** Prepares a run: call first in each Robolectric test (the media store is per run). */
    public static void setUp() throws Exception {
        // The samples must exist before they are copied; makeSamples returns at once once the
        // .done marker is present.
        makeSamples();
        File storage = Environment.getExternalStorageDirectory();
        copyInto(new File(SAMPLES, "Movies"), new File(storage, "Movies"));
        copyInto(new File(SAMPLES, "Music"), new File(storage, "Music"));
        copyInto(new File(SAMPLES, "Pictures"), new File(storage, "Pictures"));
        // The storage path is published as the media.dir property before the provider is
        // registered on the next line.
        System.setProperty("media.dir", storage.getAbsolutePath());
        // Registered on every run, because Robolectric gives each test a fresh application and
        // content resolver.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
        if (catalogueUrl == null) {
            // Started with port argument 0; the URL it returns is kept in the static field for
            // every later run.
            catalogueUrl = CatalogueServer.start(new File(SAMPLES, "catalogue"), 0);
        }
        File config = new File(SAMPLES, "remote_config.properties");
        // Rewritten on every run, so the file always holds a single line of the form base_url=
        // followed by the current server's URL.
        Files.writeString(config.toPath(), "base_url=" + catalogueUrl + "\n");
        System.setProperty("remote.config", config.getAbsolutePath());
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until nothing is due, also letting background work post back. */
    public static void settle(long millis) throws InterruptedException {
        // Uses the real clock, not Robolectric's paused one: with millis 1000 the loop idles about
        // fifty times, sleeping 20 ms between rounds so other threads can post to the looper.
        long end = System.currentTimeMillis() + millis;
        // A do-while, so the looper is idled at least once even when millis is zero.
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        // One last idle after the deadline runs anything posted during the final sleep.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity class named by the launcher intent through its whole lifecycle to resumed. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup() runs create, start, post-create, resume and visible, so the activity it returns
        // is already resumed and attached to a window.
        return controller.setup().get();
    }

    /** The next screen the program started, brought up, or null when it started none. */
    @SuppressWarnings("unchecked")
    public static Activity next() throws ClassNotFoundException {
        // getNextStartedActivity removes the intent from the queue, so each call moves past one
        // started screen and a second call sees the next one or null.
        Intent intent = Shadows.shadowOf(app()).getNextStartedActivity();
        // An intent with no component, such as an implicit one, counts as no screen.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        // The class is loaded by the name in the intent's component and started with that same
        // intent, so its extras reach the new activity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** The activity's class and the texts of its visible views, one screen a block. */
    public static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        // Starts at the decor view, so views outside the content layout count too; texts are
        // gathered depth first, in child order.
        collect(activity.getWindow().getDecorView(), texts);
        // For example, a screen with two labels gives "Name: first | second".
        return activity.getClass().getSimpleName() + ": " + String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE prunes its whole subtree, so a visible child of a hidden
        // parent is never reached.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels and typed text are included;
        // empty texts are skipped, so no blank entries appear.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into a PNG; false where Robolectric's native graphics don't load. */
    public static boolean png(Activity activity, File file) {
        try {
            View root = activity.getWindow().getDecorView();
            // Before layout the decor view measures 0, and createBitmap throws on a zero size, so
            // the bitmap is made at least 1x1.
            int width = Math.max(1, root.getWidth());
            int height = Math.max(1, root.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A bare file name has a null parent; the NullPointerException that follows is caught
            // below and gives false.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The quality of 100 is ignored for PNG, which is lossless; the result is
                // compress's own success flag.
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable e) {
            return false;
        }
    }

    /** Sample media, made once: two videos of different sizes with sound, songs, images, a catalogue. */
    private static synchronized void makeSamples() throws IOException, InterruptedException {
        // The marker is written last, so a run cut short regenerates everything next time;
        // ffmpeg's -y overwrites any partial files.
        if (new File(SAMPLES, ".done").exists()) {
            return;
        }
        // Picture and sound come from lavfi test sources, and -shortest ends the file with the
        // shorter stream; here both streams last 4.5 s.
        ffmpeg("Movies/beach.mp4", "-f", "lavfi", "-i", "testsrc=size=640x360:rate=25:duration=4.5",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=4.5", "-shortest", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac");
        ffmpeg("Movies/city.mp4", "-f", "lavfi", "-i", "testsrc2=size=320x240:rate=30:duration=3",
                "-f", "lavfi", "-i", "sine=frequency=660:duration=3", "-shortest", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac");
        ffmpeg("Music/morning.mp3", "-f", "lavfi", "-i", "sine=frequency=330:duration=6", "-c:a", "libmp3lame",
                "-metadata", "title=Morning", "-metadata", "artist=Sample Band", "-metadata", "album=Sample Album");
        ffmpeg("Music/evening.ogg", "-f", "lavfi", "-i", "sine=frequency=550:duration=5", "-c:a", "libvorbis",
                "-metadata", "title=Evening", "-metadata", "artist=Other Band", "-metadata", "album=Other Album");
        for (int i = 1; i <= 3; i++) {
            // Each photo's colour is spliced from its index: i=1 gives 0x3080C0 and i=3 gives
            // 0x9080C0, so the three images differ.
            ffmpeg("Pictures/photo" + i + ".png", "-f", "lavfi", "-i", "color=c=0x" + (i * 3) + "080C0:size=480x320", "-frames:v", "1");
        }
        ffmpeg("catalogue/songs/sunny_day.mp3", "-f", "lavfi", "-i", "sine=frequency=392:duration=7", "-c:a", "libmp3lame");
        ffmpeg("catalogue/songs/rainy_night.mp3", "-f", "lavfi", "-i", "sine=frequency=262:duration=8", "-c:a", "libmp3lame");
        ffmpeg("catalogue/songs/city_walk.mp3", "-f", "lavfi", "-i", "sine=frequency=294:duration=6", "-c:a", "libmp3lame");
        ffmpeg("catalogue/images/sunny_day.png", "-f", "lavfi", "-i", "color=c=orange:size=64x64", "-frames:v", "1");
        // The catalogue's url and image fields are bare file names that match the files made above
        // under songs and images.
        Files.writeString(new File(SAMPLES, "catalogue/catalogue.json").toPath(), "{\"tags\": ["
                + "{\"id\": 1, \"title\": \"Happy\", \"image\": \"sunny_day.png\", \"is_sound\": 0, \"created_at\": \"2026-01-01\"},"
                + " {\"id\": 2, \"title\": \"Calm\", \"image\": \"sunny_day.png\", \"is_sound\": 0, \"created_at\": \"2026-01-01\"}],"
                + " \"songs\": ["
                + "{\"id\": 1, \"title\": \"Sunny Day\", \"url\": \"sunny_day.mp3\", \"image\": \"sunny_day.png\", \"is_vip\": 0, \"type\": 1, \"description\": \"Bright\", \"tags\": [1]},"
                + "{\"id\": 2, \"title\": \"Rainy Night\", \"url\": \"rainy_night.mp3\", \"image\": \"sunny_day.png\", \"is_vip\": 1, \"type\": 0, \"description\": \"Slow\", \"tags\": [2]},"
                + "{\"id\": 3, \"title\": \"City Walk\", \"url\": \"city_walk.mp3\", \"image\": \"sunny_day.png\", \"is_vip\": 0, \"type\": 0, \"description\": \"Easy\", \"tags\": [1]}]}");
        new File(SAMPLES, ".done").createNewFile();
    }

    private static void ffmpeg(String out, String... args) throws IOException, InterruptedException {
        ffmpeg(new File(SAMPLES, out), args);
    }

    /** Makes the file with Debian's ffmpeg from the given input arguments. */
    static void ffmpeg(File file, String... args) throws IOException, InterruptedException {
        file.getParentFile().mkdirs();
        // -y overwrites existing output and -loglevel error keeps only errors on the console; the
        // output path goes last, after the caller's input and codec arguments.
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-y", "-loglevel", "error"));
        command.addAll(List.of(args));
        command.add(file.getAbsolutePath());
        // inheritIO hands ffmpeg the test's console, so the process cannot block on a full pipe.
        Process process = new ProcessBuilder(command).inheritIO().start();
        // waitFor has no timeout and blocks until ffmpeg ends; a non-zero exit aborts setup with
        // the file's name.
        if (process.waitFor() != 0) {
            throw new IOException("ffmpeg failed making " + file);
        }
    }

    /**
     * Copies only the top-level entries; REPLACE_EXISTING lets repeated runs copy over files from
     * an earlier run.
     */
    private static void copyInto(File from, File to) throws IOException {
        to.mkdirs();
        // listFiles gives null when the source folder is missing, and then only the empty target
        // folder is made.
        File[] files = from.listFiles();
        if (files != null) {
            for (File f : files) {
                Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
