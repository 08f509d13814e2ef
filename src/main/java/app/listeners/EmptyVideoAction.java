/*
 * Provides a shared do-nothing callback that accepts one Video, throws if it is null, and returns
 * Unit.
 */
package app.listeners;

import com.norderel.addmusictovideo.model.Video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyVideoAction extends Lambda implements Function1 {
    public static final EmptyVideoAction instance = new EmptyVideoAction(1);

    public EmptyVideoAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Video argument fails the cast before the null check runs.
        Intrinsics.checkNotNullParameter((Video) obj, "it");
        return Unit.INSTANCE;
    }
}
