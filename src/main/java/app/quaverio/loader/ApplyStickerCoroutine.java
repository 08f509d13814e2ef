package app.quaverio.loader;

import B9.i_2;

import I9.l;
import I9.p_2;

import T9.w_2;

import app.sticker.ImageSticker;

import v9.y_2;

import z9.d_2;

/**
 * Coroutine step that hands the prepared sticker to the callback once. Its body never suspends, so
 * the callback runs on the first resume.
 */
public final class ApplyStickerCoroutine extends i_2 implements p_2 {
    public final l callback;
    public final ImageSticker sticker;

    public ApplyStickerCoroutine(l function, ImageSticker preSticker, d_2 continuation) {
        super(2, continuation);
        this.callback = function;
        this.sticker = preSticker;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Each call builds a new instance bound to the given continuation, carrying the same
        // callback and sticker.
        return new ApplyStickerCoroutine(this.callback, this.sticker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyStickerCoroutine) create((w_2) obj, (d_2) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A9.a_2 coroutineSingletons = A9.a_2.COROUTINE_SUSPENDED;
        U7.a_2.J(obj);
        this.callback.invoke(this.sticker);
        return y_2.a;
    }
}
