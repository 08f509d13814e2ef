/*
 * Describes a tag by id, title, image file name, is_sound value and creation text, mapped from
 * JSON through the Gson names, and carries these five fields through a Parcel in a fixed order.
 */
package com.norderel.addmusictovideo.model

import android.os.Parcel
import android.os.Parcelable

import androidx.work.F_2

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("is_sound")
    val is_sound: Int,
    @SerializedName("created_at")
    val created_at: String
):Parcelable{
    /**
     * Built on each access by joining the baseUrl from F_2.E() with the storage images path and
     * the image name, so it is neither stored nor parcelled.
     */
    val remoteImageUrl: String
        get() = "${F_2.E().baseUrl}/storage/images/$image"

    override fun describeContents() = 0

    override fun writeToParcel(source: Parcel, flag: Int) =  with(source) {
        writeInt(id)
        writeString(title)
        writeString(image)
        writeInt(is_sound)
        writeString(created_at)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(source: Parcel): Tag = Tag(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!
            )
            override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
        }
    }
}
