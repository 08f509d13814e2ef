// Stand-in for ad measurement (OMID) internals (R8-renamed): the registry of ad sessions.
// Nothing starts a session here, so c stays null.
package y5;

import java.util.ArrayList;
import java.util.Collection;

public final class c_2 {
    public static c_2 c;
    public final Collection a = new ArrayList();
}
