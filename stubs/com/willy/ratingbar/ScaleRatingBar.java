// Stands in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar; not on Maven Central): the
// rating bar of BaseRatingBar, without the scale animation.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
