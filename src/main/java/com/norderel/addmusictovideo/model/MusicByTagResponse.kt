/*
 * Gson-mapped response carrying a result code and a list of online songs, parcelable by writing
 * the code and then the typed song list.
 */
package com.norderel.addmusictovideo.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MusicByTagResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("response") val onlineSongs: List<OnlineSong>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(code)
        out.writeTypedList(onlineSongs)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MusicByTagResponse> {
            // Reads the code and then the song list, mirroring writeToParcel; a null list read
            // from the parcel would throw here.
            override fun createFromParcel(p: Parcel) = MusicByTagResponse(p.readInt(), p.createTypedArrayList(OnlineSong.CREATOR)!!)
            override fun newArray(size: Int) = arrayOfNulls<MusicByTagResponse>(size)
        }
    }
}
