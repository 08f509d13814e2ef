/*
 * A one-argument callback for QuaveRioFragment whose whichPage value chooses the action. Kinds 0
 * to 2 pass an ImageSticker to the editor activity to select it, add it, or pick it as a floating
 * item. Kind 3 refills the sticker adapter from the view model, and kind 4 stores a trim limit on
 * it. Any other kind selects a FloatingItem in the adapter. Each adapter step does nothing while
 * the fragment's stickerAdapter is still null.
 */
package app.quaverio;

import app.floating.FloatingItem;
import app.media.BaseListAdapter;
import app.player.AudioListAdapter;
import app.sticker.ImageSticker;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuaveRioCallback extends Lambda implements Function1 {

    public final int whichPage;
    public final QuaveRioFragment fragment;

    public QuaveRioCallback(QuaveRioFragment ref, int value) {
        super(1);
        whichPage = value;
        fragment = ref;
    }

    @Override
    public final Object invoke(Object item) {
        switch (whichPage) {
            case 0: {
                ImageSticker sticker = (ImageSticker) item;
                // A null item throws here, before the activity is touched.
                Intrinsics.checkNotNullParameter(sticker, "it");
                fragment.getEditorActivity().onFloatingItemSelected(sticker);
                return Unit.INSTANCE;
            }
            case 1: {
                ImageSticker sticker = (ImageSticker) item;
                Intrinsics.checkNotNullParameter(sticker, "it");
                fragment.getEditorActivity().addFloatingItem(sticker);
                return Unit.INSTANCE;
            }
            case 2: {
                ImageSticker sticker = (ImageSticker) item;
                Intrinsics.checkNotNullParameter(sticker, "it");
                fragment.getEditorActivity().selectFloatingItem(sticker);
                return Unit.INSTANCE;
            }
            case 3: {
                ArrayList list = (ArrayList) item;
                BaseListAdapter adapter = fragment.stickerAdapter;
                if (adapter != null) {
                    // The adapter is refilled from the view model's current image items on every
                    // change.
                    adapter.replaceItems(fragment.getViewModel().getImageItems());
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Integer time = (Integer) item;
                AudioListAdapter adapter = fragment.stickerAdapter;
                if (adapter != null) {
                    // The observed time becomes the adapter's trimLimit.
                    adapter.trimLimit = time;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
        FloatingItem adapterItem = (FloatingItem) item;
        AudioListAdapter adapter = fragment.stickerAdapter;
        if (adapter != null) {
            // The default branch: the observed FloatingItem is selected in the adapter.
            adapter.selectItem(adapterItem);
        }
        return Unit.INSTANCE;
    }
}
