package viewtracking;

import android.view.View;

import org.json.JSONObject;

// Interface cho các đối tượng theo dõi view
public interface ViewTracker {
    // Chuyển view thành JSON
    JSONObject viewToJson(View view);
    
    // Tracking một view
    void trackView(View view, JSONObject parentJson, ViewMeta meta, 
                   boolean includeScreenshot, boolean includeClickSelector);
}
