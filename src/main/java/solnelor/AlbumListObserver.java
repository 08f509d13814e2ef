/*
 * One-argument lambda used by AlbumFragment in two roles, chosen by type. Type 0 turns an
 * AudioAlbum into a DetailAudio, stores it in the view model's dataHolder and passes a new
 * DetailAudioFragment to F_2.d. Any other type treats its argument as the album list and updates
 * the fragment's views and adapter. Both roles work only through the owning fragment's fields.
 */
package solnelor;

import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.F_2;

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.AudioAlbum;
import com.norderel.addmusictovideo.model.DetailAudio;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.media.BaseListAdapter;

public final class AlbumListObserver extends Lambda implements Function1 {
    public final int type;
    public final AlbumFragment owner;

    public AlbumListObserver(AlbumFragment owner1, int i) {
        // super(1) sets the lambda's arity to one, matching Function1.
        super(1);
        this.type = i;
        this.owner = owner1;
    }

    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object it) {
        switch (type) {
            case 0: {
                AudioAlbum it1 = (AudioAlbum) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it1, "it");
                ArrayList<Audio> audios = it1.getAudios();
                String albumName = it1.getAlbumName();
                String singerName = it1.getSingerName();
                // The DetailAudio arguments, in order, are: the audios, the album name, null, the
                // track count, the singer name, 0, the label string, 36 and null. ArtistHandler
                // fills the third and sixth slots, which are null and 0 here.
                int numberOfMusic = it1.getAudios().size();
                String valueOf = owner.getString(2131951720);
                kotlin.jvm.internal.Intrinsics.checkNotNull(valueOf);
                DetailAudio dataAudio = new DetailAudio(audios, albumName, null, numberOfMusic, singerName, 0, valueOf, 36, null);
                ((SelectMusicViewModel) owner.viewModelLazy.getValue()).dataHolder.put(dataAudio, "data_audio");
                // The DetailAudio is paired with "data_audio" in dataHolder before the
                // DetailAudioFragment is created, so the data is stored first.
                F_2.d(owner, new DetailAudioFragment());
                return Unit.INSTANCE;
            }

            default: {
                // The cast requires each emitted value to be an ArrayList or null. Any other List
                // implementation fails here with ClassCastException.
                ArrayList list = (ArrayList) it;
                ProgressBar loadingProgressBar = owner.getBinding().loadingProgressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingProgressBar, "loadingProgressBar");
                // The progress bar goes through the same call whatever the outcome below, so it is
                // handled once, before the branch.
                com.bumptech.glide.d_2.v(loadingProgressBar);
                // Null and empty lists are treated alike: layoutNoData goes to J and rvArtists to
                // v, the reverse of the non-empty branch. The adapter is not touched, so it keeps
                // the items it last received.
                if ((list == null) || list.isEmpty())
                {
                    LinearLayoutCompat layoutNoData = owner.getBinding().layoutNoData;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutNoData, "layoutNoData");
                    com.bumptech.glide.d_2.J(layoutNoData);
                    RecyclerView rvArtists = owner.getBinding().rvArtists;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvArtists, "rvArtists");
                    com.bumptech.glide.d_2.v(rvArtists);
                }
                else {
                    LinearLayoutCompat layoutNoData = owner.getBinding().layoutNoData;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutNoData, "layoutNoData");
                    com.bumptech.glide.d_2.v(layoutNoData);
                    RecyclerView rvArtists = owner.getBinding().rvArtists;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvArtists, "rvArtists");
                    com.bumptech.glide.d_2.J(rvArtists);
                    // albumAdapter is assigned in AlbumFragment.initView. If a list arrives before
                    // that, this throws UninitializedPropertyAccessException instead of dropping
                    // the list.
                    BaseListAdapter albumAdapter = owner.albumAdapter;
                    if (albumAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("albumAdapter");
                    }
                    albumAdapter.replaceItems(list);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
