/*
 * One class implements many single-method callback interfaces, and the constructor's type code
 * picks what each switching method does. In apply, types 2 to 12 forward to ad-library helpers and
 * 19 returns its argument. Type 22 rebuilds a Cue from a Bundle, 23 flattens a Cue into a Bundle
 * that 22 can read back, and any other type reads a TimedValue's time. evaluate, createExtractors,
 * create and then switch on the same code, while a, provideObjectInputStream and
 * onApplyWindowInsets ignore it. type is the only state and is fixed at construction.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import com.applovin.impl.qb;
import com.applovin.impl.ql;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.ur;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

import app.compat.Extractor;
import app.compat.ExtractorsFactory;
import base.functional.FramePredicate;
import captions.Cue;
import captions.HorizontalInVerticalSpan;
import captions.RubySpan;
import captions.SpanBundler;
import captions.TextEmphasisSpan;
import com.google.common.base.Preconditions;
import components.ComponentContainer;
import containers.ContainerEntry;
import containers.ContainerExtractor;
import di.ComponentFactory;
import di.Qualified;
import extractors.BasicExtractor;
import fetch.FetchResponse;
import fetch.FetchResult;
import androidx.core.graphics.Insets;
import handlers.CallbackHandler;
import kotlin.jvm.internal.Intrinsics;
import mediadata.ParserOptions;
import mediadata.TimedValue;
import platform.LibraryVersion;
import platforminfo.UserAgentBuilder;
import platforminfo.VersionRegistry;
import transform.Mapper;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CompositeCallback implements OnApplyWindowInsetsListener, qb.b_2, Mapper, com.vungle.ads.internal.util.m_2, ComponentFactory, SuccessContinuation,
        FramePredicate, ExtractorsFactory, CallbackHandler {
    /**
     * Branch selector for every switching method. A value that no case names falls into that
     * method's default branch; for example, type 14 passed to apply casts its argument to
     * TimedValue.
     */
    public final int type;

    public CompositeCallback(int type) {
        this.type = type;
    }

    @Override
    public void a(Object obj) {
        // Ignores type; the cast throws ClassCastException when obj is not of the cast type.
        ur.b((com.applovin.impl.adview.b_2) obj);
    }

    @Override
    public Object apply(Object obj) {
        // Only case 22 uses this flag, and it stays true unless the bundle lacks the window colour
        // key.
        boolean hasWindowColor = true;
        switch (this.type) {
            // Types 2 through 11 each pass the ql argument to a different static method and return
            // its result unchanged; type 12 does the same through AppLovinNativeAdImpl.x.
            case 2:
                return com.applovin.impl.sdk.ad.b_2.y((ql) obj);
            case 3:
                return com.applovin.impl.sdk.ad.b_2.H((ql) obj);
            case 4:
                return com.applovin.impl.sdk.ad.b_2.N((ql) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b_2.D((ql) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b_2.Q((ql) obj);
            case 7:
                return com.applovin.impl.sdk.ad.b_2.C((ql) obj);
            case 8:
                return com.applovin.impl.sdk.ad.b_2.R((ql) obj);
            case 9:
                return com.applovin.impl.sdk.ad.b_2.x((ql) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b_2.G((ql) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b_2.E((ql) obj);
            case 12:
                return AppLovinNativeAdImpl.x((ql) obj);
            case 19:
                // Identity mapping apart from the cast, which throws ClassCastException for any
                // other object.
                return (ContainerEntry) obj;
            case 22:
                {
                    // Reverse of case 23: each field is read from its Cue key. An absent key gives
                    // a fallback: -3.4028235E38 (the negative of Float.MAX_VALUE) for floats and
                    // Integer.MIN_VALUE for ints. Window colour and shear have their own defaults.
                    Bundle bundle = (Bundle) obj;
                    CharSequence text = bundle.getCharSequence(Cue.KEY_TEXT);
                    if (text != null) {
                        // Custom spans are restored only when both the text and the span list
                        // exist; the text is then replaced by a SpannableString so spans can be
                        // attached to it.
                        ArrayList spanBundles = bundle.getParcelableArrayList(Cue.KEY_CUSTOM_SPANS);
                        if (spanBundles != null) {
                            SpannableString spannable = SpannableString.valueOf(text);
                            text = spannable;
                            // Each entry carries start, end, flags, a type code and an optional
                            // params bundle. Code 1 becomes a RubySpan, 2 a TextEmphasisSpan and 3
                            // a HorizontalInVerticalSpan. Any other code is skipped, including the
                            // -1 used when the type key is missing.
                            for (Bundle spanBundle : (ArrayList<Bundle>) spanBundles) {
                                int start = spanBundle.getInt(SpanBundler.KEY_START);
                                int end = spanBundle.getInt(SpanBundler.KEY_END);
                                int flags = spanBundle.getInt(SpanBundler.KEY_FLAGS);
                                int spanType = spanBundle.getInt(SpanBundler.KEY_TYPE, -1);
                                BaseBundle params = spanBundle.getBundle(SpanBundler.KEY_PARAMS);
                                if (spanType != 1) {
                                    if (spanType != 2) {
                                        if (spanType != 3) {
                                            continue;
                                        }
                                        // Type 3 needs no params, so a missing params bundle
                                        // causes no error here.
                                        spannable.setSpan(new HorizontalInVerticalSpan(), start, end, flags);
                                        continue;
                                    }
                                    // An emphasis entry without a params bundle throws
                                    // NullPointerException here rather than being skipped.
                                    params.getClass();
                                    spannable.setSpan(new TextEmphasisSpan(params.getInt(TextEmphasisSpan.KEY_MARK_SHAPE), params.getInt(TextEmphasisSpan.KEY_MARK_FILL),
                                            params.getInt(TextEmphasisSpan.KEY_POSITION)), start, end, flags);
                                    continue;
                                }
                                // Ruby entries need both a params bundle and a ruby text string;
                                // if either is missing, a NullPointerException is thrown.
                                params.getClass();
                                spannable.setSpan(new RubySpan(Objects.requireNonNull(params.getString(RubySpan.KEY_TEXT)),
                                        params.getInt(RubySpan.KEY_POSITION)), start, end, flags);
                            }
                        }
                    } else {
                        text = null;
                    }
                    Layout.Alignment storedTextAlignment = (Layout.Alignment) bundle.getSerializable(Cue.KEY_TEXT_ALIGNMENT);
                    Layout.Alignment textAlignment = storedTextAlignment != null ? storedTextAlignment : null;
                    Layout.Alignment storedMultiRowAlignment = (Layout.Alignment) bundle.getSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT);
                    Layout.Alignment multiRowAlignment = storedMultiRowAlignment != null ? storedMultiRowAlignment : null;
                    // A parcelled bitmap takes priority. Otherwise the bytes under
                    // KEY_BITMAP_BYTES, which case 23 writes as PNG, are decoded. A bundle with
                    // neither gives a text-only cue, and bytes that decodeByteArray cannot decode
                    // also leave the bitmap null.
                    Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.KEY_BITMAP_PARCELABLE);
                    if (bitmap == null) {
                        byte[] byteArray = bundle.getByteArray(Cue.KEY_BITMAP_BYTES);
                        if (byteArray != null) {
                            bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        } else {
                            bitmap = null;
                        }
                    }
                    String lineKey = Cue.KEY_LINE;
                    float line;
                    int lineType;
                    // Line and its type are read as a pair, and if either key is missing both take
                    // fallbacks. For example, KEY_LINE 0.5 without KEY_LINE_TYPE yields line
                    // -3.4028235E38 and lineType Integer.MIN_VALUE, discarding the 0.5.
                    if (bundle.containsKey(lineKey)) {
                        String lineTypeKey = Cue.KEY_LINE_TYPE;
                        if (bundle.containsKey(lineTypeKey)) {
                            line = bundle.getFloat(lineKey);
                            lineType = bundle.getInt(lineTypeKey);
                        } else {
                            line = -3.4028235E38F;
                            lineType = Integer.MIN_VALUE;
                        }
                    } else {
                        line = -3.4028235E38F;
                        lineType = Integer.MIN_VALUE;
                    }
                    String lineAnchorKey = Cue.KEY_LINE_ANCHOR;
                    int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
                    String positionKey = Cue.KEY_POSITION;
                    float position = bundle.containsKey(positionKey) ? bundle.getFloat(positionKey) : -3.4028235E38F;
                    String positionAnchorKey = Cue.KEY_POSITION_ANCHOR;
                    int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
                    String textSizeKey = Cue.KEY_TEXT_SIZE;
                    float textSize;
                    int textSizeType;
                    // Same pairing rule as line and lineType: text size is kept only when its type
                    // key is also present.
                    if (bundle.containsKey(textSizeKey)) {
                        String textSizeTypeKey = Cue.KEY_TEXT_SIZE_TYPE;
                        if (bundle.containsKey(textSizeTypeKey)) {
                            textSize = bundle.getFloat(textSizeKey);
                            textSizeType = bundle.getInt(textSizeTypeKey);
                        } else {
                            textSize = -3.4028235E38F;
                            textSizeType = Integer.MIN_VALUE;
                        }
                    } else {
                        textSize = -3.4028235E38F;
                        textSizeType = Integer.MIN_VALUE;
                    }
                    String sizeKey = Cue.KEY_SIZE;
                    float size = bundle.containsKey(sizeKey) ? bundle.getFloat(sizeKey) : -3.4028235E38F;
                    String bitmapHeightKey = Cue.KEY_BITMAP_HEIGHT;
                    float bitmapHeight = bundle.containsKey(bitmapHeightKey) ? bundle.getFloat(bitmapHeightKey) : -3.4028235E38F;
                    String windowColorKey = Cue.KEY_WINDOW_COLOR;
                    int windowColor;
                    if (bundle.containsKey(windowColorKey)) {
                        windowColor = bundle.getInt(windowColorKey);
                    } else {
                        // Without a stored colour the cue gets -16777216, and hasWindowColor is
                        // cleared, which forces windowColorSet to false below.
                        windowColor = -16777216;
                        hasWindowColor = false;
                    }
                    // True only when the stored flag is true and a colour was stored; a true flag
                    // with no colour key gives false.
                    boolean windowColorSet = !bundle.getBoolean(Cue.KEY_WINDOW_COLOR_SET, false) ? false : hasWindowColor;
                    String verticalTypeKey = Cue.KEY_VERTICAL_TYPE;
                    int verticalType = bundle.containsKey(verticalTypeKey) ? bundle.getInt(verticalTypeKey) : Integer.MIN_VALUE;
                    String shearDegreesKey = Cue.KEY_SHEAR_DEGREES;
                    // Shear falls back to 0 rather than the float fallback used for the positional
                    // values.
                    float shearDegrees = bundle.containsKey(shearDegreesKey) ? bundle.getFloat(shearDegreesKey) : 0.0F;
                    return new Cue(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor,
                            textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees);
                }
            case 23:
                {
                    // getClass() acts as a null check on the cue. Unlike the reader, this writer
                    // stores every scalar key on each call, so after a round trip case 22 never
                    // falls back for those keys.
                    Cue cue = (Cue) obj;
                    cue.getClass();
                    Bundle bundle = new Bundle();
                    CharSequence text = cue.text;
                    if (text != null) {
                        bundle.putCharSequence(Cue.KEY_TEXT, text);
                        // Spans are collected only from Spanned text; a plain String is stored
                        // without a span list.
                        if (text instanceof Spanned) {
                            Spanned spanned = (Spanned) text;
                            String spanStartKey = SpanBundler.KEY_START;
                            ArrayList list = new ArrayList<>();
                            for (RubySpan rubySpan : spanned.getSpans(0, spanned.length(), RubySpan.class)) {
                                rubySpan.getClass();
                                Bundle spanParams = new Bundle();
                                spanParams.putString(RubySpan.KEY_TEXT, rubySpan.text);
                                spanParams.putInt(RubySpan.KEY_POSITION, rubySpan.position);
                                // The codes 1, 2 and 3 passed to bundleSpan are the ones case 22
                                // switches on, so the two cases must change together.
                                list.add(SpanBundler.bundleSpan(spanned, rubySpan, 1, spanParams));
                            }
                            for (TextEmphasisSpan emphasisSpan : spanned.getSpans(0, spanned.length(), TextEmphasisSpan.class)) {
                                emphasisSpan.getClass();
                                Bundle spanParams = new Bundle();
                                spanParams.putInt(TextEmphasisSpan.KEY_MARK_SHAPE, emphasisSpan.markShape);
                                spanParams.putInt(TextEmphasisSpan.KEY_MARK_FILL, emphasisSpan.markFill);
                                spanParams.putInt(TextEmphasisSpan.KEY_POSITION, emphasisSpan.position);
                                list.add(SpanBundler.bundleSpan(spanned, emphasisSpan, 2, spanParams));
                            }
                            HorizontalInVerticalSpan[] spans = spanned.getSpans(0, spanned.length(), HorizontalInVerticalSpan.class);
                            for (HorizontalInVerticalSpan horizontalSpan : spans) {
                                list.add(SpanBundler.bundleSpan(spanned, horizontalSpan, 3, null));
                            }
                            // An empty list is not stored, and case 22 then keeps the text without
                            // spans.
                            if (!list.isEmpty()) {
                                bundle.putParcelableArrayList(Cue.KEY_CUSTOM_SPANS, list);
                            }
                        }
                    }
                    bundle.putSerializable(Cue.KEY_TEXT_ALIGNMENT, cue.textAlignment);
                    bundle.putSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
                    bundle.putFloat(Cue.KEY_LINE, cue.line);
                    bundle.putInt(Cue.KEY_LINE_TYPE, cue.lineType);
                    bundle.putInt(Cue.KEY_LINE_ANCHOR, cue.lineAnchor);
                    bundle.putFloat(Cue.KEY_POSITION, cue.position);
                    bundle.putInt(Cue.KEY_POSITION_ANCHOR, cue.positionAnchor);
                    bundle.putInt(Cue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
                    bundle.putFloat(Cue.KEY_TEXT_SIZE, cue.textSize);
                    bundle.putFloat(Cue.KEY_SIZE, cue.size);
                    bundle.putFloat(Cue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
                    bundle.putBoolean(Cue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
                    bundle.putInt(Cue.KEY_WINDOW_COLOR, cue.windowColor);
                    bundle.putInt(Cue.KEY_VERTICAL_TYPE, cue.verticalType);
                    bundle.putFloat(Cue.KEY_SHEAR_DEGREES, cue.shearDegrees);
                    Bitmap bitmap = cue.bitmap;
                    if (bitmap != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The bitmap travels as PNG bytes rather than as a parcelable; PNG is
                        // lossless, so quality 0 does not degrade it. If compress returns false,
                        // checkState throws IllegalStateException and no bundle is returned.
                        Preconditions.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
                        bundle.putByteArray(Cue.KEY_BITMAP_BYTES, stream.toByteArray());
                    }
                    return bundle;
                }
            default:
                {
                    // Any other type reads a TimedValue. -9223372036854775807 maps to 0, and every
                    // other time, negatives included, is returned unchanged as a boxed Long.
                    long timeUs = ((TimedValue) obj).timeUs;
                    return timeUs == -9223372036854775807L ? 0L : timeUs;
                }
        }
    }

    /**
     * Frame ids arrive as four separate character codes, and majorVersion matters only for the
     * fourth code.
     */
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        switch (type) {
            // Type 14 rejects every frame.
            case 14:
                return false;
            // Under majorVersion 2 the fourth code is not checked, so 67, 79, 77 followed by any
            // value passes, as does 77, 76, 76 with any fourth value; other versions need all four
            // codes to match.
            default:
                // Accepts COMM and MLLT frames.
                return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                        || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Returns a new one-element array on every call: type 20 gives a ContainerExtractor built
        // with 16 and ParserOptions.DEFAULT, and any other type gives a BasicExtractor.
        switch (type) {
            case 20:
                return new Extractor[]{new ContainerExtractor(16, ParserOptions.DEFAULT)};
            default:
                return new Extractor[]{new BasicExtractor()};
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.type) {
            case 15:
                {
                    // Type 15 pairs every LibraryVersion registered without a qualifier with the
                    // shared static VersionRegistry.
                    Set versions = container.setOf(Qualified.unqualified(LibraryVersion.class));
                    VersionRegistry registry = VersionRegistry.instance;
                    // Creates the registry at most once. The unlocked read skips locking once the
                    // registry exists, and the repeated read inside the lock stops two threads
                    // that both saw null from each building one.
                    if (registry == null) {
                        synchronized (VersionRegistry.class) {
                            registry = VersionRegistry.instance;
                            if (registry == null) {
                                registry = new VersionRegistry(0);
                                VersionRegistry.instance = registry;
                            }
                        }
                    }
                    return new UserAgentBuilder(versions, registry);
                }
            // Types 26 to 28, and every unlisted type including 0, each go to a different
            // FirebaseSessionsRegistrar method with the same container.
            case 26:
                return FirebaseSessionsRegistrar.f(container);
            case 27:
                return FirebaseSessionsRegistrar.e(container);
            case 28:
                return FirebaseSessionsRegistrar.d(container);
            default:
                return FirebaseSessionsRegistrar.c(container);
        }
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream stream) {
        // Ignores type and returns whatever n_2.a builds from the stream.
        return com.vungle.ads.internal.util.n_2.a(stream);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Insets systemInsets = insets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
        // Overwrites all four paddings with the inset sizes for mask 7, replacing any padding set
        // before, and returns the insets unconsumed.
        v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
        return insets;
    }

    @Override
    public Task then(Object obj) {
        // Both branches only cast the argument and then return an already completed Task with a
        // null result. Type 17 expects a FetchResult and any other type a FetchResponse; a
        // mismatch throws ClassCastException.
        switch (type) {
            case 17:
                {
                    FetchResult fetchResult = (FetchResult) obj;
                    return Tasks.forResult(null);
                }
            default:
                {
                    FetchResponse fetchResponse = (FetchResponse) obj;
                    return Tasks.forResult(null);
                }
        }
    }
}
