package app.options;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A horizontal list of option labels (BackgroundAdapter's second mode lists into it). */
public class OptionListView extends RecyclerView {
    public OptionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
