// Stands in for AndroidLame (com.naman14.androidlame, a LAME MP3 encoder over JNI). Like the native
// library it keeps one encoder for the process, which the static calls use. The PCM is piped into
// Debian's ffmpeg (libmp3lame; system property ffmpeg.bin, default /usr/bin/ffmpeg) writing MP3 to
// its stdout: encode returns the MP3 bytes ready so far, flush ends the input and returns the rest,
// so the bytes handed out make one MP3 stream.
package com.naman14.androidlame;

import app.mp3.encoder.EncoderSettings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AndroidLame {
    private static AndroidLame current;

    private final Process process;
    private final OutputStream pcmIn;
    private final Thread reader;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

    public AndroidLame(EncoderSettings settings) {
        int channels = settings.channels == 1 ? 1 : 2;
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("ffmpeg.bin", "/usr/bin/ffmpeg"));
        add(command, "-nostdin", "-hide_banner", "-loglevel", "error");
        // Input: interleaved 16-bit stereo PCM at the recording rate.
        add(command, "-f", "s16le", "-ar", String.valueOf(settings.sampleRate), "-ac", "2", "-i", "pipe:0");
        add(command, "-c:a", "libmp3lame", "-ac", String.valueOf(channels), "-compression_level", String.valueOf(settings.quality));
        if (settings.bitrate > 0) {
            add(command, "-b:a", settings.bitrate + "k");
        }
        if (settings.title != null) {
            add(command, "-metadata", "title=" + settings.title);
        }
        if (settings.artist != null) {
            add(command, "-metadata", "artist=" + settings.artist);
        }
        // No Xing header: a pipe can't seek back to fill it in.
        add(command, "-write_xing", "0", "-flush_packets", "1", "-f", "mp3", "pipe:1");
        try {
            process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot start " + command.get(0), e);
        }
        pcmIn = process.getOutputStream();
        reader = new Thread(() -> {
            byte[] buffer = new byte[8192];
            try (InputStream mp3Out = process.getInputStream()) {
                int n;
                while ((n = mp3Out.read(buffer)) > 0) {
                    synchronized (pending) {
                        pending.write(buffer, 0, n);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }, "androidlame");
        reader.setDaemon(true);
        reader.start();
        synchronized (AndroidLame.class) {
            current = this;
        }
    }

    private static void add(List<String> list, String... values) {
        for (String value : values) {
            list.add(value);
        }
    }

    /** Encodes samples of left and right; returns how many MP3 bytes it put in mp3buf. */
    public static int encode(short[] left, short[] right, int samples, byte[] mp3buf) {
        AndroidLame lame = current;
        if (lame == null) {
            return -1;
        }
        byte[] pcm = new byte[samples * 4];
        for (int i = 0; i < samples; i++) {
            short l = left[i];
            short r = right[i];
            pcm[i * 4] = (byte) l;
            pcm[i * 4 + 1] = (byte) (l >> 8);
            pcm[i * 4 + 2] = (byte) r;
            pcm[i * 4 + 3] = (byte) (r >> 8);
        }
        try {
            lame.pcmIn.write(pcm);
            lame.pcmIn.flush();
        } catch (IOException e) {
            return -1;
        }
        return lame.take(mp3buf);
    }

    /** Ends the input and returns the remaining MP3 bytes in mp3buf. */
    public static int flush(byte[] mp3buf) {
        AndroidLame lame = current;
        if (lame == null) {
            return -1;
        }
        try {
            lame.pcmIn.close();
            lame.process.waitFor();
            lame.reader.join();
        } catch (IOException e) {
            return -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
        return lame.take(mp3buf);
    }

    /** Ends the encoder and its process. */
    public static void close() {
        AndroidLame lame;
        synchronized (AndroidLame.class) {
            lame = current;
            current = null;
        }
        if (lame != null) {
            try {
                lame.pcmIn.close();
            } catch (IOException ignored) {
            }
            lame.process.destroy();
        }
    }

    private int take(byte[] mp3buf) {
        synchronized (pending) {
            byte[] ready = pending.toByteArray();
            int n = Math.min(ready.length, mp3buf.length);
            System.arraycopy(ready, 0, mp3buf, 0, n);
            pending.reset();
            pending.write(ready, n, ready.length - n);
            return n;
        }
    }
}
