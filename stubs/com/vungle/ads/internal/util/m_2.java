// Stand-in for Vungle SDK internals: provides the object stream a cached ad is read from.
package com.vungle.ads.internal.util;

import java.io.InputStream;
import java.io.ObjectInputStream;

public interface m_2 {
    ObjectInputStream provideObjectInputStream(InputStream stream);
}
