/*
 * Base for background tasks that share a TaskState and report to a LoadListener: on completion the
 * result is cast to String and passed to deliverResult, which subclasses override to act on it
 * before calling this version to release the listener.
 */
package app.task;

import android.os.AsyncTask;

import app.billing.BillingHolder;
import app.billing.TaskState;
import app.clear.BaseClearTask;
import app.listener.LoadListener;

/**
 * Base AsyncTask for delivering async results to a listener.
 */
public abstract class BaseLoadTask extends BaseClearTask {

    public final TaskState state;

    public LoadListener listener;
    // The state as DispatchTask kind 9 reads it.
    public final BillingHolder holder;

    public BaseLoadTask(TaskState state) {
        this.state = state;
        // Null whenever the state is not a BillingHolder.
        this.holder = state instanceof BillingHolder ? (BillingHolder) state : null;
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((String) result);
    }

    public void deliverResult(String result) {
        // Clearing runningTask before runNext lets the listener start its next task; with no
        // listener set, completion has no further effect.
        if (listener != null) {
            listener.runningTask = null;
            listener.runNext();
        }
    }
}
