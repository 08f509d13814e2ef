// Stand-in for Material internals: a tab's view, which knows the size of its content.
package tabs;

import android.content.Context;
import android.view.View;

public abstract class ContentView extends View {
    public ContentView(Context context) {
        super(context);
    }

    public abstract int getContentWidth();

    public abstract int getContentHeight();
}
