package viewrefs;

import android.view.View;

import java.lang.ref.WeakReference;

/** Stands in for the OM SDK's weak view reference. */
public final class ViewWrapper extends WeakReference<View> {
    public ViewWrapper(View view) {
        super(view);
    }
}
