/*
 * Bundles a name with a list of Audio items so it can pass through a Parcel: writeToParcel writes
 * the name, then the item count, then each Audio, and Creator reads them back in exactly that
 * order.
 */
package com.norderel.addmusictovideo.model

import android.os.Parcel
import android.os.Parcelable

data class AudioFolder(
    val name: String,
    val audios: ArrayList<Audio>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeInt(audios.size)
        audios.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AudioFolder> {
        override fun createFromParcel(parcel: Parcel) =
            AudioFolder(
                name = parcel.readString()!!,
                audios = ArrayList<Audio>().apply {
                    // The count written before the items decides how many Audio reads follow, so a
                    // wrong count would shift every later read.
                    repeat(parcel.readInt()) {
                        add(Audio.CREATOR.createFromParcel(parcel))
                    }
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<AudioFolder>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioFolder> = Creator()
    }
}
