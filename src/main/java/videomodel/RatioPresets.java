/*
 * Builds one shared, mutable list of fifteen QualityConfig presets: SD, then HD, then FULL_HD,
 * each in the order 1:1, 3:4, 4:3, 9:16, 16:9.
 */
package videomodel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class RatioPresets {
    public static final ArrayList presets;

    static {
        QualityConfig[] qualityConfigs = new QualityConfig[]{
                QualityConfig.SD_1_1,
                QualityConfig.SD_3_4,
                QualityConfig.SD_4_3,
                QualityConfig.SD_9_16,
                QualityConfig.SD_16_9,
                QualityConfig.HD_1_1,
                QualityConfig.HD_3_4,
                QualityConfig.HD_4_3,
                QualityConfig.HD_9_16,
                QualityConfig.HD_16_9,
                QualityConfig.FULL_HD_1_1,
                QualityConfig.FULL_HD_3_4,
                QualityConfig.FULL_HD_4_3,
                QualityConfig.FULL_HD_9_16,
                QualityConfig.FULL_HD_16_9
        };
        presets = CollectionsKt.arrayListOf(qualityConfigs);
    }
}
