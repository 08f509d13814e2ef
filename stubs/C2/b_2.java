// Stand-in for Play Billing internals: the billing client as the purchase launch reads it (b library version,
// c main-thread handler, d the purchase-update receiver, e context, i/k/l/m/n/o/p/u what the service supports).
// The stand-in's billing service runs in this process: the client is connected (state 2) from the start, its
// requests run on a background thread, and a buy request ends USER_CANCELED: nothing is ever bought.
package C2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import billing.QueryProductsListener;

public class b_2 {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "billing-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Updates d;
    public final Context e;
    public boolean i = true;
    public boolean k = true;
    public boolean l = true;
    public boolean m = true;
    public boolean n = true;
    public boolean o = true;
    public boolean p = true;
    public boolean u;
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int state = 2;

    public b_2(Context context, QueryProductsListener purchasesListener) {
        this.e = context;
        this.d = new Updates(new Q8.d_2(purchasesListener));
    }

    public final boolean a() {
        return state == 2;
    }

    /** Usage log of the library: the stand-in only writes it to logcat. */
    public final void i(w_2 event) {
        Log.v("BillingClient", "usage: " + event);
    }

    /** Hands a failed launch's result to the purchases listener on the main thread. */
    public final f_2 e(f_2 result) {
        QueryProductsListener listener = ((Q8.d_2) d.c).listener;
        c.post(() -> listener.onPurchasesUpdated(result, null));
        return result;
    }

    /** Runs a service request in the background; onTimeout runs if it has not finished in time. */
    public final Future h(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        Future future = EXECUTOR.submit(task);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMs * 0.95));
        }
        return future;
    }

    static Bundle userCanceled() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 1);
        answer.putString("DEBUG_MESSAGE", "The stand-in store sells nothing; the purchase was not made.");
        return answer;
    }

    /** Holds the purchase-update receiver (c). */
    public static final class Updates {
        public final Object c;

        Updates(Object receiver) {
            this.c = receiver;
        }
    }
}
