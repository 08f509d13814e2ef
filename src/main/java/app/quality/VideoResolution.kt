package app.quality

/** The export resolutions, under the name the quality picker's callback uses. */
typealias VideoResolution = videomodel.Resolution2
