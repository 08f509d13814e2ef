/*
 * Forwards each floating-layer event to QuaveRioActivity. Add, remove, change, flip, move and
 * resize all call updateFloatingItems; select, tap and clear each reach their own activity method.
 */
package interaction;

import app.floating.FloatingItem;
import app.sticker.StickerListener;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;

/**
 * Hands the image-to-video floating layer's events to its screen (kind 11): a tap opens the item's
 * editor, a selection selects it, and any change refreshes the list the screen keeps.
 */
public final class AdInteractionListener implements StickerListener {
    public final QuaveRioActivity activity;
    public final int kind;

    public AdInteractionListener(QuaveRioActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onStickerAdded(FloatingItem floatingItem) {
        activity.updateFloatingItems();
    }

    @Override
    public void onStickerRemoved(FloatingItem floatingItem) {
        activity.updateFloatingItems();
    }

    @Override
    public void onStickerSelected(FloatingItem floatingItem) {
        // Selection and tap go to different activity methods, so a tap does more than select.
        activity.selectFloatingItem(floatingItem);
    }

    @Override
    public void onStickerChanged(FloatingItem floatingItem) {
        activity.updateFloatingItems();
    }

    @Override
    public void onStickerCleared() {
        // No item comes with this event; the activity drops the item it was handling.
        activity.clearHandlingItem();
    }

    @Override
    public void onStickerFlipped(FloatingItem floatingItem) {
        activity.updateFloatingItems();
    }

    @Override
    public void onStickerTapped(FloatingItem floatingItem) {
        activity.onFloatingItemSelected(floatingItem);
    }

    @Override
    public void onStickerMoved(FloatingItem floatingItem) {
        activity.updateFloatingItems();
    }

    @Override
    public void onStickerResized(FloatingItem floatingItem) {
        activity.updateFloatingItems();
    }
}
