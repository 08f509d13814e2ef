/*
 * A queued repeat step for FontSizeFragment, posted by updateTextSize 100 ms after each step. When
 * run, it moves the size one down (direction 0) or one up (any other value) and passes repeat back
 * in. While repeat is true, each step therefore queues the next, until the size leaves the bar's
 * range.
 */
package app.hilt;

import kotlin.jvm.internal.Intrinsics;

public final class PageStepRunnable implements Runnable {

    public final int direction;

    public final FontSizeFragment fragment;

    public final boolean repeat;

    public PageStepRunnable(FontSizeFragment fontSizeFragment, boolean repeat, int direction) {
        this.direction = direction;
        this.fragment = fontSizeFragment;
        this.repeat = repeat;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.direction) {
            case 0: {
                FontSizeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FontSizeFragment.updateTextSize(fragment, fragment.textSize - 1, false, this.repeat, false, 10);
                return;
            }
            default: {
                FontSizeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FontSizeFragment.updateTextSize(fragment, fragment.textSize + 1, false, false, this.repeat, 6);
                return;
            }
        }
    }
}
