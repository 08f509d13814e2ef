/*
 * Describes an edit tool by int id, name and icon, with a mutable activated flag and an optional
 * activated icon and tint, and parcels it as a flat run of ints.
 */
package com.norderel.addmusictovideo.model

import android.os.Parcel
import android.os.Parcelable

data class ToolEdit(val id:Int, val name:Int, val icon:Int,var isActivated:Boolean=false, var iconActivated:Int?=null, var tint:Int?=null):Parcelable{

    override fun writeToParcel(source: Parcel, flag: Int) = with(source){
        writeInt(id)
        writeInt(name)
        writeInt(icon)
        // Each nullable int is written as a 0/1 flag, followed by the value only when it is
        // present.
        writeInt((if(isActivated) 1 else 0))
        if (iconActivated == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(iconActivated!!)
        }
        if (tint == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(tint!!)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolEdit> = object : Parcelable.Creator<ToolEdit> {
            override fun createFromParcel(source: Parcel): ToolEdit = ToolEdit(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt() != 0,
                if (source.readInt() ==0) null else source.readInt(),
                if (source.readInt()==0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<ToolEdit?> = arrayOfNulls(size)
        }
    }
}
