/*
 * Reads the whole audio library once and publishes it four ways: the plain song list to
 * searchResults, then songs grouped by album, by artist and by a segment of their url. Each
 * grouping clears one repository list, re-queries when the repository's audios are empty, copies
 * them, and builds its groups in local lists before posting. All output goes through postValue, so
 * the body can run off the main thread. Nothing suspends, and groups come out in hash order, not
 * library order.
 */
package app.music;

import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;

import app.media2.AudioRepository;

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.AudioAlbum;
import com.norderel.addmusictovideo.model.AudioArtist;
import com.norderel.addmusictovideo.model.AudioFolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that groups the audio library (songs, albums, artists and folders) into LiveData
 * inside the [SelectMusicViewModel].
 */
public final class GroupAudioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SelectMusicViewModel viewModel;

    public GroupAudioCoroutine(SelectMusicViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new GroupAudioCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GroupAudioCoroutine) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        SelectMusicViewModel viewModel = this.viewModel;
        ArrayList<Audio> audios = viewModel.musicRepository.queryAllAudios();
        // postValue delivers on the main thread later, and if several posts arrive before
        // delivery, only the newest is seen.
        viewModel.searchResults.postValue(audios);
        // Albums go to albums, artists to artists and folders to audioProgress. Observers
        // must read each group from the field it is written to here.
        MutableLiveData liveData = viewModel.albums;
        {
            AudioRepository musicRepository = viewModel.musicRepository;
            // albumList is emptied here, while the album groups are collected into the local list
            // below and posted from there.
            musicRepository.albumList.clear();
            ArrayList repositoryAudios = musicRepository.audios;
            if (repositoryAudios.isEmpty()) {
                musicRepository.queryAllAudios();
            }
            ArrayList songList = new ArrayList();
            // Working on a copy keeps the loops below from failing if the repository's list is
            // changed while they run.
            songList.addAll(repositoryAudios);
            ArrayList list = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // The set drops duplicate names, so each album gets one entry; a null song or a null
            // album name is stored as the empty name.
            HashSet<String> hashSet = new HashSet<>();
            Iterator it = songList.iterator();
            while (it.hasNext()) {
                Audio audio = (Audio) it.next();
                String albumName = audio != null ? audio.getAlbumName() : null;
                if (albumName == null) albumName = "";
                hashSet.add(albumName);
            }
            Iterator it2 = hashSet.iterator();
            int i = 0;
            while (it2.hasNext()) {
                int i2 = i + 1;
                // i only counts albums already built; the check stops the count from silently
                // wrapping past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String albumName2 = (String) it2.next();
                // Each album scans the whole song list, so work grows with albums times songs.
                // Example: songs A and B in album X and C in Y give the set {X, Y}; X then
                // collects [A, B] and Y collects [C], in song order.
                Iterator it3 = songList.iterator();
                while (it3.hasNext()) {
                    Audio audio2 = (Audio) it3.next();
                    if (albumName2.contentEquals(audio2.getAlbumName())) {
                        arrayList2.add(audio2);
                    }
                }
                // The artist comes from the album's first song.
                list.add(new AudioAlbum(albumName2, ((Audio) arrayList2.get(0)).getArtist(), arrayList2));
                // A new list is started for each album because the previous one now belongs to the
                // AudioAlbum just built.
                arrayList2 = new ArrayList();
                i = i2;
            }
            liveData.postValue(list);
        }
        MutableLiveData liveData2 = viewModel.artists;
        {
            AudioRepository musicRepository2 = viewModel.musicRepository;
            // artistList is emptied, and the artist groups are built in local lists as for albums.
            musicRepository2.artistList.clear();
            ArrayList repositoryAudios2 = musicRepository2.audios;
            if (repositoryAudios2.isEmpty()) {
                musicRepository2.queryAllAudios();
            }
            ArrayList songList2 = new ArrayList();
            songList2.addAll(repositoryAudios2);
            ArrayList list2 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            HashSet<String> hashSet2 = new HashSet<>();
            Iterator it4 = songList2.iterator();
            while (it4.hasNext()) {
                // Artist names go into the set as they are, so a null artist becomes its own
                // entry.
                hashSet2.add(((Audio) it4.next()).getArtist());
            }
            Iterator it5 = hashSet2.iterator();
            while (it5.hasNext()) {
                String artist = (String) it5.next();
                Iterator it6 = songList2.iterator();
                while (it6.hasNext()) {
                    Audio audio3 = (Audio) it6.next();
                    if (artist.contentEquals(audio3.getArtist())) {
                        arrayList4.add(audio3);
                    }
                }
                // albumCount is the number of distinct album names among the artist's songs: songs
                // in albums X, X and Y give 2.
                HashSet<String> hashSet3 = new HashSet<>();
                Iterator it7 = arrayList4.iterator();
                while (it7.hasNext()) {
                    hashSet3.add(((Audio) it7.next()).getAlbumName());
                }
                int albumCount = hashSet3.size();
                list2.add(new AudioArtist(artist, arrayList4, albumCount));
                // As with albums, a fresh list is needed because the old one is now held by the
                // AudioArtist.
                arrayList4 = new ArrayList();
            }
            liveData2.postValue(list2);
        }
        MutableLiveData liveData3 = viewModel.audioProgress;
        {
            AudioRepository musicRepository3 = viewModel.musicRepository;
            // genreList is emptied, while the groups built here are keyed by url segment and
            // posted to audioProgress.
            musicRepository3.genreList.clear();
            ArrayList repositoryAudios3 = musicRepository3.audios;
            if (repositoryAudios3.isEmpty()) {
                musicRepository3.queryAllAudios();
            }
            ArrayList songList3 = new ArrayList();
            songList3.addAll(repositoryAudios3);
            ArrayList list3 = new ArrayList();
            HashMap<String, ArrayList<Audio>> hashMap = new HashMap<>();
            Iterator it8 = songList3.iterator();
            while (it8.hasNext()) {
                Audio audio4 = (Audio) it8.next();
                // Audios are grouped by a path segment of their url.
                String folderName = (String) com.mbridge.msdk.foundation.d.a.b_2.e(2, StringsKt.split(audio4.getUrl(), new String[]{"/"}, false, 0));
                // The first song for a key creates its list, and later songs with the same key are
                // appended, so songs keep their library order within each folder.
                if (hashMap.get(folderName) == null) {
                    ArrayList defaultSongList = new ArrayList();
                    defaultSongList.add(audio4);
                    hashMap.put(folderName, defaultSongList);
                } else {
                    Object obj = hashMap.get(folderName);
                    Intrinsics.checkNotNull(obj);
                    ((ArrayList) obj).add(audio4);
                }
            }
            // Folders come out in HashMap key order, which can differ from the order the songs
            // were read.
            Iterator it9 = hashMap.keySet().iterator();
            while (it9.hasNext()) {
                String folder = (String) it9.next();
                Intrinsics.checkNotNull(folder);
                Object obj2 = hashMap.get(folder);
                Intrinsics.checkNotNull(obj2);
                // Each AudioFolder receives the list held in the map itself, not a copy.
                list3.add(new AudioFolder(folder, (ArrayList) obj2));
            }
            liveData3.postValue(list3);
        }
        return Unit.INSTANCE;
    }
}
