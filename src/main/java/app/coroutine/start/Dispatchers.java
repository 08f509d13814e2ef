package app.coroutine.start;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The kotlinx.coroutines dispatchers under the names the code reads: Default, IO (also b and
 * background) and Main.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT = Default;
    public static final CoroutineDispatcher errorReporter = Default;
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher b = IO;
    public static final CoroutineDispatcher background = IO;
    public static final MainCoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();

    private Dispatchers() {
    }
}
