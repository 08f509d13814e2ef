/*
 * Five bitrate-mode constants; EncoderSettings defaults to VBR_OFF.
 */
package app.mp3.encoder;

public enum VbrMode {
    VBR_OFF,
    VBR_RH,
    VBR_MTRH,
    VBR_ABR,
    VBR_DEFAUT;
}
