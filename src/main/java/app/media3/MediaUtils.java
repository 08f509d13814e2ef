/*
 * Gathers static helpers shared by the media features: naming output files with collision suffixes
 * (createOutputFile, createSaveFile, uniqueName), copying and sharing files, duration text,
 * MediaExtractor probes for audio length and frame rate, dp conversion, styled toasts and locale
 * switching. Most methods are independent and stateless. The file-naming ones read directories
 * from InternalFiles, StoragePaths and StorageDir and check the disk, so their result depends on
 * what already exists there. createSaveFileName, getVideoTimeStamp, ensureFilesDir and
 * formatMinutesSecondsLong(int) only delegate to other methods here. The static app field is the
 * hook that NetworkChangeCallback reads.
 */
package app.media3;

import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.imagepreview.DefaultMusic;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.norderel.addmusictovideo.feature.record.RecordActivity;
import com.norderel.addmusictovideo.feature.record.my_service.RecordService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

//utility functions used in the application

public abstract class MediaUtils {
    /**
     * Application callback; it is null until assigned, and NetworkChangeCallback does nothing
     * while it is null.
     */
    public static AppCallback app;
    public static boolean isReady;

    /**
     * Bundled tracks, each built once at class load from an index, an id, an asset path under
     * music/ and a number.
     */
    public static final DefaultMusic adventure = new DefaultMusic(0, 2131951661, "music/adventure.ogg", 30188);
    public static final DefaultMusic clearDay = new DefaultMusic(1, 2131951821, "music/clearday.ogg", 30241);
    public static final DefaultMusic endlessMotion = new DefaultMusic(2, 2131951924, "music/endlessmotion.ogg", 30267);
    public static final DefaultMusic energy = new DefaultMusic(3, 2131951925, "music/energy.ogg", 30084);
    public static final DefaultMusic epic = new DefaultMusic(4, 2131951927, "music/epic.ogg", 30371);
    public static final DefaultMusic funny = new DefaultMusic(5, 2131952045, "music/funnysong.ogg", 30162);
    public static final DefaultMusic goingHigher = new DefaultMusic(6, 2131952050, "music/goinghigher.ogg", 30058);
    public static final DefaultMusic inspire = new DefaultMusic(7, 2131952082, "music/inspire.ogg", 30214);
    public static final DefaultMusic love = new DefaultMusic(8, 2131952139, "music/love.ogg", 30475);
    public static final DefaultMusic onceAgain = new DefaultMusic(10, 2131952398, "music/onceagain.ogg", 30162);
    public static final DefaultMusic perception = new DefaultMusic(11, 2131952416, "music/perception.ogg", 30188);
    public static final DefaultMusic retroSoul = new DefaultMusic(12, 2131952486, "music/retrosoul.ogg", 30032);
    public static final DefaultMusic rumble = new DefaultMusic(13, 2131952499, "music/rumble.ogg", 30032);
    public static final DefaultMusic smile = new DefaultMusic(14, 2131952550, "music/smile.ogg", 30058);
    public static final DefaultMusic straight = new DefaultMusic(15, 2131952571, "music/straight.ogg", 30058);
    public static final DefaultMusic sunny = new DefaultMusic(16, 2131952578, "music/sunny.ogg", 30058);
    public static final DefaultMusic sweet = new DefaultMusic(17, 2131952580, "music/sweet.ogg", 30058);
    public static final DefaultMusic tenderness = new DefaultMusic(18, 2131952587, "music/tenderness.ogg", 30032);
    public static final DefaultMusic theJazzPiano = new DefaultMusic(19, 2131952598, "music/thejazzpiano.ogg", 30032);

    public static final DefaultMusic aLittleStory = new DefaultMusic(20, 2131951661, "music/a_little_story.ogg", 73000);
    public static final DefaultMusic ambientAtmospheric = new DefaultMusic(21, 2131951728, "music/ambient_atmospheric.ogg", 30000);
    public static final DefaultMusic freedomInspired = new DefaultMusic(22, 2131952040, "music/freedom_inspired_cinematic_background_music_for_video.ogg", 30000);
    public static final DefaultMusic inTheForest = new DefaultMusic(23, 2131951888, "music/in_the_forest2.ogg", 30000);

    //app utils

    public static final void copyToUri(Context context, Uri uri, String inputPath, Function0 onCopyCompleted) {
        // Copies the file at inputPath into the content Uri in 1024-byte chunks until read reports
        // end of stream. Try-with-resources closes both streams before onCopyCompleted runs, so
        // the callback sees a fully written target, and a failure while copying skips the
        // callback. If the resolver returns a null stream, checkNotNull throws
        // NullPointerException at the first write.
        Intrinsics.checkNotNullParameter(inputPath, "inputPath");
        try {
            try (OutputStream os = context.getContentResolver().openOutputStream(uri);
                 FileInputStream in = new FileInputStream(new File(inputPath))) {
                byte[] buff = new byte[1024];
                while (true) {
                    int read = in.read(buff);
                    if (read <= 0) {
                        break;
                    }
                    Intrinsics.checkNotNull(os);
                    os.write(buff, 0, read);
                }
            }
            onCopyCompleted.invoke();
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw here only tells the compiler that this branch
            // ends, and the original throwable reaches the caller unwrapped.
            throw sneakyThrow(th);
        }
    }

    public static File createOutputFile(String extension) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        // The stamp is a month abbreviation, the day and a 12-hour time with dots plus an AM/PM
        // marker, in US English, so names do not change with the device locale. Two outputs in the
        // same second collide, which the loop below resolves.
        String dateStamp = new SimpleDateFormat("MMM dd, hh.mm.ss a", Locale.US).format(new Date());
        String t2 = com.mbridge.msdk.foundation.d.a.b_2.j(dateStamp, extension);
        File file = new File(InternalFiles.internalDir, t2);
        int count = 0;
        // Tries "stamp(1)ext", "stamp(2)ext" and so on in InternalFiles.internalDir until a name
        // is free; there is no upper bound. The extension is appended as given, so it must include
        // its dot.
        while (true) {
            if (!file.exists()) {
                break;
            }
            //check file name if  exists file  then increase count to rename
            count++; // count ++
            t2 = dateStamp + "(" + count + ")" + extension;
            file = new File(InternalFiles.internalDir, t2);
        }
        return file;
    }

    //app utils
    public static void shareFile(Context context, File filePath) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The authority is the package name plus ".fileprovider"; FileProvider throws
        // IllegalArgumentException unless a provider with that authority is declared and its paths
        // cover filePath.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", filePath);

        Intent s = new Intent();
        s.setAction(Intent.ACTION_SEND);
        s.putExtra(Intent.EXTRA_STREAM, uri);
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(uri));
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        if (mimeType == null || s.setType(mimeType) == null) {
            s.setType("*/*");
        }
        // "share_via" is used literally as the chooser title.
        context.startActivity(Intent.createChooser(s, "share_via"));
    }

    /**
     * Uses the same US-locale stamp as createOutputFile plus the extension's value; no existing
     * file is checked, so two calls in the same second give the same name.
     */
    public static String createFileNameFor(FileExtension extension) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        String dateStamp = new SimpleDateFormat("MMM dd, hh.mm.ss a", Locale.US).format(new Date());
        return com.mbridge.msdk.foundation.d.a.b_2.j(dateStamp, extension.getValue());
    }

    /**
     * Maps IMAGE, MUSIC and MOVIE to the PNG, MP3 and MP4 values; any other MediaType throws
     * NoWhenBranchMatchedException, and a null argument fails with NullPointerException in the
     * switch.
     */
    public static String defaultExtension(MediaType mediaType) {
        switch (mediaType) {
            case IMAGE:
                return FileExtension.PNG.getValue();

            case MUSIC:
                return FileExtension.MP3.getValue();

            case MOVIE:
                return FileExtension.MP4.getValue();

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // extension of the path, or the default one for the media type when it has none
    public static String getFileExtension(String path, MediaType mediaType) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        if (!StringsKt.contains(path, ".", false)) {
            return defaultExtension(mediaType);
        }
        // Takes everything from the last dot, dot included, so "clip.mp4" gives ".mp4". A result
        // shorter than three characters, such as ".a" from "x.a", is replaced by the media type's
        // default.
        String ext = path.substring(StringsKt.lastIndexOf(path, ".", StringsKt.getLastIndex(path), false));
        Intrinsics.checkNotNullExpressionValue(ext, "substring(...)");
        return ext.length() < 3 ? defaultExtension(mediaType) : ext;
    }

    public static String createSaveFileName(Context context, String name, String extension, StorageDir storageDir) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(storageDir, "saveDir");
        return createSaveFile(context, name, extension, storageDir).getName();
    }

    /**
     * Builds 50 bar heights, each in 5..54 (nextInt(50) plus 5). java.util.Random is deterministic
     * for a given seed, so the same seed always yields the same array.
     */
    public static final int[] randomWaveform(long seed) {
        // Tạo đối tượng Random với seed được chỉ định
        Random rnd = new Random(seed);
        // Tạo một mảng để chứa giá trị của Waveform
        int[] arr = new int[50];
        int max = 0;
        // Duyệt qua từng phần tử trong mảng
        for (int i = 0; i < 50; i++) {
            // Sinh ra một giá trị ngẫu nhiên từ 0 đến 49 và cộng thêm 5
            int v = rnd.nextInt(50) + 5;
            // Nếu giá trị hiện tại lớn hơn giá trị lớn nhất hiện tại, thì gán giá trị lớn nhất
            if (v > max) {
                max = v;
            }
            // Lưu giá trị vào mảng
            arr[i] = v;
        }
        // Trả về mảng chứa giá trị của Waveform
        return arr;
    }

    /**
     * Multiplies by the display density and truncates toward zero: 10 dp at density 2.75 gives 27
     * px, not 28.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }


    /**
     * Returns the text from the last dot, dot included, or ".mp3" when there is no dot (an empty
     * string included). Unlike getFileExtension there is no minimum length, so "a.b" gives ".b".
     */
    public static final String getMp3Extension(final String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (StringsKt.lastIndexOf(str, ".", StringsKt.getLastIndex(str), false) == -1) {
            return ".mp3";
        } else {
            String s = str.substring(StringsKt.lastIndexOf(str, ".", StringsKt.getLastIndex(str), false));
            Intrinsics.checkNotNullExpressionValue(s, "substring(...)");
            return s;
        }
    }

    /**
     * Same as getMp3Extension, with ".mp4" as the fallback.
     */
    public static final String getMp4Extension(final String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (StringsKt.lastIndexOf(str, ".", StringsKt.getLastIndex(str), false) == -1) {
            return ".mp4";
        } else {
            String s = str.substring(StringsKt.lastIndexOf(str, ".", StringsKt.getLastIndex(str), false));
            Intrinsics.checkNotNullExpressionValue(s, "substring(...)");
            return s;
        }
    }

    /**
     * Input is in milliseconds, and hours are shown only when non-zero: 65,000 gives "01:05" and
     * 3,725,000 gives "01:02:05". Hours wrap at 24, so 90,000,000 (25 hours) shows as "01:00:00".
     */
    public static String formatDuration(int duration) {
        String formattedDuration;
        int second = (duration / 1000) % 60;
        int minute = (duration / (1000 * 60)) % 60;
        int hour = (duration / (1000 * 60 * 60)) % 24;
        if (hour != 0) {
            formattedDuration = String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            formattedDuration = String.format("%02d:%02d", minute, second);
        }
        return formattedDuration;
    }

    /** A time stamp of a video position (ms), as formatDuration writes it. */
    public static String getVideoTimeStamp(int duration) {
        return formatDuration(duration);
    }

    /**
     * Minutes are not capped at 60, so 3,725,000 ms gives "62:05"; only the seconds are taken
     * modulo 60.
     */
    public static String formatMinutesSeconds(int duration) {
        return String.format("%02d:%02d", (duration / (int) 60000), (duration / (int) 1000) % (int) 60);
    }

    public static String formatMinutesSecondsLong(int duration) {
        return formatMinutesSecondsLong((long) duration);
    }

    /**
     * The long overload takes positions beyond the int millisecond range (about 24.8 days); the
     * int overload widens its argument and gives the same text.
     */
    public static String formatMinutesSecondsLong(long duration) {
        return String.format("%02d:%02d", ((long) (duration / (long) 60000)), ((long) (duration / (long) 1000)) % (long) 60);
    }

    //picks a name that no existing record file uses
    public static String uniqueName(String name, String extension) {
        // Only when this first candidate exists in the record directory does the method probe
        // "name (1).extension", "name (2).extension" and so on.
        String t2 = com.mbridge.msdk.foundation.d.a.b_2.k(name, ".", extension);
        File file = new File(StoragePaths.recordPathWithSlash + t2); // Tạo đối tượng File từ đường dẫn
        if (file.exists()) { // Kiểm tra xem tệp đã tồn tại hay không
            int i = 1;
            // Here the dot is inserted between name and extension, so extension is expected
            // without its dot.
            while (new File(StoragePaths.recordPathWithSlash + name + " " + "(" + i + ")" + "." + extension).exists()) {
                i++; // Tăng biến i lên 1 và thử tên tệp mới
                // Probing stops at 1000 even if that name is taken, so the result is then "name
                // (1000)".
                if (i == 1000) {
                    break;
                }
            }
            // The returned name has the counter but no extension: if "song.mp3" and "song (1).mp3"
            // exist, uniqueName("song", "mp3") returns "song (2)".
            name += " (" + i + ")";
        }
        return name;
    }

    public static final File getFilesDirectory(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // mkdir runs only when the directory is missing and creates just its last level.
        File file = new File(context.getFilesDir().getAbsolutePath());
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    /** getFilesDirectory under the name the recording save calls. */
    public static File ensureFilesDir(Context context) {
        return getFilesDirectory(context);
    }

    public static File createSaveFile(Context context, String name, String extension, StorageDir storageDir) {
        String dirLabel;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(storageDir, "saveDir");
        // Each listed StorageDir maps to a label from a string resource. Any other value gets an
        // empty label, which still leaves the "_" prefix.
        switch (storageDir) {
            case ADD_AUDIO_TO_IMAGE_DIR:
                dirLabel = context.getString(2131951655);
                Intrinsics.checkNotNullExpressionValue(dirLabel, "getString(...)");
                break;
            case ADD_AUDIO_TO_VIDEO_DIR:
                dirLabel = context.getString(2131951656);
                Intrinsics.checkNotNullExpressionValue(dirLabel, "getString(...)");
                break;
            case AUDIO_CUTTER_DIR:
                dirLabel = context.getString(2131951862);
                Intrinsics.checkNotNullExpressionValue(dirLabel, "getString(...)");
                break;
            case VIDEO_CUTTER_DIR:
                dirLabel = context.getString(2131951863);
                Intrinsics.checkNotNullExpressionValue(dirLabel, "getString(...)");
                break;
            case AUDIO_MERGE_DIR:
                dirLabel = context.getString(2131952218);
                Intrinsics.checkNotNullExpressionValue(dirLabel, "getString(...)");
                break;
            case VIDEO_TO_AUDIO_DIR:
                dirLabel = context.getString(2131952827);
                Intrinsics.checkNotNullExpressionValue(dirLabel, "getString(...)");
                break;
            case VIDEO_MERGE_DIR:
                dirLabel = context.getString(2131952219);
                Intrinsics.checkNotNullExpressionValue(dirLabel, "getString(...)");
                break;
            default:
                dirLabel = "";
                break;
        }
        // Removes the label prefix before adding it back, so saving an earlier output again does
        // not stack prefixes: with label L, "L_song.mp3" first becomes "song.mp3". replace removes
        // every occurrence, not only a leading one.
        String prefix = Intrinsics.stringPlus(dirLabel, "_");
        String baseName = StringsKt.replace(name, prefix, "", false);
        // Strips the name's own extension, taken from its last dot, wherever that text occurs, so
        // "song.mp3" becomes "song".
        if (StringsKt.lastIndexOf(name, ".", StringsKt.getLastIndex(name), false) != -1) {
            String endsWith = name.substring(StringsKt.lastIndexOf(name, ".", StringsKt.getLastIndex(name), false));
            Intrinsics.checkNotNullExpressionValue(endsWith, "substring(...)");
            baseName = StringsKt.replace(baseName, endsWith, "", false);
        }
        // Removes a trailing "(digits)" counter, so repeated saves do not pile up counters, and
        // removes the characters ' ~ ` | \ ? * < " : > and dots.
        Pattern compile = Pattern.compile("\\(\\d+\\)$|['~`|\\\\?*<\":>.]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(baseName).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        // Keeps at most 30 chars. Cutting at 30 can split a surrogate pair, which the loop below
        // repairs.
        String substring = replaceAll.substring(0, replaceAll.length() > 30 ? 30 : replaceAll.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        // keeps ordinary characters and only complete surrogate pairs
        StringBuilder sb = new StringBuilder();
        int length = substring.length();
        // A high surrogate is kept only if a low one follows, and a low one only if it completes a
        // pair with the last kept char. Lone halves are dropped, so the name stays valid UTF-16.
        for (int i = 0; i < length; i++) {
            char charAt = substring.charAt(i);
            if (!Character.isHighSurrogate(charAt) && !Character.isLowSurrogate(charAt)) {
                sb.append(charAt);
            } else if (Character.isHighSurrogate(charAt) && i + 1 < length && Character.isLowSurrogate(substring.charAt(i + 1))) {
                sb.append(charAt);
            } else if (sb.length() > 0 && Character.isSurrogatePair(StringsKt.last(sb), charAt)) {
                sb.append(charAt);
            }
        }
        String cleanName = sb.toString();
        Intrinsics.checkNotNullExpressionValue(cleanName, "toString(...)");
        // The extension is appended as given and must carry its dot. Trace: label L, name
        // "L_song(2).mp3" and extension ".mp3" give "L_song.mp3", or "L_song(1).mp3" if that
        // already exists in storageDir.getDir().
        String fileName = Intrinsics.stringPlus(prefix, cleanName) + extension;
        int count = 0;
        File file = new File(storageDir.getDir(), fileName);
        // There is no upper bound; the counter increases until a name is free.
        while (file.exists()) {
            count++;
            String candidateName = prefix + cleanName + "(" + count + ")" + extension;
            file = new File(storageDir.getDir(), candidateName);
        }
        return file;
    }

    //check API running phone
    public static boolean isScopedStorage() {
        // True on API 30 and later.
        return Build.VERSION.SDK_INT > 29;
    }

    /**
     * Same result as dpToPx, with the arguments in the other order.
     */
    public static int dipToPx(final int dip, final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ((int) (context.getResources().getDisplayMetrics().density * dip));
    }

    public static long getAudioDuration(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // Returns the "durationUs" value of the first track whose MIME type starts with "audio/".
        // It is in microseconds, not milliseconds like formatDuration, so divide by 1000 before
        // formatting.
        MediaExtractor mex = new MediaExtractor();
        try {
            mex.setDataSource(file.getPath());
            int totalTracks = mex.getTrackCount();
            int audioTrackIdx = 0;
            MediaFormat format = null;
            for (; audioTrackIdx < totalTracks; audioTrackIdx++) {
                format = mex.getTrackFormat(audioTrackIdx);
                String str = format.getString("mime");
                // A track with no MIME string throws NullPointerException here. That is not an
                // IOException, so it reaches the caller after the extractor is released.
                Intrinsics.checkNotNull(str);
                if (StringsKt.startsWith(str, "audio/", false)) {
                    mex.selectTrack(audioTrackIdx);
                    break;
                }
            }
            // With no audio track, including a file with zero tracks, the IOException thrown here
            // is caught just below and the method returns -1. It also returns -1 when the source
            // cannot be opened or the format has no duration.
            if (audioTrackIdx == totalTracks) {
                throw new IOException("No audio track found in " + file);
            } else if (format != null) {
                try {
                    return format.getLong("durationUs");
                } catch (Exception ignored) {
                    // ignore
                }
            }
        } catch (IOException ignored) {
            // ignore
        } finally {
            // Runs on every path, including the early return, so the extractor is released whether
            // or not a duration is found.
            mex.release();
        }
        return -1;
    }

    // for toast

    public static void showUnsupportedToast(Context context) {
        // getView can return null for text toasts on recent Android versions; the toast is then
        // shown in the system style instead of the custom background and white text. The four
        // toast helpers differ only in context type, message type and duration.
        Toast toast = Toast.makeText(context, "Your device not support", Toast.LENGTH_SHORT);
        if (toast.getView() != null) {
            toast.getView().setBackgroundResource(2131232410);
            TextView textView = toast.getView().findViewById(android.R.id.message);
            textView.setTextColor(Color.WHITE);
        }
        toast.show();
    }

    /**
     * Long toast from a string resource, shown through RecordActivity.
     */
    public static void showActivityToast(RecordActivity activity, int message) {
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
        if (toast.getView() != null) {
            toast.getView().setBackgroundResource(2131232410);
            TextView textView = toast.getView().findViewById(android.R.id.message);
            textView.setTextColor(Color.WHITE);
        }
        toast.show();
    }
    /**
     * Long toast with a literal String, shown through the service.
     */
    public static void showServiceToast(RecordService activity, String message) {
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
        if (toast.getView() != null) {
            toast.getView().setBackgroundResource(2131232410);
            TextView textView = toast.getView().findViewById(android.R.id.message);
            textView.setTextColor(Color.WHITE);
        }
        toast.show();
    }
    /**
     * Short toast from a string resource, for any Context.
     */
    public static void showContextToast(int message, Context context) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        if (toast.getView() != null) {
            toast.getView().setBackgroundResource(2131232410);
            TextView textView = toast.getView().findViewById(android.R.id.message);
            textView.setTextColor(Color.WHITE);
        }
        toast.show();
    }

    /**
     * Sets the process-wide default LocaleList as well as the configuration's locales. On API 25
     * and later it returns a new context built from the configuration; below that it updates the
     * existing Resources in place. Either way the result is wrapped in AppContextWrapper.
     */
    public static final Context setLocale(Context c, Locale localeToSwitchTo) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(localeToSwitchTo, "localeToSwitchTo");
        Resources resources = c.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        int sdkInt = Build.VERSION.SDK_INT;
        LocaleList localeList = new LocaleList(new Locale[]{localeToSwitchTo});
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        if (sdkInt >= 25) {
            c = c.createConfigurationContext(configuration);
            Intrinsics.checkNotNullExpressionValue(c, "createConfigurationContext(...)");
        } else {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return new AppContextWrapper(c);
    }

    /**
     * Returns the "frame-rate" of the first video track that has one. It returns 0 when no track
     * has one, when the source cannot be opened or when reading fails, and the extractor is
     * released in every case.
     */
    public static int getVideoFrameRate(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(filePath);
            int trackCount = extractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                String str = format.getString("mime");
                Intrinsics.checkNotNull(str);
                if (StringsKt.startsWith(str, "video/", false) && format.containsKey("frame-rate")) {
                    return format.getInteger("frame-rate");
                }
            }
        } catch (Exception ignored) {
            // ignore
        } finally {
            extractor.release();
        }
        return 0;
    }

    // rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown
        // unwrapped. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
