/*
 * LiveData state for the duration dialog. titleState starts without a value, durationMillis starts
 * at 60000 ms, and customEnabled starts false.
 */
package app.duration;

import androidx.lifecycle.MutableLiveData;

import app.media.LoadingViewModel;

public final class DurationViewModel extends LoadingViewModel {

    public final MutableLiveData titleState = new MutableLiveData();
    /**
     * 60000 ms maps to seekbar progress 50 in DurationDialog.
     */
    public final MutableLiveData durationMillis = new MutableLiveData(60000);
    public final MutableLiveData customEnabled = new MutableLiveData(false);
    /** True while the duration bar's thumb is being dragged. */
    public final MutableLiveData seeking = new MutableLiveData(false);
}
