package app.di;

import app.di2.ActivityComponent;

/** Base of the fragment component: the activity component it was built under. */
public abstract class SelectMusicFragment_GeneratedInjector extends di.FragmentComponentImpl {
    protected SelectMusicFragment_GeneratedInjector(ActivityComponent parentComponent) {
        super(parentComponent.appComponent, parentComponent);
    }
}
