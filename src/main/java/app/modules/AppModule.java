package app.modules;

/**
 * App-level module of the DI graph. Its providers are written out in SwitchProvider, so it holds
 * no state.
 */
public final class AppModule {
}
