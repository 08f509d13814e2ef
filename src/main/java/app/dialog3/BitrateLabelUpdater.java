/*
 * Coroutine body that BitrateLoader launches on a main-thread scope to show a computed bitrate in
 * the fragment's tvBitrate label. invoke creates a fresh instance carrying the same bitrate and
 * fragment through create, then runs invokeSuspend on it directly; that body has no suspension
 * point, so it finishes in one pass.
 */
package app.dialog3;

import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;
import app.ui.binding.AudioDetailBinding;
import kotlin.coroutines.Continuation;
import core.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BitrateLabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object $result) {
        AppUtils.throwOnFailure($result);
        // Only a positive bitrate is written into the label, formatted with a string resource.
        // Zero or negative values take the other branch, for example a reading under 1000 that
        // divides down to 0.
        if (bitrate > 0) {
            // An IllegalStateException raised while fetching the binding or the string is
            // swallowed, leaving the label as it was.
            try {
                TextView textView = ((AudioDetailBinding) this.fragment.getBinding()).tvBitrate;
                Intrinsics.checkNotNull(textView);
                com.bumptech.glide.d_2.J(textView);
                textView.setText(
                        fragment.getString(2131951770, new Integer(bitrate)));
            } catch (IllegalStateException e) {
            }
        } else {
            TextView textView = ((AudioDetailBinding) this.fragment.getBinding()).tvBitrate;
            Intrinsics.checkNotNullExpressionValue(textView, "tvBitrate");
            com.bumptech.glide.d_2.v(textView);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BitrateLabelUpdater(this.bitrate, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BitrateLabelUpdater) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public BitrateLabelUpdater(int bitrate, AudioDetailFragment fragment, Continuation completion) {
        super(2, completion);
        this.bitrate = bitrate;
        this.fragment = fragment;
    }

    public final int bitrate;
    public final AudioDetailFragment fragment;
}
