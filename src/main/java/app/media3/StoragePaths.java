package app.media3;

import android.os.Environment;

import com.norderel.addmusictovideo.R;

public abstract class StoragePaths {

    public static final String recordPath;
    public static final String changeEffectPath;
    public static final String removeNoisePath;

    public static final String[] invalidFileChars = new String[]{"/", "\n", "\r", "\t", "\u0000", "\f", "`", "?", "*", "\\", "<", ">", "|", "\"", ":"};
    public static final String recordPathWithSlash;
    public static final String artistName = "Super Effect Record";
    public static final String recordPathAbsolute;

    public static final int[] titleResIds = new int[]{2131952353, 2131952488, 2131951717, 2131952375};
    public static final String mp3Label = "MP3";
    public static final String[] bitrateLabels = new String[]{"32 kbps", "96 kbps", "128 kbps", "192 kbps", "256 kbps", "320 kbps"};
    public static final int[] bitrateLabelResIds = new int[]{R.id.sendExpense, R.id.sendStartAndEnd, R.id.send, R.id.seal, R.id.scale, R.id.save};
    public static final int[] bitrateValues = new int[]{32, 96, 128, 192, 256, 320};
    public static final int[] bitrateDescResIds = new int[]{2131952141, 2131952140, 2131952216, 2131952561, 2131952061, 2131951799};

    static {
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String folderDownload = Environment.DIRECTORY_MUSIC;
        if (MediaUtils.isScopedStorage()) {
            absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        } else {
            absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        }
        if (MediaUtils.isScopedStorage()) {
            absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        } else {
            absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        }
        if (MediaUtils.isScopedStorage()) {
             absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        } else {
             absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        }
        if (MediaUtils.isScopedStorage()) {
             absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        } else {
             absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        }
        recordPath = Environment.DIRECTORY_MUSIC  + "/wz video/Record";
        String changeEffectDir = Environment.DIRECTORY_MUSIC  + "/wz video/Change Effect";
        String removeNoiseDir = Environment.DIRECTORY_MUSIC  + "/wz video/Remove Noise";
        folderDownload = Environment.DIRECTORY_MUSIC;
        if (MediaUtils.isScopedStorage()) {
            recordPathAbsolute= Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + recordPath;
        }else {
            recordPathAbsolute= Environment.getExternalStorageDirectory().getAbsolutePath() + "/wz video/Record";
        }
        if (MediaUtils.isScopedStorage()) {
            recordPathWithSlash= Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + recordPath +"/";
        }else {
            recordPathWithSlash= Environment.getExternalStorageDirectory().getAbsolutePath() + "/wz video/Record/";
        }
        if (MediaUtils.isScopedStorage()) {
            changeEffectPath= Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + changeEffectDir;
        }else {
            changeEffectPath= Environment.getExternalStorageDirectory().getAbsolutePath()+ "/wz video/Change Effect";
        }
        if (MediaUtils.isScopedStorage()) {
            absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        } else {
            absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        }
        if (MediaUtils.isScopedStorage()) {
            removeNoisePath= Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + removeNoiseDir;
        }else {
            removeNoisePath= Environment.getExternalStorageDirectory().getAbsolutePath()+ "/wz video/Remove Noise";
        }
        if (MediaUtils.isScopedStorage()) {
            absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        } else {
            absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        }
        if (MediaUtils.isScopedStorage()) {
            absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        } else {
            absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        }
    }
}
