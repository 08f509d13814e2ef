/*
 * Static state shared across the process by the image-to-video flow: the selected images and
 * preview data, the output size choice, fixed timing constants, and the video and audio item
 * lists. setPreviewData loads a DataPreview into this state. The output getters pick a
 * QualityConfig by isLandscape. prepare writes the list file from audioList through
 * ConcatListWriter.
 */
package app.media3;

import com.norderel.addmusictovideo.images.image_to_video.model.DataPreview;

import java.util.ArrayList;

import app.imagemodel.PreviewImageItem;
import videomodel.QualityConfig;

public abstract class MediaState {

    /**
     * Holds the images from the last setPreviewData call, replaced wholesale on each call.
     */
    public static final ArrayList<Object> images;
    public static final int minImages;
    public static final int maxDuration;

    public static final int secondsPerImage;
    public static DataPreview dataPreview;

    public static Integer selectedIndex;

    public static int selectedPosition;

    public static int fileCount;
    public static final int transitionDuration;

    public static boolean isSelected;

    public static QualityConfig landscapeSize;

    public static QualityConfig portraitSize;
    public static int totalDuration;
    public static boolean isLandscape = true;
    public static ArrayList<PreviewImageItem> videoList;
    public static ArrayList<PreviewImageItem> audioList;

    public static final int getOutputHeight() {
        // Both getters choose the same way; because isLandscape starts true, landscapeSize is used
        // until a caller sets it to false.
        QualityConfig qualityConfig = isLandscape ? landscapeSize : portraitSize;
        return qualityConfig.getHeight();
    }

    public static final int getOutputWidth() {
        QualityConfig qualityConfig = isLandscape ? landscapeSize : portraitSize;
        return qualityConfig.getWidth();
    }

    static {
        images = new ArrayList<>();
        videoList = new ArrayList<>();
        audioList = new ArrayList<>();
        minImages = 2;
        maxDuration = 10;
        secondsPerImage = 15;
        transitionDuration = 14;
        // Both sizes start as SD_16_9, so the getters return values even before setPreviewData
        // runs.
        portraitSize = QualityConfig.SD_16_9;
        landscapeSize = QualityConfig.SD_16_9;
    }

    public static void setPreviewData(DataPreview dataPreview, int selectedPosition, QualityConfig quality) {
        MediaState.dataPreview = dataPreview;
        images.clear();
        images.addAll(dataPreview.getImages());
        MediaState.selectedPosition = selectedPosition;
        // Only portraitSize takes the new quality, so the output getters reflect it only while
        // isLandscape is false.
        portraitSize = quality;
        // Counts one interval per gap between images: 5 images give (5 - 1) * 15 = 60, a single
        // image gives 0, and an empty list gives -15.
        totalDuration = (dataPreview.getImages().size() - 1) * secondsPerImage;
    }

    // Writes the concat list of the prepared frames, read by the first export pass.
    public static void prepare() {
        // Runs synchronously on the calling thread with no continuation, so the file I/O happens
        // there and any exception reaches the caller.
        new ConcatListWriter(2, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
