package app.mixer

/** The edit timeline's item container, under the name the tool dialogs import it by. */
typealias MixerContainer = app.audio.container.MixerContainer
