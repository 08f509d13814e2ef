/*
 * Gives its subclass a Hilt-managed context and a one-time injection on attach. Both onAttach
 * overloads wrap the base context once in a FragmentContextWrapper and then run injectOnce.
 * getContext hands out that wrapper, and onGetLayoutInflater clones the inflater into a wrapper
 * context, so inflated views see the same component. p builds the FragmentComponentManager lazily
 * under componentLock, and the default view model factory is passed through
 * TimeFormatter.fixViewModelFactory.
 */
package app.music.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.work.F_2;

import app.media.InitLoggingFragment;

import app.common.b_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.billing.ToastUtils;

import app.util.TimeFormatter;

import androidx.viewbinding.ViewBinding;

import app.di2.ActivityComponent;
import app.di2.FragmentComponent;

import app.prefs.SharedPrefs;

public abstract class HiltFragmentBase<T extends ViewBinding> extends InitLoggingFragment<T> implements b_2 {

    /**
     * Created once by initComponentContext and then reused; getContext returns this wrapper
     * instead of the raw context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Holds the result of F_2.J on the raw context; while it is true, getContext keeps returning
     * the wrapper even when super.getContext is null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * volatile, so the unlocked first check in p sees a fully built manager (double-checked
     * locking).
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Set before the injection casts run, so a later attach never repeats injection, even if an
     * earlier attempt threw.
     */
    public boolean injectionDone = false;

    // Returns null while the fragment is not attached yet.
    @Override
    public final Context getContext() {
        // Null comes back only when the raw context is missing and contextReady is false; in every
        // other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.fixViewModelFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper context gives every view inflated through this inflater the
        // Hilt-aware context instead of the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object p() {
        // The outer check avoids the lock once the manager exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void initComponentContext() {
        // Only the first call does any work; later calls keep the first wrapper, and the Activity
        // overload of onAttach checks that it still matches.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = F_2.J(super.getContext());
        }
    }

    // Runs the component injection only once.
    public final void injectOnce() {
        if (!injectionDone) {
            injectionDone = true;
            // These casts require p() to yield a SelectMusicFragmentInjector and the instance to
            // be a SelectMusicFragment; otherwise a ClassCastException is thrown.
            SelectMusicFragmentInjector injector = (SelectMusicFragmentInjector) p();
            SelectMusicFragment selectMusicFragment = (SelectMusicFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            ActivityComponent activityComponent = fragmentComponent.activityComponent;
            activityComponent.createNativeAdFactory();
            activityComponent.createAnalyticsTracker();
            SharedPrefs sharedPrefs = (SharedPrefs) fragmentComponent.appComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Passes when no wrapper exists yet, or when the wrapper's activity is the one now
        // attaching; attaching to a different activity is reported through ToastUtils.checkState
        // with the message shown.
        ToastUtils.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }
}
