/*
 * Holds encoder options with public mutable defaults of 44100 Hz, two channels and 128 kbps. The
 * constructor fixes quality at 5, channel mode at DEFAULT, VBR at VBR_OFF and the maximum bitrate
 * at 128.
 */
package app.mp3.encoder;

public final class EncoderSettings {
    public String title = null;
    public String artist = null;
    public int sampleRate = 44100;

    public int delay = 0;
    public int channels = 2;
    public final int quality;

    public int bitrate = 128;
    public final ChannelMode channelMode;
    public final VbrMode vbrMode;
    public final int maxBitrate;

    public EncoderSettings() {
        this.quality = 5;
        this.channelMode = ChannelMode.DEFAULT;
        this.vbrMode = VbrMode.VBR_OFF;
        this.maxBitrate = 128;
    }
}
