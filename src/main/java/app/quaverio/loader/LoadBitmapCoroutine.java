package app.quaverio.loader;

import B9.i_2;

import I9.l;
import I9.p_2;

import T9.w_2;

import android.content.Context;

import com.bumptech.glide.k;
import com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel;

import g3.f_2;

import v9.y_2;

import z9.d_2;

/**
 * Starts a Glide bitmap load for filePath and delivers the result through a BitmapTarget of type
 * 0. That type reads the sticker duration from the EditVideoViewModel held here.
 */
public final class LoadBitmapCoroutine extends i_2 implements p_2 {
    public final Context context;
    public final String filePath;
    public final boolean isResize;
    public final l onLoaded;
    public final EditVideoViewModel viewModel;

    public LoadBitmapCoroutine(EditVideoViewModel editVideoViewModel, Context context, String str, boolean z, l function1, d_2 continuation) {
        super(2, continuation);
        this.viewModel = editVideoViewModel;
        this.context = context;
        this.filePath = str;
        this.isResize = z;
        this.onLoaded = function1;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new LoadBitmapCoroutine(this.viewModel, this.context, this.filePath, this.isResize, this.onLoaded, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadBitmapCoroutine loadBitmapCoroutine = (LoadBitmapCoroutine) create((w_2) obj, (d_2) obj2);
        y_2 unit = y_2.a;
        // The result of invokeSuspend is dropped and unit is returned. The body never suspends, so
        // it has already run to completion when invoke returns.
        loadBitmapCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A9.a_2 coroutineSingletons = A9.a_2.COROUTINE_SUSPENDED;
        U7.a_2.J(obj);
        k request = com.bumptech.glide.b_2.e(this.context).h().F(this.filePath);
        // Type 0 is needed because the target casts this view model to EditVideoViewModel.
        request.D(new BitmapTarget(this.context, this.filePath, this.viewModel, this.isResize, this.onLoaded, 0), null, request, f_2.a);
        this.viewModel.getClass();
        return y_2.a;
    }
}
