package app.videoselect.adapter

/** The video picker's multi-select grid adapter, under the name the warning dialog's callback uses. */
typealias MultiSelectVideoAdapter = app.listeners.VideoSelectionAdapter
