/*
 * Dispatches a list-row click to one of several RecyclerView adapters. The integer type, captured
 * at construction, decides how the adapter and data item are cast, whether the adapter's selection
 * field changes, which callback runs and how the list refreshes. Each instance binds one adapter,
 * one item and that item's position, so a type that does not match the adapter class throws
 * ClassCastException on click. Several branches skip all work when the clicked position already
 * equals the adapter's selected one.
 */
package app.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.media.BaseListAdapter;
import app.media.adapter.MediaItemAdapter;

import com.norderel.addmusictovideo.images.image_to_video.model.EmojiSticker;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Image;
import com.norderel.addmusictovideo.model.Video;

import app.adapter.SoundAdapter;
import app.adapter2.EffectAdapter;
import app.effect.EffectPreset;
import app.audio.select.SongAudioStickerAdapter;
import app.picker.adapter.MediaListAdapter;
import videoeditor.preview.RatioAdapter;
import videomodel.Ratio;
import app.media3.FileExtension;
// Other names of the classes imported beside them.
/*
import selection.SelectionItem;
*/
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.runtime.NullChecks;
/*
import media.FileExtension;
*/
import app.textstyle.SelectionItem;
/*
import functions.Callback1;
import functions.Callback2;
import nullcheck.NullChecks;
*/

/**
 * Click handler shared by several list adapters; type selects the adapter and the item kind.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 to 9 have explicit cases, and any other value goes to the
     * emoji-sticker default.
     */
    public final int type;
    /**
     * The item bound to the row. Each branch casts it to its own model class, and most pass it
     * through NullChecks before use.
     */
    public final Object data;
    public final Adapter adapter;
    /**
     * Adapter position captured at bind time. It serves as the new selection value and, for type
     * 4, as the index removed from the adapter's items.
     */
    public final int position;

    /**
     * General constructor. Arguments come in the order adapter, data, position, type, unlike the
     * BaseListAdapter constructor below.
     */
    public ItemClickListener(Adapter adapter, Object data, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ImageAdapter imageAdapter = (ImageAdapter) this.adapter;
                NullChecks.checkNotNull(imageAdapter, "this$0");
                imageAdapter.onImageSelected.invoke((Image) this.data);
                // Rebinds only the clicked row instead of refreshing the whole list.
                imageAdapter.notifyItemChanged(this.position);
                return;
            case 1:
                RatioAdapter ratioAdapter = (RatioAdapter) this.adapter;
                NullChecks.checkNotNull(ratioAdapter, "this$0");
                Ratio ratio = (Ratio) this.data;
                NullChecks.checkNotNull(ratio, "$data");
                int selectedRatio = ratioAdapter.selectedPosition;
                int clickedRatio = this.position;
                // Acts only on a change of selection. With selectedPosition 2, a click on row 2
                // does nothing; a click on row 4 sets it to 4, passes the ratio to onItemClick and
                // redraws every row, so the old and new rows both update.
                if (selectedRatio != clickedRatio) {
                    ratioAdapter.selectedPosition = clickedRatio;
                    ratioAdapter.onItemClick.invoke(ratio);
                    ratioAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                SoundAdapter soundAdapter = (SoundAdapter) this.adapter;
                NullChecks.checkNotNull(soundAdapter, "this$0");
                EffectPreset effectPreset = (EffectPreset) this.data;
                NullChecks.checkNotNull(effectPreset, "$data");
                int selectedSound = soundAdapter.selectedIndex;
                int clickedSound = this.position;
                // Same change-only rule as branch 1, applied to SoundAdapter's selectedIndex with
                // an EffectPreset.
                if (clickedSound != selectedSound) {
                    soundAdapter.selectedIndex = clickedSound;
                    soundAdapter.listener.invoke(effectPreset);
                    soundAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 3:
                EffectAdapter effectAdapter = (EffectAdapter) this.adapter;
                NullChecks.checkNotNull(effectAdapter, "this$0");
                SelectionItem selectionItem = (SelectionItem) this.data;
                NullChecks.checkNotNull(selectionItem, "$data");
                Integer num = this.position;
                ((Function2) effectAdapter.context).invoke(selectionItem, num);
                effectAdapter.selectedItem = selectionItem;
                effectAdapter.notifyDataSetChanged();
                return;
            case 4:
                MediaItemAdapter mediaItemAdapter = (MediaItemAdapter) this.adapter;
                NullChecks.checkNotNull(mediaItemAdapter, "this$0");
                Audio audio = (Audio) this.data;
                NullChecks.checkNotNull(audio, "$data");
                // The item is removed and the list refreshed before the callback runs, so the
                // callback sees the list without the clicked audio.
                mediaItemAdapter.items.remove(this.position);
                mediaItemAdapter.notifyDataSetChanged();
                ((Function1) mediaItemAdapter.dataSource).invoke(audio);
                return;
            case 5:
                SongAudioStickerAdapter songAudioStickerAdapter = (SongAudioStickerAdapter) this.adapter;
                NullChecks.checkNotNull(songAudioStickerAdapter, "this$0");
                Audio audio2 = (Audio) this.data;
                NullChecks.checkNotNull(audio2, "$data");
                // No change check here: clicking the already selected row still invokes
                // onItemClick and redraws the list. Branch 8 behaves the same way for
                // FileExtension items.
                songAudioStickerAdapter.selectedPosition = this.position;
                songAudioStickerAdapter.onItemClick.invoke(audio2);
                songAudioStickerAdapter.notifyDataSetChanged();
                return;
            case 6:
                MediaListAdapter mediaListAdapter = (MediaListAdapter) this.adapter;
                NullChecks.checkNotNull(mediaListAdapter, "this$0");
                Integer num2 = this.position;
                // Branches 6 and 7 only forward the Audio or Video item with its position to
                // onMoreClick. They null-check only the adapter and keep no selection state.
                mediaListAdapter.onMoreClick.invoke((Audio) this.data, num2);
                return;
            case 7:
                MediaListAdapter mediaListAdapter2 = (MediaListAdapter) this.adapter;
                NullChecks.checkNotNull(mediaListAdapter2, "this$0");
                Integer num3 = this.position;
                mediaListAdapter2.onMoreClick.invoke((Video) this.data, num3);
                return;
            case 8:
                SongAudioStickerAdapter songAudioStickerAdapter2 = (SongAudioStickerAdapter) this.adapter;
                NullChecks.checkNotNull(songAudioStickerAdapter2, "this$0");
                FileExtension fileExtension = (FileExtension) this.data;
                NullChecks.checkNotNull(fileExtension, "$data");
                songAudioStickerAdapter2.selectedPosition = this.position;
                songAudioStickerAdapter2.onItemClick.invoke(fileExtension);
                songAudioStickerAdapter2.notifyDataSetChanged();
                return;
            case 9:
                SoundAdapter soundAdapter2 = (SoundAdapter) this.adapter;
                NullChecks.checkNotNull(soundAdapter2, "this$0");
                Audio audio3 = (Audio) this.data;
                NullChecks.checkNotNull(audio3, "$data");
                // The listener runs only for a row other than the selected one, but selectedIndex
                // is not updated and the list is not refreshed here.
                if (soundAdapter2.selectedIndex != this.position) {
                    soundAdapter2.listener.invoke(audio3);
                    return;
                }
                return;
            default:
                SongAudioStickerAdapter songAudioStickerAdapter3 = (SongAudioStickerAdapter) this.adapter;
                NullChecks.checkNotNull(songAudioStickerAdapter3, "this$0");
                EmojiSticker emojiSticker = (EmojiSticker) this.data;
                NullChecks.checkNotNull(emojiSticker, "$data");
                int selectedSticker = songAudioStickerAdapter3.selectedPosition;
                int clickedSticker = this.position;
                // Refreshes the list before invoking onItemClick, the reverse of branches 1 and 2,
                // so the callback runs after the new selection has been requested to redraw.
                if (selectedSticker != clickedSticker) {
                    songAudioStickerAdapter3.selectedPosition = clickedSticker;
                    songAudioStickerAdapter3.notifyDataSetChanged();
                    songAudioStickerAdapter3.onItemClick.invoke(emojiSticker);
                    return;
                }
                return;
        }
    }

    /**
     * Fixes type to 2, so the listener always takes the EffectPreset branch.
     */
    public ItemClickListener(int position, SoundAdapter soundAdapter, EffectPreset effectPreset) {
        this.type = 2;
        this.position = position;
        this.adapter = soundAdapter;
        this.data = effectPreset;
    }

    /**
     * Same fields as the general constructor, but it takes a BaseListAdapter and places position
     * before data.
     */
    public ItemClickListener(BaseListAdapter listAdapter, int position, Object data, int type) {
        this.type = type;
        this.adapter = listAdapter;
        this.position = position;
        this.data = data;
    }
}
