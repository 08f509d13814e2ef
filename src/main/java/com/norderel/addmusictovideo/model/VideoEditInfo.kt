/*
 * Pairs a list of audio mixer items with the video they apply to and flattens both into a Parcel.
 * The list goes first as a count followed by each item written in place, then the video.
 * createFromParcel reads the count, rebuilds that many items through AudioMixerItem.CREATOR, and
 * finishes with the video.
 */
package com.norderel.addmusictovideo.model

import android.os.Parcel
import android.os.Parcelable
import app.audio.mixer.AudioMixerItem

data class VideoEditInfo(
    val audioMixerItems: ArrayList<AudioMixerItem>,
    val video: Video
)  : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.audioMixerItems.size) // Write the list size first
        for (item in this.audioMixerItems) {
            item.writeToParcel(dest, flags)
        }

        this.video.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoEditInfo> {
            override fun createFromParcel(source: Parcel): VideoEditInfo {
                val size = source.readInt()
                val audioMixerItems = ArrayList<AudioMixerItem>(size)
                // With size 0 the loop is skipped and the video is read straight after the count.
                for (i in 0 until size) {
                    val item = AudioMixerItem.CREATOR.createFromParcel(source)
                    audioMixerItems.add(item)
                }
                val video = Video.CREATOR.createFromParcel(source)
                return VideoEditInfo(audioMixerItems, video)
            }

            override fun newArray(size: Int): Array<VideoEditInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
