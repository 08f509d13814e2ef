/*
 * Describes one audio track with playback, catalog and selection fields, and passes it between
 * Android components as a Parcelable. writeToParcel writes every field, and the private Parcel
 * constructor, called through CREATOR, reads them back in the same order. copyOnlineInfo merges
 * details from an OnlineSong into a copy, and fakeInstance builds a placeholder carrying a fixed
 * sentinel id.
 */
package com.norderel.addmusictovideo.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.work.F_2

import com.norderel.addmusictovideo.App

/**
 * timeAdded defaults to epoch milliseconds narrowed by toInt, which keeps only the low 32 bits. In
 * the mask constructor, bit 4 maps to url and each higher power of two to the next parameter, up
 * to 65536 for thumb. For example, mask 12 gives url and name empty strings, and a null String
 * whose bit is clear throws at its !!.
 */
data class Audio(
    val id: Long,
    val uri: Uri,
    var url: String = "",
    var name: String = "",
    val duration: Int = 0,
    val timeAdded: Int = System.currentTimeMillis().toInt(),
    val albumName: String = "",
    val artist: String = "",
    val isVip: Boolean = false,
    var image: String = "",
    var description: String = "",
    var isCopyOnlineInfo: Boolean = false,
    var durationAudioStart: Int = 0,
    var countLoop: Int = 0,
    var isSelected: Boolean = false,
    var stt: Int = 0,
    var thumb: Uri? = null,
) : Playable, Parcelable {

    /**
     * The defaulted constructor in the form Java callers use: a set bit (1 shl index) in mask
     * gives that parameter its default; marker is unused.
     */
    constructor(
        id: Long, uri: Uri, url: String?, name: String?, duration: Int, timeAdded: Int, albumName: String?,
        artist: String?, isVip: Boolean, image: String?, description: String?, isCopyOnlineInfo: Boolean,
        durationAudioStart: Int, countLoop: Int, isSelected: Boolean, stt: Int, thumb: Uri?, mask: Int, marker: Any?
    ) : this(
        id, uri, if (mask and 4 != 0) "" else url!!, if (mask and 8 != 0) "" else name!!,
        if (mask and 16 != 0) 0 else duration,
        if (mask and 32 != 0) System.currentTimeMillis().toInt() else timeAdded,
        if (mask and 64 != 0) "" else albumName!!, if (mask and 128 != 0) "" else artist!!,
        if (mask and 256 != 0) false else isVip, if (mask and 512 != 0) "" else image!!,
        if (mask and 1024 != 0) "" else description!!, if (mask and 2048 != 0) false else isCopyOnlineInfo,
        if (mask and 4096 != 0) 0 else durationAudioStart, if (mask and 8192 != 0) 0 else countLoop,
        if (mask and 16384 != 0) false else isSelected, if (mask and 32768 != 0) 0 else stt,
        if (mask and 65536 != 0) null else thumb
    )

    override fun getPlayableUrl(): String {
        return url
    }

    fun copyOnlineInfo(song: OnlineSong? = null): Audio {
        return if (song != null) {
            // This is set on this instance before copy, so both the original and the returned copy
            // report true.
            isCopyOnlineInfo = true
            this.copy(
                isVip = song.isVip,
                image = song.remoteImageUrl,
                description = song.description
            )
        } else {
            // With no song, the same instance is returned unchanged and its flag stays as it was.
            this
        }

    }

    /** Whether the audio's file is on the device (a song row is chosen only then). */
    val isDownloaded: Boolean
        get() = java.io.File(url).exists()

    fun fakeUrl(): String {
        val context = App.instance
        return "${F_2.E().baseUrl}/storage/images/$image"
    }

    companion object {
        /**
         * Sentinel id given to the placeholder audios that fakeInstance makes.
         */
        const val VIDEO_INTERNAL_ID = -1L
        fun fakeInstance(url: String = ""): Audio {
            // Placeholder with Uri.EMPTY, the given url, a duration of 10 and defaults elsewhere.
            return Audio(
                id = VIDEO_INTERNAL_ID,
                uri = Uri.EMPTY,
                url = url,
                duration = 10
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Audio> {
            override fun createFromParcel(parcel: Parcel) = Audio(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Audio>(size)
        }
    }

    override fun toString(): String {
        // Lists only six fields, replacing the data-class toString that would print all of them.
        return "Audio(id=$id, uri=$uri, url='$url', name='$name', duration=$duration, isVip=$isVip)"
    }

    override fun describeContents() = 0

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one side must be
     * mirrored in the other. Strings and uri are asserted non-null, thumb may come back null, and
     * booleans are decoded as nonzero ints.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(Audio::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readParcelable(Audio::class.java.classLoader),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeParcelable(uri, flags)
        out.writeString(url)
        out.writeString(name)
        out.writeInt(duration)
        out.writeInt(timeAdded)
        out.writeString(albumName)
        out.writeString(artist)
        // Booleans go out as 1 or 0 because the reader tests readInt() != 0.
        out.writeInt(if (isVip) 1 else 0)
        out.writeString(image)
        out.writeString(description)
        out.writeInt(if (isCopyOnlineInfo) 1 else 0)
        out.writeInt(durationAudioStart)
        out.writeInt(countLoop)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(stt)
        // thumb may be null here, and the reader then gets null back.
        out.writeParcelable(thumb, flags)
    }
}
