/*
 * Holds an optional Audio list plus album and song details, and moves them into and out of a
 * Parcel. The Java-style constructor maps a bitmask of defaulted parameters onto the primary
 * constructor. The parcel format writes a presence flag before the list so that a null list
 * survives the round trip.
 */
package com.norderel.addmusictovideo.model

import android.os.Parcel
import android.os.Parcelable

data class DetailAudio(
    val audios: ArrayList<Audio>? = null,
    var nameAlbum: String = "",
    var nameAltis: String = "",
    var numberSong: Int = 0,
    var nameSingle: String = "",
    var numberAlbum: Int = 0,
    var type: String = ""
) : Parcelable {
    /** The defaulted constructor in the form Java callers use: a set bit (1 shl index) in mask gives that parameter its default. */
    constructor(
        audios: ArrayList<Audio>?, nameAlbum: String?, nameAltis: String?, numberSong: Int, nameSingle: String?,
        numberAlbum: Int, type: String?, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) null else audios, if (mask and 2 != 0) "" else nameAlbum!!,
        if (mask and 4 != 0) "" else nameAltis!!, if (mask and 8 != 0) 0 else numberSong,
        if (mask and 16 != 0) "" else nameSingle!!, if (mask and 32 != 0) 0 else numberAlbum,
        if (mask and 64 != 0) "" else type!!
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A leading 0 marks a null list, while 1 is followed by the size and the items. An empty
        // list writes 1 then 0, so null and empty stay distinct after reading.
        if (audios == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(audios.size)
            audios.forEach { it.writeToParcel(this, flags) }
        }
        writeString(nameAlbum)
        writeString(nameAltis)
        writeInt(numberSong)
        writeString(nameSingle)
        writeInt(numberAlbum)
        writeString(type)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DetailAudio> {
        override fun createFromParcel(parcel: Parcel) = DetailAudio(
            audios = if (parcel.readInt() == 0) null else ArrayList<Audio>().apply {
                repeat(parcel.readInt()) {
                    add(Audio.CREATOR.createFromParcel(parcel))
                }
            },
            nameAlbum = parcel.readString()!!,
            nameAltis = parcel.readString()!!,
            numberSong = parcel.readInt(),
            nameSingle = parcel.readString()!!,
            numberAlbum = parcel.readInt(),
            type = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<DetailAudio>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailAudio> = Creator()
    }
}
