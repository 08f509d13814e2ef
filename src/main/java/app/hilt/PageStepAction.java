/*
 * A no-argument Kotlin function object that performs one size step on a FontSizeFragment.
 * Direction 0 goes down by one with repeatDown on, and any other value goes up by one with
 * repeatUp on, so updateTextSize keeps stepping every 100 ms.
 */
package app.hilt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PageStepAction extends Lambda implements Function0 {

    public final FontSizeFragment fragment;

    public final int direction;

    public PageStepAction(FontSizeFragment fontSizeFragment, int direction) {
        super(0);
        this.direction = direction;
        this.fragment = fontSizeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.direction) {
            case 0:
                FontSizeFragment.updateTextSize(this.fragment, this.fragment.textSize - 1, false, true, false, 10);
                return Unit.INSTANCE;
            default:
                FontSizeFragment.updateTextSize(this.fragment, this.fragment.textSize + 1, false, false, true, 6);
                return Unit.INSTANCE;
        }
    }
}
