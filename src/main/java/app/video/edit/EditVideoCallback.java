/*
 * Routes sticker-panel events to the editing screen and its list: cases 0 to 2 pass an
 * ImageSticker to EditVideoActivity to open, remove or select it, case 3 refills the panel's
 * adapter, and any other case selects a FloatingItem in that adapter. The activity is read through
 * owner.activity on each call, and the adapter cases do nothing while the owner's stickerAdapter
 * is still null.
 */
package app.video.edit;

import app.floating.FloatingItem;

import app.media.BaseListAdapter;

import app.player.AudioListAdapter;

import app.sticker.ImageSticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import java.util.ArrayList;

public final class EditVideoCallback extends Lambda implements Function1 {

    /**
     * Values 0 to 3 have their own branch; 4 and every other value fall to the default.
     */
    public final int switchCase;

    public final StickerPanelFragment owner;

    public EditVideoCallback(StickerPanelFragment stickerPanelFragment, int switchCase) {
        super(1);
        this.switchCase = switchCase;
        this.owner = stickerPanelFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switchCase) {
            case 0: {
                ImageSticker imageSticker = (ImageSticker) obj;
                Intrinsics.checkNotNullParameter(imageSticker, "it");
                ((EditVideoActivity) owner.activity.getValue()).onFloatingItemClicked(imageSticker);
                return Unit.INSTANCE;
            }

            case 1: {
                ImageSticker imageSticker2 = (ImageSticker) obj;
                Intrinsics.checkNotNullParameter(imageSticker2, "it");
                ((EditVideoActivity) owner.activity.getValue()).removeFloatingItem(imageSticker2);
                return Unit.INSTANCE;
            }

            case 2: {
                ImageSticker imageSticker3 = (ImageSticker) obj;
                Intrinsics.checkNotNullParameter(imageSticker3, "it");
                ((EditVideoActivity) owner.activity.getValue()).selectFloatingItem(imageSticker3);
                return Unit.INSTANCE;
            }

            case 3: {
                ArrayList arrayList = (ArrayList) obj;
                BaseListAdapter baseListAdapter = owner.stickerAdapter;
                if (baseListAdapter != null) {
                    // Reads the current floating items from the view model on each call.
                    baseListAdapter.replaceItems(owner.getViewModel().getFloatingItems());
                }
                return Unit.INSTANCE;
            }

            default: {
                FloatingItem floatingItem = (FloatingItem) obj;
                AudioListAdapter audioListAdapter = owner.stickerAdapter;
                if (audioListAdapter != null) {
                    audioListAdapter.selectItem(floatingItem);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
