/*
 * Fragment base for view-binding screens whose initConfig only logs the concrete class's simple
 * name at debug level and whose initObservers does nothing.
 */
package app.media;

import app.actions.ActionDispatcher;
import androidx.viewbinding.ViewBinding;
import fragmentbase.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import lazyinit.LazyHelpers;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

public abstract class InitLoggingFragment<T extends ViewBinding> extends BaseFragment<T> {
    public InitLoggingFragment() {
        LazyHelpers.lazyOf(new ActionDispatcher(this, 19));
    }

    @Override
    public void initConfig(View view, Bundle bundle) {
        // The view must be non-null while the bundle may be null; nothing else is configured here.
        Intrinsics.checkNotNullParameter(view, "view");
        Log.d("ajshgdhas", "initConfig: ".concat(getClass().getSimpleName()));
    }

    @Override
    public void initObservers() {
    }
}
