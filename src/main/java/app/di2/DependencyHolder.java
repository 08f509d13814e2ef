/*
 * Activity-retained Hilt component made by AppComponent's retainedComponentBuilder. It keeps one
 * lazily created retained lifecycle and builds a new ActivityComponent for each activity, passing
 * down itself and the app component.
 */
package app.di2;

import android.app.Activity;

import app.compat.CompatHelper;
import app.modules.AppModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DependencyHolder implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent, ActivityRetainedComponent {
    public final AppComponent appComponent;
    public final Provider lazyService;
    public final DependencyHolder self = this;

    public DependencyHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
        // DoubleCheck lets ObjectProvider run only once, so all getActivityRetainedLifecycle calls
        // on this holder return one RetainedLifecycleImpl.
        this.lazyService = DoubleCheck.provider(new ObjectProvider());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) lazyService.get();
    }

    /** Builds the component of one activity; the activity must be set before build. */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            public Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Each build gets new CompatHelper(0) and AppModule objects. If activity() was
                // never called, a null activity is passed on and fails later in
                // ActivityComponent's null checks when those methods run.
                return new ActivityComponent(appComponent, self, new CompatHelper(0), new AppModule(), activity);
            }
        };
    }
}
