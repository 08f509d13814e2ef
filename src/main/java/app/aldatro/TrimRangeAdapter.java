/*
 * Turns one item list into either trim-range rows or audio search rows, depending on which
 * constructor ran. createBinding inflates the row layout and checks that its child views exist.
 * bindItem then fills that binding from a TextSticker or an Audio and attaches click listeners
 * that hand the item back to the three Function1 callbacks. For trim rows, updateStickerTouched
 * marks the selected sticker, and an Integer payload can pull a sticker's start time earlier
 * during binding. Items must match the view type, because both paths cast each item without
 * checking.
 */
package app.aldatro;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.adapter2.ItemClickHandler;
import app.audiosearch.AudioLongClickListener;
import app.audiosearch.SearchResultHandler;
import androidx.core.content.ContextCompat;
import app.floating.FloatingItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.media.BaseListAdapter;
import app.media3.MediaUtils;
import app.sticker.TextSticker;
import app.util.TimeFormatter;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.AudioItemBinding;
import app.ui.binding.TrimItemBinding;
import app.util.view.ViewInflater;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.model.Audio;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class TrimRangeAdapter extends BaseListAdapter {
    /**
     * Set to 0 by the Function1 constructor and to 1 by the SearchResultHandler constructor. Both
     * bindItem and createBinding switch on it, so it must agree with the class of the items in the
     * list.
     */
    public final int viewType;

    /**
     * Despite the parameter names, the first argument goes into onPrimaryClick, which the
     * duplicate button calls, and the second into onSecondaryClick, which the delete button calls.
     * The third handles taps on the row itself, and payload starts as null here.
     */
    public TrimRangeAdapter(
            Function1 secondaryClick,
            Function1 primaryClick,
            Function1 tertiaryClick) {
        super(false, 3);
        this.viewType = 0;
        this.onPrimaryClick = secondaryClick;
        this.onSecondaryClick = primaryClick;
        this.onTertiaryClick = tertiaryClick;
    }

    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final Function1 onTertiaryClick;

    @Override
    public final void bindItem(final ViewBinding viewBinding, final Object o, final int n, final Context context) {
        switch (this.viewType) {
            case 0:
                TrimRangeAdapter adapter = this;
                final TrimItemBinding trimItemBinding = (TrimItemBinding) viewBinding;

                Intrinsics.checkNotNullParameter(trimItemBinding, "binding");

                final TextSticker sticker = (TextSticker) o;

                Intrinsics.checkNotNullParameter(sticker, "data");
                trimItemBinding.trimNameTv.setText(sticker.text);
                // Selected stickers get one color resource and all others another, so
                // updateStickerTouched only has to flip the flag and rebind.
                if (sticker.selected) {
                    trimItemBinding.rootView.setBackgroundColor(ContextCompat.getColor(context, 2131099730));
                } else {
                    trimItemBinding.rootView.setBackgroundColor(ContextCompat.getColor(context, 2131100985));
                }
                // Pull the range back when the payload value lies before it
                Integer value = (Integer) this.payload;
                // The cast on the line above needs payload to be null or an Integer; with null,
                // the range is left as it is.
                if (value != null) {
                    final int intValue = value.intValue();
                    // This writes into the sticker itself, so the change outlives this bind. For
                    // example, start 5000, end 9000 and payload 3000 give start 3000 and end 0,
                    // while start 5000, end 2000 and payload 3000 move only the start, to 3000. A
                    // payload at or after startTime changes nothing.
                    if (intValue < sticker.startTime) {
                        if (intValue < sticker.endTime) {
                            sticker.startTime = intValue;
                            sticker.endTime = 0;
                        } else {
                            sticker.startTime = intValue;
                        }
                    }
                }

                // Formatted after the adjustment above, so the displayed times match the stored
                // ones.
                final String fromTime = MediaUtils.getVideoTimeStamp(sticker.startTime);
                final String toTime = MediaUtils.getVideoTimeStamp(sticker.endTime);
                trimItemBinding.fromTimeStampTv.setText(fromTime);
                trimItemBinding.toTimeStampTv.setText(toTime);

                // New listeners are made on every bind, so each button of a recycled row reports
                // the sticker that is bound to it now.
                trimItemBinding.deleteTrimBtn.setOnClickListener(new ItemClickListener(adapter, sticker, 0));

                trimItemBinding.duplicateTrimBtn.setOnClickListener(new ItemClickListener(adapter, sticker, 1));

                trimItemBinding.rootView.setOnClickListener(new ItemClickListener(adapter, sticker, 2));
                break;
            default:
                // viewType 1: audio search rows built from Audio items.
                AudioItemBinding binding = (AudioItemBinding) viewBinding;
                Audio audio = (Audio) o;
                Intrinsics.checkNotNullParameter(binding, "binding");
                Intrinsics.checkNotNullParameter(audio, "data");
                binding.nameText.setText(audio.getName());
                binding.durationText.setText(TimeFormatter.formatDuration(audio.getDuration()));

                // The same drawable resource is shown while the thumbnail loads and if loading
                // fails.
                Glide.with(context).load(
                        audio.getUrl()
                ).placeholder(2131232819)
                        .error(2131232819)
                        .into(binding.thumbImage);

                binding.rootView.setOnClickListener(
                        new ItemClickHandler(
                                2, this,audio
                        )
                );

                binding.rootView.setOnLongClickListener(new AudioLongClickListener(this, audio, 0));

        }
    }

    @Override
    public final ViewBinding createBinding(final ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0:
                // Each required child is looked up in turn, with n set to the ID about to be
                // checked, so a broken chain reports the first missing view. For example, a layout
                // without deleteTrimBtn fails with that ID's resource name. The guideline and
                // arrow views must exist but are not kept in the binding.
                View view = ViewInflater.inflate(viewGroup, "parent", 2131558658, viewGroup, false);

                int n = R.id.centralVerticalGuideline;
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.centralVerticalGuideline)) != null) {
                    n = R.id.deleteTrimBtn;

                    final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.deleteTrimBtn);
                    if (appCompatImageView != null) {
                        n = R.id.duplicateTrimBtn;
                        final AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.duplicateTrimBtn);
                        if (appCompatImageView2 != null) {
                            n = R.id.fromTimeStampTv;
                            final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.fromTimeStampTv);
                            if (appCompatTextView != null) {
                                n = R.id.iconArrowRight;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.iconArrowRight)) != null) {
                                    n = R.id.toTimeStampTv;
                                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.toTimeStampTv);
                                    if (appCompatTextView2 != null) {
                                        n = R.id.trimNameTv;
                                        final AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.trimNameTv);
                                        if (appCompatTextView3 != null) {
                                            return new TrimItemBinding((ConstraintLayout) view, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                final String resourceName = view.getResources().getResourceName(n);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // Same checking pattern for the audio row layout, with id holding the ID of the
                // view currently being looked up.
                View audioView = ViewInflater.inflate(viewGroup, "parent", 2131558647, viewGroup, false);

                int id = 2131362537;
                final RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(audioView, 2131362537);
                if (roundedImageView != null) {
                    id = 2131363387;
                    final TextView textView = (TextView) ViewBindings.findChildViewById(audioView, 2131363387);
                    if (textView != null) {
                        id = 2131363450;
                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(audioView, 2131363450);
                        if (textView2 != null) {
                            return new AudioItemBinding((LinearLayout) audioView, roundedImageView, textView, textView2);
                        }
                    }
                }
                final String audioResourceName = audioView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(audioResourceName));
        }
    }

    /**
     * Used by both view types with different content: an Integer time read while binding trim
     * rows, and for audio rows the same ArrayList object as filteredList.
     */
    public Serializable payload;
    /**
     * Sets each sticker's selected flag to whether it equals floatingItem, so only stickers equal
     * to it stay selected, and a null argument clears every flag. unit only records that the first
     * loop ran. Every item must be a TextSticker, so this is meant for trim rows, and
     * notifyDataSetChanged rebinds all rows so their backgrounds repaint.
     */
    public void updateStickerTouched(FloatingItem floatingItem){
        Log.d("dsssssss", "updateStickerTouched: sssssssss");
        List items = this.items;
        Unit unit = null;
        if (floatingItem != null) {
            for (Object item : items) {
                FloatingItem floatingItem1 = (TextSticker) item;
                floatingItem1.selected = Intrinsics.areEqual(floatingItem1,floatingItem);
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            for (Object item : items) {
               ((TextSticker) item).selected=false;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Here the arguments keep their order, and primaryClick becomes both onPrimaryClick and
     * onSearchEmpty. payload and filteredList point to one ArrayList, so a change made through
     * either is seen through the other.
     */
    public TrimRangeAdapter(SearchResultHandler primaryClick, SearchResultHandler secondaryClick, SearchResultHandler tertiaryClick) {
        super(false, 3);
        this.viewType = 1;
        this.onPrimaryClick = primaryClick;
        this.onSecondaryClick = secondaryClick;
        this.onTertiaryClick = tertiaryClick;
        this.payload = new ArrayList<Audio>();
        this.filteredList = (ArrayList) this.payload;
        this.onSearchEmpty = primaryClick;
    }

    /** The audio rows' search (FieldTextWatcher): its result list and its "nothing found" callback. */
    public ArrayList filteredList;
    public Function1 onSearchEmpty;

    /**
     * Delegates to replaceItems from BaseListAdapter.
     */
    public final void setItems(List list) {
        replaceItems(list);
    }
}
