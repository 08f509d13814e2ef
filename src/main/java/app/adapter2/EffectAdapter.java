/*
 * Builds and fills list rows for two item types, picked by the constructor used: the
 * PageSettingsUpdater constructor sets kind 0 and the Context constructor sets kind 1.
 * createBinding makes the row views for the current kind and bindItem fills them, so both switch
 * on the same kind field and rely on the casts that go with it. For kind 0 each item is compared
 * with selectedItem to mark its image; for kind 1 the label and icon come from resource ids on
 * each VideoTool. Both kinds attach a click listener that carries this adapter and the bound item.
 */
package app.adapter2;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.ItemClickListener;
import app.hilt.PageSettingsUpdater;
import app.quaverio.handlers.QuaveRioStateObserver;
import app.media.BaseListAdapter;
import app.textstyle.SelectionItem;
import app.ui.binding.EffectItemBinding;
import app.ui.binding.VideoToolBinding;
import x.a_2;

import kotlin.Unit;

import videomodel.VideoTool;

// kind 0 lists effect items and marks the selected one; kind 1 lists video tools.
public final class EffectAdapter extends BaseListAdapter {

    /**
     * Fixed at construction, 0 or 1; every switch treats any value other than 0 as kind 1.
     */
    public final int kind;

    /**
     * Holds a PageSettingsUpdater for kind 0 and an android Context for kind 1; only the kind 1
     * branch of createBinding casts it to Context, so the two must not be mixed.
     */
    public final Object context;
    /**
     * Kind 0 reads it as the SelectionItem to mark, and it is null until assigned elsewhere; kind
     * 1 stores the QuaveRioStateObserver here instead, so its meaning depends on kind.
     */
    public Object selectedItem;

    public EffectAdapter(PageSettingsUpdater context) {
        super(false, 3);
        this.kind = 0;
        this.context = context;
    }

    public EffectAdapter(Context context, QuaveRioStateObserver quaveRioStateObserver) {
        super(false, 3);
        this.kind = 1;
        // Only the kind 1 constructor checks its context for null, since kind 1 later inflates
        // rows through it.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.selectedItem = quaveRioStateObserver;
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object data, int position, Context context) {
        switch (this.kind) {
            case 0:
                EffectItemBinding effectItemBinding = (EffectItemBinding) viewBinding;
                SelectionItem item = (SelectionItem) data;
                Intrinsics.checkNotNullParameter(effectItemBinding, "binding");
                Intrinsics.checkNotNullParameter(item, "data");
                // result stays null when nothing is selected, which sends the row to the same w
                // call as a non-matching item.
                Unit result = null;
                SelectionItem selectionItem = (SelectionItem) this.selectedItem;
                if (selectionItem != null) {
                    // Compared with Intrinsics.areEqual, which uses equals rather than identity:
                    // with item A selected, row A goes through J and row B through w.
                    if (Intrinsics.areEqual(item, selectionItem)) {
                        ImageView iVCurrent = effectItemBinding.image;
                        Intrinsics.checkNotNullExpressionValue(iVCurrent, "ivCurrent");
                        com.bumptech.glide.d_2.J(iVCurrent);
                    } else {
                        ImageView iVCurrent2 = effectItemBinding.image;
                        Intrinsics.checkNotNullExpressionValue(iVCurrent2, "ivCurrent");
                        com.bumptech.glide.d_2.w(iVCurrent2);
                    }
                    result = Unit.INSTANCE;
                }
                // Reached only with no selection, so every row then goes through w and none goes
                // through J.
                if (result == null) {
                    ImageView iVCurrent3 = effectItemBinding.image;
                    Intrinsics.checkNotNullExpressionValue(iVCurrent3, "ivCurrent");
                    com.bumptech.glide.d_2.w(iVCurrent3);
                }
                // The title's shadow is set from the item's radius, offsets and colour on every
                // bind, so a recycled row does not keep the previous item's shadow.
                effectItemBinding.title.setShadowLayer(item.shadowRadius, item.shadowDx, item.shadowDy, item.shadowColor);
                // The listener holds the position as it was at bind time.
                effectItemBinding.root.setOnClickListener(new ItemClickListener(this, item, position, 3));
                break;
            default:
                VideoToolBinding videoToolBinding = (VideoToolBinding) viewBinding;
                VideoTool videoTool = (VideoTool) data;
                Intrinsics.checkNotNullParameter(videoToolBinding, "binding");
                Intrinsics.checkNotNullParameter(videoTool, "data");
                // The name is resolved through the Context passed to bindItem, not the stored
                // field.
                videoToolBinding.text.setText(context.getString(videoTool.nameResId));
                videoToolBinding.image.setImageResource(videoTool.imageResId);
                videoToolBinding.root.setOnClickListener(new ItemClickHandler(1, this, videoTool));
                break;
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                // Kind 0 builds its row through a_2.a instead of the stored field, since for kind
                // 0 that field is not a Context.
                View itemView = a_2.a(viewGroup, "parent", 2131558659, viewGroup, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                // missingId follows the lookup in progress, so if the image view is absent the
                // exception names the image id and the title is never looked up.
                int missingId = 2131362508;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, 2131362508);
                if (imageView != null) {
                    missingId = 2131363355;
                    AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131363355);
                    if (titleView != null) {
                        return new EffectItemBinding(constraintLayout, imageView, titleView);
                    }
                }
                // Reached when either child is missing; getResourceName turns the recorded id into
                // a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflated with attachToRoot false so the list can attach the row itself; the cast
                // of context assumes the kind 1 constructor was used.
                View itemView2 = LayoutInflater.from((Context) this.context).inflate(2131558665, viewGroup, false);
                int missingId2 = 2131362543;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(itemView2, 2131362543);
                if (imageView2 != null) {
                    missingId2 = 2131363416;
                    TextView textView = (TextView) ViewBindings.findChildViewById(itemView2, 2131363416);
                    if (textView != null) {
                        return new VideoToolBinding((LinearLayout) itemView2, imageView2, textView);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(missingId2)));
        }
    }
}
