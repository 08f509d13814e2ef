/*
 * Robolectric tests of the audio cutter. The path runs from the main screen's first tool through
 * the song picker and preview sheet to the cut screen, where a range is set and exported; ffprobe
 * then measures the saved file. Robolectric's MediaMetadataRetriever reads nothing from files, so
 * setUp and seed register each song's duration and bit rate, taken from ffprobe, before any screen
 * opens. The static helpers for screen lookup, dialog and fragment search, text-based clicks and
 * probing are also called by the other test classes. They follow the same order there: launch,
 * settle, look up the started screen, act on it.
 */
package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.media.BaseActivity;
import app.rewarddialog.AudioQualityFragment;
import app.ui.binding.AudioQualityBinding;
import app.ui.binding.ActivityMainBinding;

import com.norderel.addmusictovideo.feature.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** Cut audio: main screen's first tool, the song list, the cut screen, the export, the preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CutAudioTest {
    @Before
    public void setUp() throws Exception {
        Host.setUp();
        // Sends Robolectric's log output to standard output, next to the screen descriptions
        // printed below.
        ShadowLog.stream = System.out;
        Shadows.shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO);
        // Seeds every file already in the Music folder; a file added later has to be seeded again,
        // as the AAC test does.
        seed(new File(Environment.getExternalStorageDirectory(), "Music"));
    }

    @Test
    public void cutsAnMp3ToTheChosenRange() throws Exception {
        Activity cut = cutScreen("morning.mp3");
        // cut sets the range, exports, and returns the saved file whose name contains "morning".
        File out = cut(cut, "morning");
        // Handles at 1.0 s and 4.0 s of the 6 s song; the only quality offered for a 64 kbps source is 32 kbps.
        assertEquals(3.0, Double.parseDouble(probe(out, "format=duration")), 0.5);
        // The bit rate is in bits per second, so this accepts 32 kbps give or take 4 kbps.
        assertEquals(32000, Integer.parseInt(probe(out, "stream=bit_rate")), 4000);
    }

    @Test
    public void convertsAnAacSongFirstThenCutsIt() throws Exception {
        File dusk = new File(Environment.getExternalStorageDirectory(), "Music/dusk.aac");
        // ffmpeg writes a 5 s, 250 Hz sine as AAC; an exit code of 0 from waitFor confirms it was
        // written.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=250:duration=5",
                "-c:a", "aac", dusk.getAbsolutePath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        // The whole folder is seeded again so that the new file has its duration and bit rate
        // registered.
        seed(dusk.getParentFile());
        Activity cut = cutScreen("dusk.aac");
        System.out.println(dialogs(cut));
        // The AAC song first brings up a dialog whose yes button starts the conversion.
        dialog(cut).findViewById(R.id.btnYes).performClick();
        // Polls up to 40 times, 500 ms apart, while a fragment whose class name contains
        // ConvertFileDialog is still present.
        for (int i = 0; i < 40 && dialogs(cut).contains("ConvertFileDialog"); i++) {
            Host.settle(500);
        }
        Host.settle(1000);
        System.out.println(Host.describe(cut));
        // The converted copy is named by the time of the conversion; the song's listed length less the 3 s cut away.
        File out = cut(cut, ".mp3");
        // For example, a probed source length of 5.0 s gives an expected 2.0 s, accepted within
        // 0.5 s.
        assertEquals(Double.parseDouble(probe(dusk, "format=duration")) - 3.0, Double.parseDouble(probe(out, "format=duration")), 0.5);
        assertEquals("mp3", probe(out, "stream=codec_name"));
    }

    /** Main screen's cut tool -> the song's preview sheet -> its use button -> the cut screen. */
    static Activity cutScreen(String song) throws Exception {
        Activity select = tool(0, "SelectMusicActivity");
        // MergeAudioTest.row picks the song's row in the picker, which then shows the preview
        // sheet.
        MergeAudioTest.row(select, song);
        Host.settle(2000);
        // The use button sits in the view tree of the topmost dialog, the preview sheet.
        dialog(select).findViewById(R.id.btn_use).performClick();
        Host.settle(2000);
        return shown("GarsaTecActivity");
    }

    /** Sets the range 1.0 s - 4.0 s, exports with the first quality offered; the file written. */
    static File cut(Activity cut, String name) throws Exception {
        // Ten presses of startPlus and twenty of endMinus give 1.0 s and 4.0 s on the 6 s song, so
        // each press moves a handle 0.1 s: 0 + 10 × 0.1 and 6.0 − 20 × 0.1.
        for (int i = 0; i < 10; i++) {
            cut.findViewById(R.id.startPlusButton).performClick();
        }
        for (int i = 0; i < 20; i++) {
            cut.findViewById(R.id.endMinusButton).performClick();
        }
        cut.findViewById(R.id.btnExport).performClick();
        Host.settle(1000);
        // Export shows the quality sheet as a fragment; its view model holds the list of qualities
        // offered.
        AudioQualityFragment sheet = fragment(cut, AudioQualityFragment.class);
        AudioQualityBinding quality = (AudioQualityBinding) sheet.getBinding();
        // Only the offered qualities' rows show (one for the 64 kbps song: neither the normal nor the lower row).
        assertEquals(sheet.getViewModel().qualities.size() > 1, quality.btnNormal.getVisibility() == View.VISIBLE);
        assertEquals(sheet.getViewModel().qualities.size() > 2, quality.btnLower.getVisibility() == View.VISIBLE);
        // The sheet's Export button is clicked through its visible text in the topmost dialog.
        click(dialog(cut), "Export");
        Host.settle(2000);
        shown("ExportGarsaTecActivity");
        Host.settle(5000);
        // listFiles returns null when the folder does not exist, which the next assertion reports
        // as nothing saved.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Music/AddMusicToVideo/Audio cut").listFiles();
        assertTrue("nothing saved", saved != null);
        for (File f : saved) {
            // Returns the first file whose name starts with "Audio Cutter_" and contains the given
            // part; listFiles has no set order, so the part should match only one file.
            if (f.getName().startsWith("Audio Cutter_") && f.getName().contains(name)) {
                return f;
            }
        }
        throw new AssertionError("no cut of " + name + " saved: " + java.util.Arrays.toString(saved));
    }

    /** Seeds the retriever stand-in with what ffprobe reads of each file (Robolectric's reads nothing). */
    static void seed(File folder) throws Exception {
        for (File f : folder.listFiles()) {
            // ffprobe's seconds become whole milliseconds, the unit the retriever reports: 6.0 s
            // becomes "6000" and 4.9876 s becomes "4988".
            String duration = String.valueOf(Math.round(Double.parseDouble(probe(f, "format=duration")) * 1000));
            // The bit rate is kept as ffprobe prints it, in bits per second.
            String bitrate = probe(f, "format=bit_rate");
            // The same values are registered under both the path and the file Uri, because a song
            // may be opened either way.
            for (DataSource source : new DataSource[] {DataSource.toDataSource(f.getAbsolutePath()),
                    DataSource.toDataSource(Host.app(), Uri.fromFile(f))}) {
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, duration);
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, bitrate);
            }
        }
    }

    /** One value ffprobe reads from the file, e.g. "format=duration" or "stream=sample_rate". */
    static String probe(File file, String entry) throws Exception {
        // -select_streams a:0 limits stream entries to the first audio stream, and
        // default=nw=1:nk=1 prints bare values without section wrappers or keys, so the result is
        // just the number.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries", entry,
                "-of", "default=nw=1:nk=1", file.getAbsolutePath()).redirectErrorStream(true).start();
        // Output is read to its end before waitFor, so a full pipe cannot stall the process; with
        // stderr merged in, an error message comes back as the value and fails the caller's
        // parsing.
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return out;
    }

    /** Launches the main screen, clicks its tool at the position and returns the screen it starts. */
    static Activity tool(int position, String expected) throws Exception {
        Activity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        RecyclerView tools = ((ActivityMainBinding) ((BaseActivity<?>) main).getBinding()).rvListButton;
        // getChildAt counts laid-out children, so the position matches the adapter position only
        // while the tool list is unscrolled.
        tools.getChildAt(position).performClick();
        Host.settle(1000);
        Activity screen = shown(expected);
        Host.settle(2000);
        return screen;
    }

    static Activity shown(String expected) throws Exception {
        // Takes the next started screen; null means the click started none.
        Activity screen = Host.next();
        assertTrue("no screen started, expected " + expected, screen != null);
        Host.settle(1000);
        System.out.println(Host.describe(screen));
        // The screen is compared by simple class name, so the expected string carries no package.
        assertEquals(expected, screen.getClass().getSimpleName());
        return screen;
    }

    /** The root view of the topmost dialog fragment the activity shows. */
    static View dialog(Activity activity) {
        View top = null;
        // The last DialogFragment with a live dialog in the manager's list is taken as the topmost
        // one.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                top = ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        assertTrue("no dialog shown", top != null);
        return top;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown; " + dialogs(activity));
    }

    static String dialogs(Activity activity) {
        // Builds space-separated full class names after "fragments:", the string the conversion
        // loop searches for ConvertFileDialog.
        StringBuilder out = new StringBuilder("fragments:");
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            out.append(' ').append(f.getClass().getName());
        }
        return out.toString();
    }

    static void dump(View view) {
        // Prints each view's class, its resource entry name when its id is positive, its text and
        // whether it is clickable, then recurses into the children in order.
        System.out.println("view " + view.getClass().getSimpleName() + " id=" + (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-")
                + (view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "") + (view.hasOnClickListeners() ? " clickable" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static void click(Activity activity, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A row off the screen of a scrolling list is brought into view first, as a user scrolls to it.
        for (RecyclerView list : lists(root, new java.util.ArrayList<>())) {
            // Each list is scrolled one position at a time, with a short Host.settle between
            // scrolls. Scrolling stops as soon as the text is found or the list's end is reached.
            for (int i = 0; find(root, text) == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                Host.settle(50);
            }
        }
        click(root, text);
    }

    private static java.util.List<RecyclerView> lists(View view, java.util.List<RecyclerView> found) {
        // A RecyclerView is collected without looking inside it, so a list nested in its rows is
        // not collected.
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Clicks the nearest clickable view around the visible text. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        // Climbs from the text view to the first ancestor with a click listener; if none has one,
        // the click lands on the topmost View reached.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text) {
        // An invisible or gone view is skipped along with its whole subtree, so hidden text does
        // not match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches on a substring, depth first, and returns the first hit, so "Export" also matches
        // any longer text that contains it.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
