/*
 * Carries a Video together with a re-encode flag and a start and end time across a Parcel.
 * writeToParcel and Creator.createFromParcel must keep the same field order, because Parcel reads
 * are positional.
 */
package com.norderel.addmusictovideo.model

import android.os.Parcel
import android.os.Parcelable

data class CutVideoInfo(
    var video: Video,
    val isReEncode: Boolean,
    val startTime: Float,
    val endTime: Float
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        video.writeToParcel(this, flags)
        // The flag is stored as an Int, 1 or 0, and the reader treats any nonzero value as true.
        writeInt(if (isReEncode) 1 else 0)
        writeFloat(startTime)
        writeFloat(endTime)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CutVideoInfo> {
        override fun createFromParcel(parcel: Parcel): CutVideoInfo {
            return CutVideoInfo(
                video = Video.CREATOR.createFromParcel(parcel),
                isReEncode = parcel.readInt() != 0,
                startTime = parcel.readFloat(),
                endTime = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<CutVideoInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CutVideoInfo> = Creator()
    }
}
