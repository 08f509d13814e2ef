package U7;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * Result and comparison helpers of compiled Kotlin code, handed on to the stdlib.
 */
public final class a_2 {
    private a_2() {
    }

    /** Result.throwOnFailure. */
    public static void J(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure: a failed Result value. */
    public static Object j(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** compareValues, nulls first. */
    public static int i(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Back to the main screen: an existing MainActivity is reused (CLEAR_TOP). */
    public static void I(Context context) {
        Intent intent = new Intent().setClassName(context, "com.norderel.addmusictovideo.feature.main.ui.MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
