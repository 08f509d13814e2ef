package app.hilt;

/** Injector interface of a screen, implemented by the fragment component. */
public interface HiltComponent extends FontSizeFragmentInjector, BlankFragmentInjector, MainTabsAdapter {
}
