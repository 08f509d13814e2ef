/*
 * Drives two different RecyclerView lists, picked by the constructor and kept in mode. Mode 0
 * shows a fixed list of background resources and marks the row at selectedIndex. Through
 * ItemClickListener it passes a clicked row's resource to its callback. Mode 1 shows option labels
 * with a selection indicator and hands clicks to PositionClickListener. The three Object fields
 * mean different things in each mode, so every method switches on mode before it casts them.
 */
package videoeditor.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.media.adapter.PositionClickListener;
import app.options.OptionListView;
import app.options.OptionViewHolder;
import app.ui.binding.RecyclerFrameBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BackgroundAdapter
extends RecyclerView.Adapter {
    /**
     * Position drawn as selected in both modes. It starts at 0, so the first row is marked until
     * initViews or a click changes it. In initViews, indexOf sets it to -1 when the cached color
     * is missing from the list, and then no row is marked.
     */
    public int selectedIndex;
    public final int mode;
    /**
     * In mode 0, source is the Context, listener is the selection callback and colorList is the
     * resource list. In mode 1, colorList is the OptionListView, source is the label array and
     * listener is the float array. Each cast below must match the mode.
     */
    public final Object source;
    public final Object listener;
    public final Object colorList;

    public BackgroundAdapter(Context context, SelectionCallback selectionCallback) {
        super();
        this.mode = 0;
        this.source = context;
        this.listener = selectionCallback;
        // The first entry is a drawable, the others are color resources.
        this.colorList = CollectionsKt.listOf(new Integer[]{2131232696, 2131099796, 2131099807, 2131099818, 2131099829, 2131099840, 2131099846, 2131099847, 2131099848, 2131099849, 2131099797, 2131099798, 2131099799, 2131099800, 2131099801, 2131099802, 2131099803, 2131099804, 2131099805, 2131099806, 2131099808, 2131099809, 2131099810, 2131099811, 2131099812, 2131099813, 2131099814, 2131099815, 2131099816, 2131099817, 2131099819, 2131099820, 2131099821, 2131099822, 2131099823, 2131099824, 2131099825, 2131099826, 2131099827, 2131099828, 2131099830, 2131099831, 2131099832, 2131099833, 2131099834, 2131099835, 2131099836, 2131099837, 2131099838, 2131099839, 2131099841, 2131099842, 2131099843});
    }

    /**
     * In mode 1 the row count follows the label array, and selectedIndex keeps its default of 0
     * until it is changed elsewhere.
     */
    public BackgroundAdapter(OptionListView optionListView, String[] stringArray, float[] fArray) {
        super();
        this.mode = 1;
        this.colorList = optionListView;
        this.source = stringArray;
        this.listener = fArray;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((List) this.colorList).size();
            default:
                return ((String[]) this.source).length;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Mode 0 returns the position itself as the view type, so every row gets its own type.
        // RecyclerView only reuses holders within one type, so a holder is never rebound to a
        // different position. onCreateViewHolder ignores the type.
        switch (this.mode) {
            case 0:
                break;
            default:
                position = super.getItemViewType(position);
                break;
        }
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
                List list = (List) this.colorList;
                int colorRes = ((Number) list.get(position)).intValue();
                RecyclerFrameBinding binding = colorViewHolder.binding;
                // Position 0 becomes the image content. Every other position becomes a solid
                // background color, resolved through the Context held in source, which exists only
                // in mode 0.
                if (position == 0) {
                    ((ImageView) binding.ivBackground).setImageResource(colorRes);
                } else {
                    ((ImageView) binding.ivBackground).setBackgroundColor(ContextCompat.getColor((Context) this.source, colorRes));
                }
                // The selected row's ivActivate goes through helper calls with the item's
                // resource. For index 0 a further call with a fixed resource follows. Unselected
                // rows take the other helper.
                if (this.selectedIndex == position) {
                    ImageView imageView = (ImageView) binding.ivActivate;
                    com.bumptech.glide.d_2.J(imageView);
                    ImageView activeView = (ImageView) binding.ivActivate;
                    com.bumptech.glide.c_2.C(activeView, ((Number) list.get(position)).intValue());
                    if (this.selectedIndex == 0) {
                        com.bumptech.glide.c_2.C(activeView, 2131099787);
                    }
                } else {
                    ImageView imageView = (ImageView) binding.ivActivate;
                    com.bumptech.glide.d_2.v(imageView);
                }
                ((ConstraintLayout) binding.root).setOnClickListener(new ItemClickListener(this, position, colorRes, 0));
                return;
            }
            default: {
                OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
                String[] strings = (String[]) this.source;
                // Item count equals the label count, so this check only matters if the two ever
                // differ. The row still gets its selection state and listener either way.
                if (position < strings.length) {
                    optionViewHolder.tvName.setText(strings[position]);
                }
                if (position == this.selectedIndex) {
                    optionViewHolder.itemView.setSelected(true);
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE. The hidden indicator keeps its
                    // space, so rows do not shift when the selection moves.
                    optionViewHolder.indicator.setVisibility(0);
                } else {
                    optionViewHolder.itemView.setSelected(false);
                    optionViewHolder.indicator.setVisibility(4);
                }
                optionViewHolder.itemView.setOnClickListener(new PositionClickListener(this, position, 1));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.mode) {
            case 0: {
                View view = LayoutInflater.from((Context) this.source).inflate(2131558644, viewGroup, false);
                // id is set before each lookup, so the exception names the first child that is
                // missing. The card view is only checked for presence and is not kept in the
                // binding.
                int id = 2131362235;
                if ((CardView) ViewBindings.findChildViewById(view, 2131362235) != null) {
                    id = 2131362500;
                    ImageView ivActivate = (ImageView) ViewBindings.findChildViewById(view, 2131362500);
                    if (ivActivate != null) {
                        id = 2131362507;
                        ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(view, 2131362507);
                        if (ivBackground != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            RecyclerFrameBinding binding = new RecyclerFrameBinding(layout, ivActivate, ivBackground, 2);
                            return new ColorViewHolder(binding);
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            default: {
                // Mode 1 inflates with the option list view's context, because in this mode source
                // holds strings, not a Context.
                View view = LayoutInflater.from(((OptionListView) this.colorList).getContext()).inflate(2131558557, viewGroup, false);
                return new OptionViewHolder(view);
            }
        }
    }
}
