// Stand-in for media3 UI internals: a row of the player control view's settings list (b title,
// c subtitle, d icon), looked up in the row by the platform's text1, text2 and icon ids.
package z1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class i_2 extends RecyclerView.ViewHolder {
    public final TextView b;
    public final TextView c;
    public final ImageView d;

    public i_2(n_2 controlView, View itemView) {
        super(itemView);
        this.b = itemView.findViewById(android.R.id.text1);
        this.c = itemView.findViewById(android.R.id.text2);
        this.d = itemView.findViewById(android.R.id.icon);
    }
}
