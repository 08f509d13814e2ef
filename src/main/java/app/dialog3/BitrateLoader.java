/*
 * Coroutine body launched by AudioDetailFragment on an IO scope. It reads a value for the
 * fragment's audio URL through AudioRepository, divides it by 1000 and launches
 * BitrateLabelUpdater on a main-thread scope with the result. create and invoke copy the fragment
 * into a fresh instance before running it.
 */
package app.dialog3;

import android.content.Context;

import app.coroutine.start.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.media2.AudioRepository;
import com.norderel.addmusictovideo.model.Audio;
import kotlin.coroutines.Continuation;
import core.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.start.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BitrateLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object $result) {
        AppUtils.throwOnFailure($result);


        // requireContext throws if the fragment is no longer attached when this body runs.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        AudioRepository repository = new AudioRepository(context);
        Audio audio = fragment.audio;
        if (audio == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audio");
            throw null;
        }

        // Integer division truncates: 128000 becomes 128, and anything below 1000 becomes 0.
        final int bitrate = repository.readDuration(audio.getUrl()) / 1000;


        // The label update is dispatched to the main scope because it touches views.
        CoroutineScope scope = CoroutineBuilders.createScope(Dispatchers.Main);
        CoroutineBuilders.launch(scope, null, new BitrateLabelUpdater(bitrate, fragment, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BitrateLoader(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BitrateLoader) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public BitrateLoader(AudioDetailFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    public final AudioDetailFragment fragment;
}
