/*
 * Collects unrelated helpers: tab indicator geometry, an HTTP GET opener, deletion around the
 * cursor that respects surrogate pairs and emoji spans, factories for option bottom sheets,
 * subtitle decoder choice by MIME type, a fade-and-shrink page transformer, and sticker touch
 * handling. The static helpers need no instance; an instance carries only variant, which picks
 * behavior in the sticker touch methods and the ad getters. supportsFormat, getSupportLevel and
 * createDecoder list the same eight MIME types and must stay in step, or a format accepted by one
 * throws in another. Several interface methods are empty or only check their arguments.
 */
package app.billing2;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.b_2;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import androidx.viewpager2.widget.ViewPager2.PageTransformer;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.tabs.TabLayout;
import com.norderel.addmusictovideo.framework.texttovideo.TextListToVideoView;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.math.MathUtils;
import app.billing.SettingsPreferences;
import app.billing.TextDecoder;
import app.cache.HttpResult;
import app.dialog3.BottomOptionFragment;
import app.dialog3.EditOptionLists;
import app.sticker.StickerListener;
import app.sticker.TouchListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import dvb.DvbDecoder;
import androidx.emoji2.text.EmojiSpan;
import app.ffmpeg.FFmpegCommands;
import app.floating.FloatingItem;
import androidx.media3.common.Format;
import menu.AdRequest;
import menu.Adapter;
import kotlin.reflect.KClass;
import serialization.SerializersModuleCollector;
import ssa.SsaDecoder;
import subrip.SubripDecoder;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.exoplayer.text.SubtitleDecoderFactory;
import tabs.ContentView;
import ttml.TtmlDecoder;
import tx3g.Tx3gDecoder;
import ui.Dimens;
import webvtt.Mp4VttDecoder;

public class ViewAndTextUtils implements SharedPrefsWrapper, TouchListener, SubtitleDecoderFactory, RewardItem, Adapter, PageTransformer, SerializersModuleCollector {
    /**
     * Selects the branch in the switch-based methods: 3 for the sticker touch methods, 7 for the
     * ad getters; any other value takes their default branches.
     */
    public final int variant;

    public ViewAndTextUtils(int i) {
        variant = i;
    }

    /**
     * Gives the rectangle the indicator should cover for a tab: an empty RectF for null, the
     * view's own bounds when the indicator is full width or the view is not a ContentView,
     * otherwise a rectangle of the content size centered on the view.
     */
    public static RectF getTabBounds(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (tabLayout.isTabIndicatorFullWidth() || !(view instanceof ContentView)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        ContentView contentView = (ContentView) view;
        int contentWidth = contentView.getContentWidth();
        int contentHeight = contentView.getContentHeight();
        // Content narrower than this 24 dp value widens to it. Example: if the value is 48 px on a
        // tab spanning 100 to 200, the result runs from 126 to 174 around center 150.
        int dpToPx = (int) Dimens.dpToPx(24, contentView.getContext());
        if (contentWidth < dpToPx) {
            contentWidth = dpToPx;
        }
        int left = contentView.getLeft();
        int right = contentView.getRight();
        int top = contentView.getTop();
        int bottom = contentView.getBottom();
        int i4 = (left + right) / 2;
        int i5 = (top + bottom) / 2;
        // Integer halves drop odd pixels: a width of 31 gives a span of 30.
        int i6 = contentWidth / 2;
        int i7 = contentHeight / 2;
        return new RectF(i4 - i6, i5 - i7, i4 + i6, i5 + i7);
    }

    /**
     * Sends a GET and connects before returning; the open connection goes to the caller inside
     * HttpResult, and nothing here disconnects it. Malformed URLs and network errors surface as
     * IOException.
     */
    public static HttpResult openGetConnection(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpResult(httpURLConnection);
    }

    // Deletes i code points before and i2 after the cursor, widened to cover whole DeletableSpans.
    public static boolean deleteSurroundingCodePoints(InputConnection inputConnection, Editable editable, int i, int i2, boolean z) {
        // Refuses null arguments, negative counts and then a missing or non-empty selection; false
        // always means nothing was deleted.
        if (editable == null || inputConnection == null || i < 0 || i2 < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int end;
        // With z set the counts are code points, a surrogate pair counting as one and a broken
        // pair failing the whole call; without it they are chars clamped to the text.
        if (z) {
            // -1 marks a broken surrogate pair
            int max = Math.max(i, 0);
            int length = editable.length();
            findStart: {
                if (selectionStart >= 0 && length >= selectionStart && max >= 0) {
                    invalid: while (true) {
                        boolean waitingForHigh = false;
                        while (true) {
                            // Walks left one char at a time; a low surrogate must have a high one
                            // before it to count as one code point, and a high surrogate met first
                            // is unpaired. Example: in a😀b with the cursor at 3 and i = 1, index 2
                            // is low, index 1 is high, so the start becomes 1 and the emoji is
                            // covered.
                            if (max == 0) {
                                break findStart;
                            }
                            if (--selectionStart < 0) {
                                if (waitingForHigh) {
                                    break invalid;
                                }
                                // Running past the text start with no pending half clamps the
                                // start to 0 instead of failing.
                                selectionStart = 0;
                                break findStart;
                            }
                            char charAt = editable.charAt(selectionStart);
                            if (waitingForHigh) {
                                if (!Character.isHighSurrogate(charAt)) {
                                    break invalid;
                                }
                                max--;
                                break;
                            }
                            if (!Character.isSurrogate(charAt)) {
                                max--;
                                continue;
                            }
                            if (Character.isHighSurrogate(charAt)) {
                                break invalid;
                            }
                            waitingForHigh = true;
                        }
                    }
                }
                selectionStart = -1;
            }
            int max2 = Math.max(i2, 0);
            end = editable.length();
            findEnd: {
                if (selectionEnd >= 0 && end >= selectionEnd && max2 >= 0) {
                    invalid: while (true) {
                        boolean waitingForLow = false;
                        while (true) {
                            // The forward walk mirrors the backward one: a high surrogate must be
                            // followed by a low one, and reaching the text end with no pending
                            // half keeps end at the text length.
                            if (max2 == 0) {
                                end = selectionEnd;
                                break findEnd;
                            }
                            if (selectionEnd >= end) {
                                if (waitingForLow) {
                                    break invalid;
                                }
                                break findEnd;
                            }
                            char charAt2 = editable.charAt(selectionEnd);
                            if (waitingForLow) {
                                if (!Character.isLowSurrogate(charAt2)) {
                                    break invalid;
                                }
                                max2--;
                                selectionEnd++;
                                break;
                            }
                            if (!Character.isSurrogate(charAt2)) {
                                max2--;
                                selectionEnd++;
                                continue;
                            }
                            if (Character.isLowSurrogate(charAt2)) {
                                break invalid;
                            }
                            selectionEnd++;
                            waitingForLow = true;
                        }
                    }
                }
                end = -1;
            }
            if (selectionStart == -1 || end == -1) {
                return false;
            }
        } else {
            // Char mode: start and end move by plain counts, clamped to 0 and the text length.
            selectionStart = Math.max(selectionStart - i, 0);
            end = Math.min(selectionEnd + i2, editable.length());
        }
        // Deletion happens only when at least one EmojiSpan touches the range; the range then
        // grows to cover each such span whole, so a partly covered emoji is removed entirely. With
        // no span the method returns false and the text is unchanged.
        EmojiSpan[] deletableSpanArr = editable.getSpans(selectionStart, end, EmojiSpan.class);
        if (deletableSpanArr != null && deletableSpanArr.length > 0) {
            for (EmojiSpan deletableSpan : deletableSpanArr) {
                int spanStart = editable.getSpanStart(deletableSpan);
                int spanEnd = editable.getSpanEnd(deletableSpan);
                selectionStart = Math.min(spanStart, selectionStart);
                end = Math.max(spanEnd, end);
            }
            int max3 = Math.max(selectionStart, 0);
            int min = Math.min(end, editable.length());
            // The batch edit groups the delete into one update for the input connection.
            inputConnection.beginBatchEdit();
            editable.delete(max3, min);
            inputConnection.endBatchEdit();
            return true;
        }
        return false;
    }

    /**
     * Bits in i2 choose defaults: 2 forces position 0 and 4 uses EditOptionLists.audioOptions.
     * Example: i2 = 6 ignores both the passed position and list. The audio, position and list go
     * into the arguments bundle under their keys.
     */
    public static BottomOptionFragment createAudioFragment(Audio audio, int i, ArrayList arrayList, int i2) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        if ((i2 & 4) != 0) {
            arrayList = EditOptionLists.audioOptions;
        }
        Intrinsics.checkNotNullParameter(audio, "data");
        Intrinsics.checkNotNullParameter(arrayList, "listOption");
        BottomOptionFragment bottomOptionFragment = new BottomOptionFragment();
        bottomOptionFragment.setArguments(b_2.c(new Pair[]{
                new Pair("data_bundle_audio", audio),
                new Pair("pos_bundle", Integer.valueOf(i)),
                new Pair("data_bundle_list", arrayList)}));
        return bottomOptionFragment;
    }

    /** createVideoFragment under the name the video preview's options click calls. */
    public static BottomOptionFragment newOptionsDialog(Video video, int i, ArrayList arrayList, int i2) {
        return createVideoFragment(video, i, arrayList, i2);
    }

    /**
     * Same as createAudioFragment for a video, with EditOptionLists.videoOptions as the default
     * list and the video under its own key.
     */
    public static BottomOptionFragment createVideoFragment(Video video, int i, ArrayList arrayList, int i2) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        if ((i2 & 4) != 0) {
            arrayList = EditOptionLists.videoOptions;
        }
        Intrinsics.checkNotNullParameter(video, "data");
        Intrinsics.checkNotNullParameter(arrayList, "listOption");
        BottomOptionFragment bottomOptionFragment = new BottomOptionFragment();
        bottomOptionFragment.setArguments(b_2.c(new Pair[]{
                new Pair("data_bundle_video", video),
                new Pair("pos_bundle", Integer.valueOf(i)),
                new Pair("data_bundle_list", arrayList)}));
        return bottomOptionFragment;
    }

    /**
     * Never accepts an ad request.
     */
    @Override
    public boolean canHandle(AdRequest adRequest) {
        return false;
    }

    /**
     * Only checks that both arguments are non-null; registers nothing.
     */
    public void validateSerializers(KClass forClass, List typeArgumentsSerializers) {
        Intrinsics.checkNotNullParameter(forClass, "kClass");
        Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
    }

    /**
     * Maps each of the eight MIME types to level 2 or 1; a null or other MIME type throws instead
     * of returning a level.
     */
    @Override
    public int getSupportLevel(Format format) {
        String str = format.sampleMimeType;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(FFmpegCommands.format("Unsupported MIME type: ", str));
    }

    @Override
    public void onAdLoaded(AdRequest adRequest, boolean z) {

    }

    /**
     * Both variants only check their arguments; touch down changes nothing.
     */
    @Override
    public void onTouchDown(TextListToVideoView textListToVideoView, MotionEvent motionEvent) {
        switch (variant) {
            case 3:
                Intrinsics.checkNotNullParameter(textListToVideoView, "stickerView");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                break;
            default:
                Intrinsics.checkNotNullParameter(textListToVideoView, "stickerView");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                break;
        }
    }

    @Override
    public boolean supportsFormat(Format format) {
        // A null MIME type matches none of these and returns false without throwing.
        String str = format.sampleMimeType;
        return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    /**
     * Returns 1 for every variant.
     */
    @Override
    public int getAmount() {
        switch (variant) {
            case 7:
                return 1;
            default:
                return 1;
        }
    }

    /**
     * Variant 7 reports an empty type; every other variant a fixed name string.
     */
    @Override
    public String getType() {
        switch (variant) {
            case 7:
                return "";
            default:
                return "vungle";
        }
    }

    @Override
    public SubtitleDecoder createDecoder(Format format) {
        // Maps the MIME type to an index, then the index to a new decoder, so an unknown type
        // keeps -1 and falls through to the exception; a null type skips both switches and throws
        // too. Decoders that need setup data receive format.initializationData.
        String str = format.sampleMimeType;
        if (str != null) {
            int i = -1;
            switch (str) {
                case "application/x-subrip":
                    i = 0;
                    break;
                case "application/dvbsubs":
                    i = 1;
                    break;
                case "application/x-quicktime-tx3g":
                    i = 2;
                    break;
                case "application/pgs":
                    i = 3;
                    break;
                case "text/vtt":
                    i = 4;
                    break;
                case "application/ttml+xml":
                    i = 5;
                    break;
                case "text/x-ssa":
                    i = 6;
                    break;
                case "application/x-mp4-vtt":
                    i = 7;
                    break;
            }
            switch (i) {
                case 0:
                    return new SubripDecoder();
                case 1:
                    return new DvbDecoder(format.initializationData);
                case 2:
                    return new Tx3gDecoder(format.initializationData);
                case 3:
                    return new TextDecoder(12);
                case 4:
                    return new TextDecoder(13);
                case 5:
                    return new TtmlDecoder();
                case 6:
                    return new SsaDecoder(format.initializationData);
                case 7:
                    return new Mp4VttDecoder(9);
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(FFmpegCommands.format("Unsupported MIME type: ", str));
    }

    @Override
    public void onTouchMove(TextListToVideoView textListToVideoView, MotionEvent motionEvent) {
        switch (variant) {
            case 3:
                Intrinsics.checkNotNullParameter(textListToVideoView, "stickerView");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                // Variant 3 removes the selected sticker when the list holds it, tells the
                // listener, clears the selection and redraws; otherwise it only logs.
                FloatingItem stickerItem = textListToVideoView.selectedSticker;
                ArrayList arrayList = textListToVideoView.stickers;
                if (arrayList.contains(stickerItem)) {
                    arrayList.remove(stickerItem);
                    StickerListener stickerListener = textListToVideoView.stickerListener;
                    if (stickerListener != null) {
                        stickerListener.onStickerRemoved(stickerItem);
                    }
                    if (textListToVideoView.selectedSticker == stickerItem) {
                        textListToVideoView.selectedSticker = null;
                    }
                    textListToVideoView.invalidate();
                } else {
                    Log.d("StickerView", "remove: the sticker is not in this StickerView");
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(textListToVideoView, "stickerView");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                // Other variants mirror the selected sticker about its own center: the pivot is
                // half its width and height, preScale(-1, 1) applies the mirror before the
                // existing transform, and flipped toggles, so a second move restores the original.
                // With nothing selected nothing happens.
                FloatingItem imageFlip = textListToVideoView.selectedSticker;
                if (imageFlip != null) {
                    textListToVideoView.pivot.set((imageFlip.getWidth() * 1.0f) / 2.0f, (imageFlip.getHeight() * 1.0f) / 2.0f);
                    Matrix matrix = imageFlip.matrix;
                    PointF pivot = textListToVideoView.pivot;
                    matrix.preScale(-1.0f, 1.0f, pivot.x, pivot.y);
                    imageFlip.flipped ^= true;
                    StickerListener stickerListener2 = textListToVideoView.stickerListener;
                    if (stickerListener2 != null) {
                        stickerListener2.onStickerResized(imageFlip);
                    }
                    textListToVideoView.invalidate();
                    break;
                }
                break;
        }
    }

    /**
     * Like touch down, only checks its arguments.
     */
    @Override
    public void onTouchUp(TextListToVideoView textListToVideoView, MotionEvent motionEvent) {
        switch (variant) {
            case 3:
                Intrinsics.checkNotNullParameter(textListToVideoView, "stickerView");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                break;
            default:
                Intrinsics.checkNotNullParameter(textListToVideoView, "stickerView");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                break;
        }
    }

    /**
     * Pages more than one width to the left are hidden, pages from there to center show unchanged,
     * and a page to the right fades, slides back by f widths and shrinks toward 0.75. Example: f =
     * 0.5 gives alpha 0.5, a translation of minus half the width and scale 0.875.
     */
    @Override
    public void transformPage(View view, float f) {
        float width = view.getWidth();
        if (f < -1.0f) {
            view.setAlpha(0.0f);
        } else if (f <= 0.0f) {
            // All four properties are reset here because a page that was on the right keeps the
            // translation and scale set there.
            view.setAlpha(1.0f);
            view.setTranslationX(0.0f);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        } else if (f <= 1.0f) {
            view.setAlpha(1.0f - f);
            view.setTranslationX((-f) * width);
            float abs = ((1.0f - Math.abs(f)) * 0.25f) + 0.75f;
            view.setScaleX(abs);
            view.setScaleY(abs);
        } else {
            view.setAlpha(0.0f);
        }
    }

    /**
     * Sets the drawable's horizontal bounds from MathUtils.lerp of fraction f between the two
     * tabs' left edges and right edges, keeping its current top and bottom; edges are cast to int
     * before interpolation.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF tabBounds = getTabBounds(tabLayout, view);
        RectF tabBounds2 = getTabBounds(tabLayout, view2);
        drawable.setBounds(MathUtils.lerp(f, (int) tabBounds.left, (int) tabBounds2.left), drawable.getBounds().top, MathUtils.lerp(f, (int) tabBounds.right, (int) tabBounds2.right), drawable.getBounds().bottom);
    }
}
