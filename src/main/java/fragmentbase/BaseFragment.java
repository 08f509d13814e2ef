/*
 * Gives a plain fragment a view binding. onCreateView makes it through createBinding,
 * onViewCreated registers with EventBus when a flag asks and then runs the setup hooks, and
 * onDestroyView runs the teardown hooks and unregisters. Both registration steps check
 * isRegistered first, so a fragment already registered by another path is neither registered twice
 * nor left registered.
 */
package fragmentbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment with a view binding. The binding comes from createBinding (or inflateBinding, the same
 * hook under its other name). Once the view exists the setup hooks run in this order: config,
 * views, listeners, observers. Each hook is reached under every name its subclasses use.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    /**
     * Replaced with a new binding on every onCreateView and not cleared in onDestroyView.
     */
    public T binding;

    /**
     * A subclass must override this or inflateBinding; otherwise onCreateView throws from
     * inflateBinding.
     */
    public ViewBinding createBinding() {
        return inflateBinding();
    }

    public ViewBinding inflateBinding() {
        throw new IllegalStateException(getClass().getName() + " makes no binding");
    }

    public final T getBinding() {
        return binding;
    }

    public final T requireBinding() {
        return binding;
    }

    public final T get_binding() {
        return binding;
    }

    public final T getViewBinding() {
        return binding;
    }

    public boolean requiresBinding() {
        return true;
    }

    /**
     * A screen that takes EventBus events answers true here (under either name); it is registered
     * while its view exists.
     */
    public boolean isAdsEnabled() {
        return false;
    }

    /**
     * Either this or isAdsEnabled returning true is enough for onViewCreated to register the
     * fragment.
     */
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (T) createBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws when the same subscriber is registered twice, hence the isRegistered
        // check.
        if ((isAdsEnabled() || isBackEnabled()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Config runs first, then views, listeners and observers, so observers find views and
        // listeners already set.
        initConfig(view, savedInstanceState);
        initViews(view, savedInstanceState);
        initView(view, savedInstanceState);
        setupViews(view, savedInstanceState);
        onViewReady(view, savedInstanceState);
        setupListeners();
        setListeners();
        setClickListeners();
        bindClickListeners();
        setupClickListeners();
        initListeners();
        setupRecordListener();
        observeData();
        observeViewModel();
        observeViewModels();
        initObservers();
        observeStickerData();
    }

    @Override
    public void onDestroyView() {
        // Teardown hooks run before unregistering and before super, while the views still exist.
        onViewsDestroyed();
        onViewDestroyed();
        // Unregisters whenever registered, whatever the flags now say, so no events reach a
        // fragment without a view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public void initConfig(View view, Bundle bundle) {
    }

    public void initViews(View view, Bundle bundle) {
    }

    public void initView(View view, Bundle bundle) {
    }

    public void setupViews(View view, Bundle bundle) {
    }

    public void onViewReady(View view, Bundle bundle) {
    }

    public void setupListeners() {
    }

    public void setListeners() {
    }

    public void setClickListeners() {
    }

    public void bindClickListeners() {
    }

    public void setupClickListeners() {
    }

    public void initListeners() {
    }

    public void setupRecordListener() {
    }

    public void observeData() {
    }

    public void observeViewModel() {
    }

    public void observeViewModels() {
    }

    public void initObservers() {
    }

    public void observeStickerData() {
    }

    public void onViewsDestroyed() {
    }

    public void onViewDestroyed() {
    }
}
