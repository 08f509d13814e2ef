/*
 * Holds an entry list and, at class load, compiles a pattern of letters, digits and spaces.
 */
package app.lifecycle;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class AlphanumericValidator {
    public final ArrayList entries = new ArrayList();

    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }
}
