/*
 * Holds the views of one audio list row, looked up once by id from the inflated item layout so the
 * adapter can bind text and listeners without searching again. Each cast fails at construction if
 * the layout gives one of these ids to a view of another type.
 */
package app.media.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norderel.addmusictovideo.R;

import ui.holder.BaseViewHolder;

public final class AudioViewHolder extends BaseViewHolder {
    public final FrameLayout actionContainer;
    public final ImageView artwork;
    public final TextView durationView;
    /**
     * Its bounds decide where a drag may begin.
     */
    public final FrameLayout itemContainer;
    public final TextView titleView;

    public AudioViewHolder(final View view) {
        super(view);
        final View containerView = view.findViewById(R.id.item_container);
        this.itemContainer = (FrameLayout)containerView;
        final View artworkView = view.findViewById(R.id.img_artwork);
        this.artwork = (ImageView)artworkView;
        final View titleText = view.findViewById(R.id.txt_title);
        this.titleView = (TextView)titleText;
        final View durationText = view.findViewById(R.id.txt_duration);
        this.durationView = (TextView)durationText;
        final View actionView = view.findViewById(R.id.btn_action);
        this.actionContainer = (FrameLayout)actionView;
    }
}
