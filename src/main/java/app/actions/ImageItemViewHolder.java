/*
 * Looks up the item layout's container and two image views once, at construction, and keeps them
 * in public final fields for the adapter to use at bind and drop time.
 */
package app.actions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import ui.holder.BaseViewHolder;

public class ImageItemViewHolder extends BaseViewHolder {
    public final FrameLayout thumbnailContainer;
    public final ImageView thumbnail;
    public final ImageView selectIcon;

    public ImageItemViewHolder(View view) {
        super(view);
        View object = view.findViewById(2131362049);
        // Each lookup is null-checked before its cast, so a layout missing one of these ids fails
        // here and not later at bind time.
        Intrinsics.checkNotNullExpressionValue(object, "findViewById(...)");
        this.thumbnailContainer = (FrameLayout) object;
        View object2 = view.findViewById(2131362122);
        Intrinsics.checkNotNullExpressionValue(object2, "findViewById(...)");
        this.thumbnail = (ImageView) object2;
        View object3 = view.findViewById(2131362523);
        Intrinsics.checkNotNullExpressionValue(object3, "findViewById(...)");
        this.selectIcon = (ImageView) object3;
    }
}
