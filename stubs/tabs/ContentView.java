package tabs;

import android.content.Context;
import android.widget.LinearLayout;

/** Stands in for Material's tab view, whose content size is package-private there: a tab view that reports the size of its content. */
public abstract class ContentView extends LinearLayout {
    public ContentView(Context context) {
        super(context);
    }

    public abstract int getContentWidth();

    public abstract int getContentHeight();
}
