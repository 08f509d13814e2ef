/*
 * Serializable value type linking a ToolType to a name resource id and an image resource id. Two
 * tools are equal only when all three fields match.
 */
package videomodel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class VideoTool implements Serializable {
    public final ToolType id;
    public final int nameResId;
    public final int imageResId;

    public VideoTool(ToolType id, int nameResId, int imageResId) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.nameResId = nameResId;
        this.imageResId = imageResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoTool)) return false;
        VideoTool tool = (VideoTool) other;
        if (this.id != tool.id) return false;
        if (this.nameResId != tool.nameResId) return false;
        return this.imageResId == tool.imageResId;
    }

    @Override
    public final int hashCode() {
        // Hash is (id.hashCode()*31 + nameResId)*31 + imageResId. For an id hash of 1, name 2 and
        // image 3, that gives (31 + 2)*31 + 3 = 1026.
        int result = this.id.hashCode();
        result = result * 31;
        result += Integer.hashCode(this.nameResId);
        result = result * 31;
        result += Integer.hashCode(this.imageResId);
        return result;
    }

    @Override
    public final String toString() {
        // nameResId and imageResId print as raw integers under the labels "name" and "image".
        return "VideoTool(id=" + this.id + ", name=" + this.nameResId + ", image=" + this.imageResId + ")";
    }
}
