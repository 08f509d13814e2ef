package app.media;

import android.widget.FrameLayout;

public final class ClearLayoutLambda extends J9.k implements I9.a_2 {
    public final FrameLayout layout;
    public final int selector;

    public ClearLayoutLambda(FrameLayout frameLayout, int selector) {
        super(0);
        this.selector = selector;
        this.layout = frameLayout;
    }

    @Override
    public final Object invoke() {
        // Both paths make the same call, so selector does not change the result.
        switch (this.selector) {
            case 0:
                com.bumptech.glide.d_2.v(this.layout);
                return v9.y_2.a;
        }
        com.bumptech.glide.d_2.v(this.layout);
        return v9.y_2.a;
    }
}
