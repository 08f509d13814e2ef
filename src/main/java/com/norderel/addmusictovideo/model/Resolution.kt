/*
 * Pairs a width with a height and compares two pairs field by field.
 */
package com.norderel.addmusictovideo.model

data class Resolution(
    val width:Int,
    val height:Int
){
    fun isSameResolution(resolution: Resolution):Boolean{
        return width == resolution.width&&height == resolution.height
    }
}
