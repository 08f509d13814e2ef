/*
 * Describes a song from the online catalog, mapped from JSON by Gson, plus two local fields,
 * status and downloadedProgress, that the API does not send. It builds file and image URLs by
 * joining a base URL from F_2.E() with the stored names, and parcels every field, local ones
 * included, in constructor order.
 */
package com.norderel.addmusictovideo.model

import androidx.annotation.IntDef
import androidx.work.F_2

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import app.media3.AccountType

data class OnlineSong(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String,
    @SerializedName("image") val image: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("is_vip") val is_vip: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("description") val description: String,

    // not in api
    var status: Int = 0,
    var downloadedProgress: Int = 0
) : Playable {

    /**
     * Empty instance with zero numbers and empty strings.
     */
    constructor() : this(0, "", "", "", 0, 0, 0, "", 0, 0)

    val isVip: Boolean
        get() = is_vip == AccountType.VIP.value

    /**
     * Remote URL of the song file.
     */
    override fun getPlayableUrl(): String {
        // For url "a.mp3" this yields baseUrl + "/storage/songs/a.mp3".
        return "${F_2.E().baseUrl}/storage/songs/$url"
    }

    val remoteImageUrl: String
        get() {
        return "${F_2.E().baseUrl}/storage/images/$image"
    }

    /**
     * Converts seconds to milliseconds as an Int: 185 gives 185000.
     */
    fun millisecondDuration() = duration * 1000

    override fun describeContents() = 0

    /**
     * Written in constructor order so CREATOR can pass the reads straight to the constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(url)
        out.writeString(image)
        out.writeInt(duration)
        out.writeInt(is_vip)
        out.writeInt(type)
        out.writeString(description)
        out.writeInt(status)
        out.writeInt(downloadedProgress)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnlineSong> {
            override fun createFromParcel(p: Parcel) = OnlineSong(p.readInt(), p.readString()!!, p.readString()!!,
                p.readString()!!, p.readInt(), p.readInt(), p.readInt(), p.readString()!!, p.readInt(), p.readInt())
            override fun newArray(size: Int) = arrayOfNulls<OnlineSong>(size)
        }

        /**
         * Values for status, enforced by the STATUS annotation at source level only.
         */
        const val AVAILABLE = 0
        const val DOWNLOADING = 1
        const val DOWNLOADED = 2

        @IntDef(
            AVAILABLE,
            DOWNLOADING,
            DOWNLOADED
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class STATUS
    }
}
