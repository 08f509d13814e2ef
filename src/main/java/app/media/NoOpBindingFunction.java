/*
 * Shared three-argument function that checks its second argument is a non-null ViewBinding, casts
 * the third to Number, and returns Unit with no other effect.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
public final class NoOpBindingFunction extends Lambda implements Function3 {
    /**
     * BaseListAdapter uses this instance as the default bindAction.
     */
    public static final NoOpBindingFunction instance = new NoOpBindingFunction(3);

    @Override
    public final Object invoke(Object o, Object p1, Object p2) {
        ViewBinding views = (ViewBinding) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(views, "v");
        return Unit.INSTANCE;
    }

    public NoOpBindingFunction(int arity) {
        super(arity);
    }
}
