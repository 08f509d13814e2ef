// Stand-in for an ad-viewability SDK's internals (R8-renamed): the base of its queued tasks
// (owner: the queue the task runs on). Named by DispatchTask kind 9.
package app.clear;

import android.os.AsyncTask;

public abstract class BaseClearTask extends AsyncTask {
    public Object owner;
}
