/*
 * Click handler for the QuaveRioFragment theme picker, where one class serves several buttons and
 * actionId picks the action. Cancel and apply work on the view model's initialTheme, currentTheme
 * and selectedTheme plus the fragment's own selectedTheme. The other actions scroll the effect
 * list through the fragment's layoutManager and effectAdapter, then mark the tapped tab with
 * updateTabSelection. Those fragment fields must be set before any click, or the handler throws an
 * uninitialized-property error. Apply can stop at an unlock dialog instead of closing the screen.
 */
package app.imagepreview;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.ColorTextAdapter;
import app.media3.SlideEntry;
import app.rewarddialog.RewardAdDialog;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;

import app.prefs.SharedPrefs;

import kotlin.Lazy;

public final class EffectClickListener implements View.OnClickListener {
    /**
     * Leaves the screen first, then, if the preview theme changed since the last apply, resets
     * currentTheme to initialTheme and pushes it through updateTheme so the last applied theme is
     * shown again.
     */
    private static void onCancelClick(QuaveRioFragment quaveRioFragment, View view) {
        QuaveRioViewModel quaveRioViewModel;
        Intrinsics.checkNotNullParameter(quaveRioFragment, "this$0");
        quaveRioFragment.requireActivity().onBackPressed();
        quaveRioViewModel = quaveRioFragment.getViewModel();
        boolean areEqual = Intrinsics.areEqual(quaveRioViewModel.initialTheme, quaveRioViewModel.currentTheme);
        if (!areEqual) {
            quaveRioViewModel.currentTheme = quaveRioViewModel.initialTheme;
            quaveRioViewModel.updateTheme(quaveRioViewModel.currentTheme);
        }

    }

    private static void onCategoryClick(QuaveRioFragment quaveRioFragment, View view) {
        Intrinsics.checkNotNullParameter(quaveRioFragment, "this$0");

        LinearLayoutManager linearLayoutManager = quaveRioFragment.layoutManager;
        int position = 0;
        // layoutManager and effectAdapter are assigned later by the fragment; a click before that
        // throws an uninitialized-property error rather than a NullPointerException.
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }

        ColorTextAdapter colorTextAdapter = quaveRioFragment.effectAdapter;
        if (colorTextAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("effectAdapter");
            throw null;
        }
        // The loop tests each entry's duration field against 2. For durations [0, 0, 2, 2] it
        // stops with position 2; an array with no 2, or an empty one, gives position 0.
        SlideEntry[] adapter = (SlideEntry[]) colorTextAdapter.items;
        int length = adapter.length;
        int index = 0;
        // Find the first entry of type 2, or fall back to the start
        while (true) {
            if (index >= length) {
                position = 0;
                break;
            }
            // position always equals index here, so it ends as the index of the matched entry.
            int next = position + 1;
            if (adapter[index].duration == 2) {
                break;
            }
            index++;
            position = next;
        }
        // Offset 0 pins the found entry to the start edge of the list before the tapped tab is
        // marked selected.
        linearLayoutManager.scrollToPositionWithOffset(position, 0);
        Intrinsics.checkNotNull(view);
        quaveRioFragment.updateTabSelection(view);
    }

    /**
     * Does nothing unless the view model has a selectedTheme. A theme that needs the lock check,
     * meaning currentTheme.keepAudio is true and the entry is not marked selected, is applied only
     * for premium users; everyone else gets the unlock dialog. Every other case goes straight to
     * the apply steps.
     */
    private static void onApplyClick(QuaveRioFragment quaveRioFragment, View view) {
        Intrinsics.checkNotNullParameter(quaveRioFragment, "this$0");
        if (quaveRioFragment.getViewModel().selectedTheme != null) {
            boolean keepAudio = quaveRioFragment.getViewModel().currentTheme.keepAudio;
            // Its value is cast to QuaveRioActivity to notify the host, and that happens only
            // after a theme is applied.
            Lazy activityLazy = quaveRioFragment.autoScroller;
            if (keepAudio) {
                SlideEntry slideEntry = quaveRioFragment.getViewModel().selectedTheme;
                Intrinsics.checkNotNull(slideEntry);
                boolean isSelected = slideEntry.selected;
                if (!isSelected) {
                    SharedPrefs sharedPref = quaveRioFragment.sharedPref;
                    if (sharedPref == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    boolean isPremium = sharedPref.isPremium();
                    if (isPremium) {
                        quaveRioFragment.requireActivity().onBackPressed();
                        // The fragment's own selectedTheme is applied, not the view model's one
                        // checked above. If it is null the view model is left unchanged, but the
                        // screen still closes and the host is still notified.
                        SlideEntry selectedTheme = quaveRioFragment.selectedTheme;
                        if (selectedTheme != null) {
                            QuaveRioViewModel viewModel = quaveRioFragment.getViewModel();
                            viewModel.isSelected = true;
                            // Writing initialTheme makes this the theme that a later Cancel
                            // restores.
                            viewModel.initialTheme = selectedTheme;
                            viewModel.dataPreview.setSelectedTheme(selectedTheme);
                        }

                        ((QuaveRioActivity) activityLazy.getValue()).onDialogDismissed(QuaveRioFragment.class.getSimpleName());
                        return;
                    }

                    // Locked theme: offer the unlock dialog
                    Pair[] pairArr = new Pair[2];
                    SlideEntry effect = quaveRioFragment.getViewModel().selectedTheme;
                    Intrinsics.checkNotNull(effect);
                    RewardAdDialog rewardAdDialog = new RewardAdDialog();
                    pairArr[0] = new Pair("effect", effect);
                    Boolean bool = true;
                    pairArr[1] = new Pair("arg_bg_color", bool);
                    rewardAdDialog.setArguments(android.support.v4.media.session.b_2.c(pairArr));
                    FragmentManager childFragmentManager = quaveRioFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    rewardAdDialog.show(childFragmentManager, "UnlockForFreeDialog");
                    return;
                }
            }
            // These are the same apply steps as the premium branch above, so a change to one
            // should be matched in the other.
            quaveRioFragment.requireActivity().onBackPressed();
            SlideEntry selectedTheme = quaveRioFragment.selectedTheme;
            if (selectedTheme != null) {
                QuaveRioViewModel viewModel = quaveRioFragment.getViewModel();
                viewModel.isSelected = true;
                viewModel.initialTheme = selectedTheme;
                viewModel.dataPreview.setSelectedTheme(selectedTheme);
            }
            ((QuaveRioActivity) activityLazy.getValue()).onDialogDismissed(QuaveRioFragment.class.getSimpleName());
        }
    }

    /**
     * Chooses what onClick runs: 0 cancel, 1 apply, 2 jump to the first type-2 entry, 3 jump to
     * the adapter's position3d(), and any other value jumps to getLastPosition().
     */
    public final int actionId;
    public final QuaveRioFragment fragment;

    public EffectClickListener(QuaveRioFragment quaveRioFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = quaveRioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                onCancelClick(this.fragment, view);
                return;
            case 1:
                onApplyClick(this.fragment, view);
                return;
            case 2:
                onCategoryClick(this.fragment, view);
                return;
            case 3:
                QuaveRioFragment quaveRioFragment = this.fragment;
                Intrinsics.checkNotNullParameter(quaveRioFragment, "this$0");
                LinearLayoutManager linearLayoutManager = quaveRioFragment.layoutManager;
                if (linearLayoutManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
                ColorTextAdapter colorTextAdapter = quaveRioFragment.effectAdapter;
                if (colorTextAdapter != null) {
                    // The first call brings the tab's first item into range; the second pins it to
                    // the start edge.
                    linearLayoutManager.scrollToPosition(colorTextAdapter.position3d());
                    LinearLayoutManager linearLayoutManager2 = quaveRioFragment.layoutManager;
                    if (linearLayoutManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        throw null;
                    }
                    ColorTextAdapter colorTextAdapter2 = quaveRioFragment.effectAdapter;
                    if (colorTextAdapter2 != null) {
                        linearLayoutManager2.scrollToPositionWithOffset(colorTextAdapter2.position3d(), 0);
                        Intrinsics.checkNotNull(view);
                        quaveRioFragment.updateTabSelection(view);
                        return;
                    }
                }
                // Reached when effectAdapter is null at either of the two checks above.
                Intrinsics.throwUninitializedPropertyAccessException("effectAdapter");
                throw null;
            default:
                QuaveRioFragment quaveRioFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(quaveRioFragment3, "this$0");
                LinearLayoutManager linearLayoutManager4 = quaveRioFragment3.layoutManager;
                if (linearLayoutManager4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
                ColorTextAdapter colorTextAdapter3 = quaveRioFragment3.effectAdapter;
                if (colorTextAdapter3 != null) {
                    // Scrolls to whatever getLastPosition() returns, aligned to the start edge
                    // with offset 0.
                    linearLayoutManager4.scrollToPositionWithOffset(colorTextAdapter3.getLastPosition(), 0);
                    Intrinsics.checkNotNull(view);
                    quaveRioFragment3.updateTabSelection(view);
                    return;

                }
                Intrinsics.throwUninitializedPropertyAccessException("effectAdapter");
                throw null;
        }
    }
}
