package solnelor

/** The folder music fragment under the name ActionClickListener's kind 14 uses. */
typealias FolderMusicFragment = solnelor.SelectMusicFragment2
