/*
 * Routes clicks from many kinds of list rows through one listener class. The integer data picks
 * the switch case, and the two Object fields are cast to the types that case needs. In most cases
 * the click forwards the bound item to a callback stored on the adapter. Some cases also change
 * the adapter's selection and ask it to redraw rows. Any data value outside 0 to 18 falls through
 * to the block after the switch.
 */
package app.adapter2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.model.MainEvent;
import app.audio2.AudioFolderAdapter;
import app.images.ImageCollectionViewHolder;
import language.adapter.LanguageAdapter;
import app.language.model.LanguageContent;
import app.listeners.AlbumViewHolder;
import app.listeners.MediaCollectionAdapter;
import app.listeners.VideoSelectionAdapter;
import app.listeners.VideoAdapter;
import app.media.adapter.MediaItemAdapter;
import app.selection.SelectableItemAdapter;
import app.selection.SelectableItemHolder;
import app.theme.ThemeViewHolder;
import videomodel.VideoTool;
import app.aldatro.TrimRangeAdapter;

import app.music.adapter.AudioViewHolder;
import app.music.adapter.TagViewHolder;
import app.music.adapter.SelectMusicAdapter;

import android.util.Log;
import android.view.View;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.AudioAlbum;
import com.norderel.addmusictovideo.model.AudioArtist;
import com.norderel.addmusictovideo.model.AudioFolder;
import com.norderel.addmusictovideo.model.Tag;
import com.norderel.addmusictovideo.model.Video;

import java.util.ArrayList;

import app.media3.SlideEntry;

public final class ItemClickHandler implements View.OnClickListener {
    /**
     * Its role depends on data: an adapter in most cases, the row holder in cases 3, 15 and 18,
     * and the clicked Video, possibly null, in cases 4 and 7.
     */
    public final Object clickHandler;
    /**
     * Fixed per instance; MultiItemAdapter, for example, builds a new listener with 0, itself and
     * the row's font on every bind.
     */
    public final int data;
    /**
     * Usually the clicked item, but the adapter in cases 3, 4, 7, 15 and 18, the row holder in
     * cases 8, 9 and 17, and the listener to delegate to in case 14.
     */
    public final Object valueLookupFunction;

    public ItemClickHandler(int data, Object clickHandler, Object valueLookupFunction) {
        this.clickHandler = clickHandler;
        this.data = data;
        this.valueLookupFunction = valueLookupFunction;
    }

    @Override
    public final void onClick(View it) {
        // Each case casts its captures first. The Intrinsics checks throw NullPointerException
        // naming the capture if it is null, so a listener built without its adapter or item fails
        // on click, not when it is created.
        switch (this.data) {
            case 0: {
                MultiItemAdapter adapter = (MultiItemAdapter)this.clickHandler;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String font = (String)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(font, "$font");
                ((Function1) adapter.dataSource).invoke(font);
                Log.d("tagskia", "setCurrentTextFont: ".concat(font));
                // selected is set after the callback so the rebind that follows marks this font;
                // every row is rebound because the old font's position is not kept.
                adapter.selected = font;
                adapter.notifyDataSetChanged();
                return;
            }
            // EffectAdapter's selectedItem holds a one-argument function; the tool goes to it and
            // nothing is redrawn here.
            case 1: {
                EffectAdapter adapter = (EffectAdapter)this.clickHandler;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                VideoTool item = (VideoTool)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(item, "$data");
                ((Function1) adapter.selectedItem).invoke(item);
                return;
            }
            case 2: {
                TrimRangeAdapter adapter = (TrimRangeAdapter)this.clickHandler;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Audio item = (Audio)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(item, "$data");
                adapter.onPrimaryClick.invoke(item);
                return;
            }
            case 3: {
                AlbumViewHolder holder = (AlbumViewHolder)this.clickHandler;
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                MediaCollectionAdapter adapter = (MediaCollectionAdapter)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder no
                // longer has a position, for example after its row was removed; that becomes null
                // and no item is selected.
                int adapterPosition = holder.getAdapterPosition();
                Integer n = adapterPosition;
                if (adapterPosition == -1) {
                    n = null;
                }
                if (n != null) {
                    adapter.selectItem(n);
                }
                return;
            }
            case 4: {
                VideoSelectionAdapter adapter = (VideoSelectionAdapter)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Video itemData = (Video)this.clickHandler;
                // A null Video is ignored. Otherwise clickHandler runs first, then toggleHandler
                // gets true if the video was not in selectedVideos and false if it was, and every
                // row is rebound to redraw its state.
                if (itemData != null) {
                    adapter.clickHandler.invoke(itemData);

                    if (adapter.selectedVideos.contains(itemData)) {
                        adapter.toggleHandler.invoke(false, itemData);
                    } else {
                        adapter.toggleHandler.invoke(true, itemData);
                    }

                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 5: {
                MediaItemAdapter adapter = (MediaItemAdapter)this.clickHandler;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Video item = (Video)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(item, "$data");
                ((Function1) adapter.dataSource).invoke(item);
                return;
            }
            // Same as case 5.
            case 6: {
                MediaItemAdapter adapter = (MediaItemAdapter)this.clickHandler;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Video item = (Video)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(item, "$data");
                ((Function1) adapter.dataSource).invoke(item);
                return;
            }
            case 7: {
                VideoAdapter adapter = (VideoAdapter)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Video video = (Video)this.clickHandler;
                // A null video is ignored, as in case 4.
                if (video != null) {
                    adapter.onVideoClick.invoke(video);
                }
                return;
            }
            case 8: {
                SelectMusicAdapter adapter = (SelectMusicAdapter)this.clickHandler;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AudioViewHolder holder = (AudioViewHolder)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // Clicking the row at selectedPosition does nothing. Example: with
                // selectedPosition 2, a click on row 5 sends row 5's Audio to onAudioClick, while
                // a click on row 2 sends nothing; selectedPosition itself is not changed here.
                if (adapter.selectedPosition != holder.getPosition()) {
                   Audio song = holder.audio;

                    if (song == null) {
                        // Always throws when audio was never set, so the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("song");
                        throw null;
                    }
                    adapter.onAudioClick.invoke(song);
                }
                return;
            }
            case 9: {
                SelectMusicAdapter adapter = (SelectMusicAdapter)this.clickHandler;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                TagViewHolder holder = (TagViewHolder)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // Unlike case 8 there is no selection guard; every click forwards the tag, with
                // the same failure if tag was never set.
                Tag tag = holder.tag;
                if (tag == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tag");
                    throw null;
                }
                adapter.onTagClick.invoke(tag);
                return;
            }
            // Cases 10 and 11 send an album or an artist to the same kind of dataSource callback
            // that cases 5 and 6 use for videos.
            case 10: {
                MediaItemAdapter adapter = (MediaItemAdapter)this.clickHandler;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AudioAlbum item = (AudioAlbum)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(item, "$data");
                ((Function1) adapter.dataSource).invoke(item);
                return;
            }
            case 11: {
                MediaItemAdapter adapter = (MediaItemAdapter)this.clickHandler;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AudioArtist item = (AudioArtist)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(item, "$data");
                ((Function1) adapter.dataSource).invoke(item);
                return;
            }
            case 12: {
                AudioFolderAdapter adapter = (AudioFolderAdapter)this.clickHandler;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AudioFolder folder = (AudioFolder)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(folder, "$audioAlbum");
               adapter.onFolderClick.invoke(folder);
                return;
            }
            case 13: {
                LanguageAdapter adapter = (LanguageAdapter)this.clickHandler;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                LanguageContent item = (LanguageContent)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(item, "$data");
                LanguageContent oldSelected = adapter.selectedLanguage;

                // oldIndex is read before selectedLanguage changes, so both rows can be rebound.
                // Example: old language at index 2 and a click on index 5 give
                // notifyItemChanged(2) then notifyItemChanged(5); with no earlier selection only
                // row 5 is rebound.
                Number oldIndex = null;
                ArrayList array = adapter.items;

                if (oldSelected != null) {
                    oldIndex = array.indexOf(oldSelected);
                }
                adapter.selectedLanguage = item;
                Function1 onItemClick = adapter.onItemClick;
                // The callback is optional; when it is null the selection still changes and the
                // rows still refresh.
                if (onItemClick != null) {
                   onItemClick.invoke(item);
                }
                if (oldIndex != null) {
                    adapter.notifyItemChanged(oldIndex.intValue());
                }
                adapter.notifyItemChanged(array.indexOf(item));
                return;
            }
            case 14: {
               // getClass forces a null check on the captured object; the wrapped listener then
               // gets the same view before a(1) is called.
               m4.g_2 snackbar = (m4.j_2)this.clickHandler;
               snackbar.getClass();
               ((View.OnClickListener)this.valueLookupFunction).onClick(it);
               snackbar.a(1);
               return;
            }
            case 15: {
               ImageCollectionViewHolder holder = (ImageCollectionViewHolder)this.clickHandler;
               Intrinsics.checkNotNullParameter(holder, "$this_apply");
               MediaCollectionAdapter adapter = (MediaCollectionAdapter)this.valueLookupFunction;
               Intrinsics.checkNotNullParameter(adapter, "this$0");
               // Same as case 3 for an image collection holder: a position of -1 skips selection.
               int adapterPosition = holder.getAdapterPosition();
               Integer n = adapterPosition;
               if (adapterPosition == -1) {
                  n = null;
               }
               if (n != null) {
                  adapter.selectItem(n);
               }
               return;
            }
            case 16: {
                MediaItemAdapter adapter = (MediaItemAdapter)this.clickHandler;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Here dataSource holds a two-argument function; the string is passed with false
                // as the second argument.
                String data = (String)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(data, "$data");
                ((Function2) adapter.dataSource).invoke(data, false);
                return;
            }
            case 17: {
                ColorTextAdapter adapter = (ColorTextAdapter)this.clickHandler;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ThemeViewHolder holder = (ThemeViewHolder)this.valueLookupFunction;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The old row is redrawn before the comparison, so it is rebound even when the
                // same row is clicked again. Example: with selectedPosition 1, a click on row 4
                // rebinds 1, stores 4, sends the theme to onThemeClick and rebinds 4; clicking row
                // 1 again only rebinds 1.
                adapter.notifyItemChanged(adapter.selectedPosition);
                if (adapter.selectedPosition != holder.getAdapterPosition()) {
                    adapter.selectedPosition = holder.getAdapterPosition();
                    SlideEntry theme = holder.theme;

                    if (theme == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("theme");
                        throw null;
                    }
                    ((Function1) adapter.onThemeClick).invoke(theme);
                    adapter.notifyItemChanged(holder.getAdapterPosition());
                }
                return;
            }
            case 18: {
               SelectableItemHolder holder = (SelectableItemHolder)this.clickHandler;
               Intrinsics.checkNotNullParameter(holder, "$this_apply");
               SelectableItemAdapter adapter = (SelectableItemAdapter)this.valueLookupFunction;
               Intrinsics.checkNotNullParameter(adapter, "this$0");
               // getBindingAdapterPosition gives the position within this holder's own adapter; -1
               // means it is not bound and the click is dropped.
               int adapterPosition = holder.getBindingAdapterPosition();
               Integer n = adapterPosition;
               if (adapterPosition == -1) {
                  n = null;
               }
               if (n != null) {
                  adapter.selectItem(n);
               }
               return;
            }
        }
        // Reached for any data value not matched above; the MainEvent goes to the adapter's
        // dataSource callback.
        MediaItemAdapter adapter = (MediaItemAdapter)this.clickHandler;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        MainEvent data = (MainEvent)this.valueLookupFunction;
        Intrinsics.checkNotNullParameter(data, "$data");
        ((Function1) adapter.dataSource).invoke(data);
    }
}
