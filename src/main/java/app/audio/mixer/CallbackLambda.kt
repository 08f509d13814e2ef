/*
 * Lets many unrelated callbacks share one Function1 class. Each instance pairs a target object
 * with a type code, and invoke casts target and param to the types that code expects and runs that
 * branch. Branches cover mixer player setup, editor dialogs and fragments, a permission request,
 * future and coroutine completion, DataStore bookkeeping and serializer descriptor building.
 * Nothing checks the pairing first, so a mismatched target, type or param fails at its first cast.
 * invoke returns Unit except in types 4, 10, 11, 14, 22 and 24, which return a computed value.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.audio.mixer

import kotlin.reflect.KTypeProjection
import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import com.google.common.util.concurrent.ListenableFuture
import app.adapter.EffectPickerDialog
import app.ralletia.toolaction.PermissionResultListener
import app.effect.EffectPreset
import app.feature.FocusDialog
import app.fragments.QualityPickerFragment
import app.hilt.FontSizeFragment
import image.video.QuaveRioDialogFragment
import app.imagepreview.QuaveRioFragment
import app.media3.MediaUtils
import app.media3.SlideEntry
import app.lanvibex.SelectMusicTabsFragment
import app.quality.VideoResolution
import app.selectmusic.SelectMusicFragment
import app.ui.binding.FocusBinding
import app.ui.binding.QuaveRioDialogBinding
import app.ui.binding.SelectMusicBinding2
import app.videoselect.SelectedVideosWarningDialog
import app.videoselect.adapter.MultiSelectVideoAdapter
import com.bumptech.glide.d_2
import com.karumi.dexter.Dexter
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity
import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel
import com.norderel.addmusictovideo.feature.image_to_video.dialog.pagertooltext.viewmodel.PageViewModel
import com.norderel.addmusictovideo.feature.main.ui.MainActivity
import com.norderel.addmusictovideo.feature.splash.WalkThoughtActivity
import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.model.OnlineMusicResponse
import com.norderel.addmusictovideo.model.Video
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity
import java.util.concurrent.CancellationException
import app.internal.Reflect
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KVariance
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.datastore.core.DataStore
import androidx.work.impl.utils.futures.SettableFuture
import java.io.File
import kotlin.coroutines.Continuation

// Shared callback body; `type` selects which callback runs on `target`.
class CallbackLambda(val target: Any?, val type: Int) : Function1<Any?, Any?> {

    /**
     * Selects type 10, whose branch calls the target with no arguments and returns its result.
     */
    constructor() : this(g.g_2.b, 10)

    override fun invoke(param: Any?): Any? {
        // Branches that produce a value return at once; the others fall through to the closing
        // return of Unit.
        when (type) {
            // Only a true param rebuilds the item's MediaPlayer through initPlayer; false leaves
            // the player as it is.
            0 -> if (param as Boolean) {
                (target as AudioMixerItem).initPlayer()
            }
            // The dialog must sit in a GarsaTecActivity. The effect is applied to the activity
            // before the dialog's view model records it as the selected one.
            1 -> {
                val effect = param as EffectPreset
                val dialog = target as EffectPickerDialog
                val activity = dialog.requireActivity() as GarsaTecActivity
                activity.applyEffect(effect)
                dialog.viewModel.selectedEffect = effect
            }
            // The same string goes into the page data and into titleLive, so the stored page and
            // titleLive's observers see one value.
            2 -> {
                val fontSize = (param as String)
                val viewModel = (target as FontSizeFragment).viewModel.value as PageViewModel
                viewModel.pageData.font = fontSize
                viewModel.titleLive.setValue(fontSize)
            }
            3 -> {
                val picker = target as QualityPickerFragment
                // selectedQuality 0, 1 and 2 map to SD, HD and FULL_HD; any other value applies
                // nothing.
                when (picker.selectedQuality) {
                    0 -> QualityPickerFragment.applyQuality(picker, VideoResolution.SD)
                    1 -> QualityPickerFragment.applyQuality(picker, VideoResolution.HD)
                    2 -> QualityPickerFragment.applyQuality(picker, VideoResolution.FULL_HD)
                }
            }
            4 -> {
                val projection = param as KTypeProjection
                // A null variance marks a star projection, rendered as "*". Otherwise the type
                // name gets a variance prefix: a type rendered as T gives "T", "in T" or "out T".
                val variance = projection.variance ?: return "*"
                val typeName: String = (projection.type as? TypeReference)?.let { Reflect.call(it, "asString", true) as String } ?: projection.type.toString()
                return when (variance) {
                    KVariance.INVARIANT -> typeName
                    KVariance.IN -> "in $typeName"
                    KVariance.OUT -> "out $typeName"
                }
            }
            5 -> (target as QuaveRioDialogFragment).run {
                val audio = param as Audio
                (viewBinding() as QuaveRioDialogBinding).tvAudioName.text = audio.name
                (viewBinding() as QuaveRioDialogBinding).tvDuration.text = MediaUtils.formatDuration(audio.duration)
                // Only the audio that is currently selected in the view model shows live progress.
                // Any other audio shows its full duration in both text fields.
                if (audio != viewModel.selectedAudio.value) {
                    (viewBinding() as QuaveRioDialogBinding).tvCurrentDuration.text =
                        MediaUtils.formatDuration(audio.duration)
                } else {
                    val currentDurationView = (viewBinding() as QuaveRioDialogBinding).tvCurrentDuration
                    val position = viewModel.currentPosition.getValue() as Int?
                    currentDurationView.text = if (position != null) {
                        // The position is clamped to the selected audio's duration. For example,
                        // position 95000 with duration 90000 shows 90000 formatted. A null
                        // position falls back to the full duration.
                        if (position > (viewModel.selectedAudio.value as Audio).duration) MediaUtils.formatDuration((viewModel.selectedAudio.value as Audio).duration)
                        else MediaUtils.formatDuration(position)
                    } else MediaUtils.formatDuration(audio.duration)
                }
            }
            6 -> {
                val selectMusicViewModel = (target as SelectMusicFragment).viewModel.value as SelectMusicViewModel
                val selectedAudios = selectMusicViewModel.selectedAudios
                (target.binding() as SelectMusicBinding2).tvSelectedCount.text =
                    target.getString(R.string.title_list_select, selectedAudios.size.toString())
                // The confirm button and count label are enabled only when two or more audios are
                // selected; zero or one disables both.
                if (selectedAudios.size > 1) {
                    (target.binding() as SelectMusicBinding2).btnConfirm.isEnabled = true
                    (target.binding() as SelectMusicBinding2).tvSelectedCount.isEnabled = true
                } else {
                    (target.binding() as SelectMusicBinding2).btnConfirm.isEnabled = false
                    (target.binding() as SelectMusicBinding2).tvSelectedCount.isEnabled = false
                }
            }
            // This runs only when the host is a SelectMusicActivity. It asks Dexter for
            // RECORD_AUDIO and hands the result to a PermissionResultListener built with the
            // activity and 1.
            7 -> if ((target as SelectMusicTabsFragment).requireActivity() is SelectMusicActivity) {
                (target.requireActivity() as SelectMusicActivity).also {
                    Dexter.withContext(it)
                        .withPermission(Manifest.permission.RECORD_AUDIO)
                        .withListener(PermissionResultListener(
                            it,
                            1
                        )).check()
                }
            }
            8 -> (target as QuaveRioFragment).run {
                // selectedTheme is set before selectTheme runs, so the fragment's field already
                // holds the new theme when the view model is told.
                selectedTheme = param as SlideEntry
                viewModel.selectTheme(param)
            }
            9 -> (target as SelectedVideosWarningDialog).run {
                val video = param as Video
                // Removal is refused with a toast while the warning list holds two or fewer
                // videos, so that list never drops below two.
                if (selectedVideoWarningAdapter.items.size <= 2) {
                    Toast.makeText(requireContext(), getString(R.string.warning_selected_video), Toast.LENGTH_SHORT).show()
                } else (requireActivity() as SelectVideoActivity?)?.run {
                    // The video leaves the view model's list, the selected-video adapter, the
                    // multi-select adapter's set and the warning list, keeping all four in step.
                    viewModel.selectedVideos.remove(video)
                    selectedVideoAdapter?.replaceItems(viewModel.selectedVideos)
                    val multiSelectAdapter = videoAdapter as MultiSelectVideoAdapter
                    multiSelectAdapter.selectedVideos.remove(video)
                    multiSelectAdapter.notifyDataSetChanged()
                    onSelectionChanged()
                    val index = selectedVideoWarningAdapter.items.indexOf(video)
                    // indexOf must find the video here; otherwise removeAt(-1) throws.
                    selectedVideoWarningAdapter.items.removeAt(index)
                    selectedVideoWarningAdapter.notifyDataSetChanged()
                    selectedVideoWarningAdapter.notifyDataSetChanged()
                }
            }
            10 -> return (target as () -> Any?).invoke()
            // Returns the slice of the target text covered by the inclusive range. For example,
            // 1..3 on "abcde" gives "bcd".
            11 -> return (target as CharSequence).substring(param as IntRange)
            // Resumes the suspended coroutine with Unit. A continuation may be resumed only once.
            12 -> (target as Continuation<Unit>).resumeWith(Result.success(Unit))
            13 -> (target as FocusDialog).run {
                if (param as Boolean) d_2.J((binding() as FocusBinding).viewFocus)
                else d_2.v((binding() as FocusBinding).viewFocus)
            }
            // Serves as a map-entry filter and ignores the key. It is true when the view's
            // transition name is in the target collection; a view without a name gives null, which
            // matches only if the collection holds null.
            14 -> return (param as Map.Entry<*, *>).let { (_, view) ->
                (target as Collection<Any?>).contains(ViewCompat.getTransitionName(view as View))
            }
            15 -> {
                val error = param as Throwable?
                val request = target as ListenableFuture<*>
                // A null error means the future finished normally, and require then throws
                // IllegalArgumentException unless the request is done.
                if (error == null) {
                    require(request.isDone)
                } else if (error is CancellationException) {
                    // Cancellation cancels the request with interruption. Any other error is set
                    // on the SettableFuture read under "underlying", using the error's cause when
                    // it has one.
                    request.cancel(true)
                } else {
                    (Reflect.get(request, "underlying") as SettableFuture<*>).setException(error.cause ?: error)
                }
            }
            16 -> (target as SelectMusicViewModel)
                .run {
                    with(param as OnlineMusicResponse?) {
                        // A null response sets networkStatus to true; otherwise the online songs
                        // and tags go to markDownloaded.
                        if (this == null) networkStatus.setValue(true)
                        else markDownloaded(onlineSongs, tags)
                    }
                }
            // Releases one permit of the target semaphore.
            17 -> (target as kotlinx.coroutines.sync.Semaphore).release()
            18 -> {
                val error = param as Throwable?
                val store = target as DataStore<*>
                // Only on failure does the flow read under "downstreamFlow" get a Final value
                // built from the error.
                if (error != null) {
                    (Reflect.get(store, "downstreamFlow") as MutableStateFlow<Any?>).value = Reflect.create("androidx.datastore.core.Final", error)
                }
                // On both success and failure, the store file's absolute path is removed from
                // activeFiles while holding activeFilesLock, so the set no longer lists that file.
                synchronized(Reflect.getStatic(store.javaClass, "activeFilesLock")) {
                    (Reflect.getStatic(store.javaClass, "activeFiles") as MutableSet<*>).remove((Reflect.call(store, "getFile") as File).absolutePath)
                }
            }
            // Clears the descriptor's annotations.
            19 -> (param as ClassSerialDescriptorBuilder).annotations = emptyList()
            20 -> {
                val builder = param as ClassSerialDescriptorBuilder
                // Builds two elements in order: "type" as a string, and "value" as a contextual
                // descriptor named after the base class. For example, base class Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>".
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (target as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                        *arrayOf<SerialDescriptor>()
                    )
                )
                builder.annotations = emptyList()
            }
            21 -> (target as WalkThoughtActivity).run {
                // Records that the terms were accepted before leaving. NEW_TASK together with
                // CLEAR_TASK starts MainActivity as the root of a fresh task, and finish ends this
                // activity.
                sharedPref.prefs.edit().putBoolean("accept_terms", true).apply()
                Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(this)
                    finish()
                }
            }
            22 -> {
                val index = (param as Number).toInt()
                val descriptor = target as SerialDescriptor
                // Describes one element as "name: serialName". For example, index 0 named id with
                // an Int descriptor gives "id: kotlin.Int".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            // Clears the descriptor's annotations, as type 19 does.
            23 -> (param as ClassSerialDescriptorBuilder).annotations = emptyList()
            24 -> {
                val index = (param as Number).toInt()
                val serializer = target as SerialDescriptor
                // Produces the same text as type 22; the target is a SerialDescriptor.
                return serializer.getElementName(index) + ": " + serializer.getElementDescriptor(index).serialName
            }
            25 -> {
                val builder = param as ClassSerialDescriptorBuilder
                val serializer = target
                // Adds the elements first, second and third in that order. They use the
                // descriptors of the serializers read under aSerializer, bSerializer and
                // cSerializer, and the target must not be null.
                builder.element("first", (Reflect.get(serializer!!, "aSerializer") as KSerializer<*>).descriptor)
                builder.element("second", (Reflect.get(serializer, "bSerializer") as KSerializer<*>).descriptor)
                builder.element("third", (Reflect.get(serializer, "cSerializer") as KSerializer<*>).descriptor)
            }
            26 -> target!!.run {
                // Puts the JSON element under the last tag in tagStack. tagStack must not be
                // empty, because last() throws on an empty list.
                Reflect.call(this, "putElement", (Reflect.get(this, "tagStack") as List<*>).last() as String, param as JsonElement)
            }
            // Stores the JSON element in the shared ObjectRef, so the code holding that ref sees
            // it after the call.
            27 -> (target as Ref.ObjectRef<Any?>).element = param as JsonElement
            else -> if (!(param as Boolean)) {
                (target as Ref.BooleanRef).element = false
            }
        }
        // This is the result for every branch that has no return of its own.
        return Unit
    }
}
