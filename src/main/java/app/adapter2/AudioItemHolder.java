/*
 * Holds the two child views of an audio row, found once when the holder is created so each bind
 * can reuse them. If either lookup returns null, Intrinsics throws a NullPointerException before
 * the field is set.
 */
package app.adapter2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.norderel.addmusictovideo.R;

public final class AudioItemHolder extends ViewHolder {
    public final View container;
    public final ImageView icon;

    public AudioItemHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.container = findViewById;
        View findViewById2 = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.icon = (ImageView) findViewById2;
    }
}
