package app.params

/** The cut produced no video. */
object CutVideoEmpty : Params
