package app.common

/** A theme row of the image-to-video effect list, as the list's scroll listener names it. */
typealias Effect = app.media3.SlideEntry
