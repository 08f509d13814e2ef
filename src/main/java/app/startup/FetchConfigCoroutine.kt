package app.startup

import android.text.TextUtils
import androidx.work.F_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.norderel.addmusictovideo.App
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import listeners.OnCompleteCallback

/**
 * Fetches the remote config and stores the result as the app's base URL,
 * unless a base URL is already set.
 */
suspend fun fetchConfig() {
    val app = App.instance
    // Returns early when a base URL is already stored, so the fetch only happens while it is
    // empty.
    if (!TextUtils.isEmpty(F_2.E().baseUrl)) return

    val config = F_2.E()

    // Suspend until the config task reports completion
    config.baseUrl = suspendCoroutine { cont ->
        val result = Ref.ObjectRef<String>()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build()
        remoteConfig.setConfigSettingsAsync(settings)
        // The coroutine resumes only from this completion callback. If the task never completes,
        // fetchConfig stays suspended.
        remoteConfig.fetchAndActivate().addOnCompleteListener(OnCompleteCallback(result, remoteConfig, cont))
    }
}
