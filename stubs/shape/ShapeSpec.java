// Stand-in for Material internals: a shape appearance read from a style, made through Material's ShapeAppearanceModel.
package shape;

import android.content.Context;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeSpec {
    public final ShapeAppearanceModel model;

    public ShapeSpec(ShapeAppearanceModel model) {
        this.model = model;
    }

    public static Builder builder(Context context, int shapeAppearanceResId, int overlayResId, FixedCorner defaultCornerSize) {
        // defaultCornerSize is ignored: corners the style leaves unset get size 0, not it.
        return new Builder(ShapeAppearanceModel.builder(context, shapeAppearanceResId, overlayResId));
    }

    public static final class Builder {
        private final ShapeAppearanceModel.Builder builder;

        Builder(ShapeAppearanceModel.Builder builder) {
            this.builder = builder;
        }

        public ShapeSpec build() {
            return new ShapeSpec(builder.build());
        }
    }
}
