package text.regex;

import J9.Intrinsics;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializableRegex implements Serializable {

    public final Pattern pattern;

    /**
     * Compiles at construction, so an invalid pattern throws PatternSyntaxException here.
     */
    public SerializableRegex(String str) {
        Pattern compile = Pattern.compile(str);
        Intrinsics.e(compile, "compile(...)");
        this.pattern = compile;
    }

    @Override
    public final String toString() {
        // Pattern.toString returns the source regex text.
        String text = this.pattern.toString();
        Intrinsics.e(text, "toString(...)");
        return text;
    }
}
