package app.di;

import app.di2.ActivityComponent;

/** Base of the fragment component: the activity component it was built under. */
public abstract class SelectMusicFragment_GeneratedInjector {
    public final ActivityComponent parentComponent;

    protected SelectMusicFragment_GeneratedInjector(ActivityComponent parentComponent) {
        this.parentComponent = parentComponent;
    }
}
