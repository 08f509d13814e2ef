package app.hilt;

/** Injector of the main screen's tab fragments; the fragment component implements it. */
public interface MainTabsAdapter {
}
