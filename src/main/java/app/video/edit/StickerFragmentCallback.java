/*
 * Handles the sticker panel's three callbacks by case number. Case 0 reacts to an emoji tap by
 * launching EmojiStickerLoader in the view model's scope with that entry and the fragment's
 * context. Case 1 takes a new emoji list: it ignores an empty one, otherwise fills the emoji
 * adapter and, the first time only, creates the sticker adapter, attaches it to rv_Sticker and
 * launches EmojiStickerLoader for an entry taken from the list. Any other case replaces the
 * sticker adapter's items, and only after case 1 has created it.
 */
package app.video.edit;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;


import app.actions.UiActionLambda;

import app.media.BaseListAdapter;

import app.media.adapter.MediaItemAdapter;

import app.ui.binding.StickerPanelBinding;

import com.norderel.addmusictovideo.images.image_to_video.model.EmojiSticker;
import com.norderel.addmusictovideo.videos.video_edit.ui.tool.sticker.StickerViewModel;

import T9.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class StickerFragmentCallback extends Lambda implements Function1 {

    /**
     * 0 and 1 have their own branches; every other value takes the default.
     */
    public final int switchCase;

    public final StickerFragment owner;

    public StickerFragmentCallback(StickerFragment stickerFragment, int switchCase) {
        super(1);
        this.switchCase = switchCase;
        this.owner = stickerFragment;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (switchCase) {
            case 0: {
                EmojiSticker emojiSticker = (EmojiSticker) obj;
                Intrinsics.checkNotNullParameter(emojiSticker, "it");
                StickerViewModel stickerViewModel = owner.getViewModel();
                // requireContext throws if the fragment is detached, so a tap arriving after
                // detach fails here rather than in the loader.
                Context contextRequireContext = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                z_2.m(ViewModelKt.getViewModelScope(stickerViewModel), null, new EmojiStickerLoader(stickerViewModel, contextRequireContext, emojiSticker, null), 3);
                return Unit.INSTANCE;
            }

            case 1: {
                ArrayList arrayList = (ArrayList) obj;
                // A null list throws here; an empty one returns without touching either adapter.
                Intrinsics.checkNotNull(arrayList);
                if (!arrayList.isEmpty()) {
                    StickerFragment stickerFragment = owner;
                    BaseListAdapter baseListAdapter = stickerFragment.emojiAdapter;
                    // Null means initViews has not created the adapter yet, and the next line
                    // throws UninitializedPropertyAccessException.
                    if (baseListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emojiAdapter");
                        throw null;
                    }
                    baseListAdapter.replaceItems(arrayList);
                    StickerFragment stickerFragment2 = owner;
                    // The sticker list is set up once, with the first emoji selected
                    if (stickerFragment2.stickerAdapter == null) {
                        // Taps in the new list go to UiActionLambda case 2 on the fragment.
                        stickerFragment2.stickerAdapter = new MediaItemAdapter(new UiActionLambda(owner, 2), 6);
                        ((StickerPanelBinding) owner.getBinding()).rvSticker.addOnItemTouchListener(new DisallowInterceptTouchListener());
                        ((StickerPanelBinding) owner.getBinding()).rvSticker.setAdapter(owner.stickerAdapter);
                        StickerViewModel stickerViewModel2 = owner.getViewModel();
                        Context contextRequireContext2 = owner.requireContext();
                        Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                        // w9.k.n0 picks the entry from the list, and the null check after it
                        // throws if that gives null.
                        EmojiSticker emojiSticker2 = (EmojiSticker) w9.k.n0(arrayList);
                        Intrinsics.checkNotNullParameter(emojiSticker2, "emojiStickerSelect");
                        z_2.m(ViewModelKt.getViewModelScope(stickerViewModel2), null, new EmojiStickerLoader(stickerViewModel2, contextRequireContext2, emojiSticker2, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                List list = (List) obj;
                // Stays null until case 1 has seen a non-empty list; updates arriving before then
                // are dropped, not queued.
                BaseListAdapter baseListAdapter2 = owner.stickerAdapter;
                if (baseListAdapter2 != null) {
                    Intrinsics.checkNotNull(list);
                    baseListAdapter2.replaceItems(list);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
