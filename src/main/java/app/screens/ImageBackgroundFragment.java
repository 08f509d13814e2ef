/*
 * Fragment that shows one background image: createBinding inflates a layout holding an
 * AppCompatImageView, and onViewReady loads the drawable resource passed under "image_background"
 * into it with Glide, center-cropped.
 */
package app.screens;

import app.ui.binding.ImageTextBinding;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norderel.addmusictovideo.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ImageBackgroundFragment extends BaseHiltFragment<ImageTextBinding> {
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131558611, null, false);
        int i = R.id.imageView;
        // findChildViewById searches the inflated root; a missing imageView ends in a
        // NullPointerException naming the resource.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
        if (appCompatImageView != null) {
            return new ImageTextBinding((ConstraintLayout) inflate, appCompatImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewReady(view, bundle);
        // Without arguments nothing is loaded and the image view keeps what the layout gives it.
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent; the value goes to Glide's
            // load(Integer) as a resource id.
            int i = requireArguments().getInt("image_background");
            ((RequestBuilder) Glide.with(requireContext()).load(i).centerCrop()).into(((ImageTextBinding) getBinding()).imageView);
        }
    }
}
