/*
 * Gson-mapped response with a result code plus lists of songs, tags and song-tag links under the
 * JSON keys songs, tags and song_tag. It parcels each list with its own type's CREATOR, writing
 * and reading them in one fixed order.
 */
package com.norderel.addmusictovideo.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OnlineMusicResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("songs") val onlineSongs: List<OnlineSong>,
    @SerializedName("tags") val tags: List<Tag>,
    @SerializedName("song_tag") val songTags: List<SongTag>
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order code, songs, tags, song tags must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(code)
        out.writeTypedList(onlineSongs)
        out.writeTypedList(tags)
        out.writeTypedList(songTags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnlineMusicResponse> {
            override fun createFromParcel(p: Parcel) = OnlineMusicResponse(p.readInt(), p.createTypedArrayList(OnlineSong.CREATOR)!!,
                p.createTypedArrayList(Tag.CREATOR)!!, p.createTypedArrayList(SongTag.CREATOR)!!)
            override fun newArray(size: Int) = arrayOfNulls<OnlineMusicResponse>(size)
        }
    }
}
