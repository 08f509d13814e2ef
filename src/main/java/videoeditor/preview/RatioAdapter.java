/*
 * Backs two unrelated lists, picked by the constructor and stored in viewType. Mode 0 lists five
 * fixed aspect ratios and highlights the selected one. Mode 1 shows online songs with a cover
 * image, a badge and a download state. The base list adapter holds the items and calls
 * createBinding for new rows and bindItem for each position. Both methods switch on viewType and
 * cast the binding, item and fields to that mode's types. Row clicks create listeners that are
 * handed this adapter, the position and the item.
 */
package videoeditor.preview;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.actions.RatioClickListener;
import app.actions.UiActionLambda;
import app.audio.select.OnlineSongCallback;
import app.audio.select.OnlineSongClickListener;
import app.media.BaseListAdapter;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.RatioItemBinding;

import com.bumptech.glide.RequestBuilder;
import com.norderel.addmusictovideo.model.OnlineSong;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import videomodel.AspectRatio;
import videomodel.Ratio;

public final class RatioAdapter
extends BaseListAdapter {
    public final int viewType;
    /**
     * Holds the ratio SelectionCallback in mode 0 and the online song callback in mode 1. bindItem
     * never calls it directly; the click listeners receive the adapter instead.
     */
    public final Function1 onItemClick;
    /**
     * A Context in mode 0, used to inflate rows. In mode 1 it holds the action lambda, so
     * createBinding takes the parent's context there.
     */
    public final Object context;
    /** The song mode's download action (context) under the name the row click reads. */
    public final Object onItemAction;
    /**
     * Position shown as selected. Mode 0 starts at 0 until initViews sets it. Mode 1 starts at -1,
     * so no song is selected.
     */
    public int selectedPosition;

    public RatioAdapter(Context context, SelectionCallback selectionCallback) {
        super(false, 3);
        this.viewType = 0;
        this.context = context;
        this.onItemClick = selectionCallback;
        this.onItemAction = null;
        // Keep this order. bindItem picks each frame's dimension ratio from the position, not from
        // the item, so reordering the list would give frames that disagree with their labels.
        this.replaceItems(CollectionsKt.listOf(new Ratio[]{new Ratio(AspectRatio.RATIO_16_9, 2131232854), new Ratio(AspectRatio.RATIO_9_16, 2131232866), new Ratio(AspectRatio.RATIO_1_1, 2131232857), new Ratio(AspectRatio.RATIO_3_4, 2131232860), new Ratio(AspectRatio.RATIO_4_3, 2131232863)}));
    }

    public RatioAdapter(OnlineSongCallback onlineSongCallback, UiActionLambda uiActionLambda) {
        super(false, 3);
        this.viewType = 1;
        this.onItemClick = onlineSongCallback;
        this.context = uiActionLambda;
        this.onItemAction = uiActionLambda;
        this.selectedPosition = -1;
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object object, int position, Context context) {
        switch (this.viewType) {
            case 0: {
                RatioItemBinding ratioItemBinding = (RatioItemBinding) viewBinding;
                // The label is built from the ratio's own width and height, passed as the two
                // format arguments in that order.
                Object[] args = new Object[2];
                Ratio ratio = (Ratio) object;
                AspectRatio ratioType = ratio.ratioType;
                args[0] = ratioType.getWidth();
                args[1] = ratioType.getHeight();
                String string = context.getString(2131952461, args);
                TextView tvRatio = ratioItemBinding.tvRatio;
                tvRatio.setText(string);
                ratioItemBinding.ivRatio.setImageResource(ratio.imageSource);
                boolean selected = this.selectedPosition == position;
                ConstraintLayout root = ratioItemBinding.root;
                root.setSelected(selected);
                // The constraints are cloned from the root, edited, then applied back. Positions 0
                // to 4 each set their ratio explicitly, so a recycled row does not keep another
                // row's frame. A later position would keep the ratio the row last had.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(root);
                // The preview frame takes the aspect ratio of the item at this position.
                View layoutRatio = ratioItemBinding.layoutRatio;
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                if (position == 4) {
                                    constraintSet.getConstraint(layoutRatio.getId()).layout.dimensionRatio = "4:3";
                                }
                            } else {
                                constraintSet.getConstraint(layoutRatio.getId()).layout.dimensionRatio = "3:4";
                            }
                        } else {
                            constraintSet.getConstraint(layoutRatio.getId()).layout.dimensionRatio = "1:1";
                        }
                    } else {
                        constraintSet.getConstraint(layoutRatio.getId()).layout.dimensionRatio = "9:16";
                    }
                } else {
                    constraintSet.getConstraint(layoutRatio.getId()).layout.dimensionRatio = "16:9";
                }
                constraintSet.applyTo(root);
                // Clears any constraint set stored on the layout, so the constraints just applied
                // are the ones the requested layout pass uses.
                root.setConstraintSet(null);
                root.requestLayout();
                // The selected position gets one text color and every other row the other,
                // matching the root's selected state set above.
                if (this.selectedPosition == position) {
                    tvRatio.setTextColor(ContextCompat.getColor(context, 2131100985));
                } else {
                    tvRatio.setTextColor(ContextCompat.getColor(context, 2131099854));
                }
                root.setOnClickListener(new RatioClickListener(this, position, ratio, 1));
                return;
            }
            default: {
                ProgressItemBinding progressItemBinding = (ProgressItemBinding) viewBinding;
                OnlineSong song = (OnlineSong) object;
                progressItemBinding.titleText.setText(song.getTitle());
                ((RequestBuilder) Glide.with(context).load(song.getRemoteImageUrl()).placeholder(2131232819))
                        .into(progressItemBinding.avatarImage);
                boolean vip = song.isVip();
                ImageView iconImage = progressItemBinding.iconImage;
                if (vip) {
                    com.bumptech.glide.d_2.J(iconImage);
                } else {
                    com.bumptech.glide.d_2.v(iconImage);
                }
                boolean selected = this.selectedPosition == position;
                View rootLayout = progressItemBinding.rootLayout;
                rootLayout.setSelected(selected);
                // The two OnlineSongClickListener instances differ only in argument order.
                // (adapter, position, song) goes on the whole row and (adapter, song, position) on
                // the top frame, and the order picks which constructor, and so which behavior,
                // applies.
                rootLayout.setOnClickListener(new OnlineSongClickListener(this, position, song));
                OnlineSongClickListener onlineSongClickListener = new OnlineSongClickListener(this, song, position);
                View frameTop = progressItemBinding.frameTop;
                frameTop.setOnClickListener(onlineSongClickListener);
                // Statuses 0 and 2 both pass the progress frame to helper v and differ in how
                // frameTop is handled. Status 1 also fills in the progress text and bar. Any other
                // status touches neither frame, so a recycled row keeps the previous song's state.
                int status = song.getStatus();
                FrameLayout frameProgress = progressItemBinding.frameProgress;
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            com.bumptech.glide.d_2.v(frameProgress);
                            com.bumptech.glide.d_2.v(frameTop);
                        }
                    } else {
                        com.bumptech.glide.d_2.J(frameProgress);
                        com.bumptech.glide.d_2.v(frameTop);
                        // The same download progress feeds the subtitle, as its String.valueOf
                        // text in the format string, and the progress bar as a float.
                        String string = context.getString(2131951893, String.valueOf(song.getDownloadedProgress()));
                        progressItemBinding.subtitleText.setText(string);
                        float progress = song.getDownloadedProgress();
                        progressItemBinding.progressBar.setProgress(progress);
                    }
                } else {
                    com.bumptech.glide.d_2.v(frameProgress);
                    com.bumptech.glide.d_2.J(frameTop);
                }
                return;
            }
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        switch (this.viewType) {
            case 0: {
                // The cast to Context only holds in mode 0. id is set before each lookup, so the
                // exception names the first child that is missing.
                View view = LayoutInflater.from((Context) this.context).inflate(2131558643, parent, false);
                int id = 2131362523;
                ImageView ivRatio = (ImageView) ViewBindings.findChildViewById(view, 2131362523);
                if (ivRatio != null) {
                    id = 2131362561;
                    LinearLayout layoutRatio = (LinearLayout) ViewBindings.findChildViewById(view, 2131362561);
                    if (layoutRatio != null) {
                        id = 2131363431;
                        TextView tvRatio = (TextView) ViewBindings.findChildViewById(view, 2131363431);
                        if (tvRatio != null) {
                            return new RatioItemBinding((ConstraintLayout) view, ivRatio, layoutRatio, tvRatio);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                // Mode 1 inflates from the parent's context, since the context field holds a
                // lambda in this mode.
                return ProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        }
    }
}
