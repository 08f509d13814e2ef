/*
 * Handles taps in the text-editing dialog by a type code: 0 saves the text as a sticker and
 * closes, 1 closes, 2 to 4 switch the view pager to pages 0 to 2, and any other value switches to
 * page 3. Saving follows one of two paths. With usesPageState, the existing currentItem sticker is
 * rewritten from the view model's pageData and the preview view; otherwise a new TextSticker is
 * built from pageData. Both paths hand the sticker to TextEditDialogFragment.onTextSticker before
 * dismissing.
 */
package app.editor.text

import android.graphics.Typeface
import android.text.Layout
import android.text.TextUtils
import android.view.View
import app.media3.MediaUtils
import app.sticker.TextSticker
import app.textstyle.Fonts
import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.model.VideoEditInfo

class TextOverlayClickListener(
    private val fragment: TextEditDialogFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> onClickDone(v)
            1 -> onClickClose(v)
            2 -> onClickAlign(v)
            3 -> onClickAlign(v)
            4 -> onClickAlign(v)
            else -> onClickStyle(v)
        }
    }

    private fun onClickDone(v: View){
        fragment.hideKeyboard(v)

        if (fragment.usesPageState) {
            // If currentItem is null, nothing is passed on, but the dialog still dismisses.
            fragment.currentItem?.let { sticker ->
                sticker.enabled = fragment.viewModel.firstLoad
                sticker.index = fragment.viewModel.currentIndex
                sticker.pageCount = fragment.viewModel.pageCount
                sticker.isHidePages = true
                sticker.style = fragment.viewModel.pageData
                // The block runs with sticker.style as its receiver, so the fields copied below
                // are read back after the preview text, width and height are written into it.
                sticker.style.apply {
                    text = fragment.binding.tvPreview.text.toString()
                    width = fragment.binding.tvPreview.width
                    height = fragment.binding.tvPreview.height
                    // textSize is multiplied by scaledDensity to get pixels; for example, 20 at a
                    // scaledDensity of 2.0 gives a 40 px paint size.
                    sticker.textPaint.textSize = textSize * sticker.context.resources.displayMetrics.scaledDensity
                    sticker.maxWidth = width
                    sticker.maxHeight = height
                    sticker.text = text
                    sticker.paddingX = MediaUtils.dpToPx(sticker.context, paddingX)
                    sticker.cornerRadius = MediaUtils.dpToPx(sticker.context, cornerRadius)
                    sticker.shadowStyle = shadowStyle
                    sticker.textAlpha = textAlpha
                    sticker.backgroundAlpha = backgroundAlpha
                    sticker.backgroundColor = backgroundColor
                    sticker.hasBackground = hasBackground
                    sticker.textColor = textColor
                    // An empty or null typefacePath selects the default typeface; otherwise the
                    // font loads from assets.
                    sticker.textPaint.typeface = if (TextUtils.isEmpty(typefacePath)) {
                        Fonts.defaultTypeface
                    } else {
                        Typeface.createFromAsset(sticker.context.assets, typefacePath)
                    }
                    // Gravity codes 2, 3 and 4 map to normal, opposite and centre alignment; any
                    // other value leaves the alignment unchanged.
                    when (gravity) {
                        2 -> sticker.alignment = Layout.Alignment.ALIGN_NORMAL
                        3 -> sticker.alignment = Layout.Alignment.ALIGN_OPPOSITE
                        4 -> sticker.alignment = Layout.Alignment.ALIGN_CENTER
                    }
                    sticker.textPaint.shader = shader
                }

                sticker.updateLayout()
                TextEditDialogFragment.onTextSticker(sticker, fragment.usesPageState)
            }
        } else {
            val text = fragment.binding.tvPreview.text.toString()
            // Empty preview text creates no sticker, yet the dialog still closes.
            if (!TextUtils.isEmpty(text)) {
                val textSticker = fragment.binding.tvPreview.let {
                    fragment.viewModel.pageData.apply {
                        this.text = text
                        width = it.width
                        height = it.height
                        textColor = it.currentTextColor
                    }.let { pageData ->
                        TextSticker(fragment.requireActivity(), pageData)

                    }
                }
                textSticker.apply {
                    enabled = fragment.viewModel.firstLoad
                    index = fragment.viewModel.currentIndex
                    // A pageCount of 0 is filled from the media duration (the audio's own or the
                    // video's) and stored back, so later saves reuse it; other media types leave
                    // it at 0.
                    if (fragment.viewModel.pageCount == 0){
                        when(val media = fragment.viewModel.media){
                            is Audio -> fragment.viewModel.pageCount = media.duration
                            is VideoEditInfo -> fragment.viewModel.pageCount = media.video.duration
                        }
                    }
                    pageCount = fragment.viewModel.pageCount
                }
                TextEditDialogFragment.onTextSticker(textSticker, fragment.usesPageState)
            }
        }
        fragment.dismiss()
    }

    private fun onClickClose(v: View){
        fragment.hideKeyboard(v)
        fragment.dismiss()
    }

    private fun onClickAlign(v: View){
        when(type) {
            2 -> applyStickerUpdate(0)
            3 -> applyStickerUpdate(1)
            else -> applyStickerUpdate(2)
        }
    }

    private fun onClickStyle(v: View){
        applyStickerUpdate(3)
    }

    private fun applyStickerUpdate(position: Int){
        fragment.binding.viewPager.currentItem = position
    }
}
