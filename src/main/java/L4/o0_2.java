package L4;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lazy and coroutine-start helpers of compiled Kotlin code, and two small project helpers.
 */
public final class o0_2 {
    private o0_2() {
    }

    public static Lazy s(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy t(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Continuation r(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Continuation h(Function1 block, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, completion);
    }

    public static Continuation i(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** The intent that opens the arrange screen for the given audios. */
    public static Intent L(Context context, ArrayList audios) {
        Intent intent = new Intent().setClassName(context, "com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity");
        intent.putParcelableArrayListExtra("AUDIOS", audios);
        return intent;
    }

    /** Removes an item from the list held by the live data and sets the list again. */
    public static void J(MutableLiveData liveData, Object item) {
        List list = (List) liveData.getValue();
        if (list != null) {
            list.remove(item);
            liveData.setValue(list);
        }
    }
}
