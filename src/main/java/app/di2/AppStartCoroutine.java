package app.di2;

import T9.w_2;
import v9.y_2;

// Coroutine block that does no work of its own.
public final class AppStartCoroutine extends B9.i_2 implements I9.p_2 {
    public AppStartCoroutine(int i, z9.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final z9.d_2 create(Object obj, z9.d_2 continuation) {
        // Always passes 2, whatever value the original instance was built with.
        return new AppStartCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AppStartCoroutine coroutine = (AppStartCoroutine) create((w_2) p1, (z9.d_2) p2);
        y_2 unit = y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A9.a_2 coroutineSingletons = A9.a_2.COROUTINE_SUSPENDED;
        // Apart from this call the body does nothing and returns unit.
        U7.a_2.J(obj);
        return y_2.a;
    }
}
