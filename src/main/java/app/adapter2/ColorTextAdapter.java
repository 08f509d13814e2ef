package app.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.media3.SlideEntry;
import app.media3.VideoThemes;
import app.theme.ThemeViewHolder;

/**
 * The slideshow themes of the image-to-video screen. A click on another row selects it and hands its
 * theme to onThemeClick (a Function1); see ItemClickHandler kind 17.
 */
public final class ColorTextAdapter extends RecyclerView.Adapter<ThemeViewHolder> {
    public final Object onThemeClick;
    public final SlideEntry[] items = VideoThemes.ENTRIES;
    public final SlideEntry[] slides = items;
    public int selectedPosition;

    public ColorTextAdapter(Object onThemeClick) {
        this.onThemeClick = onThemeClick;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Where the themes of the second transition tab begin. */
    public int getLastPosition() {
        for (int i = 0; i < items.length; i++) {
            if (items[i].duration == 1) {
                return i;
            }
        }
        return 0;
    }

    /** The start of the tab EffectClickListener kind 3 scrolls to, as the list's scroll listener reads it. */
    public int position3d() {
        return 0;
    }

    /** The start of the tab the last EffectClickListener kind scrolls to (getLastPosition). */
    public int positionBasic() {
        return getLastPosition();
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.norderel.addmusictovideo.R.layout.item_effect, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {
        holder.theme = items[position];
        holder.title.setText(items[position].imagePath);
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new ItemClickHandler(17, this, holder));
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}
