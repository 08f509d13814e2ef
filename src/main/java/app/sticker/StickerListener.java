/*
 * Callback interface for sticker lifecycle and gesture events, each passing the affected
 * FloatingItem except onStickerCleared, which takes no argument.
 */
package app.sticker;

import app.floating.FloatingItem;

public interface StickerListener {
    void onStickerAdded(FloatingItem floatingItem);

    void onStickerRemoved(FloatingItem floatingItem);

    void onStickerSelected(FloatingItem floatingItem);

    void onStickerChanged(FloatingItem floatingItem);

    void onStickerCleared();

    void onStickerFlipped(FloatingItem floatingItem);

    void onStickerTapped(FloatingItem floatingItem);

    void onStickerMoved(FloatingItem floatingItem);

    void onStickerResized(FloatingItem floatingItem);
}
