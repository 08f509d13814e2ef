/*
 * Four channel layout constants an encoder setting can name, including DEFAULT.
 */
package app.mp3.encoder;

public enum ChannelMode {
    STEREO,
    JSTEREO,
    MONO,
    DEFAULT;
}
