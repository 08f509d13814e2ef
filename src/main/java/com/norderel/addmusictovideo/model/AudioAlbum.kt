/*
 * Groups audio tracks under an album name and a singer name. It parcels both names, then the track
 * count, then each Audio in turn, using Audio's own writer and CREATOR.
 */
package com.norderel.addmusictovideo.model

import android.os.Parcel
import android.os.Parcelable

data class AudioAlbum(
    val albumName: String,
    val singerName: String,
    val audios: ArrayList<Audio>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AudioAlbum> {
            override fun createFromParcel(parcel: Parcel) = AudioAlbum(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AudioAlbum>(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<Audio>().apply {
            // The count read here sets how many Audio records are pulled next, so an empty list,
            // written as 0, reads none.
            parcel.readInt().also { size ->
                for (i in 0 until size) {
                    add(Audio.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(albumName)
        out.writeString(singerName)
        out.writeInt(audios.size)
        for (audio in audios) {
            audio.writeToParcel(out, flags)
        }
    }
}
