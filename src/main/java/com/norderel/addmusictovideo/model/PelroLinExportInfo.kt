/*
 * Bundles a video with an output file extension and two fade values so they can cross a Parcel as
 * one object. writeToParcel writes the video, then the extension's enum name, then fadeIn and
 * fadeOut, and CREATOR reads them back in that same order, so both sides must change together.
 */
package com.norderel.addmusictovideo.model

import android.os.Parcel
import android.os.Parcelable
import app.media3.FileExtension

data class PelroLinExportInfo(
    val video: Video,
    val extension: FileExtension,
    val fadeIn: Float,
    val fadeOut: Float
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        video.writeToParcel(dest, flags)
        // Stored by name; valueOf on read throws if the name no longer matches a constant.
        dest.writeString(extension.name)
        dest.writeFloat(fadeIn)
        dest.writeFloat(fadeOut)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PelroLinExportInfo> {
            override fun createFromParcel(source: Parcel): PelroLinExportInfo {
                val video = Video.CREATOR.createFromParcel(source)
                val extensionName = source.readString()
                val extension = FileExtension.valueOf(extensionName!!)
                val fadeIn = source.readFloat()
                val fadeOut = source.readFloat()
                return PelroLinExportInfo(video, extension, fadeIn, fadeOut)
            }

            override fun newArray(size: Int): Array<PelroLinExportInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
