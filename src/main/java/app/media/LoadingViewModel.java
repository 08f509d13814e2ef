package app.media;

import androidx.lifecycle.M_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.h0_2;

public class LoadingViewModel extends h0_2 {
    public final M_2 loading;

    public LoadingViewModel() {
        new Z_2();
        this.loading = new M_2();
        new M_2();
        new M_2();
    }

    /**
     * These only write true or false to loading. No other state is touched.
     */
    public final void showLoading() {
        this.loading.k(true);
    }

    public final void hideLoading() {
        this.loading.k(false);
    }
}
