/*
 * Collects export settings for an audio job, namely tag flags, an AudioBitrate, fade and trim
 * times, an output extension and an optional Audio, and parcels them field by field. Creator reads
 * them back in the exact order they were written, ending with a presence flag for audio.
 */
package com.norderel.addmusictovideo.model

import android.os.Parcel
import android.os.Parcelable
import app.media3.AudioBitrate
import app.media3.FileExtension

data class GarsaTecInfo(
    var musicTag: Boolean,
    var ringtoneTag: Boolean,
    var alarmTag: Boolean,
    var bitrate: AudioBitrate,
    var fadeIn: Float = 0F,
    var fadeOut: Float = 0F,
    var startTime: Float = 0F,
    var endTime: Float = 0F,
    var extensionExport: String = FileExtension.MP3.value,
    var audio: Audio? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (musicTag) 1 else 0)
        writeInt(if (ringtoneTag) 1 else 0)
        writeInt(if (alarmTag) 1 else 0)
        // The enum travels by its name and is restored with valueOf, so renaming an AudioBitrate
        // constant breaks reading parcels written with the old name.
        writeString(bitrate.name)
        writeFloat(fadeIn)
        writeFloat(fadeOut)
        writeFloat(startTime)
        writeFloat(endTime)
        writeString(extensionExport)
        // 0 means there is no audio, and 1 is followed by the Audio's own fields. This matches the
        // flag check the reader performs.
        if (audio == null) {
            writeInt(0)
        } else {
            writeInt(1)
            audio!!.writeToParcel(this, flags)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<GarsaTecInfo> {
        override fun createFromParcel(parcel: Parcel) = GarsaTecInfo(
            musicTag = parcel.readInt() != 0,
            ringtoneTag = parcel.readInt() != 0,
            alarmTag = parcel.readInt() != 0,
            bitrate = AudioBitrate.valueOf(parcel.readString()!!),
            fadeIn = parcel.readFloat(),
            fadeOut = parcel.readFloat(),
            startTime = parcel.readFloat(),
            endTime = parcel.readFloat(),
            extensionExport = parcel.readString()!!,
            audio = if (parcel.readInt() == 0) null else Audio.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<GarsaTecInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarsaTecInfo> = Creator()
    }
}
