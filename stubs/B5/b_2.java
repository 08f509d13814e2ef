// Stand-in for ad measurement (OMID) internals (R8-renamed): JSON helpers of the view tree walker.
package B5;

import org.json.JSONObject;

public final class b_2 {
    /** Whether two view-tree payloads are the same (both null, or the same text). */
    public static boolean f(JSONObject a, JSONObject b) {
        return a == b || (a != null && b != null && a.toString().equals(b.toString()));
    }
}
