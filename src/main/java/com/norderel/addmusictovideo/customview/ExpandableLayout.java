package com.norderel.addmusictovideo.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A panel whose content can be folded away (the video picker's strip of picked videos). It starts
 * expanded; toggle folds or unfolds it over duration ms after delay ms.
 */
public class ExpandableLayout extends FrameLayout {
    public boolean expanded = true;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggle(int duration, int delay) {
        expanded = !expanded;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.animate().cancel();
            if (expanded) {
                child.setVisibility(VISIBLE);
                child.setAlpha(0f);
                child.animate().alpha(1f).setDuration(duration).setStartDelay(delay).start();
            } else {
                child.animate().alpha(0f).setDuration(duration).setStartDelay(delay)
                        .withEndAction(() -> child.setVisibility(GONE)).start();
            }
        }
    }

    /** A touch on the folded panel unfolds it. */
    public void handleTouch() {
        if (!expanded) {
            toggle(200, 0);
        }
    }
}
