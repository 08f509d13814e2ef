package player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The load job that PlayerHolder.setSource starts after prepare; ExoPlayer loads on its own, so it does no work. */
public final class FolderScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerHolder holder;

    public FolderScanCoroutine(PlayerHolder holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FolderScanCoroutine(holder, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FolderScanCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return Unit.INSTANCE;
    }
}
