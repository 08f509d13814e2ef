/*
 * Pairs an album name with its list of videos, and is Java Serializable.
 */
package com.norderel.addmusictovideo.model

import java.io.Serializable

data class Album(
    val name: String,
    val videos: ArrayList<Video>
) : Serializable {

    override fun toString(): String {
        return "Album(name='$name', videos=$videos)"
    }
}
