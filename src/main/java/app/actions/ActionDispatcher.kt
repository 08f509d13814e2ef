/*
 * Runs one of many unrelated actions chosen by an integer kind, casting the stored target to the
 * type that branch expects. Some branches return a value: a host activity, a database helper, a
 * system service, an ad holder, a file or a serial descriptor. Others cause a side effect such as
 * navigation or starting an export, and return Unit. The pairing of target and kind is fixed at
 * construction, so a mismatched pair fails with ClassCastException only when invoked.
 */
package app.actions

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.c0_2
import androidx.lifecycle.ViewModelStoreOwner
import ads.nativead.NativeAdHelper
import ads.nativead.NativeAdHolder
import app.ads.provider.NativeAdHelperProvider
import app.ads.nativeview.CompactNativeAdView
import app.ads.nativeview.FullNativeAdView
import app.media.BasePlayerFragment
import app.media.BaseVmFragment
import app.media.InitLoggingFragment
import app.ads.consent.ConsentHelper
import app.constraints.ConstraintState
import app.ui.binding.EffectActivityBinding as ActivityAudioEffectBinding
import app.ui.binding.SelectVideoBinding as ActivitySelectVideoBinding
import app.datastore.FileDataStore
import app.db.DatabaseConfig
import app.db.DefaultErrorHandler
import app.db.FrameworkOpenHelper
import app.di.EntryPointLookup
import app.di.component.AppComponentImpl
import app.di.entry.AppEntryPoint
import app.ui.ExitAppDialogFragment
import editorui.EditVideoFragment
import app.effect.ExportEffectTask
import app.flow.DataStream
import app.lambda.BuilderAction
import language.adapter.LanguageAdapter
import app.media3.LocaleManager
import app.pref.SharedPref
import image.video.QuaveRioDialogFragment
import app.provider.ValueBuilder
import app.provider.ValueFactory
import app.provider.ValueLoader
import app.serial.OpenTypeSerializer
import app.serial.descriptor.BuiltDescriptor
import app.serial.descriptor.ContextualDescriptor
import app.serial.descriptor.Descriptor
import app.serial.descriptor.OpenKind
import app.serial.internal.DescriptorUtils
import app.quaverio.preview.PreviewFragment
import app.imagepreview.QuaveRioFragment
import app.video.edit.StickerPanelFragment
import app.system.AlarmHelper
import app.billing.MultiTaskHandler
import app.task.FFmpegTask
import com.norderel.addmusictovideo.export_audio.audio_merge.ExportMergeAudioActivity
import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity
import com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportActivity
import com.norderel.addmusictovideo.feature.main.ui.MainActivity
import com.norderel.addmusictovideo.feature.setting.SettingActivity
import com.norderel.addmusictovideo.feature.setting.language.LanguageActivity
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity
import com.norderel.addmusictovideo.videos.video_edit.ui.effect.AudioEffectActivity
import com.norderel.addmusictovideo.videos.video_exported.VideoExportedActivity
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * target and kind never change, but each invoke reruns the branch, so side effects repeat and new
 * objects are built on every call.
 */
class ActionDispatcher(val target: Any, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // The cast is non-null, so this throws when the fragment is detached and activity is
            // null.
            0 -> (target as SelectionFragment).activity as ImageSelectActivity
            1 -> {
                val activity = target as EditVideoActivity
                val intent = Intent(activity, MainActivity::class.java)
                // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
                // finished, instead of a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
                Unit
            }
            2 -> {
                val activity = target as AudioEffectActivity
                com.mbridge.msdk.foundation.d.a.b_2.A(activity.currentEffect.id, "exportWithLib: ", "DebugTag")
                // The chosen effect id is saved before the isProcessing check, so the preference
                // changes even when no export starts.
                activity.sharedPref.prefs.edit().putInt("effect_apply", activity.currentEffect.id).apply()
                // While an export is running, a repeated call only updates the preference and
                // starts nothing new.
                if (!activity.isProcessing) {
                    com.bumptech.glide.d_2.J((activity.viewBinding as ActivityAudioEffectBinding).layoutLoading.root)
                    // The export runs on the IO dispatcher in a fresh scope, which is not
                    // cancelled when the activity is destroyed.
                    CoroutineScope(Dispatchers.IO).launch(block = ExportEffectTask(activity, null))
                }
                Unit
            }
            // Returns whatever execute returns, unchanged.
            3 -> (target as FFmpegTask).execute()
            4 -> {
                MainActivity.start(target as QuaveRioExportActivity)
                Unit
            }
            // requireActivity throws IllegalStateException if detached, and the cast fails if the
            // host is any other activity.
            5 -> (target as StickerPanelFragment).requireActivity() as EditVideoActivity
            6 -> (target as EditVideoFragment).activity as EditVideoActivity
            7 -> (target as QuaveRioDialogFragment).activity as QuaveRioActivity
            8 -> {
                val config = target as DatabaseConfig
                val helper: SQLiteOpenHelper
                // Both a non-null name and inNoBackup are needed for the database to be placed
                // under noBackupFilesDir, which Android leaves out of automatic backup; for
                // example "app.db" becomes "<noBackupFilesDir>/app.db". Otherwise the name goes
                // through unchanged.
                if (config.name != null && config.inNoBackup) {
                    val noBackupFilesDir: File = config.context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, config.name).absolutePath
                    helper = FrameworkOpenHelper(config.context, absolutePath, DefaultErrorHandler(), config.callback, config.debug)
                } else {
                    helper = FrameworkOpenHelper(config.context, config.name, DefaultErrorHandler(), config.callback, config.debug)
                }
                // WAL mode is set on the new helper before it is returned; the helper is not
                // opened here.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            9 -> (target as PreviewFragment).activity as QuaveRioActivity
            10 -> (target as QuaveRioFragment).activity as QuaveRioActivity
            11 -> {
                MainActivity.start(target as VideoExportedActivity)
                Unit
            }
            12 -> {
                val activity = target as SelectVideoActivity
                com.bumptech.glide.d_2.J((activity.binding as ActivitySelectVideoBinding).ivDown)
                com.bumptech.glide.d_2.v((activity.binding as ActivitySelectVideoBinding).ivUp)
                Unit
            }
            // The helper's context is cast to Context before the alarm service is looked up.
            13 -> ((target as AlarmHelper).context as Context).getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Here the handler's target field, not a context field, supplies the Context.
            14 -> ((target as MultiTaskHandler).target as Context).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            15 -> {
                val fragment = target as ExitAppDialogFragment
                val activity = fragment.requireActivity()
                // A full-size ad view for the dialog's activity is paired with a helper from
                // NativeAdHelperProvider, built fresh on each call.
                val nativeAdView = FullNativeAdView(fragment.requireActivity())
                val nativeAdHelper = lazy(NativeAdHelperProvider(activity, 0)).value as NativeAdHelper
                NativeAdHolder(nativeAdHelper, nativeAdView)
            }
            16 -> c0_2.h(target as ViewModelStoreOwner)
            17 -> {
                val targetFile = (target as FileDataStore).produceFile()
                targetFile.absolutePath.let {
                    // The check and the add share one lock, so two DataStores can't both claim a
                    // path between them. A second claim on the same absolute path string makes
                    // check throw IllegalStateException. Nothing here removes the entry.
                    synchronized(FileDataStore.activeFilesLock) {
                        val activeFiles: MutableSet<String> = FileDataStore.activeFiles
                        check(!activeFiles.contains(it)) {
                            "There are multiple DataStores active for the same file: $targetFile. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        }
                        activeFiles.add(it)
                    }
                }
                targetFile
            }
            18 -> {
                // requireContext throws if the fragment is detached; SharedPref comes from the app
                // component found through the entry point.
                val context = (target as BaseVmFragment<*>).requireContext()
                (EntryPointLookup.get(context, AppEntryPoint::class.java) as AppComponentImpl).sharedPrefProvider.get() as SharedPref
            }
            19 -> {
                val fragment = target as InitLoggingFragment<*>
                val context = fragment.requireContext()
                // This is the same pairing as kind 15, but with the compact view and the
                // fragment's context.
                val nativeAdView = CompactNativeAdView(fragment.requireContext())
                val nativeAdHelper = lazy(NativeAdHelperProvider(context, 0)).value as NativeAdHelper
                NativeAdHolder(nativeAdHelper, nativeAdView)
            }
            20 -> (target as BasePlayerFragment<*>).playerView
            // The settings activity is passed straight to the consent helper's create.
            21 -> ConsentHelper.instance.create(target as SettingActivity)
            22 -> {
                // The locale manager comes from the app component, and a new adapter wraps it on
                // each call.
                val localeManager = (EntryPointLookup.get(target as LanguageActivity, AppEntryPoint::class.java) as AppComponentImpl).localeManagerProvider.get() as LocaleManager
                LanguageAdapter(localeManager)
            }
            23 -> {
                val serializer = target as OpenTypeSerializer
                // The serial name, OPEN kind, empty type-argument array and a BuilderAction over
                // this serializer go to d_2.f. Its result is then paired with the serializer's
                // baseClass.
                val descriptor = com.bumptech.glide.d_2.f(
                    "kotlinx.serialization.Polymorphic",
                    OpenKind.OPEN,
                    arrayOf<Descriptor>(),
                    BuilderAction(serializer, 20)
                )
                ContextualDescriptor(descriptor, serializer.baseClass)
            }
            // One null ConstraintState slot is made per stream, so three streams give an array of
            // three nulls.
            24 -> arrayOfNulls<ConstraintState>((target as Array<DataStream>).size)
            25 -> {
                val descriptor = target as BuiltDescriptor
                // The hash is derived from the descriptor together with its type parameters.
                DescriptorUtils.hashCodeOf(descriptor, descriptor.typeParameters)
            }
            26 -> (target as ValueFactory).create()
            27 -> (target as ValueLoader).load()
            28 -> (target as ValueBuilder).build()
            else -> {
                // Every kind outside 0 to 28 lands here, so any unknown kind requires an
                // ExportMergeAudioActivity target.
                MainActivity.start(target as ExportMergeAudioActivity)
                Unit
            }
        }
    }

}
