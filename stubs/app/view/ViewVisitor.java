// Stand-in for ad measurement (OMID) internals: visits one view of the tree being measured.
package app.view;

import android.view.View;

import org.json.JSONObject;

import viewtracking.ViewTracker;

public interface ViewVisitor {
    void visit(View view, ViewTracker tracker, JSONObject parentJson, boolean includeClickSelector);
}
