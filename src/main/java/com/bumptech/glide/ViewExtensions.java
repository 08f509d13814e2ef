package com.bumptech.glide;

import android.view.View;

/** The project's view helper under the name the edit screen's start task uses (see d_2). */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Shows the view (the edit controls, once the timeline is ready). */
    public static void updateVisibility(View view) {
        d_2.J(view);
    }
}
