package app.rewarddialog;

import app.effect.EffectPreset;
import app.media3.SlideEntry;

import com.norderel.addmusictovideo.images.image_to_video.model.EmojiSticker;
import com.norderel.addmusictovideo.model.OnlineSong;

/**
 * What a reward dialog's host unlocks once the reward is earned. A host overrides what it offers;
 * the rest do nothing.
 */
public interface QuaveRioListener {
    default void onUnLockEffect(EffectPreset effect) {
    }

    default void onUnLockSticker(SlideEntry sticker) {
    }

    default void onUnLockEmoji(EmojiSticker emoji) {
    }

    default void onUnLockMusic(OnlineSong song) {
    }

    default void onAddAudio() {
    }

    default void onAddRecord() {
    }

    default void onMergeAudio() {
    }

    default void onSticker() {
    }
}
