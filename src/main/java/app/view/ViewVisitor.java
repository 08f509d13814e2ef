package app.view;

import android.view.View;

import org.json.JSONObject;

import viewtracking.ViewTracker;

/** Visits one view of the tree being measured for ad viewability. */
public interface ViewVisitor {
    void visit(View view, ViewTracker tracker, JSONObject parentJson, boolean includeClickSelector);
}
