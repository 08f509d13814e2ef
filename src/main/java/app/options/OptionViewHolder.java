package app.options;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norderel.addmusictovideo.R;

/** One option row: its label and the indicator shown under the selected one. */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvName;
    public final View indicator;

    public OptionViewHolder(View view) {
        super(view);
        this.tvName = view.findViewById(R.id.tvName);
        this.indicator = view.findViewById(R.id.indicator);
    }
}
