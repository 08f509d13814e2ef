/*
 * bindPreview fills a music-selection fragment's preview sheet for an online song. It first
 * derives where that song would sit once downloaded, from its type, title and URL extension, and
 * asks the fragment's local audio provider for a file at that path. If a local copy exists, it is
 * shown through showAudioDetails with the online description and image carried over. Otherwise the
 * sheet is filled from the online record and the song is streamed from its playable URL.
 * PreviewBindTask wraps the call as a two-argument function that is invoked with a continuation.
 */
package app.lanvibex

import android.media.AudioAttributes
import app.util.TimeFormatter
import app.media3.AppDirs
import app.media3.MediaUtils
import app.media3.TrackType
import com.bumptech.glide.Glide
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.model.OnlineSong
import com.norderel.addmusictovideo.model.Playable
import java.io.File

suspend fun bindPreview(playable: Playable, fragment: SelectMusicFragment) {
    // The cast throws ClassCastException for any Playable that is not an OnlineSong, so callers
    // must only pass online songs.
    val onlineSong = playable as OnlineSong

    // This runs before the local lookup, so a status of 1 sets the downloaded label even when the
    // local-copy branch is taken below.
    if (onlineSong.status == 1) {
        fragment.binding.tvDownload.text = fragment.getString(R.string.downloaded)
    }


    // Only the music type value maps to the music folder; every other type value falls through to
    // the effects folder.
    val downloadDir=if(onlineSong.type==TrackType.TYPE_MUSIC.value){
        AppDirs.getDownloadedMusicDir()}
    else{
        AppDirs.getDownloadedEffectDir()
    }
    // PreviewClickListener builds this same path, so a change to the folder or file-name rule must
    // be made in both places or selection will miss the downloaded file.
    val destination = File(downloadDir,  com.mbridge.msdk.foundation.d.a.b_2.j(onlineSong.title,MediaUtils.getMp3Extension(playable.playableUrl)))
    val audio =
        fragment.localAudioProvider.loadFolderAudios(destination.absolutePath)
    // A null result means no local file exists at that path, which sends the song to the streaming
    // branch.
    if (audio != null) {
        fragment.showAudioDetails(
            audio.copy(
                description = playable.description,
                image = playable.remoteImageUrl,
            )
        )
    } else {
        fragment.showFeatureInfo(onlineSong.description)


        com.bumptech.glide.d_2.v(fragment.binding.btnUse)
        com.bumptech.glide.d_2.J(fragment.binding.btnDownload)

        if (onlineSong.status == 1) {
            fragment.binding.tvDownload.text = fragment.getString(R.string.downloaded)
        } else {
            fragment.binding.tvDownload.text = fragment.getString(R.string.download)
        }

        com.bumptech.glide.d_2.v(fragment.binding.audioPreviewSeekbar)
        com.bumptech.glide.d_2.J(fragment.binding.sbPreview)
        fragment.binding.tvTitle.text = onlineSong.title
        fragment.binding.tvDuration.text =
            TimeFormatter.formatDuration(
                onlineSong.millisecondDuration()
            )
        // The current time starts at a formatted zero because playback below starts from the
        // beginning.
        fragment.binding.tvCurrentTime.text =
            fragment.getString(R.string.record_time, TimeFormatter.formatDuration(0))
        Glide.with(fragment.requireContext()).load(onlineSong.remoteImageUrl)
            .error(R.drawable.thumb_error_primary).into(fragment.binding.ivThumbnail)


        if (onlineSong.is_vip==1) {
            com.bumptech.glide.d_2.J(fragment.binding.ivVip)
        } else {
            com.bumptech.glide.d_2.v(fragment.binding.ivVip)
        }


        // Attributes are applied before play so the stream is tagged as music; when mediaPlayer is
        // null this step is skipped and play still runs.
        fragment.player.mediaPlayer?.setAudioAttributes(
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        )


        fragment.player.play(
            onlineSong.playableUrl

        )
        // The seek bar maximum is in milliseconds, the same unit as the duration text, so progress
        // updates must also be in milliseconds.
        fragment.binding.sbPreview.max = onlineSong.millisecondDuration()

    }


}

/** bindPreview as a coroutine block (scope, continuation), the form the preview sheet launches. */
class PreviewBindTask(
    private val playable: Playable,
    private val fragment: SelectMusicFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * The suspend lambda is cast to Function1 and called with the continuation, so the result is
     * either the coroutine-suspended marker or the lambda's value; the scope argument is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { bindPreview(playable, fragment) } as Function1<Any?, Any?>).invoke(continuation)
}
