/*
 * Holds one video's identity, location and timing, plus per-item state for volume, playing and
 * selection, and makes it parcelable and cloneable. writeToParcel and CREATOR.createFromParcel
 * mirror each other field for field, so adding or reordering a property means editing both at the
 * same position.
 */
package com.norderel.addmusictovideo.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class Video(
    val id: Long,
    val uri: Uri,
    var url: String,
    var name: String,
    val duration: Int,
    val dateAdded: Int,
    var volume: Int = 100,
    var isPlay: Boolean = false,
    var isSelected: Boolean = false,
) : Parcelable, Cloneable {
    override fun describeContents(): Int {
        return 0
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeParcelable(uri, flags)
        out.writeString(url)
        out.writeString(name)
        out.writeInt(duration)
        out.writeInt(dateAdded)
        out.writeInt(volume)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        out.writeInt(if (isPlay) 1 else 0)
        out.writeInt(if (isSelected) 1 else 0)
    }
    companion object {
        const val VIDEO_INTERNAL_ID: Long = -1L

        @JvmField
        val CREATOR = object : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel) = Video(
                parcel.readLong(),
                parcel.readParcelable<Uri>(Video::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
            override fun newArray(i: Int) = arrayOfNulls<Video>(i)
        }
    }

}
