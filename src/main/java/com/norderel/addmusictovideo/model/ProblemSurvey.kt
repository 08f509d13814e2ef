/*
 * Holds a named survey problem with an optional list of nested sub-problems, and flattens the
 * whole tree into a Parcel and back. writeToParcel writes the name, a 0/1 flag, then the child
 * count and each child recursively, and CREATOR reads that same sequence, so both sides must
 * change together.
 */
package com.norderel.addmusictovideo.model

import android.os.Parcel
import android.os.Parcelable

data class  ProblemSurvey(
    val name:String,
    var detailProblem: ArrayList<ProblemSurvey>?=null
):Parcelable{

    override fun writeToParcel(out: Parcel, flag: Int): Unit = with(out) {
        out.writeString(name)
        // A null list writes only 0, while an empty list writes 1 and then size 0, so null and
        // empty stay distinct after the round trip.
        if (detailProblem ==null){
            writeInt(0)
        }else{
            writeInt(1)
            out.writeInt(detailProblem!!.size)
            for (item in detailProblem!!){
                item.writeToParcel(out,flag)
            }

        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProblemSurvey> = object : Parcelable.Creator<ProblemSurvey> {
            override fun createFromParcel(source: Parcel): ProblemSurvey {

                val name = source.readString()!!
                val hasChild = source.readInt()
                return if (hasChild == 0) {
                    ProblemSurvey(name, null)
                } else {
                    val size = source.readInt()
                    val listDetailProblem = ArrayList<ProblemSurvey>(size)
                    for (i in 0 until  size){
                        // Each child's whole subtree is read before the next child, which matches
                        // the depth-first write order.
                        val item = ProblemSurvey.CREATOR.createFromParcel(source)
                        listDetailProblem.add(item)
                    }
                    ProblemSurvey(name, listDetailProblem)


                }
            }

            override fun newArray(size: Int): Array<ProblemSurvey?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
