/*
 * Single Function1 class whose actionId picks the PreviewFragment behaviour. Ids 0 to 2 forward a
 * TextSticker to the host activity to add it, show its dialog or select it. Id 3 handles the add
 * button by pausing playback and opening the text dialog. Ids 4, 5 and the default react to
 * view-model LiveData through subTitleAdapter. Each branch returns Unit, and the adapter branches
 * throw while subTitleAdapter is unset.
 */
package app.quaverio.preview;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import app.media.BaseListAdapter;
import app.sticker.TextSticker;
import app.aldatro.TrimRangeAdapter;

import app.floating.FloatingItem;

import kotlin.Unit;

import java.util.ArrayList;

public final class PreviewActionHandler extends Lambda implements Function1 {
    public final int actionId;
    public final PreviewFragment fragment;

    public PreviewActionHandler(PreviewFragment previewFragment, int i) {
        super(1);
        actionId = i;
        this.fragment = previewFragment;
    }

    @Override
    public final Object invoke(Object obj) {

        // PreviewFragment supplies ids 0 to 2 to the TrimRangeAdapter constructor, 3 to btnAdd,
        // and 4 to 6 from observeData. Any id above 5 lands in the default branch.
        switch (actionId) {
            case 0:
                TextSticker textSticker = (TextSticker) obj;
                Intrinsics.checkNotNullParameter(textSticker, "textSticker");
                this.fragment.getHostActivity().addFloatingItem(textSticker);
                return Unit.INSTANCE;
            case 1:
                TextSticker textSticker2 = (TextSticker) obj;
                Intrinsics.checkNotNullParameter(textSticker2, "textSticker");
                this.fragment.getHostActivity().showTextStickerDialog(textSticker2);
                return Unit.INSTANCE;
            case 2:
                TextSticker textSticker3 = (TextSticker) obj;
                Intrinsics.checkNotNullParameter(textSticker3, "textSticker");
                this.fragment.getHostActivity().selectFloatingItem(textSticker3);
                return Unit.INSTANCE;
            case 3:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                PreviewFragment previewFragment = this.fragment;
                previewFragment.getViewModel().pausePlayback();
                previewFragment.showPagerTextDialog();
                return Unit.INSTANCE;
            case 4:
                // The emitted list itself is ignored. The adapter is refilled from
                // getViewModel().getVideoItems(), so the rows shown always come from the view
                // model.
                ArrayList arrayList = (ArrayList) obj;
                BaseListAdapter baseListAdapter = this.fragment.subTitleAdapter;
                if (baseListAdapter != null) {
                    baseListAdapter.replaceItems(this.fragment.getViewModel().getVideoItems());
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("subTitleAdapter");
                throw null;
            case 5:
                Integer num = (Integer) obj;

                TrimRangeAdapter trimRangeAdapter = this.fragment.subTitleAdapter;
                if (trimRangeAdapter != null) {
                    // Stores the new duration, which can be null, on the adapter's payload field
                    // without checking it.
                    trimRangeAdapter.payload = num;
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("subTitleAdapter");
                throw null;
            default:
                // The default branch serves messageLiveData, whose values are cast to
                // FloatingItem, so a value of another type throws ClassCastException.
                FloatingItem floatingItem = (FloatingItem) obj;
                TrimRangeAdapter trimRangeAdapter2 = this.fragment.subTitleAdapter;
                if (trimRangeAdapter2 != null) {
                    trimRangeAdapter2.updateStickerTouched(floatingItem);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("subTitleAdapter");
                throw null;
        }
    }
}
