/*
 * Lets one class serve many unrelated callback roles, selected by the integer kind, with a single
 * untyped value field that each method casts to the object it needs. The constructors set kind and
 * value: one stores any object as given, one builds a default value from the kind alone, and
 * others wrap clip data or a repository's content. The methods then act on that value: forwarding
 * billing dialog results, tracking media preparation, fetching and caching remote settings,
 * building content payloads, reading ID3 tags, naming and writing network cache files, updating an
 * edit screen's time display, and bridging Play Services tasks to coroutines. A method works only
 * when value holds the type it casts to, so an instance must be paired with the methods that match
 * its value; any other call throws ClassCastException.
 */
package app.cache;

import androidx.activity.result.ActivityResult;
import app.rewarddialog.ResultCallback;

import app.dispatch.DisplayConsumer;

import app.dispatch.DispatchFlags;

import app.audio.mixer.AudioMixerItem;

import app.view.ViewVisitor;

import app.task.ConfigPair;
import app.task.TaskSettings;
import app.task.config.TaskConfig;

import app.billing.DeferredResult;
import app.billing.DeferredValue;
import app.billing.ProductInfo;

import app.playback.MediaTrack;
import app.playback.PlayerState;

import app.image.Defaults;

import app.callback.BundleCallback;

import app.audiomixer.MixerCallback;

import app.track.TrackEvent;
import app.track.TrackGroup;
import app.track.TrackListener;

import app.settings.SettingsFetcher;
import app.settings.model.SettingsData;
import app.settings.model.SettingsRequest;
import app.billing.DialogCallback;
import app.settings.network.SettingsRequester;

import app.requests.RequestFactory;

import app.http.HttpGetRequest;

import shared.CommonUtils;

import viewtracking.ViewMeta;
import viewtracking.ViewTracker;
import viewtracking.util.ViewBoundsJson;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import app.listeners.DispatchingListener;

import app.content.ContentCallback;

import app.loader.FallbackLoader;
import app.loader.Fetcher;
import app.loader.FetcherSource;
import app.loader.LoadRequest;
import app.loader.LoaderSupplier;
import app.loader.RateLimiter;
import app.loader.ResourceFetcher;
import app.loader.ResourceType;

import app.payload.ContentPayload;
import app.payload.PayloadBuilder;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CancellableContinuation;

import app.compat.StreamReader;

import app.clipboard.ClipboardCompat;

import app.ffmpeg.FFmpegCommands;

import app.media.BaseActivity;
import app.media.CompositeCallback;

import app.ui.binding.VideoEditBinding;

import app.media3.MediaUtils;

import app.util.BuildInfo;
import app.util.ParsableBuffer;

import app.format.FormatInfo;
import app.format.Metadata;
import app.format.MimeUtil;
import app.format.TrackFormat;

import app.id3.Id3Decoder;

import app.audio.AudioRepositoryHolder;

import app.util.TimeFormatter;

import app.record.LifecycleListener;
import app.record.RecordPermissionDialog;

import app.result.ResultHandler;

import app.progress.ProgressListener;

import app.pool.ObjectPool;

import app.network.AppContextHolder;

import app.analytics.AnalyticsHost;
import app.analytics.AnalyticsHostImpl;

import app.json.JsonConfig;
import app.json.JsonWriter;

import app.font.FontLoader;

import ads.nativead.NativeAdHelper;
import ads.nativead.NativeAdListener;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.norderel.addmusictovideo.videos.video_edit.engine.add_music_to_video.AddMusicToVideoView;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;
import com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypedWrapper implements ResultCallback, MixerCallback, TrackListener, Defaults, BundleCallback, Continuation, ViewTracker, LifecycleListener, ContentCallback, FetcherSource, LoaderSupplier, SuccessContinuation, PayloadBuilder, ResultHandler, OnCompleteListener, ProgressListener {
    // Selects which of the merged callbacks this instance serves.
    public final int kind;
    /**
     * Holds the object the methods below act on; its runtime type depends on the constructor used
     * and is cast again in each method that reads it, so one instance supports only the methods
     * matching that type.
     */
    public Object value;

    /**
     * Sets only kind; value stays null until assigned elsewhere, and the boolean argument has no
     * effect here.
     */
    public TypedWrapper(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Expects value to be the product list set by the repository constructor and reads only the
     * element at index 0.
     */
    public String firstKey() {
        return ((ProductInfo) ((zzai) this.value).get(0)).getId();
    }

    /**
     * Handles the result of the external offer dialog started by the proxy billing activity: it
     * derives the billing response code, forwards it to the activity's result receiver, logs
     * unexpected outcomes, and then closes the activity.
     */
    @Override // app.rewarddialog.ResultCallback
    public void onResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.value;
        proxyBillingActivityV2.getClass();
        Intent data = result.getData();
        // The response code is parsed from the returned intent, which may be null when the dialog
        // returned no data.
        int responseCode = zzb.zze(data, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.f;
        if (resultReceiver != null) {
            // The receiver gets the intent's extras, or null when there was no intent, so callers
            // of the receiver must accept a null bundle.
            resultReceiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int i = result.getResultCode();
        // -1 is Activity.RESULT_OK and 0 is the billing success code, so a line is logged unless
        // both the activity result and the billing response report success.
        if (i != -1 || responseCode != 0) {
            zzb.zzk("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + i + " and billing's responseCode: " + responseCode);
        }
        // Reached on both the success and the logged path, so the proxy activity does not remain
        // open after the dialog returns.
        proxyBillingActivityV2.finish();
    }

    /**
     * The event is cast but not passed on; the player state's callback receives the PlayerState
     * itself as the source of the request.
     */
    @Override // app.track.TrackListener
    public void onContinueLoadingRequested(TrackEvent event) {
        MediaTrack track = (MediaTrack) event;
        PlayerState connection = (PlayerState) this.value;
        connection.callback.onContinueLoadingRequested(connection);
    }

    /**
     * Delivers the current default display from the WindowManager in value once, at once; nothing
     * here reports later display changes.
     */
    @Override
    public void register(DisplayConsumer consumer) {
        consumer.onDisplayChanged(((WindowManager) this.value).getDefaultDisplay());
    }

    /**
     * The request argument does not influence the choice; only kind does.
     */
    @Override // app.loader.FetcherSource
    public Fetcher createFetcher(LoadRequest request) {
        int i = kind;
        // Kind 15 means value holds Resources, read through a fetcher with the default resource
        // type.
        if (i == 15) {
            ResourceType resourceType = ResourceType.DEFAULT;
            Resources resources = (Resources) this.value;
            return new ResourceFetcher(resources, resourceType);
        }
        // For any other kind the fallback loader receives this instance, so it depends on
        // whichever value this wrapper holds.
        return new FallbackLoader(this);
    }

    /**
     * Does not use value; it classifies the format's MIME type into one of three flag results:
     * first argument 0 for non-images, 4 for recognized image types, and 1 for other images.
     */
    public int imageTypeFlags(FormatInfo formatInfo) {
        String str = formatInfo.mimeType;
        // Any MIME type whose top-level type is "image" passes, as does the image-URI type; for
        // example "video/mp4" skips straight to the 0 result.
        if (str != null && ("image".equals(MimeUtil.getTopLevelType(str)) || "application/x-image-uri".equals(str))) {
            int sdkInt = BuildInfo.sdkInt;
            String mimeType = formatInfo.mimeType;
            mimeType.getClass();
            int i = -1;
            // Maps the five recognized image types to indexes 0 to 4; anything else, including
            // "application/x-image-uri" and "image/gif", keeps -1 and ends with the 1 result.
            switch (mimeType) {
                case "image/heif":
                    i = 0;
                    break;
                case "image/jpeg":
                    i = 1;
                    break;
                case "image/webp":
                    i = 2;
                    break;
                case "image/bmp":
                    i = 3;
                    break;
                case "image/png":
                    i = 4;
                    break;
                default:
                    break;
            }
            switch (i) {
                case 0:
                    // HEIF counts as recognized only on SDK 26 or later; below that, break falls
                    // through to the 1 result, so "image/heif" on SDK 24 yields 1 while
                    // "image/png" yields 4 on any SDK.
                    if (BuildInfo.sdkInt >= 26) {
                        return DispatchFlags.create(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    return DispatchFlags.create(4, 0, 0, 0);
                default:
                    break;
            }
            return DispatchFlags.create(1, 0, 0, 0);
        }
        return DispatchFlags.create(0, 0, 0, 0);
    }

    @Override
    public void onIdle() {
    }

    /**
     * Returns the view's on-screen bounds as JSON; a null view yields all-zero bounds rather than
     * an error.
     */
    @Override // viewtracking.ViewTracker
    public JSONObject viewToJson(View view) {
        if (view == null) {
            return ViewBoundsJson.of(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // The int[2] buffer created by the kind-9 constructor is reused on every call, so its
        // contents are copied into the JSON before returning.
        int[] iArr = (int[]) this.value;
        view.getLocationOnScreen(iArr);
        return ViewBoundsJson.of(iArr[0], iArr[1], width, height);
    }

    /**
     * Resolves the network cache directory under the app cache dir and is called again by
     * findCachedFile and writeCacheFile on every use, so the directory is recreated if it was
     * removed.
     */
    public File getNetworkCacheDir() {
        AppContextHolder holder = (AppContextHolder) this.value;
        holder.getClass();
        File file = new File(holder.context.getCacheDir(), "lottie_network_cache");
        // A plain file occupying the directory name is deleted first, since mkdirs cannot create a
        // directory over an existing file.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override // app.loader.LoaderSupplier
    public DataFetcher createDataFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.value, uri);
    }

    /**
     * Publishes the mixer item to the screen's status LiveData and mirrors its loop setting;
     * LiveData.setValue must be called on the main thread.
     */
    public void publishEditState(AudioMixerItem labItem) {
        int i = EditVideoActivity.DEFAULT_INDEX;
        EditVideoViewModel editVideoRuntimeState = ((EditVideoActivity) this.value).getViewModel();
        editVideoRuntimeState.statusLiveData.setValue(labItem);
        // The parameter is already typed as AudioMixerItem, so this test only excludes null: a
        // null item is still posted to the status but skips the loop update.
        if (labItem instanceof AudioMixerItem) {
            editVideoRuntimeState.getLoopLiveData().setValue(labItem.loop);
        }
    }

    /**
     * Pushes the position i to the list view, seek bar, time text and add-music panel of the edit
     * screen held in value.
     */
    public void updateTimeDisplay(int i) {
        BaseActivity baseActivity = (EditVideoActivity) this.value;
        ((VideoEditBinding) baseActivity.getBinding()).textListView.setCurrentTime(i);
        ((VideoEditBinding) baseActivity.getBinding()).seekBar.setProgress(i);
        ((VideoEditBinding) baseActivity.getBinding()).timeText.setText(MediaUtils.formatDuration(i));
        AddMusicToVideoView addMusicView = ((VideoEditBinding) baseActivity.getBinding()).addMusicView;
        String currentTime = MediaUtils.formatMinutesSeconds(i);
        String totalTime = MediaUtils.formatMinutesSeconds(((VideoEditBinding) baseActivity.getBinding()).addMusicView.getTotalDuration());
        // Builds a minutes:seconds label from i, so i is treated as seconds: for example, i = 125
        // gives 125 / 60 = 2 and 125 % 60 = 5, producing "2:05".
        String timeLabel = String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i / 60), Integer.valueOf(i % 60)}, 2));
        addMusicView.getClass();
        addMusicView.setCurrentTimeText(currentTime);
        addMusicView.setTotalTimeText(totalTime);
        String oldLabel = addMusicView.getTimeLabel();
        // The label is set only when it differs from the current one, which areEqual compares
        // null-safely; repeated calls with the same position leave it untouched.
        if (!Intrinsics.areEqual(oldLabel, timeLabel)) {
            addMusicView.setTimeLabel(timeLabel);
        }
    }

    /**
     * Refreshes the font loader, with a false flag, only when applying the loaded typeface reports
     * a change.
     */
    @Override // app.content.ContentCallback
    public void onTypefaceLoaded(Typeface typeface) {
        FontLoader fontLoader = (FontLoader) this.value;
        if (fontLoader.applyTypeface(typeface)) {
            fontLoader.refresh(false);
        }
    }

    /**
     * Kind 19 stores a content-info builder made from the clip data and source; setLinkUri,
     * setFlags and setExtras modify it, and build turns it into a payload.
     */
    public TypedWrapper(ClipData clipData, int i) {
        this.kind = 19;
        this.value = ClipboardCompat.createBuilder(clipData, i);
    }

    /**
     * General form: stores any object with the caller's kind; the caller must choose a value type
     * matching the methods that will be called.
     */
    public TypedWrapper(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Kind 2 stores the repository's content as the product list read by firstKey.
     */
    public TypedWrapper(AudioRepositoryHolder repository) {
        this.kind = 2;
        this.value = (zzai) repository.content;
    }

    /**
     * Creates the default value for kinds that need a fresh mutable object: a two-int location
     * buffer for viewToJson (9), a listener list (12), a rate limiter (14), and a 10-byte buffer
     * sized for one ID3 header in readId3Tag (18); any other kind gets an object pool.
     */
    public TypedWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                this.value = new int[2];
                return;
            case 12:
                this.value = new CopyOnWriteArrayList();
                return;
            case 14:
                this.value = new RateLimiter(500L);
                return;
            case 18:
                this.value = new ParsableBuffer(10);
                return;
            default:
                this.value = new ObjectPool(1);
                return;
        }
    }

    @Override // app.payload.PayloadBuilder
    public ContentPayload build() {
        return new ContentPayload(new DialogCallback(((ContentInfo.Builder) this.value).build()));
    }

    /**
     * Pairs the task config's options with its HTTP request; each call creates a new pair from the
     * same config.
     */
    @Override
    public Object get() {
        return new ConfigPair((TaskSettings) ((TaskConfig) this.value).options, (HttpGetRequest) ((TaskConfig) this.value).request);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) throws JSONException {
        Void unused = (Void) obj;
        SettingsFetcher settingsFetcher = (SettingsFetcher) this.value;
        SettingsRequester requester = (SettingsRequester) settingsFetcher.settingsCall;
        SettingsRequest settingsRequest = (SettingsRequest) settingsFetcher.settingsRequest;
        String url = (String) requester.url;
        FileWriter writer = null;
        JSONObject settingsJson;
        try {
            HashMap queryParams = SettingsRequester.buildQueryParams(settingsRequest);
            ((RequestFactory) requester.requestFactory).getClass();
            HttpGetRequest httpRequest = new HttpGetRequest(queryParams, url);
            HashMap headers = (HashMap) httpRequest.headers;
            headers.put("User-Agent", "Crashlytics Android SDK/19.0.0");
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
            SettingsRequester.applyHeaders(httpRequest, settingsRequest);
            String requestMessage = "Requesting settings from " + url;
            // Level 3 is Log.DEBUG and level 2 is Log.VERBOSE, so each message is built but
            // printed only when that level is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", requestMessage, null);
            }
            String paramsMessage = "Settings query params were: " + queryParams;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null);
            }
            // An IOException from executing or handling the request leaves settingsJson null,
            // which skips every later step.
            settingsJson = requester.handleResponse(httpRequest.execute());
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e);
            settingsJson = null;
        }
        if (settingsJson != null) {
            // Parsing happens before caching because the expiry written into the JSON comes from
            // the parsed settings.
            SettingsData settings = ((DialogCallback) settingsFetcher.settingsParser).parse(settingsJson);
            long expiresAt = settings.expiresAtMillis;
            AudioRepositoryHolder cacheHolder = (AudioRepositoryHolder) settingsFetcher.cachedSettings;
            cacheHolder.getClass();
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            try {
                // expires_at is added to the JSON in place, so the cached file and the logged
                // settings below both carry it.
                settingsJson.put("expires_at", expiresAt);
                File cacheFile = (File) cacheHolder.content;
                writer = new FileWriter(cacheFile);
                writer.write(settingsJson.toString());
                writer.flush();
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
            } finally {
                // Runs whether or not writing succeeded, so a failed cache write is only logged
                // and the fetched settings are still applied.
                CommonUtils.closeOrLog(writer, "Failed to close settings writer.");
            }
            SettingsFetcher.logSettings("Loaded settings: ", settingsJson);
            String instanceId = settingsRequest.instanceId;
            // Mode 0 is Context.MODE_PRIVATE; apply writes the instance id asynchronously.
            SharedPreferences.Editor editor = ((Context) settingsFetcher.context)
                    .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            editor.putString("existing_instance_identifier", instanceId);
            editor.apply();
            ((AtomicReference) settingsFetcher.settings).set(settings);
            ((TaskCompletionSource) ((AtomicReference) settingsFetcher.settingsTask).get()).trySetResult(settings);
        }
        // The returned task succeeds with null whether or not the fetch worked; failures show only
        // in the log and in the settings task staying incomplete.
        return Tasks.forResult(null);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // The exception is checked before cancellation, so a task carrying an exception is always
        // reported as a failure.
        if (task.getException() == null) {
            if (task.isCanceled()) {
                ((CancellableContinuation) this.value).cancel(null);
                return;
            } else {
                ((CancellableContinuation) this.value).resumeWith(task.getResult());
                return;
            }
        }
        ((CancellableContinuation) this.value).resumeWith(ResultKt.createFailure(task.getException()));
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        return ((Callable) this.value).call();
    }

    @Override // viewtracking.ViewTracker
    public void trackView(View view, JSONObject jSONObject, ViewMeta viewMeta, boolean z, boolean z2) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = 0;
            if (z) {
                // Visit children grouped by elevation, lowest first.
                HashMap hashMap = new HashMap();
                // Children are bucketed by Z; within one bucket they keep child index order, so
                // children A (z=2), B (z=0), C (z=2) are visited B, A, C.
                for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                    View childAt = viewGroup.getChildAt(i2);
                    ArrayList arrayList = (ArrayList) hashMap.get(Float.valueOf(childAt.getZ()));
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        hashMap.put(Float.valueOf(childAt.getZ()), arrayList);
                    }
                    arrayList.add(childAt);
                }
                ArrayList arrayList2 = new ArrayList(hashMap.keySet());
                // Sorting the Z keys in ascending order fixes the bucket order, which the HashMap
                // alone would not provide.
                Collections.sort(arrayList2);
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    Iterator it2 = ((ArrayList) hashMap.get((Float) it.next())).iterator();
                    while (it2.hasNext()) {
                        ((ViewVisitor) viewMeta).visit((View) it2.next(), this, jSONObject, z2);
                    }
                }
                return;
            }
            // Without the elevation flag, children are visited in plain index order.
            while (i < viewGroup.getChildCount()) {
                View childAt2 = viewGroup.getChildAt(i);
                ((ViewVisitor) viewMeta).visit(childAt2, this, jSONObject, z2);
                i++;
            }
        }
    }

    /**
     * Starts a native ad load when the helper allows it, asking for as many ads as the stored
     * maximum (default 2) minus those already loaded; for example, a maximum of 2 with 1 loaded
     * requests 1.
     */
    public void loadNativeAd() {
        NativeAdHelper nativeAdHelper = (NativeAdHelper) this.value;
        Log.d("log_native_ad", "load " + nativeAdHelper.canLoad());
        if (nativeAdHelper.canLoad()) {
            // The loading flag is set before the loader is built, so the helper's own canLoad
            // check sees the load as in progress.
            nativeAdHelper.isLoading = true;
            AdLoader build = new AdLoader.Builder(nativeAdHelper.context, nativeAdHelper.adUnitId).forNativeAd(new DispatchingListener(nativeAdHelper, 9)).withAdListener(new NativeAdListener(nativeAdHelper)).build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            build.loadAds(new AdRequest.Builder().build(), nativeAdHelper.preferences.getPreferences().getInt("MAX_NATIVE_LOAD_ONE_TIME", 2) - nativeAdHelper.loadedAds.size());
        }
    }

    @Override // app.payload.PayloadBuilder
    public void setLinkUri(Uri uri) {
        ClipboardCompat.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    /**
     * Completes the deferred in value with the receiver and product id; completing an already
     * completed deferred has no effect, so only the first call's result is seen.
     */
    public void completeDeferred(DeferredValue receiver, String sku) {
        CompletableDeferred deferred = (CompletableDeferred) this.value;
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        // A null receiver throws here before the deferred is touched.
        Intrinsics.checkNotNull(receiver);
        DeferredResult deferredResult = new DeferredResult(receiver, sku);
        ((CompletableDeferred) deferred).complete(deferredResult);
    }

    @Override // app.payload.PayloadBuilder
    public void setFlags(int i) {
        ClipboardCompat.setFlags((ContentInfo.Builder) this.value, i);
    }

    @Override // app.payload.PayloadBuilder
    public void setExtras(Bundle bundle) {
        ClipboardCompat.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    /**
     * Logs the error's class and stops the recorder of the permission dialog held in value.
     */
    public void onError(recorderror.RecordError timeFormatter) {
        Log.i("VoiceRecordFragment", "onError: " + String.valueOf(timeFormatter.getClass()));
        ((RecordPermissionDialog) this.value).getRecorder().stopRecording();
    }

    /**
     * Probes for a finished cache entry as JSON, then ZIP, then GZIP, using the final names rather
     * than temporary ones, and returns the first that exists, or null when none does.
     */
    public File findCachedFile(String key) {
        File file = new File(getNetworkCacheDir(), cacheFileName(key, CacheFormat.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), cacheFileName(key, CacheFormat.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), cacheFileName(key, CacheFormat.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    /**
     * Reads consecutive ID3 tags at the start of the stream: only the first is decoded and later
     * ones are skipped, and at the end the peek position is left just past all of them.
     */
    public Metadata readId3Tag(StreamReader streamReader, CompositeCallback compositeCallback) throws IOException {
        ParsableBuffer body = (ParsableBuffer) this.value;
        Metadata metadata2 = null;
        int i = 0;
        while (true) {
            try {
                // A stream too short for a 10-byte header ends the scan without error.
                streamReader.peekFully(body.data, 0, 10, false);
            } catch (EOFException unused) {
                break;
            }
            body.setPosition(0);
            // 4801587 is the "ID3" tag marker.
            if (body.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the two version bytes and the flags byte after the three-byte marker; the next
            // four bytes hold the synchsafe body size, completing the 10-byte header.
            body.skipBytes(3);
            int t = body.readSynchSafeInt();
            // Total tag length is body plus header; for example, bodies of 100 and 50 give 110 +
            // 60 = 170 bytes to skip.
            int i2 = t + 10;
            if (metadata2 == null) {
                // The header already in the buffer is copied in front of the peeked body so the
                // decoder sees the whole tag.
                byte[] bArr = new byte[i2];
                System.arraycopy(body.data, 0, bArr, 0, 10);
                streamReader.peekFully(bArr, 10, t, false);
                metadata2 = new Id3Decoder(compositeCallback).decode(i2, bArr);
            } else {
                streamReader.advancePeekPosition(t, false);
            }
            i += i2;
        }
        // Resets peeking and then advances by the summed length, so later peeks start after the
        // tags while the read position itself has not moved.
        streamReader.peekBufferPosition = 0;
        streamReader.advancePeekPosition(i, false);
        return metadata2;
    }

    /**
     * Serializes the object with the encoders from the JsonConfig in value; an IOException is
     * swallowed, and whatever was written up to that point is returned.
     */
    public String toJsonString(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonConfig jsonConfig = (JsonConfig) this.value;
            JsonWriter jsonWriter = new JsonWriter(stringWriter, jsonConfig.objectEncoders, jsonConfig.valueEncoders, jsonConfig.fallbackEncoder, jsonConfig.ignoreNullValues);
            jsonWriter.add(value);
            jsonWriter.close();
            jsonWriter.writer.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * Builds a cache file name from a key: non-word characters are stripped and the final or
     * temporary extension is chosen by z.
     */
    public static String cacheFileName(String str, CacheFormat format, boolean z) {
        String tempExtension = z ? format.tempExtension() : format.extension;
        String replaceAll = str.replaceAll("\\W+", "");
        // The prefix "lottie_cache_" is 13 characters, so capping the name at 242 minus the
        // extension keeps the whole file name within 255.
        int length = 242 - tempExtension.length();
        // Over-long keys become a 32-character hex MD5 digest of the stripped key, so different
        // long keys still map to distinct names; without MD5 the name is truncated to the limit
        // instead.
        if (replaceAll.length() > length) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                StringBuilder sb = new StringBuilder();
                for (byte b : messageDigest.digest(replaceAll.getBytes())) {
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return FFmpegCommands.concat("lottie_cache_", replaceAll, tempExtension);
    }

    /**
     * Copies the stream into a file under the temporary name in 1 KB chunks and returns that file;
     * findCachedFile does not look for temporary names.
     */
    public File writeCacheFile(String cacheKey, InputStream source, CacheFormat format) throws IOException {
        File file = new File(getNetworkCacheDir(), cacheFileName(cacheKey, format, true));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = source.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
                return file;
            } finally {
                fileOutputStream.close();
            }
        } finally {
            // The source stream is closed even when opening or writing the file fails, so callers
            // must not reuse it.
            source.close();
        }
    }

    /**
     * Counts down pending track preparations; the call that brings the count to zero or below
     * merges every track's groups into one TrackGroup and reports the player as prepared.
     */
    public void finishLoading() {
        PlayerState playerState = (PlayerState) this.value;
        int i = playerState.pendingPrepareCount - 1;
        playerState.pendingPrepareCount = i;
        if (i > 0) {
            return;
        }
        int i2 = 0;
        // The first pass only totals the group counts so the merged array can be sized exactly.
        for (MediaTrack mediaTrack : playerState.tracks) {
            mediaTrack.assertPrepared();
            i2 += mediaTrack.trackGroups.length;
        }
        TrackFormat[] formats = new TrackFormat[i2];
        MediaTrack[] mediaTrackArr2 = playerState.tracks;
        int i3 = 0;
        int i4 = 0;
        // The second pass copies groups in track order, with i4 carrying the running offset:
        // tracks with 2, 1 and 3 groups fill slots 0-1, 2 and 3-5.
        while (i3 < mediaTrackArr2.length) {
            MediaTrack mediaTrack2 = mediaTrackArr2[i3];
            mediaTrack2.assertPrepared();
            int i5 = mediaTrack2.trackGroups.length;
            int i6 = i4;
            int i7 = 0;
            while (i7 < i5) {
                mediaTrack2.assertPrepared();
                formats[i6] = mediaTrack2.trackGroups.get(i7);
                i7++;
                i6++;
            }
            i3++;
            i4 = i6;
        }
        playerState.trackGroups = new TrackGroup(formats);
        playerState.callback.onPrepared(playerState);
    }

    @Override // app.callback.BundleCallback
    public void accept(Bundle bundle) {
        ((AnalyticsHostImpl) (AnalyticsHost) this.value).logEvent("clx", "_ae", bundle);
    }
}
