// Stands in for FFmpegKit's FFmpegSessionCompleteCallback (com.arthenica:ffmpeg-kit).
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
