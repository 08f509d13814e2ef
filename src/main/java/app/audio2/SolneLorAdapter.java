/*
 * Binds Audio items into ProfileItemBinding rows for a NativeAdAdapter list whose items are
 * WrapData wrappers. When type is not 2, rows form a single-pick list: the row at playingPosition
 * is selected, and a click reports the audio through onPlayClick. When type is 2, rows show a
 * numbered selection badge, a remove button and a preview play toggle. updateSelection keeps
 * selectedList numbered and redraws the rows whose badges change, and clearSelection stops preview
 * playback.
 */
package app.audio2;

import com.bumptech.glide.Glide;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.media.NativeAdAdapter;
import app.media.WrapData;

import app.player2.MediaPlaybackController;

import app.ui.binding.ProfileItemBinding;

import androidx.viewbinding.ViewBinding;

import app.util.TimeFormatter;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.audiosearch.AudioLongClickListener;

import com.bumptech.glide.RequestBuilder;
import com.norderel.addmusictovideo.model.Audio;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SolneLorAdapter extends NativeAdAdapter {
    public final Function1 onPlayClick;
    public final Function1 onItemClick;
    public final Function1 onRemoveClick;
    /** The second callback (an audio's details), as the long-click handler names it. */
    public final Function1 onAudioLongClick;
    /**
     * Holds the last selection passed to updateSelection, in order; each audio's stt is its
     * 1-based place in this list.
     */
    public final ArrayList selectedList;
    // 2 switches the list into multi-select mode.
    public Integer type;
    public int playingPosition;
    public boolean isPlaying;
    public MediaPlaybackController player;

    public SolneLorAdapter(Function1 onPlayClick, Function1 onItemClick, Function1 onRemoveClick) {
        this.onPlayClick = onPlayClick;
        this.onItemClick = onItemClick;
        this.onRemoveClick = onRemoveClick;
        this.onAudioLongClick = onItemClick;
        this.playingPosition = -1;
        this.type = 1;
        this.selectedList = new ArrayList<>();
    }

    @Override
    public final ViewBinding createItemHolder(ViewGroup parentView) {
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        ProfileItemBinding binding = ProfileItemBinding.inflate(inflater, parentView);
        return binding;
    }

    @Override
    public final void bindItem(ViewBinding holder, Object item, int position, Context context) {
        ProfileItemBinding binding = (ProfileItemBinding) holder;
        Audio value = (Audio) item;
        if (value != null) {
            binding.textThree.setText(value.getName());
            String duration = TimeFormatter.formatDuration(value.getDuration());
            binding.textTwo.setText(duration);
            // textOne gets a value derived from the last-modified time of the file at getUrl().
            String date = android.support.v4.media.session.b_2.r(new File(value.getUrl()).lastModified());
            binding.textOne.setText(date);
            if (value.getImage().length() > 0) {
                value.fakeUrl();
            } else {
                value.getUrl();
            }

            AudioLongClickListener _fileName = new AudioLongClickListener(this, value, 3);
            binding.rootLayout.setOnLongClickListener(_fileName);
            // A null type counts as the plain layout, as does any value other than 2.
            if (this.type == null || this.type.intValue() != 2) {
                binding.guideline.setGuidelinePercent(0.9F);
                binding.rootLayout.setBackgroundResource(2131232368);
                ImageView imageView = binding.ivPlay;
                com.bumptech.glide.d_2.v(imageView);
                ((RequestBuilder) Glide.with(context).load(value.getThumb()).error(2131232819)).into(binding.circleImage);
                // Only the row at playingPosition is selected. Its clicks go to mode 1, which
                // moves playingPosition and calls onPlayClick.
                binding.rootLayout.setSelected(this.playingPosition == position);
                binding.rootLayout.setOnClickListener(new AudioItemClickListener(this, position, value, 1));
            } else {
                // Multi-select layout: the badge shows stt, the number updateSelection gave this
                // audio.
                boolean selected = value.isSelected();
                binding.badgeText.setSelected(selected);
                binding.rootLayout.setSelected(value.isSelected());
                binding.badgeText.setText(String.valueOf(value.getStt()));
                // Selected rows set the guideline to 0.7 and unselected rows to 0.9, and each
                // state uses its own badge text colour.
                if (value.isSelected()) {
                    AppCompatTextView badgeText = binding.badgeText;
                    com.bumptech.glide.d_2.J(badgeText);
                    View btnRemove = binding.btnRemove;
                    com.bumptech.glide.d_2.J(btnRemove);
                    badgeText.setTextColor(ContextCompat.getColor(context, 2131101050));
                    binding.guideline.setGuidelinePercent(0.7F);
                } else {
                    AppCompatTextView badgeText = binding.badgeText;
                    com.bumptech.glide.d_2.v(badgeText);
                    View btnRemove = binding.btnRemove;
                    com.bumptech.glide.d_2.v(btnRemove);
                    badgeText.setTextColor(ContextCompat.getColor(context, 2131100992));
                    binding.guideline.setGuidelinePercent(0.9F);
                }

                // Without a thumb the fallback drawable is loaded directly. With a thumb, the same
                // drawable serves as the error image.
                if (value.getThumb() != null) {
                    ((RequestBuilder) Glide.with(context).load(value.getThumb()).error(2131232819)).into(binding.circleImage);
                } else {
                    Glide.with(context).load(2131232819).into(binding.circleImage);
                }

                ImageView imageView = binding.ivPlay;
                // The play icon is active only on the current row while isPlaying is true. Clicks
                // on it toggle preview playback through mode 0.
                imageView.setActivated(this.playingPosition == position && isPlaying);
                imageView.setOnClickListener(new AudioItemClickListener(this, position, value, 0));

                // A row click toggles selection through mode 0, and the remove button always
                // deselects through mode 1.
                binding.rootLayout.setOnClickListener(new SolneLorClickListener(value, this, 0));
                binding.btnRemove.setOnClickListener(new SolneLorClickListener(value, this, 1));
            }
        }
    }

    /**
     * Scans items for the first wrapper whose Audio has the same id and returns its index through
     * indexOf, skipping wrappers with null data. No match returns -1. Any exception during the
     * scan also returns -1, for example a ClassCastException from an entry that is not a WrapData
     * holding an Audio.
     */
    public final int indexOfAudio(Audio audio) {
        try {
            for (Object obj : items) {
                WrapData wrapData = (WrapData) obj;
                Audio data = (Audio) wrapData.data;
                if (data != null && data.getId() == audio.getId()) {
                    return items.indexOf(wrapData);
                }
            }
        } catch (Exception e) {
            return -1;
        }
        return -1;
    }

    /**
     * Acts only in type 2. The redraw is requested before playingPosition becomes -1, but the
     * rebind runs later, so the row is drawn with no current item. With no current row, the whole
     * list is redrawn.
     */
    public final void clearSelection() {
        Integer mode = type;
        if (mode != null && mode.intValue() == 2) {
            int position = playingPosition;
            if (position != -1)
                notifyItemChanged(position);
            else
                notifyDataSetChanged();
            playingPosition = -1;
            MediaPlaybackController mediaPlayer = player;
            if (mediaPlayer != null)
                mediaPlayer.pause();
        }
    }

    /**
     * A null audio does nothing. Otherwise listSelect replaces selectedList, every entry is
     * renumbered, and only the rows whose display can change are redrawn.
     */
    public final void updateSelection(ArrayList listSelect, Audio audio) {
        if (audio != null) {
            int oldPosition = indexOfAudio(audio);
            // A deselected audio's own row is redrawn first, since it may no longer be in the new
            // list.
            if (oldPosition != -1 && !audio.isSelected()) {
                notifyItemChanged(oldPosition);
            }

            selectedList.clear();
            selectedList.addAll(listSelect);

            // Number the selected items from 1 in selection order.
            int i = 0;
            for (Object element : selectedList) {
                int index = i + 1;
                // i only goes negative if the counter wraps past Integer.MAX_VALUE, and then an
                // index overflow error is thrown. For example, a list of a, b, c gives stt 1, 2
                // and 3.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Audio item = (Audio) element;
                item.setStt(index);
                i = index;
            }
            // For a newly selected audio, only its own row is redrawn. Otherwise every selected
            // row is redrawn, because numbers after the removed one shift. For example, with a, b,
            // c selected and b removed, the new list is a, c, and c's badge changes from 3 to 2.
            if (audio.isSelected()) {
                int pos = indexOfAudio(audio);
                if (pos >= 0) {
                    notifyItemChanged(pos);
                }
            } else {
                Iterable<Audio> iterable2 = selectedList;
                Collection<Integer> result = new ArrayList();
                for (Audio element : iterable2) {
                    int position = indexOfAudio(element);
                    Integer converted = position != -1 ? position : null;
                    if (converted != null) {
                        result.add(converted);
                    }
                }
                for (Number num : (List<? extends Number>) result) {
                    notifyItemChanged(num.intValue());
                }
            }
        }
    }
}
