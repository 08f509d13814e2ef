// Stands in for FFmpegKit's LogCallback (com.arthenica:ffmpeg-kit).
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
