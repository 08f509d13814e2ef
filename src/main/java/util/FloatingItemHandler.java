/*
 * Forwards each event of the floating layer to one of four EditVideoActivity methods. Adding,
 * removing, changing, flipping, moving and resizing all call refreshFloatingItems, selecting calls
 * selectFloatingItem, tapping calls onFloatingItemClicked, and clearing calls
 * clearSelectedFloatingItem. The handler keeps no state beyond the activity it forwards to.
 */
package util;

import app.floating.FloatingItem;
import app.sticker.StickerListener;

import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

/**
 * Hands the floating layer's events to the edit screen: a tap opens the item's editor, a
 * selection selects it on the timeline, and any change refreshes the list the screen keeps.
 */
public final class FloatingItemHandler implements StickerListener {
    public final EditVideoActivity activity;
    public final int kind;

    public FloatingItemHandler(EditVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onStickerAdded(FloatingItem floatingItem) {
        // Adding and removing only refresh the list; selecting an item is left to
        // onStickerSelected.
        activity.refreshFloatingItems();
    }

    @Override
    public void onStickerRemoved(FloatingItem floatingItem) {
        activity.refreshFloatingItems();
    }

    @Override
    public void onStickerSelected(FloatingItem floatingItem) {
        activity.selectFloatingItem(floatingItem);
    }

    @Override
    public void onStickerChanged(FloatingItem floatingItem) {
        activity.refreshFloatingItems();
    }

    @Override
    public void onStickerCleared() {
        // Clearing carries no item, so only the activity's current selection is dropped.
        activity.clearSelectedFloatingItem();
    }

    @Override
    public void onStickerFlipped(FloatingItem floatingItem) {
        activity.refreshFloatingItems();
    }

    @Override
    public void onStickerTapped(FloatingItem floatingItem) {
        activity.onFloatingItemClicked(floatingItem);
    }

    @Override
    public void onStickerMoved(FloatingItem floatingItem) {
        // Each move event triggers a full list refresh.
        activity.refreshFloatingItems();
    }

    @Override
    public void onStickerResized(FloatingItem floatingItem) {
        activity.refreshFloatingItems();
    }
}
