package com.norderel.addmusictovideo.model;

import android.os.Parcelable;

/** A song that can be played: a local Audio or an OnlineSong. */
public interface Playable extends Parcelable {
    String getPlayableUrl();
}
