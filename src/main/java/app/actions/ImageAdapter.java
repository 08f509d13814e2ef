/*
 * Binds Image items into grid cells for a base adapter that also places native ads. It supplies
 * the layout values that adapter asks for: 3 columns, the first ad at index 3 and an ad every 22
 * items. Each cell loads its image with Glide and shows its selection number. The overlay and
 * counter go to d_2.J when that number is above zero and to d_2.v otherwise, and each cell gets an
 * ItemClickListener holding the image and its position. createItemHolder inflates the cell layout
 * and throws at once if any of its three child views is missing.
 */
package app.actions;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.media.NativeAdAdapter;

import app.util.view.ViewInflater;
import app.ui.binding.ItemImageBinding;

import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.model.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapter extends NativeAdAdapter<Image, ItemImageBinding> {

    /**
     * The tap callback supplied by the screen, kept so that each ItemClickListener created in
     * bindItem can reach it through this adapter.
     */
    public final Function1<Image, Unit> onImageSelected;
    public final int firstAdIndex;
    public final int adStep;
    public final int spanCount;

    public ImageAdapter(ImageSelectCallback2 onImageSelected) {
        this.onImageSelected = onImageSelected;
        firstAdIndex = 3;
        adStep = 22;
        spanCount = 3;
    }

    @Override
    public final void bindItem(ItemImageBinding binding, Image image, int i, Context context) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // A null item is not bound at all, so the cell keeps whatever it showed before.
        if (image != null) {
            // The same drawable serves as both placeholder and error image, so a failed load looks
            // like one still in progress.
            Glide.with(context).load(image.getUrl()).placeholder(2131232706).error(2131232706).into(binding.imageView);
            binding.tvNumber.setText(String.valueOf(image.getNumberSelect()));
            // The overlay and the counter are shown only for selected images
            if (image.getNumberSelect() > 0) {
                FrameLayout frOver = binding.frOver;
                Intrinsics.checkNotNullExpressionValue(frOver, "frOver");
                d_2.J(frOver);
                TextView tvNumber = binding.tvNumber;
                d_2.J(tvNumber);
            } else {
                FrameLayout frOver = binding.frOver;
                Intrinsics.checkNotNullExpressionValue(frOver, "frOver");
                d_2.v(frOver);
                TextView tvNumber = binding.tvNumber;
                d_2.v(tvNumber);
            }
            // A new listener is made on every bind, so it always holds the current image and
            // position i rather than those of a recycled cell.
            binding.rootView.setOnClickListener(new ItemClickListener(this, image, i, 0));
        }
    }

    @Override
    public final int getSpanCount() {
        return spanCount;
    }

    @Override
    public final int getAdStep() {
        return adStep;
    }

    @Override
    public final int getFirstAdIndex() {
        return firstAdIndex;
    }

    @Override
    public final ItemImageBinding createItemHolder(ViewGroup viewGroup) {
        View viewInflate = ViewInflater.inflate(viewGroup, "parent", 2131558635, viewGroup, false);
        // i holds the ID of the view being looked up, so the exception names the first missing
        // one. For example, if the FrameLayout is found but the image view is not, i is 2131362523
        // when the throw is reached.
        int i = 2131362381;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131362381);
        if (frameLayout != null) {
            i = 2131362523;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131362523);
            if (appCompatImageView != null) {
                i = 2131363336;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363336);
                if (textView != null) {
                    return new ItemImageBinding((ConstraintLayout) viewInflate, frameLayout, appCompatImageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
