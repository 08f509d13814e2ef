package app.media3

import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.model.ToolEdit

/**
 * The tools of the bar shown while a track is selected, in their order on the bar.
 */
object ToolEditIds {
    @JvmField val loop = ToolEdit(11, R.string.tool_loop, R.drawable.ic_tool_placeholder, true)
    @JvmField val trim = ToolEdit(12, R.string.tool_trim, R.drawable.ic_tool_cut_audio)
    @JvmField val volume = ToolEdit(13, R.string.tool_volume, R.drawable.ic_tool_placeholder)
    @JvmField val fade = ToolEdit(14, R.string.tool_fade, R.drawable.ic_tool_placeholder)
    @JvmField val effect = ToolEdit(15, R.string.tool_effect, R.drawable.ic_tool_placeholder)
    @JvmField val delete = ToolEdit(16, R.string.delete, R.drawable.ic_delete)
    @JvmField val ALL = arrayOf(loop, trim, volume, fade, effect, delete)
}
