package app.music

/** The music list fragment under the name ActionClickListener's kind 10 uses. */
typealias SelectMusicFragment = app.music.callbacks.SelectMusicFragment
