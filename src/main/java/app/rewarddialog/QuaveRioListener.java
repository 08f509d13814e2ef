package app.rewarddialog;

import app.effect.EffectPreset;
import app.media3.SlideEntry;

import com.norderel.addmusictovideo.images.image_to_video.model.EmojiSticker;
import com.norderel.addmusictovideo.model.OnlineSong;

/**
 * What a reward dialog's host unlocks once the reward is earned. The hosts take it through their
 * ResultCallback.onResult: the item itself, or the feature's "effect" key.
 */
public interface QuaveRioListener {
    default void onUnLockEffect(EffectPreset effect) {
        unlock(effect);
    }

    default void onUnLockSticker(SlideEntry sticker) {
        unlock(sticker);
    }

    default void onUnLockEmoji(EmojiSticker emoji) {
        unlock(emoji);
    }

    default void onUnLockMusic(OnlineSong song) {
        unlock(song);
    }

    default void onAddAudio() {
        unlock("feature_add_audio");
    }

    default void onAddRecord() {
        unlock("feature_add_record");
    }

    default void onMergeAudio() {
        unlock("feature_merge_audio");
    }

    default void onSticker() {
        unlock("feature_sticker");
    }

    default void unlock(Object item) {
        if (this instanceof ResultCallback) {
            ((ResultCallback) this).onResult(item);
        }
    }
}
