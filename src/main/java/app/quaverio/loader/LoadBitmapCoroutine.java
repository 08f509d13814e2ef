/*
 * Starts a Glide bitmap load for a file path and routes the result into a BitmapTarget of type 0,
 * which reads the duration from the EditVideoViewModel. create copies all five fields into a new
 * instance for the given continuation. invoke runs invokeSuspend on that copy and returns Unit.
 * invokeSuspend returns right after queuing the request, so onLoaded fires later, when Glide
 * delivers the bitmap.
 */
package app.quaverio.loader;

import kotlin.ResultKt;
import com.bumptech.glide.Glide;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;
import com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String filePath;
    public final boolean isResize;
    public final Function1 onLoaded;
    public final EditVideoViewModel viewModel;

    public LoadBitmapCoroutine(EditVideoViewModel editVideoViewModel, Context context, String str, boolean z, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editVideoViewModel;
        this.context = context;
        this.filePath = str;
        this.isResize = z;
        this.onLoaded = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapCoroutine(this.viewModel, this.context, this.filePath, this.isResize, this.onLoaded, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadBitmapCoroutine loadBitmapCoroutine = (LoadBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result is discarded, which loses nothing because invokeSuspend always returns Unit.
        loadBitmapCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RequestBuilder request = Glide.with(this.context).asBitmap().load(this.filePath);
        // Passing this.viewModel, typed EditVideoViewModel, matches the cast made in
        // BitmapTarget's type-0 branch.
        request.into(new BitmapTarget(this.context, this.filePath, this.viewModel, this.isResize, this.onLoaded, 0));
        this.viewModel.getClass();
        return Unit.INSTANCE;
    }
}
