/*
 * Base for Hilt-injected activities. The constructor registers an ActivityInjector to run when a
 * context becomes available. provide() builds one ActivityComponentManager on first use and
 * returns its generated component. The default view-model factory is wrapped with
 * TimeFormatter.forActivity.
 */
package app.lanvibex;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.actions.ActivityInjector;
import app.common.Provider;
import app.util.TimeFormatter;
import app.media.BaseActivity;
import androidx.viewbinding.ViewBinding;

import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.feature.setting.SettingActivity;

public abstract class HiltBaseActivity<T extends ViewBinding> extends BaseActivity<T> implements Provider {
    public static final int DEFAULT_KIND = 0;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public final int kind;

    public HiltBaseActivity(int kind) {
        componentLock = new Object();
        injected = false;
        this.kind = kind;

        // Kind 1 casts this to SettingActivity and any other kind to SelectMusicActivity, so a
        // subclass whose type does not match its kind fails with a ClassCastException while it is
        // being constructed.
        switch (kind) {
            case 1:
                addOnContextAvailableListener(new ActivityInjector((SettingActivity) this, 19));
                break;
            default:
                addOnContextAvailableListener(new ActivityInjector((SelectMusicActivity) this, 8));
                break;
        }
    }

    @Override
    public final Object provide() {
        // Both kinds run the same code.
        switch (kind) {
            case 0:
                if (componentManager == null) {
                    // The volatile field plus a second check under the lock means racing callers
                    // build only one manager and all of them get its component.
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            default:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0:
                return TimeFormatter.forActivity(this, super.getDefaultViewModelProviderFactory());
            default:
                return TimeFormatter.forActivity(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
