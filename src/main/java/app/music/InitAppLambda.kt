/*
 * Prepares the online catalogue for the music selection view model. It first reads stored online
 * songs and tags on IO; if both lists are present it marks them downloaded and stops. Otherwise it
 * makes sure the app's base URL is loaded from Firebase Remote Config, suspending until a listener
 * resumes with it. It then fetches online songs on IO and posts true to noNetwork if that fails.
 */
package app.music

import android.text.TextUtils
import app.songs.SelectAllOnlineSongs
import app.songs.SelectAllTags
import app.songs.SongDaoHolder
import com.norderel.addmusictovideo.model.OnlineSong
import com.norderel.addmusictovideo.model.Tag
import callbacks.ViewModelCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.norderel.addmusictovideo.App
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listeners.BaseUrlListener

class InitAppLambda(
    private val viewModel: SelectMusicViewModel
) {
    suspend fun invokeSuspend() {
        val onlineSongsSource = viewModel.offlineDetailCases.getOnlineSongs.request
        val onlineSongs = withContext(Dispatchers.IO) { SelectAllOnlineSongs(onlineSongsSource, null).invokeSuspend(Unit) as List<OnlineSong> }
        val tagsSource = viewModel.offlineDetailCases.getTags.value as SongDaoHolder
        val tags = withContext(Dispatchers.IO) { SelectAllTags(tagsSource, null).invokeSuspend(Unit) as List<Tag> }

        // Both lists must be non-empty to skip the network; for example, stored songs with an
        // empty tag list still lead to a refetch.
        if (tags.isNotEmpty() && onlineSongs.isNotEmpty()) {
            viewModel.markDownloaded(tags, onlineSongs)
            return
        }

        val appInstance = App.instance()
        // The Remote Config lookup runs only when baseUrl is null or empty, so later runs reuse
        // the stored value.
        if (TextUtils.isEmpty(appInstance.baseUrl)) {
            val app = App.instance()
            // Read the value from Remote Config while it is not set yet
            app.baseUrl = suspendCoroutine { continuation ->
                val value = Ref.ObjectRef<String>()
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
                // Fetched values count as fresh for 3600 seconds (one hour) before
                // fetchAndActivate contacts the server again.
                settingsBuilder.setMinimumFetchIntervalInSeconds(3600L)
                val settings = settingsBuilder.build()
                remoteConfig.setConfigSettingsAsync(settings)
                remoteConfig.activate()
                // The coroutine stays suspended until BaseUrlListener resumes this continuation,
                // and the value it resumes with is assigned to app.baseUrl.
                remoteConfig.fetchAndActivate().addOnCompleteListener(BaseUrlListener(value, remoteConfig, continuation))
            }
        }

        try {
            val callback = ViewModelCallback(viewModel, 16)
            withContext(Dispatchers.IO) {
                FetchOnlineSongsLauncherCoroutine(viewModel, callback, null).invokeSuspend(Unit)
            }
        } catch (err: Exception) {
            err.printStackTrace()
            viewModel.noNetwork.postValue(true)
        }
    }
}
