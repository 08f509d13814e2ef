/*
 * ViewModel that exposes a loading flag as LiveData.
 */
package app.media;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public class LoadingViewModel extends app.base.BaseViewModel {
    public final MutableLiveData loading;

    public LoadingViewModel() {
        new SavedStateHandle();
        this.loading = new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }

    public final void showLoading() {
        // postValue lets the flag be set from any thread. Observers receive it on the main thread,
        // and a show and hide posted before delivery may collapse to the last value.
        this.loading.postValue(true);
    }

    public final void hideLoading() {
        this.loading.postValue(false);
    }
}
