package app.theme;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media3.SlideEntry;

/** One slideshow theme in the theme list; theme is set when the row is bound. */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public SlideEntry theme;
    public final TextView title;

    public ThemeViewHolder(View itemView) {
        super(itemView);
        this.title = itemView.findViewById(com.norderel.addmusictovideo.R.id.titleView);
    }
}
