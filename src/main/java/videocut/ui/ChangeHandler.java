/*
 * A one-argument callback whose behavior is picked by a kind code given at construction, acting on
 * a stored target.
 */
package videocut.ui;

import android.view.View;

import app.ui.binding.VideoTrimBinding;

import com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity;

import kotlin.collections.AbstractCollection;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ChangeHandler(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object e) {
        switch (kind) {
            // Kind 0 copies a Boolean onto the start-time view's activated state; a null value
            // throws at the check.
            case 0:
                Boolean bool = (Boolean) e;
                View view = ((VideoTrimBinding) ((CutVideoActivity) target).getBinding()).timeStart;
                Intrinsics.checkNotNull(bool);
                view.setActivated(bool);
                return Unit.INSTANCE;
            // Any other kind treats the target as a collection. An element that is that same
            // collection prints as a fixed placeholder instead of its own string form.
            default:
                return e == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(e);
        }
    }
}
