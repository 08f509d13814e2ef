/*
 * Coroutine body for PreviewVideoActivity. When the preview's player is playing, it passes the
 * layoutController view to com.bumptech.glide.d_2.v and clears isFirstLaunch. It completes without
 * suspending: invoke builds a fresh instance for the given continuation and calls invokeSuspend
 * directly, returning Unit.
 */
package app.media;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity;

public final class PreviewVideoLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewVideoActivity activity;

    public PreviewVideoLoadLambda(PreviewVideoActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PreviewVideoLoadLambda(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PreviewVideoLoadLambda lambda = (PreviewVideoLoadLambda) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(input);
        PreviewVideoActivity activity = this.activity;
        androidx.media3.common.Player mediaPlayerController = activity.getMediaPreviewManager().player;
        // A missing player or a paused one leaves the layout and isFirstLaunch unchanged.
        if (mediaPlayerController != null && mediaPlayerController.isPlaying()) {
            // An exception from the layout lookup or the call is printed and swallowed.
            // isFirstLaunch then keeps its old value, because its assignment comes last.
            try {
                ConstraintLayout layout = activity.getPreviewLayout().layoutController;
                Intrinsics.checkNotNullExpressionValue(layout, "layoutController");
                com.bumptech.glide.d_2.v(layout);
                activity.isFirstLaunch = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
