// Stand-in for Vungle SDK internals: opens an object stream over an input stream.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class n_2 {
    private n_2() {
    }

    public static ObjectInputStream a(InputStream stream) {
        try {
            return new ObjectInputStream(stream);
        } catch (IOException e) {
            return null;
        }
    }
}
