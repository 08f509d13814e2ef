/*
 * Links one song id to one tag id under its own id, with Gson names matching the snake_case keys,
 * and parcels the three ints in declaration order.
 */
package com.norderel.addmusictovideo.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SongTag(
    @SerializedName("id") val id:Int,
    @SerializedName("song_id") val song_id:Int,
    @SerializedName("tag_id") val tag_id:Int
) : Parcelable {
    override fun writeToParcel(source: Parcel, flag: Int) = with(source) {
        writeInt(id)
        writeInt(song_id)
        writeInt(tag_id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SongTag> = object : Parcelable.Creator<SongTag> {
            // Arguments are evaluated left to right, so the reads return id, song_id and tag_id in
            // the order they were written.
            override fun createFromParcel(source: Parcel): SongTag = SongTag(
                source.readInt(),
                source.readInt(),
                source.readInt()
            )
            override fun newArray(size: Int): Array<SongTag?> = arrayOfNulls(size)
        }
    }

}
