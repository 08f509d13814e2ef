package app.audio.mixer

import android.media.MediaPlayer
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import app.effect.PresetRegistry
import com.norderel.addmusictovideo.model.Audio
import java.util.LinkedList

/**
 * Only primary-constructor properties are parcelled. player, seeked, volumeEnvelope and history
 * are not carried over.
 */
data class AudioMixerItem(

    @JvmField val id: Int,

    @JvmField var audio: Audio,
    @JvmField var startTime: Int = 0,
    @JvmField var level: Int = 0,
    @JvmField var volume: Int = 100,
    @JvmField var duration: Int = audio.duration,
    @JvmField var originalAudio: Audio = audio.copy(),
    @JvmField var fadeIn: Float = 0f,
    @JvmField var fadeOut: Float = 0f,
    @JvmField var loop: Boolean = true,
    @JvmField val effectID: Int = PresetRegistry.defaultPreset.themeId,
    @JvmField val isRecording: Boolean = false
): Parcelable, MixerItem {
    /**
     * The default-argument form the recording step (AddRecordedAudioTask) calls: id, audio, start
     * and level given, the recording flag given, everything between at its default (mask 2032).
     */
    constructor(id: Int, audio: Audio, startTime: Int, level: Int, unusedVolume: Int, unusedDuration: Int, isRecording: Boolean, mask: Int) :
        this(id, audio, startTime, level, isRecording = isRecording)

    @JvmField var player = MediaPlayer()

    /**
     * prepare() blocks the calling thread. Any exception returns false and leaves player as the
     * new unprepared instance.
     */
    fun initPlayer(): Boolean {
        return try {
            player.release()
            player = MediaPlayer()
            player.setDataSource(audio.url)
            player.prepare()
            player.isLooping = true
            // Maps volume 0..100 to MediaPlayer's 0.0..1.0. For example, 75 becomes 0.75.
            val volumeForPlayer = volume.toFloat() / 100f
            player.setVolume(volumeForPlayer, volumeForPlayer)
            Log.d("dfsfsdfs", "init OKkk")
            true
        }catch (e: Exception) {
            false
        }
    }

    fun play() {
        if (!player.isPlaying) {
            j.p_2.n()
            player.start()
            // The offset into the source is applied only on the first start, so resuming after
            // pause keeps the current position.
            if (audio.durationAudioStart > 0 && !seeked) {
                seeked = true
                player.seekTo(audio.durationAudioStart)
            }
        }
    }

    private var seeked = false

    fun pause() {
        if (player.isPlaying) {
            player.pause()
        }
    }

    /** The preview reached its end: the item pauses, to restart with the preview from the start. */
    fun onPlaybackCompleted() = pause()

    fun release() {
        player.release()
    }

    /** Restarts the player on the current audio and volume once that audio's file reads. */
    fun refresh(readable: Boolean) {
        if (readable) {
            release()
            seeked = false
            initPlayer()
        }
    }

    /** Plays the trimmed audio (originalAudio, set by the trim dialog) once its file reads. */
    fun trim(readable: Boolean) {
        if (readable) audio = originalAudio
        refresh(readable)
    }

    /** Takes over the audio and fades of an edited copy of this item once its file reads. */
    fun apply(edited: AudioMixerItem, readable: Boolean) {
        if (readable) {
            audio = edited.audio
            fadeIn = edited.fadeIn
            fadeOut = edited.fadeOut
        }
        refresh(readable)
    }

    fun seekToTime(time: Int) {
        // Acts only for times inside [startTime, endTime).
        if (startTime <= time && endTime > time) {
            j.p_2.n()
            // For example, startTime 1000, duration 3000 and time 8500 give offset 7500, two full
            // loops, and 1500 within the loop.
            if (time - startTime >= audio.duration) {
                // Past the first pass of the track: seek within the current loop
                val times = (time-startTime)/audio.duration
                val timeMockup = time-startTime-(audio.duration*times)
                val mockUpResultSeek = if (audio.durationAudioStart > 0) timeMockup + audio.durationAudioStart else timeMockup
                j.p_2.n()

                player.seekTo(mockUpResultSeek)
            } else {
                val mockUpResultSeek = if (audio.durationAudioStart > 0) time - startTime + audio.durationAudioStart else time - startTime
                j.p_2.n()
                player.seekTo(mockUpResultSeek)
            }

        } else {
            j.p_2.n()
        }
    }

    fun resumeAt(time: Int) {
        player.isPlaying
        j.p_2.n()
        if (!player.isPlaying) {
            if (startTime <= time && endTime > time) {
                val mockupTime = if (audio.durationAudioStart > 0) time - startTime + audio.durationAudioStart else time - startTime
                // Wraps into one loop. For example, offset 2800 plus start 500 gives 3300 % 3000 =
                // 300.
                val seekTime = mockupTime % audio.duration
                j.p_2.n()
                player.start()
                player.seekTo(seekTime)
            }
        }
    }

    /**
     * duration is the clip length on the timeline and may differ from audio.duration, in which
     * case playback loops.
     */
    val endTime get() = duration + startTime

    /**
     * Keeps the same id, so the copy equals the original. Fades, loop, effectID and originalAudio
     * fall back to their defaults.
     */
    fun duplicate(): AudioMixerItem {
        return AudioMixerItem(
            id,
            audio,
            startTime,
            level,
            volume,
            duration
        )
    }

    /**
     * Items sharing a startTime overlap. Items merely touching (0..1000 and 1000..2000) do not.
     */
    /** A copy with every value kept, in the no-argument form the Java timeline code calls. */
    @JvmName("copy")
    fun copyAll(): AudioMixerItem = copy()

    /** overlapsWith and resumeAt under the names the Java timeline code calls. */
    fun overlaps(item: AudioMixerItem): Boolean = overlapsWith(item)

    fun syncTo(time: Int) = resumeAt(time)

    fun overlapsWith(item: AudioMixerItem): Boolean {
        if (startTime <= item.startTime && endTime > item.startTime) {
            return true
        }
        if (startTime > item.startTime && startTime < item.endTime) {
            return true
        }
        return false
    }

    /**
     * Identity is the id alone, so two items with the same id collide in sets and maps regardless
     * of timing.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AudioMixerItem
        if (id != other.id) return false
        return true
    }


    // Written by hand in constructor order (no Parcelize plugin in this build).
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        audio.writeToParcel(dest, flags)
        dest.writeInt(startTime)
        dest.writeInt(level)
        dest.writeInt(volume)
        dest.writeInt(duration)
        originalAudio.writeToParcel(dest, flags)
        dest.writeFloat(fadeIn)
        dest.writeFloat(fadeOut)
        dest.writeInt(if (loop) 1 else 0)
        dest.writeInt(effectID)
        dest.writeInt(if (isRecording) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AudioMixerItem> {
            override fun createFromParcel(p: Parcel) = AudioMixerItem(
                p.readInt(), Audio.CREATOR.createFromParcel(p), p.readInt(), p.readInt(), p.readInt(), p.readInt(),
                Audio.CREATOR.createFromParcel(p), p.readFloat(), p.readFloat(), p.readInt() != 0, p.readInt(), p.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<AudioMixerItem>(size)
        }
    }

    @JvmField var volumeEnvelope: DoubleArray? = null
    @JvmField var history: MutableList<Int> = LinkedList()

}
