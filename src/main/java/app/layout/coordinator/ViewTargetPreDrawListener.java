/*
 * Pre-draw listener with two modes, set by the constructor used. A CoordinatorLayout target gets
 * p(0) before every draw. An f_2 target is held only through a WeakReference; once its view gives
 * a usable width and height, every waiting callback receives the size, and the listener removes
 * itself. Both modes always let the draw go ahead.
 */
package app.layout.coordinator;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c3.k;

import d3.d_2;
import d3.f_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    public final Object target;

    /**
     * Holding the f_2 object weakly means this listener, while still registered on the view tree,
     * does not keep that object alive.
     */
    public ViewTargetPreDrawListener(f_2 sizeDeterminer) {
        this.type = 1;
        this.target = new WeakReference<>(sizeDeterminer);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int i;
        int i2;
        switch (this.type) {
            case 0:
                ((CoordinatorLayout) this.target).p(0);
                return true;
            default:
                // Logs at priority 2, Android's VERBOSE level, only when that level is enabled for
                // the "ViewTarget" tag.
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // If the f_2 object has been collected, the pass is skipped and the listener stays
                // registered.
                f_2 sizeDeterminer = (f_2) ((WeakReference) this.target).get();
                if (sizeDeterminer != null) {
                    ArrayList arrayList = sizeDeterminer.b;
                    if (!arrayList.isEmpty()) {
                        View view = sizeDeterminer.a;
                        int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams != null) {
                            i = layoutParams.width;
                        } else {
                            i = 0;
                        }
                        // Width is worked out from the current width, the layout width (0 when
                        // there are no layout params) and the left plus right padding; height
                        // below follows the same rule with vertical values.
                        int width = sizeDeterminer.a(view.getWidth(), i, paddingRight);
                        int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        if (layoutParams2 != null) {
                            i2 = layoutParams2.height;
                        } else {
                            i2 = 0;
                        }
                        int height = sizeDeterminer.a(view.getHeight(), i2, paddingBottom);
                        // Each dimension must be positive or exactly Integer.MIN_VALUE; a zero or
                        // other negative size leaves the callbacks waiting for a later pre-draw.
                        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                            // The callbacks are walked over a copy, so a callback that changes the
                            // original list during m(width, height) cannot break the loop.
                            Iterator it = new ArrayList(arrayList).iterator();
                            while (it.hasNext()) {
                                ((k) ((d_2) it.next())).m(width, height);
                            }
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            // A dead ViewTreeObserver would throw on removal, so removal is tried
                            // only while it is alive; c is cleared and the list emptied either
                            // way.
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.c);
                            }
                            sizeDeterminer.c = null;
                            arrayList.clear();
                        }
                    }
                }
                // Returning true lets the frame draw whether or not a size was delivered.
                return true;
        }
    }

    public ViewTargetPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.type = 0;
        this.target = coordinatorLayout;
    }
}
