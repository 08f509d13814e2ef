package di;

import app.di2.ActivityComponent;
import app.di2.AppComponent;

/** Base of the fragment component: the app and activity components it was built under. */
public abstract class FragmentComponentImpl {
    public final AppComponent appComponent;
    public final ActivityComponent parentComponent;

    protected FragmentComponentImpl(AppComponent appComponent, ActivityComponent parentComponent) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }
}
