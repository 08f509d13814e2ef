package app.online

/** The online music fragment under the name ActionClickListener's kind 8 uses. */
typealias OnlineMusicFragment = app.music.adapter.SelectMusicFragment
