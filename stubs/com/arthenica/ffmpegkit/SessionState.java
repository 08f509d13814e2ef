// Stands in for FFmpegKit's SessionState (com.arthenica:ffmpeg-kit).
package com.arthenica.ffmpegkit;

public enum SessionState {
    CREATED, RUNNING, FAILED, COMPLETED
}
