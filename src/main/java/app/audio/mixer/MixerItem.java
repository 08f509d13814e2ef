package app.audio.mixer;

/**
 * An item placed on the editor's timeline; the edit state published by the timeline is one of
 * these or null.
 */
public interface MixerItem {
}
