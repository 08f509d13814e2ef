/*
 * Draws a scrollable multi-track audio timeline over a video: a seconds ruler, audio items stacked
 * on levels, a live recording strip, a row of video thumbnails, a fixed centre playhead and a
 * current/total time readout. It extends AudioTimelineView and relies on its state
 * (currentFocusDuration, zoomScale, translateY, moveState and the time/pixel converters) to map
 * milliseconds to pixels. onDraw fixes the visible time window around the playhead and hands each
 * item to drawMixerItem, which passes the selected item on to drawWaveform. Recording follows a
 * set order: createRecordingItem picks a free level and sets recordingAudioMixerItem. Each onDraw
 * then stretches the recording box to the playhead, and stopRecording restores the mixer volumes
 * and clears the recording bounds.
 */
package com.norderel.addmusictovideo.videos.video_edit.engine.add_music_to_video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.work.F_2
import callback.EditVideoMixerCallback
import com.bumptech.glide.c_2
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity
import app.audio.mixer.AudioMixerItem
import androidx.media3.exoplayer.ExoPlayer
import app.audiomixer.AudioTimelineView
import app.audiomixer.LineMode
import java.util.ArrayList
import java.util.LinkedList
import kotlin.math.roundToInt

/**
 * Timeline view whose measured size is the screen width and a height fixed by onMeasure for four
 * audio rows plus the video row.
 */
class AddMusicToVideoView (context: Context, attrs : AttributeSet?) : AudioTimelineView(context, attrs, 0)  {

    /**
     * Both handle bitmaps are built lazily on the first selected-item draw, sized to the wave row
     * height plus the stroke width, and are not rebuilt afterwards.
     */
    private var leftHandleBitmap: Bitmap? = null
    private var rightHandleBitmap: Bitmap? = null
    /**
     * When set, the live recording stops itself once its end time reaches this item's startTime,
     * so a new recording cannot run into the next item on its level.
     */
    var pendingRecordingItem : AudioMixerItem? = null
    /**
     * Timeline times in milliseconds despite the X names; 0 means not yet set, and stopRecording
     * resets both to 0.
     */
    private var recordStartX = 0
    private var recordEndX = 0
    private var rulerLineEndY = 0f
    private var startTimeText = "00:00"
    private var endTimeText = "00:00"
    private var itemQueue = LinkedList<Any>()
    /**
     * Rects and paints are kept as fields so onDraw reuses them instead of allocating on every
     * frame.
     */
    private val rulerRect = RectF()
    private val thumbRowRect = RectF()
    private val thumbSrcRect = Rect()
    private val thumbDstRectF = RectF()
    private val rulerBackgroundPaint = Paint()
    private val waveNamePaint = Paint()
    private val waveStrokePaint = Paint()
    private val playheadPaint = Paint()
    private val thumbPaint = Paint()
    private val rulerLinePaint = Paint()
    private val rulerTextPaint = Paint()
    private val unselectedWavePaint = Paint()
    private val recordingPaint = Paint()
    private val recordingWaveLinePaint = Paint()
    private val timeTextPaint = Paint()
    private val totalTimeTextPaint = Paint()

    private val playheadTopMargin = F_2.m(13, context)
    /**
     * The muted icon is the one drawn on recording items, the plain one on all others.
     */
    private val volumeIconBitmap: Bitmap
    private val volumeMutedIconBitmap: Bitmap
    var textRuleTi = ""
    // The time texts under the names the timeline's Java callbacks set them by.
    var currentTimeText: String
        get() = startTimeText
        set(value) { startTimeText = value }
    var totalTimeText: String
        get() = endTimeText
        set(value) { endTimeText = value }
    // The ruler draws each tick's own time, not this label, so setting it needs no redraw.
    var timeLabel: String
        get() = textRuleTi
        set(value) { textRuleTi = value }
    private val timeBackgroundPaint: Paint

    /**
     * Counts the audio items held in videoExportData, not those in mixerContainer.
     */
    val musicSize get() = videoExportData.audioMixerItems.size

    /**
     * Filled once from a "00:00" template while needsTimeLayout is true, so the readout background
     * keeps that first size whatever the actual time texts become.
     */
    private val timeTextBounds = Rect()
    private val slashTextBounds = Rect()
    private var timeBackgroundRect = RectF()
    private var needsTimeLayout = true

    private val recordingRect = RectF()
    private val selectedWaveRect = RectF()

    /**
     * Decodes the two volume icons, reads the muted flag from the view's styled attributes and
     * configures every paint used by onDraw.
     */
    init{
        Paint(Paint.ANTI_ALIAS_FLAG)

        volumeIconBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_volume_small)
        volumeMutedIconBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_volume_muted_small)



        // Extract custom attributes
        context.obtainStyledAttributes(attrs, R.styleable.videoMusicRectView, 0, 0)
            .apply {
                // Index 0 of the videoMusicRectView styleable; defaults to unmuted when the
                // attribute is absent.
                muted = getBoolean(0, false)
            }.recycle()


        rulerLinePaint.color = ContextCompat.getColor(context, R.color.white)
        rulerLinePaint.isAntiAlias = false
        rulerLinePaint.strokeWidth = dp1

        rulerTextPaint.color = ContextCompat.getColor(context, R.color.white)
        rulerTextPaint.isAntiAlias = false
        rulerTextPaint.textSize = rulerTextSize

        playheadPaint.strokeWidth = dp2
        playheadPaint.color = ContextCompat.getColor(context, R.color.videoEditTextPrimary)


        waveStrokePaint.strokeWidth = dp2
        waveStrokePaint.color = ContextCompat.getColor(context, R.color.videoWaveEditorBackgroundLight)

        unselectedWavePaint.isAntiAlias = false
        unselectedWavePaint.color = ContextCompat.getColor(context, R.color.videoWaveEditorUnselectBackground)

        waveNamePaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, F_2.y(context))
        waveNamePaint.color = ContextCompat.getColor(context, R.color.videoEditorPendingTabTextColor)

        timeTextPaint.textSize = dp10
        totalTimeTextPaint.textSize = dp10
        timeTextPaint.color = ContextCompat.getColor(context, R.color.white)
        totalTimeTextPaint.color = ContextCompat.getColor(context, R.color.videoWaveEditorBackgroundLight)

        Paint().apply {
            color = ContextCompat.getColor(context, R.color.videoSelectorTabItemShader)
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, context.resources.displayMetrics)
            style = Paint.Style.FILL
        }

        Paint().apply {
            color = ContextCompat.getColor(context, R.color.videoEditNoticeBackgroundDefaultBlue)
        }

        thumbPaint.color = ContextCompat.getColor(context, R.color.videoEditNoticeBackgroundDefaultBlue)
        // Half alpha: this paint dims partially shown thumbnails and shades the area to the right
        // of the video's end.
        thumbPaint.alpha = 128

        rulerBackgroundPaint.color = Color.parseColor("#171717")

        recordingPaint.style = Paint.Style.STROKE
        recordingPaint.color = Color.parseColor("#E254FF")
        // Raw pixels, not dp, so the recording outline keeps the same thickness on every screen
        // density.
        recordingPaint.strokeWidth = 4f

        recordingWaveLinePaint.color = Color.parseColor("#fafafa")

        Paint().apply {
            color = ContextCompat.getColor(context, R.color.videoEditNoticeBackgroundDefaultBlue)
            style = Paint.Style.FILL
        }.also { timeBackgroundPaint = it }
    }
    companion object{
        /**
         * Rasterises a vector drawable: the width is always the intrinsic width, the height is
         * size truncated to an int (40.7 gives 40), or the intrinsic height when size is 0, and
         * the drawable is stretched to fill. The !! throws if the resource cannot be loaded as a
         * vector.
         */
        fun createIconBitmap(context: Context, drawableRes: Int, size: Float): Bitmap {
            val resources = context.resources
            val drawable = VectorDrawableCompat.create(resources, drawableRes, null)!!
            val targetHeight = if (size == 0f) drawable.intrinsicHeight else size.toInt()
            val width = drawable.intrinsicWidth
            val height = targetHeight
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }




    /** Amplitude samples of the recording in progress, averaged four at a time by the edit screen. */
    var textItems: LinkedList<Int> = LinkedList()

    /** Touch on the timeline (off while a tool works on it). */
    var touchEnabled: Boolean
        get() = isEnabled
        set(value) { isEnabled = value }

    /** The video's volume label drawn on the video row. */
    var videoVolumeText: String?
        get() = volumeVideo
        set(value) { volumeVideo = value }

    override fun getListAudioMixer(): ArrayList<AudioMixerItem> = mixerContainer.audioMixerItems

    /**
     * The callback must be an AudioRepositoryHolder, or the cast throws; it is told to refresh its
     * play state before the view redraws.
     */
    fun pause() {
        mixerContainer.pause()
        mixerContainerViewCallback?.let { (it as app.editor.AudioRepositoryHolder).refreshPlayState() }
        invalidate()
    }

    /** Pauses; with reset the timeline's playback state is reset too. */
    fun pauseAndReset(reset: Boolean) {
        pause()
        // Resets only after pause has stopped the mixer.
        if (reset) resetTimeline()
    }

    /** The slot the next recording goes to (null when no level is free). */
    fun startRecordingItem(): AudioMixerItem? = createRecordingItem()

    /** Ends the recording's drawing without asking the record panel to stop (it stopped itself). */
    fun stopRecording() = stopRecording(true)

    /** What the selected sticker is known by (a text sticker's text, an image sticker's bounds). */
    var selectedStickerKey: Any? = null

    /**
     * setSelectedItem and selectItem overwrite the same key; neither triggers a redraw.
     */
    fun setSelectedItem(item: Any?) {
        selectedStickerKey = item
    }

    fun selectItem(id: Int) {
        selectedStickerKey = id
    }

    override fun getPlayer(): ExoPlayer {
        return mixerContainer.videoMixer().player
    }

    /**
     * Layers in order: audio items (unselected first, so the selected one lands on top), the
     * recording strip, then the ruler (which covers any row that translateY pushes up into it),
     * thumbnails, the playhead, the end-of-video shade and the time readout.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Visible window in ms, centred on the playhead: with focus at 10000 and half the width
        // worth 4000, min is 6000 and max 14000; min goes negative near the start.
        val min = currentFocusDuration - distanceToTime(measuredWidth / 2f)
        val textSize = distanceToTime(measuredWidth.toFloat())
        val max = min + textSize
        // Draw mixer items, the selected one last
        val Items = ArrayList<AudioMixerItem>()
        // Iterates a copy of the container's items rather than the container's own list.
        Items.addAll(mixerContainer.items)
        Items.forEach {
            if (mixerContainer.selectedItem != it ){
                drawMixerItem(canvas, it, min, max)
            }
        }
        mixerContainer.selectedItem?.let { item ->
            drawMixerItem(canvas, item, min, max)
        }
        // Recording is drawn only when recording is supported and a recording item exists.
        if (supportingRecordAudio) {
            recordingAudioMixerItem ?.let { item ->
                if (recordStartX == 0) {
                    recordStartX = currentFocusDuration
                }
                // The end only moves forward, so scrubbing back does not shrink the recorded span.
                if (recordEndX < currentFocusDuration) {
                    recordEndX = currentFocusDuration
                }
                val boundItem = pendingRecordingItem
                if (boundItem != null && recordEndX >= boundItem.startTime) {
                    // Passing false makes stopRecording also ask the record panel to stop.
                    this.stopRecording(false)
                } else {
                    // Row top for a level: with ruler 40, margin 8 and wave height 60, level 2
                    // starts at 40 + 8 + 2 * 68 = 184, plus translateY.
                    val top = rulerHeight + waveMarginTop + item.level * (audioWaveHeight + waveMarginTop) + translateY
                    val bottom = top + audioWaveHeight
                    val startX = timeToX(recordStartX).toInt()
                    val endX = timeToX(recordEndX).toInt()
                    recordingRect.set(startX.toFloat(), top, endX.toFloat(), bottom)
                    canvas.drawRoundRect(recordingRect, 20f, 20f, recordingPaint)

                    // Draw actual waveform
                    val totalWidth = timeToDistance(recordEndX - recordStartX).toFloat()
                    val centerY = top + audioWaveHeight / 2

                    val history = item.history
                    if (history.isNotEmpty()) {

                        // Amplitude lines are clipped to the row inset by waveMarginTop at top and
                        // bottom.
                        val displayMin = centerY - audioWaveHeight / 2 + waveMarginTop
                        val displayMax = centerY + audioWaveHeight / 2 - waveMarginTop

                        val drawCount = endX-startX
                        if (drawCount > 0) {
                            // Samples per pixel: 300 samples over 150 px gives 2, so pixel startX
                            // + 10 reads sample 20.
                            val fps = history.size / totalWidth

                            // Four floats per vertical line, one line per pixel column.
                            val points = FloatArray(drawCount * 4)
                            var ptIx = 0
                            var n = 0
                            var i = startX
                            while (i < endX) {
                                n++
                                var hIdx = (fps * (i - startX)).toInt()
                                // An index past the end wraps around modulo the history size
                                // instead of throwing.
                                if (hIdx >= history.size) hIdx %= history.size

                                // Each sample value is used directly as a half-height in pixels
                                // above and below the centre line.
                                var y1 = centerY - history[hIdx].toFloat()
                                if (y1 < displayMin) y1 = displayMin.toFloat()

                                var y2 = centerY + history[hIdx].toFloat()
                                if (y2 > displayMax) y2 = displayMax.toFloat()


                                points[ptIx++] = i.toFloat()
                                points[ptIx++] = y1
                                points[ptIx++] = i.toFloat()
                                points[ptIx++] = y2

                                i++
                            }
                            Log.d("fdsdfsf", "drawSize: $drawCount, index: $n")
                            canvas.drawLines(points, 0, points.size, recordingWaveLinePaint)
                        }
                    }
                }
            }
        }


        // Vẽ vạch thừơi gian
        val rulerRect = rulerRect
        // Only bottom and right are set; top and left stay 0, so the ruler spans the top
        // rulerHeight pixels.
        rulerRect.bottom = rulerHeight.toFloat()
        rulerRect.right = measuredWidth.toFloat()
        canvas.drawRect(rulerRect, rulerBackgroundPaint)




        // Whole seconds by integer division; -3500 ms truncates to -3, and each iteration handles
        // one second from there.
        val startSec = min / 1000
        val durationSec = textSize / 1000
        for (i in 0 until durationSec) {
            val realX = startSec + i
            // Seconds before 0 get no tick.
            if (realX < 0) {
                continue
            }
            // Short interval if zoom scale too small.
            if (zoomScale < 0.75f) {
                // Below 0.75 zoom only even seconds get ticks.
                if (realX % 2 == 1) {
                    continue
                }
            }
            val x = timeToX(realX * 1000)
            // Tick length by second: 30 gets rulerLongHeight, 20 gets rulerShortHeight and 7 gets
            // dp6.
            val rulerSize: Float = if (realX % 5 == 0) {
                if (realX % 15 == 0) rulerLongHeight.toFloat() else rulerShortHeight.toFloat()
            } else {
                dp6
            }

            rulerLineEndY = (rulerLineMarginTop + rulerSize)
            canvas.drawLine(x, rulerLineMarginTop, x, rulerLineEndY, rulerLinePaint)
            // Labels go every 5 s when zoomScale is above 7, otherwise every 15 s, each with its
            // own time as m:ss. Subtracting half the width and the left bearing centres the text
            // on x.
            if (realX % (if (zoomScale > 7) 5 else 15) == 0) {
                val tickLabel = String.format("%d:%02d", realX / 60, realX % 60)
                rulerTextPaint.getTextBounds(tickLabel, 0, tickLabel.length, textBound)
                canvas.drawText(
                    tickLabel, x - textBound.width() / 2f - textBound.left,
                    dp16, rulerTextPaint
                )
            }
        }

        // Draw Thumbnail background
        val thumbRowRect = thumbRowRect
        // The thumbnail row fills the bottom videoThumbSize pixels of the view.
        thumbRowRect.top = (measuredHeight - videoThumbSize)
        thumbRowRect.bottom = measuredHeight.toFloat()
        thumbRowRect.right = measuredWidth.toFloat()
        canvas.drawRect(thumbRowRect, rulerBackgroundPaint)



        // Draw thumbnails
        val valueVideoStartLoop = Math.max(min, 0)
        val valueVideoEndRange = Math.min(max, totalDuration)
        var startTimeThumb = timeToX(valueVideoStartLoop)
        if (min > 0) {
            // Move the first thumb to the special location.
            val remainder = (currentFocusX - measuredWidth / 2f) % videoThumbSize
            startTimeThumb -=remainder
        }
        // Draw thumbnails from left to right.
        val endTime = timeToX(valueVideoEndRange)

        val paint = thumbPaint
        val itemSize = videoThumbSize
        var currentThumbX = startTimeThumb
        while (currentThumbX < endTime) {
            val nextThumbX = currentThumbX + itemSize
            val rectF = thumbDstRectF

            // The last thumb is cropped to the video's end x; its frame is chosen at the centre of
            // the visible part.
            if (endTime < nextThumbX) {
                // Draw only the start part of the thumbnail.
                val thumbnailTimeCenter = xToTime((endTime - currentThumbX) / 2f + currentThumbX)
                val videoFrame = getNearestFrame(thumbnailTimeCenter)
                if (null != videoFrame) {
                    // The source crop keeps the same fraction of the frame: 40 px left of a 100 px
                    // slot on a 200 px frame gives a source width of 80, taken from the left since
                    // src.left stays 0.
                    val itemWidth = (endTime - currentThumbX) / itemSize * videoFrame.width
                    val src = thumbSrcRect
                    src.right = itemWidth.toInt()
                    src.bottom = videoFrame.height
                    rectF.left = currentThumbX
                    rectF.top = measuredHeight - videoThumbSize
                    rectF.right = endTime
                    rectF.bottom = measuredHeight.toFloat()
                    canvas.drawBitmap(videoFrame, src, rectF, paint)
                }
            } else {
                // Draw the whole thumbnail.
                val thumbnailTimeCenter = xToTime(currentThumbX + itemSize / 2f)
                val frame = getNearestFrame(thumbnailTimeCenter)
                if (frame != null) {
                    rectF.left = currentThumbX
                    rectF.top = measuredHeight - videoThumbSize
                    rectF.right = currentThumbX + itemSize
                    rectF.bottom = measuredHeight.toFloat()
                    // Whole thumbs are drawn at full opacity with no paint, unlike cropped ones.
                    canvas.drawBitmap(frame, null, rectF, null)
                }
            }
            currentThumbX += itemSize
        }

        // The playhead stays at the horizontal centre; the content scrolls under it.
        canvas.drawLine(measuredWidth / 2f, playheadTopMargin, measuredWidth / 2f, measuredHeight.toFloat(), playheadPaint)

        val endPosition = timeToX(totalDuration)
        // Past the video's end the rest of the view is shaded with the half-alpha thumbPaint.
        if (endPosition < measuredWidth) {
            canvas.drawRect(endPosition, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), paint)
        }


        val baseY = dp14
        val baseX = dp16

        rulerLineEndY = (rulerLineMarginTop + height).toFloat()
        // Measures the readout once, from a "00:00/00:00" template and a lone "00:00" whose width
        // places the slash and the end time.
        if (needsTimeLayout){
            val text = context.getString(R.string.video_time_hour_format, "00:00", "00:00")
            timeTextPaint.getTextBounds(text, 0, text.length, timeTextBounds)
            timeTextPaint.getTextBounds( "00:00", 0, "00:00".length, slashTextBounds)

            val top = baseY - timeTextBounds.height()
            val right = baseX + timeTextBounds.width() + dp6
            timeBackgroundRect = RectF(0f, top, right, rulerLineMarginTop + rulerLongHeight)
        }
        canvas.drawRect(timeBackgroundRect, timeBackgroundPaint)

        // Start time at dp10, slash at dp12 past one "00:00" width, end time at dp18 past it.
        canvas.drawText(startTimeText, dp10, baseY, totalTimeTextPaint   )
        canvas.drawText("/", dp12 + slashTextBounds.width(), baseY, totalTimeTextPaint)
        canvas.drawText(endTimeText, dp18 + slashTextBounds.width(), baseY, timeTextPaint)
        needsTimeLayout = false
    }

    /**
     * Draws one item clipped to the visible window, applying any drag offset first; selected items
     * get a waveform, border, edge handles and loop markers, others a plain rounded box, and both
     * get a volume icon and a name when wide enough. Writes item.audio.countLoop as a side effect.
     */
    fun drawMixerItem(
        canvas: Canvas,
        item: AudioMixerItem,
        minContainer: Int,
        maxContainer: Int
    ) {
        var startTime = item.startTime
        var endTime = item.endTime
        // Offset into the source audio where the item begins, read from the selected item; it is
        // only used in the selected branch, where that item is this one.
        var durationAudioStart = mixerContainer.selectedItem?.audio?.durationAudioStart ?: 0
        // Move states: 4 drags the whole item, 5 trims its left edge, 6 trims its right edge.
        if (moveState == 4 && mixerContainer.selectedItem == item) {
            // Pixel drag offsets are converted to ms before being added.
            startTime += distanceToTime(longMoveOffsetX.toFloat())
            endTime += distanceToTime(longMoveOffsetX.toFloat())
        }
        if (moveState == 5 && mixerContainer.selectedItem == item) {
            startTime += distanceToTime(longMoveOffsetX.toFloat())
            // Trimming the left edge also shifts the audio offset, so the waveform stays attached
            // to the same audio under the moving edge.
            durationAudioStart += distanceToTime(longMoveOffsetX.toFloat())
        }
        if (moveState == 6 && mixerContainer.selectedItem == item) {
            endTime += distanceToTime(longMoveOffsetX.toFloat())
        }

        // Clips to the window: with window 6000–14000 and item 12000–20000 the visible part is
        // 12000–14000; an item ending at 5000 gives max 5000 ≤ min 6000 and is skipped.
        val min_Item = Math.max(minContainer, startTime)

        val max_Item = Math.min(maxContainer, endTime)




        if (max_Item <= min_Item) return

        adjustScroll()

        val top = rulerHeight + waveMarginTop + item.level * (
                audioWaveHeight + waveMarginTop) +
                translateY


        // Only a whole-item drag moves the row vertically.
        val yWave = (top + if (moveState == 4 && mixerContainer.selectedItem == item) longMoveOffsetY else 0f)

        // Vertical center position of drawing waveform.
        val waveCenterY = yWave + audioWaveHeight / 2
        val waveBottom = yWave + audioWaveHeight
        // Pixel widths of the whole source audio and of the item, used for sample mapping and for
        // the icon and name thresholds.
        val totalDistance = timeToDistance(item.audio.duration)
        val itemDistance = timeToDistance(item.duration)

        val startX = timeToX(startTime).toInt()
        val minX = timeToX(min_Item).toInt()
        val maxX = timeToX(max_Item).toInt()

        // Draw waveform.
        val waveStrokePaint = waveStrokePaint

        val handleHeight = waveStrokePaint.strokeWidth + (waveBottom - yWave)
        if (leftHandleBitmap == null) {
            val bitmap = createIconBitmap(context, R.drawable.ic_wave_button_left, handleHeight)
            leftHandleBitmap = bitmap
        }
        if (rightHandleBitmap == null) {
            val width = createIconBitmap(context, R.drawable.ic_wave_button_right, handleHeight)
            rightHandleBitmap = width
        }


        if (mixerContainer.selectedItem == item) {
            try {
                // Any exception from the waveform is printed and drawing continues with the border
                // and handles.
                drawWaveform(item, canvas, minX, maxX, durationAudioStart, startX, totalDistance, waveCenterY)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            canvas.drawLine(
                minX.toFloat(), yWave.toFloat(), maxX.toFloat(),
                yWave.toFloat(), waveStrokePaint
            )
            canvas.drawLine(
                minX.toFloat(), waveBottom.toFloat(), maxX.toFloat(),
                waveBottom.toFloat(), waveStrokePaint
            )
            // Left edge and handle are drawn only when the item's real start is inside the window,
            // and the handles are hidden during a whole-item drag.
            if (min_Item == startTime) {
                canvas.drawLine(
                    minX.toFloat(), yWave.toFloat(), minX.toFloat(),
                    waveBottom.toFloat(), waveStrokePaint
                )
                if (moveState != 4) {
                    val width = leftHandleBitmap!!.width
                    canvas.drawBitmap(
                        leftHandleBitmap!!, startX.toFloat() - width, yWave.toFloat() - dp1,
                        null
                    )
                }
            }
            if (max_Item == endTime) {
                canvas.drawLine(
                    maxX.toFloat(), yWave.toFloat(), maxX.toFloat(),
                    waveBottom.toFloat(), waveStrokePaint
                )

                if (moveState != 4) {
                    canvas.drawBitmap(
                        rightHandleBitmap!!, maxX.toFloat(),
                        yWave.toFloat() - dp1,
                        null
                    )
                }

            }


            // Loop boundaries by integer division: endTime 25000 with a 10000 ms audio and no
            // offset gives 2; a start offset is added to endTime first.
            val countLoop = if (durationAudioStart > 0) (item.endTime + durationAudioStart)/item.audio.duration else item.endTime/item.audio.duration // Số lần cắt

            item.audio.countLoop = countLoop
            var loopX = 0f
            var i = 1
            while (i<=countLoop){

                // The first boundary falls where the trimmed first pass ends and later ones every
                // full duration: with 10000 ms as 500 px, an offset of 2000 ms as 100 px and
                // startX 50, markers sit at 450 and 950.
                loopX = if (i ==1) timeToDistance(item.audio.duration-durationAudioStart) + startX else timeToDistance(item.audio.duration) + loopX
                if (item.loop){
                    // Markers are drawn only for looping items and only strictly inside the
                    // visible span.
                    if (maxX > loopX && loopX >minX){
                        canvas.drawLine(loopX, yWave.toFloat(), loopX, waveBottom.toFloat(), waveStrokePaint)
                    }
                } 
                i++
            }


        } else {
            // Unselected items show a rounded box over their visible span instead of a waveform.
            selectedWaveRect.left = minX.toFloat()
            selectedWaveRect.top = yWave.toFloat()
            selectedWaveRect.right = maxX.toFloat()
            selectedWaveRect.bottom = waveBottom.toFloat()
            canvas.drawRoundRect(selectedWaveRect, 20F, 20F, unselectedWavePaint)
        }


        // The icon is drawn only when the item is wider than dp16 pixels.
        if (itemDistance > dp16) {
            val volumeBitmap: Bitmap = if (item.isRecording) volumeMutedIconBitmap else volumeIconBitmap
            canvas.drawBitmap(
                volumeBitmap, startX + dp6,
                (waveCenterY - (volumeBitmap.height shr 1)).toFloat(), null
            )
        }
        if (itemDistance - waveTextPaddingStart - dp4 > 0) {
            val name = item.audio.name
            waveNamePaint.getTextBounds(name, 0, name.length, textBound)
            val text: String
            // A name that does not fit is cut in proportion to the space: with 92 px free after
            // padding and dp4, and a 20-character name 200 px wide, 9 characters remain.
            if (itemDistance - waveTextPaddingStart < textBound.width()) {
                val end = (
                        (itemDistance - waveTextPaddingStart - dp4) * name.length / textBound.width()
                        ).toInt()
                text = name.substring(0, end)
            } else {
                text = name
            }
            // The name is anchored at the item's start x, not the clipped minX, so it scrolls off
            // with the item's left edge.
            canvas.drawText(
                text, (startX + waveTextPaddingStart).toFloat(),
                (waveCenterY + (textBound.height() shr 1)).toFloat(), waveNamePaint
            )
        }
    }

    /**
     * Draws one vertical line per pixel from minX to maxX, each sized by the volume envelope
     * sample for that pixel; nothing is drawn without an envelope or with zero width.
     */
    fun drawWaveform(
        item: AudioMixerItem,
        canvas: Canvas,
        minX: Int,
        maxX: Int,
        start: Int,
        startX: Int,
        totalDistance: Float,
        waveCenterY: Float
    ) {
        val amp = item.volumeEnvelope
        if (amp != null) {
            val distance = maxX - minX
            val drawSize = distance*4
            if (distance > 0) {
                val pointsArray = FloatArray(drawSize)
                var index = 0

                for (i in minX until maxX) {
                    // Maps a pixel to a sample across the whole source audio: (i - startX) * size
                    // / totalDistance. With a trim offset the origin moves left by the offset's
                    // width, so the item's first pixel reads the sample at the offset.
                    val sampleIndex: Int = if (start > 0) {
                        (i - (startX - timeToDistance(start).toInt())) * amp.size / totalDistance
                    } else {
                        (i - startX) * amp.size / totalDistance
                    }.toInt()
                    
                    // Indices beyond the envelope wrap modulo its size, which repeats the waveform
                    // across loops.
                    val value = amp[if (sampleIndex >= amp.size) sampleIndex % amp.size else sampleIndex]

                    // A value of 1 reaches half the row height minus waveMarginTop on each side of
                    // the centre.
                    val waveHeight = (value * audioWaveHeight / 2).toFloat() - waveMarginTop

                    pointsArray[index++] = i.toFloat()
                    pointsArray[index++] = waveCenterY - waveHeight
                    pointsArray[index++] = i.toFloat()
                    pointsArray[index++] = waveCenterY + waveHeight





                }
                canvas.drawLines(pointsArray, 0, drawSize, unselectedWavePaint)



            }
        }
    }





    /**
     * Replaces the parent's measurement: the width is the screen width, and the height holds the
     * ruler, four audio rows (levels 0 to 3), the video row and three extra margins.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = context.resources.displayMetrics.widthPixels
        val height = (rulerHeight + (audioWaveHeight+ waveMarginTop)*4 + videoWaveHeight+ waveMarginTop*3).roundToInt()
        setMeasuredDimension(width, height)
    }

    /**
     * Resets the timeline, then finds a level at the playhead for a placeholder audio of the fake
     * instance's duration. In LIMITED mode only levels 0 to 3 are accepted, otherwise it returns
     * null and clears recordingAudioMixerItem. The level search uses the view's lineMode, while
     * the acceptance check reads the container's lineModeProvider.
     */
    fun createRecordingItem(): AudioMixerItem? {
        this.resetTimeline()

        val mainContainer = mixerContainer
        val mainContainerMode = lineMode
        var lineItem: AudioMixerItem? = null
        val nextItem = Audio.fakeInstance()
        val startTime = currentFocusDuration
        val duration = nextItem.duration
        val level = if (mainContainerMode == LineMode.LIMITED) {
            mainContainer.findLimitedLevel(startTime, duration, 0)
        } else {
            mainContainer.findLevel(startTime, duration, 0)
        }

        if (level <= 3 || mainContainer.lineModeProvider.lineMode != LineMode.LIMITED) {
            // The id counter advances only when an item is actually created.
            mainContainer.lastItemId++
            lineItem = AudioMixerItem(id = mainContainer.lastItemId, audio = nextItem, startTime = startTime, level = level, isRecording = true)
            c_2.v(mainContainer.items.filter { it.level == level })
        }
        recordingAudioMixerItem = lineItem
        return recordingAudioMixerItem
    }




    /**
     * Does nothing unless recording is supported; restores the video and item volumes from their
     * stored percentages, then clears the recording state.
     */
    fun stopRecording(tryStartRecordingAgain: Boolean) {
        if (!supportingRecordAudio) {
            return
        }
        val mixerContainer = mixerContainer
        val mixer = mixerContainer.videoMixer()
        // Percent to player gain: a stored 80 sets 0.8.
        mixer.player.setVolume(((mixer.videoExportData.volume * 1.0f) / 100).toFloat())
        for (item in mixerContainer.items) {
            val volume = (item.volume * 1.0f) / 100
            item.player.setVolume(volume, volume)
        }

        supportingRecordAudio = false
        recordStartX = 0
        recordEndX = 0
        // With false it reaches the activity's voice record fragment through the callback, whose
        // casts throw if the callback or its host is of another type.
        if (!tryStartRecordingAgain) {
            val viewCallback = mixerContainerViewCallback
            if (viewCallback != null) {
                val voiceRecordFragment = ((viewCallback as EditVideoMixerCallback).host as EditVideoActivity).voiceRecordFragment
                if (voiceRecordFragment != null) {
                    Log.d("VoiceRecordFragment", "onStopSupportRecordingAudio")
                    voiceRecordFragment.recordController().stopRecordingAudio()
                }
            }
        }
    }
    

    /**
     * A volume of 0 marks the video muted. The label uses the material_slider_range_start string
     * unless that string is 12 or more characters, in which case it shows "0%". The volume is
     * stored in the export data and applied as gain, so 50 sets 0.5.
     */
    override fun setVideoVolume(volume: Int) {

        muted = volume == 0

        if (muted) {
            volumeVideo = context.getString(R.string.material_slider_range_start)
            if (volumeVideo!!.length >= 12) {
                volumeVideo = "$volume%"
            }
        } else {
            volumeVideo = "$volume%"

        }

        val mixer = mixerContainer.videoMixer()
        mixer.videoExportData.volume = volume
        mixer.player.setVolume(((volume.toDouble() / 100).toFloat()))



    }

}
