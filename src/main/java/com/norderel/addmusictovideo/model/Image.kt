package com.norderel.addmusictovideo.model

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
data class Image(
    var id: Int = 0, var numberSelect: Int = 0, val url: String = "", var uri: Uri? = null, var flag: Int = 0
): Serializable,
    Parcelable
