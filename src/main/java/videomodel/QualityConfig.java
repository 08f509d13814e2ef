/*
 * Fifteen output presets, one for each pair of quality and aspect ratio, each fixing a width and
 * height. The shorter side is the quality's base size and the longer side follows the ratio, so
 * the two orientations of one ratio swap width and height.
 */
package videomodel;

/**
 * Output size presets of the image-to-video export: one per quality and aspect ratio. SD, HD and
 * Full HD give the shorter side 480, 720 and 1080 pixels.
 */
public enum QualityConfig {
    /**
     * Ratios read as width:height, so 3:4 at 480 gives 480x640 and 4:3 gives 640x480.
     */
    SD_1_1(Resolution2.SD, AspectRatio.RATIO_1_1, 480, 480),
    SD_3_4(Resolution2.SD, AspectRatio.RATIO_3_4, 480, 640),
    SD_4_3(Resolution2.SD, AspectRatio.RATIO_4_3, 640, 480),
    /**
     * 480*16/9 is 853.3; the preset stores 854.
     */
    SD_9_16(Resolution2.SD, AspectRatio.RATIO_9_16, 480, 854),
    SD_16_9(Resolution2.SD, AspectRatio.RATIO_16_9, 854, 480),
    HD_1_1(Resolution2.HD, AspectRatio.RATIO_1_1, 720, 720),
    HD_3_4(Resolution2.HD, AspectRatio.RATIO_3_4, 720, 960),
    HD_4_3(Resolution2.HD, AspectRatio.RATIO_4_3, 960, 720),
    /**
     * 720*16/9 is exactly 1280.
     */
    HD_9_16(Resolution2.HD, AspectRatio.RATIO_9_16, 720, 1280),
    HD_16_9(Resolution2.HD, AspectRatio.RATIO_16_9, 1280, 720),
    FULL_HD_1_1(Resolution2.FULL_HD, AspectRatio.RATIO_1_1, 1080, 1080),
    /**
     * Full HD 3:4 is 1080 by 1080*4/3 = 1440.
     */
    FULL_HD_3_4(Resolution2.FULL_HD, AspectRatio.RATIO_3_4, 1080, 1440),
    FULL_HD_4_3(Resolution2.FULL_HD, AspectRatio.RATIO_4_3, 1440, 1080),
    FULL_HD_9_16(Resolution2.FULL_HD, AspectRatio.RATIO_9_16, 1080, 1920),
    FULL_HD_16_9(Resolution2.FULL_HD, AspectRatio.RATIO_16_9, 1920, 1080);

    private final Resolution2 quality;
    private final AspectRatio ratio;
    private final int width;
    private final int height;

    QualityConfig(Resolution2 quality, AspectRatio ratio, int width, int height) {
        this.quality = quality;
        this.ratio = ratio;
        this.width = width;
        this.height = height;
    }

    public final Resolution2 getQuality() {
        return this.quality;
    }

    public final AspectRatio getRatio() {
        return this.ratio;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
