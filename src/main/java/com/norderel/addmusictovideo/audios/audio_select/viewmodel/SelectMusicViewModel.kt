/*
 * Backs the music picker screen. It reads its arguments from the saved state and exposes local
 * audio, albums, artists, folder listings, online songs, categories, selection and download events
 * as LiveData for the screens. initialize shows loading, then runs three jobs at once: audio
 * grouping on the IO dispatcher, a listing of the empty path, and the online catalogue load. It
 * hides loading only after all three have joined. Selection keeps selectedAudios and each Audio's
 * isSelected flag in step and reports every call through selectionChanged. setOnlineSongs marks
 * each song as downloaded or not by looking for its file on disk before posting the list.
 */
package com.norderel.addmusictovideo.audios.audio_select.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.L_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.F_2
import app.media.LoadingViewModel
import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.model.OnlineSong
import com.norderel.addmusictovideo.model.Playable
import com.norderel.addmusictovideo.model.Video
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media2.DirectoryListingTask
import app.music.checkSongAvailability
import app.music.DownloadSongCoroutine
import app.music.GroupAudioCoroutine
import app.music.InitAppLambda
import app.music.SearchSongsLambda
import app.offline.OfflineDetailCases
import app.prefs.SharedPrefs
import app.media2.AudioRepository
import app.videowriter.SongRepository
import com.norderel.addmusictovideo.App
import com.norderel.addmusictovideo.model.AudioAlbum
import com.norderel.addmusictovideo.model.AudioArtist
import com.norderel.addmusictovideo.model.AudioFolder
import com.norderel.addmusictovideo.model.DownloadInfo
import com.norderel.addmusictovideo.model.Tag
import app.media3.AppDirs
import app.media3.MediaUtils
import app.media3.TrackType

class SelectMusicViewModel(
    @JvmField val savedState: SavedStateHandle,
    @JvmField val musicRepository: AudioRepository,
    private val sharedPref: SharedPrefs,
    @JvmField val offlineDetailCases: OfflineDetailCases,
    @JvmField val songRepository: SongRepository
) : LoadingViewModel() {
    // Local audio list
    val audios = MutableLiveData<List<Audio>>()

    // Whether the preview player is playing
    @JvmField
    val folderAudios = MutableLiveData<Boolean>()

    // Show loading progress
    @JvmField
    val ready: MutableLiveData<*> = loading
    @JvmField
    val loadingState = L_2(1)
    @JvmField
    val busyState = L_2(1)

    /**
     * A missing or null entry counts as true; a value of another type makes the cast throw.
     */
    val isAddMusic = savedState.get<Any>("extra_is_add_music") as Boolean? ?: true

    /**
     * The extra must be present: a missing key makes the non-null Number cast throw while the view
     * model is being built.
     */
    @JvmField
    val selectFor = (savedState.get<Any>("extra_select_for") as Number).toInt()

    /**
     * Cleared in onCleared so the view model holds no audio after it is disposed.
     */
    @JvmField
    var firstAudio: Audio? = savedState.get<Any>("extra_audio_first") as Audio?

    // Search results
    @JvmField
    val searchResults = MutableLiveData<List<Audio>>()
    @JvmField
    val albums = MutableLiveData<List<AudioAlbum>>()
    @JvmField
    val artists = MutableLiveData<List<AudioArtist>>()
    @JvmField
    val audioProgress = MutableLiveData<List<AudioFolder>>()
    val playingAudio = MutableLiveData<Audio>()

    val trackAudio = MutableLiveData<String>()

    // Show audio progress
    val trackProgress = MutableLiveData<Int>()

    // The folder browser's listing of the opened folder (DirectoryFragment observes it)
    @JvmField
    val errors = MutableLiveData<ArrayList<*>?>()

    // Online songs
    @JvmField
    val onlineSongsResult = MutableLiveData<List<OnlineSong>>()
    @JvmField
    val categories = MutableLiveData<List<Tag>>()
    @JvmField
    val lastPreview = MutableLiveData<List<Any>>()
    // The playable chosen for the preview
    @JvmField
    val folders = MutableLiveData<Playable>()
    /**
     * playing, currentPlayable and folders are one LiveData object, so a value set under any of
     * these names reaches the observers of all three.
     */
    val playing = folders

    @JvmField
    val video = savedState.get<Any>("extra_video") as Video?
    @JvmField
    val images = savedState.get<Any>("extra_image") as ArrayList<String>?

    /** The screen's purpose and its images under the names the record permission callback reads. */
    @JvmField
    val mode: Int = selectFor

    /**
     * The same list reference as images, not a copy.
     */
    @JvmField
    val imageList: ArrayList<String>? = images

    val slideShow = MutableLiveData<String>()
    @JvmField
    val downloadState = MutableLiveData<OnlineSong?>()
    @JvmField
    val mediaList = MutableLiveData<DownloadInfo>()
    @JvmField
    val downloadProgress = MutableLiveData<Boolean>()
    @JvmField
    val localAudios = MutableLiveData<Boolean>()
    val vipRequest = MutableLiveData<Any?>()
    val showPopupVIP = L_2(1)
    @JvmField
    val networkStatus = MutableLiveData<Boolean>()
    @JvmField
    val vipPrompt = L_2(1)
    @JvmField
    val noNetwork = L_2(1)
    @JvmField
    val selectedCount = MutableLiveData(0)
    /**
     * Audios in the order they were picked; selectAudio caps it at 10 entries unless the user has
     * purchased.
     */
    @JvmField
    val selectedAudios = ArrayList<Audio>()
    @JvmField
    val selectionChanged = MutableLiveData<Audio>()
    val eventPlay = MutableLiveData<Audio>()

    /**
     * Reads and writes go straight to waveformData, so both names share one array.
     */
    var waveform: DoubleArray?
        get() = waveformData
        set(value) {
            waveformData = value
        }
    @JvmField
    var waveformData: DoubleArray? = null

    // The same data under the names the screens read
    @JvmField
    val audioList: MutableLiveData<List<Audio>> = audios
    @JvmField
    val currentPlayable = folders
    @JvmField
    val overlayVisible = MutableLiveData<Boolean>()
    val onlineSongs = onlineSongsResult

    /** A song's button in the online lists (and the preview's Download of a music song): it is downloaded. */
    fun onSongSelected(song: OnlineSong) = downloadAudio(song)
    @JvmField
    val dataHolder = DataHolder(savedState)

    /** Puts a value into the saved state under a key (the detail screen reads "data_audio"). */
    class DataHolder(private val state: SavedStateHandle) {
        // Writes through to the SavedStateHandle, so the value survives process recreation; a null
        // value is stored as null under the key.
        fun put(value: Any?, key: String) {
            state[key] = value
        }
    }

    //Music local
    fun initialize() {
        showLoading()
        viewModelScope.launch {
            // Grouping runs as a child job on the IO dispatcher while the other two loads start.
            val grouping = launch(Dispatchers.IO) {
                GroupAudioCoroutine(this@SelectMusicViewModel, null).invokeSuspend(Unit)
            }
            // loadAudioFiles launches in viewModelScope rather than as a child of this coroutine,
            // so it must be joined explicitly below.
            val files = loadAudioFiles("")
            val online = launch {
                InitAppLambda(this@SelectMusicViewModel).invokeSuspend()
            }
            // All three jobs already run concurrently; the joins only make hideLoading wait until
            // the slowest one ends.
            grouping.join()
            files.join()
            online.join()
            hideLoading()
        }
    }

    override fun onCleared() {
        firstAudio = null
    }

    fun loadMyMusic() = initialize()

    /** loadAudioFiles under the name the folder browser's back click calls. */
    fun openDirectory(path: String) = loadAudioFiles(path)

    /** getOnlineSongs under the name the retry clicks call. */
    fun loadData() = getOnlineSongs()

    /**
     * Runs SearchSongsLambda first, then lists the folder on the IO dispatcher and writes the
     * result to errors on the main thread. A non-list result makes the cast throw. It returns the
     * Job so initialize can wait for it.
     */
    fun loadAudioFiles(path: String) =
        viewModelScope.launch {
            SearchSongsLambda(this@SelectMusicViewModel, path).invokeSuspend()
            errors.value = withContext(Dispatchers.IO) { DirectoryListingTask(path, null).invokeSuspend(Unit) } as ArrayList<*>?
        }

    //Music online
    fun getOnlineSongs() {
        // Unlike initialize, this reload shows no loading state.
        viewModelScope.launch {
            InitAppLambda(this@SelectMusicViewModel).invokeSuspend()
        }
    }

    fun unselectAudio(audio: Audio) {
        try {
            audio.isSelected = false
            // remove drops the first element equal to audio. Any exception is printed and
            // swallowed, so selectionChanged fires only if the earlier steps succeed.
            selectedAudios.remove(audio)
            selectionChanged.setValue(audio)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun selectAudio(audio: Audio) {
        // Selection needs a purchase or fewer than 10 picks, and the audio must not already be
        // selected. With 10 picks and no purchase, an 11th audio is refused, but selectionChanged
        // still fires so the list can redraw its unchanged state.
        if ((sharedPref.isPurchased() || selectedAudios.size < 10) && !audio.isSelected) {
            audio.isSelected = true
            selectedAudios.add(audio)
        }
        selectionChanged.setValue(audio)
    }


    fun playPreview(playable: Playable) = viewModelScope.launch {
        checkSongAvailability(playable, this@SelectMusicViewModel)
    }

    fun play(playable: Playable) = playPreview(playable)

    fun downloadOnlineSong(onlineSong: OnlineSong) = downloadAudio(onlineSong)

    /**
     * This overload and the one below both erase to (List, List) on the JVM, which is why the
     * second carries its own JvmName.
     */
    fun markDownloaded(tags: List<Tag>, songs: List<OnlineSong>) = setOnlineSongs(this, songs, tags)

    /** The same with the songs first, as the catalogue callback (CallbackLambda kind 16) passes them. */
    @JvmName("markDownloadedSongsFirst")
    fun markDownloaded(songs: List<OnlineSong>, tags: List<Tag>) = setOnlineSongs(this, songs, tags)

    fun downloadAudio(onlineSong: OnlineSong) {
        val connectivityManager: ConnectivityManager? =
            F_2.f().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
        (MediaUtils.app as App?)?.onNetworkChecked()

        // A missing ConnectivityManager or a missing active network is treated as offline.
        val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true
        if (isConnected) {
            // A VIP song without a purchase is only handed to vipPrompt; no download starts.
            if (onlineSong.isVip && !sharedPref.isPurchased()) {
                vipPrompt.postValue(onlineSong)
            } else {
                viewModelScope.launch {
                    DownloadSongCoroutine(onlineSong, this@SelectMusicViewModel, null).invokeSuspend(Unit)
                }
            }
        } else {
            // setValue needs the main thread, so downloadAudio is called from UI code.
            noNetwork.setValue(true)
        }
    }

    companion object {
        /**
         * Posts the categories, then the same song list after changing each song in place. status
         * becomes 2 when the file already exists and 0 otherwise. A null list posts null.
         * Music-type songs are looked up in the downloaded music folder and all other types in the
         * effect folder. The file name is the title plus the extension MediaUtils derives from
         * playableUrl.
         */
        fun setOnlineSongs(model: SelectMusicViewModel, songs: List<OnlineSong>?, categories: List<Tag>?) {
            model.categories.postValue(categories)
            // Mark songs whose file already exists on disk as downloaded
            model.onlineSongsResult.postValue(songs?.onEach { song ->
                val dir = if (song.type == TrackType.TYPE_MUSIC.value) AppDirs.getDownloadedMusicDir() else AppDirs.getDownloadedEffectDir()
                if (File(dir, song.title + MediaUtils.getMp3Extension(song.playableUrl)).exists()) {
                    song.status = 2
                } else {
                    song.status = 0
                }
            })
        }
    }
}
