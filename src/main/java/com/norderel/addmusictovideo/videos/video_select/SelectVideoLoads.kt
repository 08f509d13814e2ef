package com.norderel.addmusictovideo.videos.video_select

import app.listeners.LoadAlbumsCoroutine

/** Loads the video albums into items (type 0 leaves out AVI files). */
suspend fun SelectVideoViewModel.loadAlbums(type: Int) = LoadAlbumsCoroutine(this, type)()
