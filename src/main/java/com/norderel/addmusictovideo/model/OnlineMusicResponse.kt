package com.norderel.addmusictovideo.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Same song model as the tag results, but the list is keyed "songs", alongside tags and song-tag
 * links.
 */
@Keep
@Parcelize
data class OnlineMusicResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("songs") val onlineSongs: List<OnlineSong>,
    @SerializedName("tags") val tags: List<Tag>,
    @SerializedName("song_tag") val songTags: List<SongTag>
) : Parcelable
