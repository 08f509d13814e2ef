package T9;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Dispatchers of compiled Kotlin code: a is Dispatchers.Default, b is Dispatchers.IO.
 */
public final class H_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private H_2() {
    }
}
