package app.di2;

public final class DependencyHolder implements o9.a_2, o9.f_2, q9.a_2 {
    public final AppComponent appComponent;
    public final t9.a_2 lazyService;
    public final DependencyHolder self = this;

    public DependencyHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
        // One ObjectProvider per holder, wrapped once at construction.
        this.lazyService = r9.a_2.a(new ObjectProvider());
    }

}
