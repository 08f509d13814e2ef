package app.videoselect

/** The host of the picked-videos warning dialog (the video picker), told nothing beyond being one. */
interface WriterContext
