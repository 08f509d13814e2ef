/*
 * Binds a list of ImageSticker audio entries into rows inflated from audio_item, and hands row
 * clicks to three callbacks supplied by the caller. bindItem first clamps the item's time range to
 * the optional trimLimit. It then shows the start and end times in the row and colours the row by
 * the item's selected flag. selectItem rewrites the selected flag on every item and redraws the
 * whole list. hasVipItem reports whether a user without the "vip" preference has any item with
 * flipped set.
 */
package app.player;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;


import kotlin.jvm.functions.Function1;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.BaseListAdapter;

import app.media3.MediaUtils;

import app.floating.FloatingItem;

import app.sticker.ImageSticker;

import app.ui.binding.AudioItemBinding2;

import com.norderel.addmusictovideo.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class AudioListAdapter extends BaseListAdapter {
    public final Context context;
    /**
     * Optional upper bound for an item's endTime; while null, bindItem leaves the item's times
     * alone.
     */
    public Integer trimLimit;
    public final Function1 onPlayClick;
    public final Function1 onEditClick;
    public final Function1 onItemClick;

    public AudioListAdapter(Context context, Function1 onPlayClick, Function1 onEditClick, Function1 onItemClick) {
        super(false, 3);
        this.context = context;
        this.onPlayClick = onPlayClick;
        this.onEditClick = onEditClick;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bindItem(ViewBinding rawBinding, Object item, int position, Context context) {
        AudioItemBinding2 binding = (AudioItemBinding2) rawBinding;
        ImageSticker data = (ImageSticker) item;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        Integer value = this.trimLimit;
        // Clamps the item's range to the trim limit.
        if (value != null) {
            int trimLimit2 = value.intValue();
            int endUs = data.endTime;
            // The clamp writes into the item itself, so it survives later rebinds. Example with
            // trimLimit 5000: an item 7000..9000 starts past the limit and becomes 0..5000. An
            // item 2000..9000 becomes 2000..5000. An item ending at or before 5000 is untouched.
            if (trimLimit2 < endUs && trimLimit2 < data.startTime) {
                data.endTime = value.intValue();
                data.startTime = 0;
            } else if (trimLimit2 < endUs) {
                data.endTime = value.intValue();
            }
        }
        // Selected rows get R.color.main as background, all others R.color.text, so every bind
        // resets the colour of a recycled row.
        if (data.selected) {
            ConstraintLayout root = binding.root;
            root.setBackgroundColor(ContextCompat.getColor(context, R.color.main));
        } else {
            ConstraintLayout root2 = binding.root;
            root2.setBackgroundColor(ContextCompat.getColor(context, R.color.text));
        }
        // The two formatted times fill the placeholders of R.string.duration, after any clamping
        // above.
        Object[] objArr = {MediaUtils.formatDuration(data.startTime), MediaUtils.formatDuration(data.endTime)};
        Glide.with(context).load(data.drawable).into(binding.imgPlay);
        binding.tvAudioDuration.setText(context.getString(R.string.duration, objArr));
        ImageView ivVip = binding.ivVip;
        Intrinsics.checkNotNullExpressionValue(ivVip, "ivVip");
        if (data.flipped) {
            com.bumptech.glide.d_2.J(ivVip);
        } else {
            com.bumptech.glide.d_2.v(ivVip);
        }
        // Listeners are recreated on every bind so each one captures the item now shown at this
        // position rather than the one a recycled row held before.
        binding.imgDelete.setOnClickListener(new AudioItemClickListener(this, data, 0));
        binding.imgEdit.setOnClickListener(new AudioItemClickListener(this, data, 1));
        binding.root.setOnClickListener(new AudioItemClickListener(this, data, 2));
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false; the list attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.audio_item, parent, false);
        // i always holds the id being looked up, and each lookup runs only if the previous view
        // was found. The exception therefore names the first missing child.
        int i = R.id.imgDelete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgDelete);
        if (imageView != null) {
            i = R.id.imgEdit;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgEdit);
            if (imageView2 != null) {
                i = R.id.imgPlay;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgPlay);
                if (imageView3 != null) {
                    i = R.id.ivVip;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivVip);
                    if (imageView4 != null) {
                        i = R.id.tvAudioDuration;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAudioDuration);
                        if (textView != null) {
                            return new AudioItemBinding2((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns true only when the "vip" preference is false or absent and at least one item has
     * flipped set. A VIP user always gets false, and so does an empty list.
     */
    public final boolean hasVipItem() {
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "context");
        if (!context2.getSharedPreferences("preference_file_key", 0).getBoolean("vip", false)) {
            Iterable iterable = this.items;
            Iterator it = iterable.iterator();
            do {
                if (!it.hasNext()) {
                    return false;
                }
            } while (!((ImageSticker) it.next()).flipped);
            return true;
        }
        return false;
    }

    /**
     * With a non-null argument, each item's selected is recomputed from Intrinsics.areEqual
     * against it; with null, every item is cleared.
     */
    public final void selectItem(FloatingItem previousSelected) {
        List items = this.items;
        Unit result;
        if (previousSelected != null) {
            Iterator it = ((Iterable) items).iterator();
            while (it.hasNext()) {
                Object value = it.next();
                ((ImageSticker) value).selected = Intrinsics.areEqual(value, previousSelected);
            }
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            Iterator it2 = ((Iterable) items).iterator();
            while (it2.hasNext()) {
                ((ImageSticker) it2.next()).selected = false;
            }
        }
        // Every row is redrawn because any item's flag may have changed. areEqual compares with
        // equals, so an item merely equal to the argument is also marked selected.
        notifyDataSetChanged();
    }
}
