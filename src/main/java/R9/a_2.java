package R9;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Charsets of compiled Kotlin code: a is UTF-8.
 */
public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
