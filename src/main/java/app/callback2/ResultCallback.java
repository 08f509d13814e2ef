/*
 * A single-method callback that hands a finished ResultData to its receiver.
 */
package app.callback2;

import app.results.ResultData;

public interface ResultCallback {
    void onResult(ResultData result);
}
