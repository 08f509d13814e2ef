package app.media3

import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.model.ToolEdit

/**
 * The tools of the edit screen's main bar, in their order on the bar.
 */
object ToolId {
    @JvmField val ADD_MUSIC = ToolEdit(1, R.string.tool_music, R.drawable.ic_music_tool)
    @JvmField val RECORD_AUDIO = ToolEdit(2, R.string.tool_record, R.drawable.record_light_icon)
    @JvmField val REMOVE_MUSIC = ToolEdit(3, R.string.audio, R.drawable.ic_default_music)
    @JvmField val STICKER = ToolEdit(4, R.string.tool_sticker, R.drawable.ic_sticker)
    @JvmField val SUBTITLE = ToolEdit(5, R.string.tool_text, R.drawable.ic_text_edit)
    @JvmField val ALL = arrayOf(ADD_MUSIC, RECORD_AUDIO, REMOVE_MUSIC, STICKER, SUBTITLE)
}
