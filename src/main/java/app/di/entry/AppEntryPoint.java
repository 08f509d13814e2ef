package app.di.entry;

/** The entry point the screens look the application component up by. */
public interface AppEntryPoint {
}
