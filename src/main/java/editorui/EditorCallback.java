/*
 * Turns one Function1 class into six fragment callbacks, chosen by the kind fixed at construction.
 * Kinds 0–2 take a TextSticker and ask the activity to remove, edit or select it. Kind 3 opens the
 * fragment's text dialog. Kind 4 refills the adapter from the view model. Any other kind passes a
 * FloatingItem to the adapter. Every branch returns Unit.INSTANCE, as a Kotlin function type
 * expects.
 */
package editorui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.floating.FloatingItem;

import app.sticker.TextSticker;

import app.media.BaseListAdapter;

import app.aldatro.TrimRangeAdapter;

import android.view.View;

import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import java.util.ArrayList;
import java.util.List;

public final class EditorCallback extends Lambda implements Function1 {
    public final EditVideoFragment fragment;
    /**
     * Values 0 to 4 have their own branches, and every other value, including the 5 the fragment
     * uses, takes the default branch.
     */
    public final int kind;

    public EditorCallback(EditVideoFragment fragment, int index) {
        super(1);
        kind = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                TextSticker textSticker = (TextSticker) obj;
                // A null argument passes the cast but is rejected here with a NullPointerException
                // before the activity is touched. An argument of the wrong type fails earlier, at
                // the cast.
                Intrinsics.checkNotNullParameter(textSticker, "textSticker");
                EditVideoActivity activity = this.fragment.getEditActivity();
                activity.removeFloatingItem(textSticker);
                return Unit.INSTANCE;
            }
            case 1: {
                TextSticker textSticker = (TextSticker) obj;
                Intrinsics.checkNotNullParameter(textSticker, "textSticker");
                EditVideoActivity activity = this.fragment.getEditActivity();
                activity.showTextStickerDialog(textSticker);
                return Unit.INSTANCE;
            }
            case 2: {
                TextSticker textSticker = (TextSticker) obj;
                Intrinsics.checkNotNullParameter(textSticker, "textSticker");
                EditVideoActivity activity = fragment.getEditActivity();
                activity.selectFloatingItem(textSticker);
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                fragment.showTextDialog();
                return Unit.INSTANCE;
            }
            case 4: {
                ArrayList list = (ArrayList) obj;
                EditVideoFragment editFragment = fragment;
                BaseListAdapter adapter = editFragment.subtitleAdapter;
                // The adapter is null if an emission arrives before setupViews. In that case the
                // branch throws instead of dropping the update.
                if (adapter != null) {
                    List<TextSticker> items = editFragment.getViewModel().getSecondTypeItems();
                    adapter.replaceItems(items);
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("subTitleAdapter");
                    throw null;
                }
            }
            // Reached by kind 5 and by any other value outside 0 to 4.
            default: {
                FloatingItem item = (FloatingItem) obj;
                TrimRangeAdapter adapter = fragment.subtitleAdapter;
                if (adapter != null) {
                    adapter.updateStickerTouched(item);
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("subTitleAdapter");
                    throw null;
                }
            }
        }
    }
}
