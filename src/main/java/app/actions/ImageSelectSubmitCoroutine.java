/*
 * Coroutine body that, once started in a CoroutineScope, clears the view model's selection and
 * then hands the captured image list to onSuccess. It never suspends, so the whole body runs
 * synchronously on the first resume.
 */
package app.actions;

import com.norderel.addmusictovideo.feature.image_select.ImageSelectViewModel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImageSelectSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageSelectViewModel model;
    public final Function1 onSuccess;
    public final ArrayList images;

    public ImageSelectSubmitCoroutine(ImageSelectViewModel imageSelectViewModel, Function1 function1, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.model = imageSelectViewModel;
        this.onSuccess = function1;
        this.images = arrayList;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Function1 onSuccess = this.onSuccess;
        ArrayList arrayList = this.images;
        return new ImageSelectSubmitCoroutine(this.model, onSuccess, arrayList, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // Creates a new instance and runs its body right away; the first argument must be a
        // CoroutineScope, or the cast throws.
        ImageSelectSubmitCoroutine coroutine = (ImageSelectSubmitCoroutine) this.create((CoroutineScope) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with is a failure, so neither step below runs after
        // an error.
        ResultKt.throwOnFailure(object);
        this.model.clearSelection();
        // The callback runs only after clearSelection has returned.
        this.onSuccess.invoke(this.images);
        return Unit.INSTANCE;
    }
}
