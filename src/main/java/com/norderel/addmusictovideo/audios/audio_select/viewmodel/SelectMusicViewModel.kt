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
import app.music.CheckSongAvailability
import app.music.DownloadSongCoroutine
import app.music.GroupAudioCoroutine
import app.music.InitAppLambda
import app.music.SearchSongsLambda
import app.offline.OfflineDetailCases
import app.prefs.SharedPrefs
import app.media2.AudioRepository
import songs.SongRepository
import app.media3.AppDirs
import app.media3.MediaUtils
import app.media3.TrackType

class SelectMusicViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val musicRepository: AudioRepository,
    private val sharedPref: SharedPrefs,
    private val offlineDetailCases: OfflineDetailCases,
    private val songRepository: SongRepository
) : LoadingViewModel() {
    // Local audio list
    val audios = MutableLiveData<List<Audio>>()

    val folderAudios = MutableLiveData<List<Folder>>()

    // Show loading progress
    val loading = L_2(1)
    val busy = L_2(1)

    /**
     * This defaults to true when the extra is absent.
     */
    val isVip = savedStateHandle.get<Any>("extra_is_add_music") as Boolean? ?: true

    /**
     * This extra is required: a missing value fails the cast, so the view model cannot be built.
     */
    val select_for = (savedStateHandle.get<Any>("extra_select_for") as Number).toInt()

    var firstAudio: Audio? = savedStateHandle.get<Any>("extra_audio_first") as Audio?

    // Search results
    val searchResult = MutableLiveData<List<Audio>>()
    val playingAudio = MutableLiveData<Audio>()

    val trackAudio = MutableLiveData<String>()

    // Show audio progress
    val trackProgress = MutableLiveData<Int>()

    val errorMsg = MutableLiveData<String>()

    // Online songs
    val library = MutableLiveData<List<OnlineSong>>()
    val category = MutableLiveData<List<Audio>>()
    val folders = MutableLiveData<List<Folder>>()

    val video = savedStateHandle.get<Any>("extra_video") as Video?
    val image = savedStateHandle.get<Any>("extra_image") as ArrayList<String>?

    val slideShow = MutableLiveData<String>()
    val downloading = MutableLiveData<OnlineSong?>()
    val downloadProgress = MutableLiveData<Int>()
    val showPopupVIP = L_2(1)
    val networkState = MutableLiveData<Boolean>()
    val showPopupVipPlayer = L_2(1)
    val networkError = L_2(1)
    val count = MutableLiveData(0)
    val listAudio = ArrayList<Audio>()
    val eventSelect = MutableLiveData<Audio>()
    val eventPlay = MutableLiveData<Audio>()

    var mWave: DoubleArray? = null

    //Music local
    fun loadAudios() {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            GroupAudioCoroutine(this@SelectMusicViewModel)
        }
        getAudios("")
        getOnlineSongs()
        hideLoading()
    }

    override fun onCleared() {
        firstAudio = null
    }

    fun getAudios(path: String) =
        viewModelScope.launch(Dispatchers.IO) {
            SearchSongsLambda(this@SelectMusicViewModel, path)
        }

    //Music online
    fun getOnlineSongs() {
        viewModelScope.launch {
            InitAppLambda(this@SelectMusicViewModel)
        }
    }

    fun unselectAudio(audio: Audio) {
        try {
            audio.isSelected = false
            // Removal goes by equality, and an audio not in the list leaves it unchanged.
            listAudio.remove(audio)
            eventSelect.setValue(audio)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun selectAudio(audio: Audio) {
        // Without a purchase at most 10 audios can be held in listAudio, and an audio already
        // marked selected is never added twice.
        if ((sharedPref.isPurchased() || listAudio.size < 10) && !audio.isSelected) {
            audio.isSelected = true
            listAudio.add(audio)
        }
        // This is sent even when the selection was refused, so observers should read
        // audio.isSelected rather than assume it changed.
        eventSelect.setValue(audio)
    }


    fun playAudio(playable: Playable) = viewModelScope.launch {
        CheckSongAvailability(playable, this@SelectMusicViewModel)
    }

    fun downloadAudio(onlineSong: OnlineSong) {
        val connectivityManager: ConnectivityManager? =
            F_2.f().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
        // The callback gets the connectivity result before the VIP check, including when offline.
        MediaUtils.appCallback?.onNetworkChecked(activeNetwork?.isConnectedOrConnecting == true)

        val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true
        if (isConnected) {
            // VIP songs need a purchase; otherwise the popup is shown and nothing is downloaded.
            if (onlineSong.isVip() && !sharedPref.isPurchased()) {
                showPopupVipPlayer.postValue(onlineSong)
            } else {
                viewModelScope.launch {
                    DownloadSongCoroutine(onlineSong, this@SelectMusicViewModel)
                }
            }
        } else {
            networkError.setValue(true)
        }
    }

    companion object {
        fun setOnlineSongs(model: SelectMusicViewModel, songs: List<OnlineSong>?, categories: List<Audio>?) {
            model.category.setValue(categories as MutableList<Audio>?)
            // Mark songs whose file already exists on disk as downloaded
            model.library.setValue((songs as MutableList<OnlineSong>?)?.onEach { song ->
                val dir = if (song.type == TrackType.TYPE_MUSIC.value) AppDirs.musicDir() else AppDirs.effectDir()
                // The status is recomputed on every call: a file that is present becomes 2, and
                // one that is gone drops back to 0. The expected name is the title followed by the
                // extension taken from playableUrl.
                if (File(dir, song.title + MediaUtils.extensionOf(song.playableUrl)).exists()) {
                    song.status = 2
                } else {
                    song.status = 0
                }
            })
        }
    }
}
