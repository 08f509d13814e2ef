/*
 * Groups an artist's audio tracks with an album count. It parcels the name, the track count, each
 * Audio through its own writer, and finally numberOfAlbums.
 */
package com.norderel.addmusictovideo.model

import android.os.Parcel
import android.os.Parcelable

data class AudioArtist(
    val name: String,
    val audios: ArrayList<Audio>,
    val numberOfAlbums: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AudioArtist> {
            override fun createFromParcel(parcel: Parcel) = AudioArtist(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AudioArtist>(size)
        }
    }

    /**
     * Arguments are evaluated in order, so numberOfAlbums is read only after every Audio record,
     * matching writeToParcel where it is written last. Moving it on either side would misalign the
     * reads.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<Audio>().apply {
            parcel.readInt().also { size ->
                for (i in 0 until size) {
                    add(Audio.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(audios.size)
        for (audio in audios) {
            audio.writeToParcel(out, flags)
        }
        out.writeInt(numberOfAlbums)
    }
}
