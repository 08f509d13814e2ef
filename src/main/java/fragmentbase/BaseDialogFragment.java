package fragmentbase;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Bottom sheet dialog with a view binding, as BaseBottomSheetFragment, with the further setup hook
 * names its dialog subclasses use (listeners, then observers).
 */
public abstract class BaseDialogFragment<T extends ViewBinding> extends app.base.BaseBindingDialog<T> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClicks();
        bindClickListeners();
        initListener();
        initObserver();
        observeTimeData();
        observeStickerData();
    }

    public void bindClicks() {
    }

    public void bindClickListeners() {
    }

    public void initListener() {
    }

    public void initObserver() {
    }

    public void observeTimeData() {
    }

    public void observeStickerData() {
    }
}
