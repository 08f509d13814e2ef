/*
 * Base fragment that connects a Hilt FragmentComponentManager to the fragment. On attach it wraps
 * the host context, builds the component manager lazily and injects the fragment once. After that,
 * getContext and onGetLayoutInflater hand out the wrapped context, so lookups and inflated views
 * see the fragment's component. Both onAttach overloads share the injected flag and the
 * componentManager field, so whichever runs first does the setup and the other skips it.
 */
package app.music.adapter;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.work.F_2;

import com.google.common.base.Preconditions;
import app.common.Provider;
import app.di.SelectMusicFragment_GeneratedInjector;
import app.media.InitLoggingFragment;
import app.util.TimeFormatter;

public abstract class InjectableFragment<T extends ViewBinding> extends InitLoggingFragment<T> implements Provider {
    public ContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and disableGetContext is false.
        // Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The casts assume this object is a SelectMusicFragment and the component is a
            // SelectMusicFragment_GeneratedInjector; any other type throws ClassCastException.
            GeneratedComponent component = (GeneratedComponent) provide();
            SelectMusicFragment fragment = (SelectMusicFragment) this;
            ((SelectMusicFragment_GeneratedInjector) component).parentComponent.injectSelectMusicFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a context wrapper tied to this fragment, so the views it
        // inflates resolve through the fragment's component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object provide() {
        // Uses double-checked locking. The volatile field lets later calls skip the lock, and the
        // second null check under the lock stops two threads from each creating a manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void initComponentContext() {
        // The body runs only while no wrapper exists, so later calls keep the first wrapper and
        // the disableGetContext value taken from F_2.J on the base context.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = F_2.J(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        // A repeated attach is allowed only to the same activity the existing wrapper points to; a
        // different activity fails this check with IllegalStateException.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent component = (GeneratedComponent) provide();
            SelectMusicFragment fragment = (SelectMusicFragment) this;
            ((SelectMusicFragment_GeneratedInjector) component).parentComponent.injectSelectMusicFragment();
        }
    }
}
