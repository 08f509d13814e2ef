/*
 * Holds an image entry that can travel both by Java serialization and as an Android Parcelable.
 * Because uri is transient, writeObject and readObject carry it as a nullable string after the
 * default fields, while the parcel path writes it as a Parcelable.
 */
package com.norderel.addmusictovideo.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

data class Image(
    var id: Int = 0, var numberSelect: Int = 0, val url: String = "", @Transient var uri: Uri? = null, var flag: Int = 0
): Serializable,
    Parcelable {

    override fun describeContents() = 0

    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        out.writeObject(uri?.toString())
    }

    /**
     * Reads in write order; a null string leaves uri null.
     */
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        uri = (input.readObject() as String?)?.let { Uri.parse(it) }
    }

    /**
     * The write order must match the argument order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(numberSelect)
        out.writeString(url)
        out.writeParcelable(uri, flags)
        out.writeInt(flag)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(p: Parcel) = Image(p.readInt(), p.readInt(), p.readString()!!,
                p.readParcelable(Uri::class.java.classLoader), p.readInt())
            override fun newArray(size: Int) = arrayOfNulls<Image>(size)
        }
    }
}
