/*
 * Receives selections from both ratio screen adapters and turns each one into a launchPreview call
 * on the view model with true as the first argument. Type 0 takes a Ratio and pairs it with
 * cachedResult. Any other type takes a color resource and pairs it with previousRatio.
 */
package videoeditor.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import videomodel.Ratio;

public final class SelectionCallback
extends Lambda
implements Function1 {
    public final int type;
    public final RatioPreviewFragment fragment;

    public SelectionCallback(RatioPreviewFragment ratioPreviewFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = ratioPreviewFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            case 0: {
                Ratio ratio = (Ratio) object;
                RatioPreviewFragment ratioPreviewFragment = this.fragment;
                // Only the ratio changes here. The background passes through as cachedResult holds
                // it, which may be null.
                ratioPreviewFragment.getViewModel().launchPreview(true, ratioPreviewFragment.getViewModel().cachedResult, ratio.ratioType);
                return Unit.INSTANCE;
            }
            default: {
                int color = ((Number) object).intValue();
                RatioPreviewFragment ratioPreviewFragment = this.fragment;
                // ItemClickListener sets selectedIndex before invoking this callback, so it
                // already points at the row just clicked.
                BackgroundAdapter backgroundAdapter = ratioPreviewFragment.backgroundAdapter;
                // The first entry stands for "no background color".
                Integer background = backgroundAdapter.selectedIndex != 0 ? Integer.valueOf(color) : null;
                ratioPreviewFragment.getViewModel().launchPreview(true, background, ratioPreviewFragment.getViewModel().previousRatio);
                return Unit.INSTANCE;
            }
        }
    }
}
