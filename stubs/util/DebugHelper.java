// Stand-in for ExoPlayer internals: encodes cues for a subtitle sample (their texts and the duration).
package util;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class DebugHelper {
    private DebugHelper() {
    }

    public static byte[] encode(List cues, long durationUs) {
        StringBuilder sb = new StringBuilder().append(durationUs);
        for (Object cue : cues) {
            sb.append('\n').append(cue);
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }
}
