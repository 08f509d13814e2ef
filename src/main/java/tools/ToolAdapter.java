/*
 * Keeps the tools in its own list, replaced wholesale by submitList, and binds each row through a
 * VideoToolBinding built over the inflated row layout. Opacity shows state: with no selection
 * every row is fully opaque, otherwise only the selected row and activated tools are, and the rest
 * drop to 0.6. Clicks resolve the row's current position when they happen and pass the tool,
 * binding and index to onItemClick.
 */
package tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VideoToolBinding;

import com.norderel.addmusictovideo.model.ToolEdit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * A bar of the edit screen's tools. A click hands the tool, its row binding and its position to
 * onItemClick; the selected tool and the activated ones are drawn lit.
 */
public final class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.Holder> {
    public final ArrayList<ToolEdit> items = new ArrayList<>();
    /**
     * -1 means nothing is selected, which draws every row fully opaque.
     */
    public int selectedIndex = -1;
    public Function3<Object, Object, Object, Object> onItemClick;

    public static final class Holder extends RecyclerView.ViewHolder {
        public final VideoToolBinding binding;

        public Holder(VideoToolBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The given list is copied, so later changes to it don't reach the adapter; all rows are
     * redrawn because no diff is computed.
     */
    public void submitList(List<ToolEdit> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558665, parent, false);
        return new Holder(new VideoToolBinding((LinearLayout) view, (ImageView) view.findViewById(2131362543), (TextView) view.findViewById(2131363416)));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ToolEdit tool = items.get(position);
        VideoToolBinding binding = holder.binding;
        binding.text.setText(tool.getName());
        // The activated icon is used only when one is set and the tool is activated; otherwise the
        // plain icon shows.
        binding.image.setImageResource(tool.getIconActivated() != null && tool.isActivated() ? tool.getIconActivated() : tool.getIcon());
        // For example, with selectedIndex 2, row 2 and any activated row get alpha 1 and the other
        // rows 0.6.
        binding.getRoot().setAlpha(position == selectedIndex || tool.isActivated() || selectedIndex == -1 ? 1f : 0.6f);
        binding.getRoot().setOnClickListener(v -> {
            // The position is read at click time because rows may have moved since binding;
            // NO_POSITION, as during a pending layout, drops the click, as does a missing
            // onItemClick.
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION && onItemClick != null) {
                onItemClick.invoke(items.get(index), binding, index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
