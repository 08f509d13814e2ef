/*
 * Function0 that, when invoked, passes its FrameLayout to com.bumptech.glide.d_2.v and returns
 * Unit.
 */
package app.media;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.widget.FrameLayout;

public final class ClearLayoutLambda extends Lambda implements Function0 {
    public final FrameLayout layout;
    public final int selector;

    public ClearLayoutLambda(FrameLayout frameLayout, int selector) {
        super(0);
        this.selector = selector;
        this.layout = frameLayout;
    }

    @Override
    public final Object invoke() {
        // Selector 0 and every other value take the same call, so the selector does not change the
        // result.
        switch (this.selector) {
            case 0:
                com.bumptech.glide.d_2.v(this.layout);
                return Unit.INSTANCE;
        }
        com.bumptech.glide.d_2.v(this.layout);
        return Unit.INSTANCE;
    }
}
