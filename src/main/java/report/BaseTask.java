/*
 * AsyncTask base that holds a shared state holder and an optional callback. After the background
 * work, onPostExecute casts the result to String and passes it to notifyResult. notifyResult then
 * clears the callback's f field and calls its t method.
 */
package report;

import android.os.AsyncTask;

public abstract class BaseTask extends AsyncTask {
    public B.c_2 callback;
    public final i2.b_2 holder;
    // The queue the task runs on, as DispatchTask kind 2 sets it.
    public Object owner;

    public BaseTask(i2.b_2 stateHolder) {
        super();
        this.holder = stateHolder;
    }

    public void notifyResult(String string) {
        B.c_2 callable = this.callback;
        // Without a callback, finishing the task notifies no one.
        if (callable != null) {
            callable.f = null;
            callable.t();
        }
    }

    @Override
    public void onPostExecute(Object object) {
        this.notifyResult((String) object);
    }
}
