// Stand-in for ad measurement (OMID) internals: a view's box as JSON.
package viewtracking.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewBoundsJson {
    private ViewBoundsJson() {
    }

    public static JSONObject of(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
