// Stands in for FFmpegKit's StatisticsCallback (com.arthenica:ffmpeg-kit).
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
