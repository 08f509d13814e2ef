package app.textstyle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norderel.addmusictovideo.R;

import kotlin.jvm.functions.Function2;

/**
 * A row of colour swatches of the text style page. A click marks the colour and hands
 * (colour, position) to the page's callback.
 */
public final class ColorTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int[] COLORS = {0xFFFFFFFF, 0xFF000000, 0xFF9E9E9E, 0xFFF44336, 0xFFE91E63,
            0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3, 0xFF00BCD4, 0xFF4CAF50, 0xFF8BC34A, 0xFFFFEB3B,
            0xFFFF9800, 0xFF795548};
    public final Function2 listener;
    public int selectedColor;
    /** The checked row and the callback under the names the shared row click handler uses. */
    public int checkedIndex;
    public final Function2 onSelected;

    public ColorTextAdapter(Function2 listener) {
        this.listener = listener;
        this.onSelected = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background_color, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int color = COLORS[position];
        holder.itemView.<ImageView>findViewById(R.id.ivBackground).setBackgroundColor(color);
        holder.itemView.findViewById(R.id.ivActivate).setVisibility(color == selectedColor ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            selectedColor = color;
            listener.invoke(color, holder.getBindingAdapterPosition());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }
}
