/*
 * Holds the label and icon views of a font row, found once so each bind can reuse them. If either
 * lookup returns null, Intrinsics throws NullPointerException before the field is set.
 */
package app.adapter2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.norderel.addmusictovideo.R;

public final class TextItemHolder extends ViewHolder {
    public final ImageView icon;
    public final TextView label;

    public TextItemHolder(View view) {
        super(view);
        View found = view.findViewById(R.id.label);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.label = (TextView)found;
        found = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.icon = (ImageView)found;
    }
}
