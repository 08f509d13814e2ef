/*
 * Hides the given native ad container when invoked, by setting it GONE.
 */
package app.media;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Run when the collapsible native ad is collapsed: its slot is hidden. */
public final class NativeCollapseListener extends Lambda implements Function0 {
    public final FrameLayout container;
    public final int kind;

    public NativeCollapseListener(FrameLayout container, int kind) {
        super(0);
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // GONE rather than INVISIBLE takes the slot out of layout, so the views below it move up
        // into its space.
        container.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
