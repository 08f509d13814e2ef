// Stand-in for Material internals: a corner of a fixed size in pixels.
package shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

public final class FixedCorner implements CornerSize {
    public final float size;

    public FixedCorner(int size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
