package app.toast;

import android.app.Activity;

import app.billing.ToastUtils;

import com.norderel.addmusictovideo.R;

/** Shows a toast on the UI thread. Kind 2: saving the effect copy of a recording failed. */
public final class ToastRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ToastRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ToastUtils.showToast(R.string.error, activity);
    }
}
