/*
 * Stops a parent view from intercepting gestures that start on a RecyclerView, while the list
 * still handles them itself.
 */
package app.video.edit;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DisallowInterceptTouchListener implements RecyclerView.OnItemTouchListener {
    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        // Keeps the parent from taking over touches meant for this list
        rv.getParent().requestDisallowInterceptTouchEvent(true);
        // False means this listener claims no events, so its onTouchEvent is not called and the
        // RecyclerView scrolls as usual.
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
