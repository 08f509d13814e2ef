/*
 * Adapts one small object to many callback interfaces from the media, billing, ads, consent,
 * network and UI libraries. Each method casts the stored target to the type that callback needs
 * and forwards the event to it. Methods that serve more than one use switch on the kind to choose
 * a branch. Some callbacks set up further instances of this class themselves: onNativeAdLoaded
 * registers a kind 10 paid-event listener on the loaded ad, and onConsentInfoUpdateFailure expects
 * another instance as its target and runs that instance's applyConsentStatus.
 */
package app.listeners;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import adrevenue.MathUtils;

import ads.callbacks.FullScreenCallback;
import ads.nativead.NativeAdHelper;
import ads.RewardInterstitialHolder;

import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import app.evvivik.EvviVikFragment;
import app.evvivik.VideoCreationFragment;
import app.billing2.BillingManager;
import app.billing2.DispatchBillingResultCoroutine;
import app.billing2.ProductDetailsCallback;
import app.cache.TypedWrapper;
import app.compat.StreamMetadata;
import app.compat.TimestampConverter;
import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutine.start.CoroutineBuilders;
import app.coroutine.start.Dispatchers;
import kotlinx.coroutines.Job;
import app.media.BaseActivity;
import app.media.FileRenameInfo;
import app.media.RenameFileCoroutine;
import app.ui.DeferredAction;

import arch.Transform;

import base.functional.Mapper;

import billing.QueryProductsListener;

import billingclient.BillingResult;

import callbacks.CompletionListener;

import com.applovin.impl.ql;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.norderel.addmusictovideo.feature.my_creation.ui.SelectActivity;
import com.norderel.addmusictovideo.feature.splash.LaunchActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoViewModel;
import com.vungle.ads.L_2;
import com.vungle.ads.VunglePrivacySettings;
import com.vungle.ads.internal.I_2;
import com.vungle.ads.internal.platform.b_2;
import com.vungle.ads.v0_2;

import app.ads.consent.ConsentHelper;

import contentinfo.ContentBuilder;
import contentinfo.ContentPayload;
import contentinfo.DefaultContentBuilder;

import fetch.FetchResponse;
import fetch.FetchResult;

import kotlin.jvm.functions.Function2;

import holders.AudioRepositoryHolder;

import inputcontent.InputContentInfoImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import launch.ContinueLaunchCoroutine;

import loader.LoadRequest;
import loader.RequestLoader;

import mediautil.Consumer;
import mediautil.MediaUtil;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import playback.CuesHandler;

import result.ActivityResultData;
import result.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import sessions.SessionEvent;
import sessions.SessionEvents;

import subtitle.Sample;
import subtitle.SubtitleSampleWriter;
import subtitle.TimedCues;

import kotlin.text.Charsets;

import util.DebugHelper;
import util.SessionEventLogger;

public final class DispatchingListener implements ResultCallback, ConsentInformation.OnConsentInfoUpdateFailureListener, OnPaidEventListener, TimestampConverter, NativeAd.OnNativeAdLoadedListener, Transform, I_2, OnSuccessListener, OnUserEarnedRewardListener, Mapper, SuccessContinuation, EventListener.Factory, Consumer, QueryProductsListener, CompletionListener, com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener {
    /**
     * Read only by accept, apply, onImpression, onActivityResult and onPaidEvent; every other
     * method ignores it.
     */
    public final int kind;
    /**
     * Its runtime type must match the method being called, since each method casts it; any other
     * type throws ClassCastException.
     */
    public final Object target;

    public DispatchingListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // The cast comes before the switch, so both branches require a TimedCues argument.
        TimedCues event = (TimedCues) obj;
        switch (this.kind) {
            case 24:
                SubtitleSampleWriter writer = (SubtitleSampleWriter) this.target;
                writer.getClass();
                long startTime = event.startTime;
                writer.encoder.getClass();
                // A sample pairs the cue start time with the cues and duration encoded together.
                Sample eventSampleHolder = new Sample(startTime, DebugHelper.encode(event.cues, event.duration));
                // Every sample is kept in the writer's list, whether or not it is written now.
                writer.samples.add(eventSampleHolder);
                long seekTime = writer.seekTime;
                // With seekTime equal to -9223372036854775807L every sample is written; otherwise
                // only those starting at or after it. With seekTime 2000000, a cue at 1500000 is
                // stored but not written, while one at 2000000 is written.
                if (seekTime == -9223372036854775807L || event.startTime >= seekTime) {
                    writer.writeSample(eventSampleHolder);
                }
                return;
            default:
                ((CuesHandler) this.target).onCues(event);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 13:
                // Kind 13 delegates the whole mapping to a static helper, with the target as the
                // first argument.
                return com.applovin.impl.sdk.ad.b_2.M((Transform) this.target, (ql) obj);
            case 21:
                LoadRequest request = (LoadRequest) obj;
                RequestLoader loader = (RequestLoader) this.target;
                // getClass here only throws NullPointerException when the loader is null; the
                // request itself is returned unchanged.
                loader.getClass();
                return request;
            default:
                SessionEvent sessionEvent = (SessionEvent) obj;
                SessionEventLogger logger = (SessionEventLogger) this.target;
                logger.getClass();
                // The event is encoded to JSON, logged at debug level, and returned as bytes in
                // Charsets.UTF_8.
                String jsonEvent = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent);
                // The not-null checks throw if the encoder returned null, so the logging and the
                // conversion to bytes never see a null string.
                Intrinsics.checkNotNullExpressionValue(jsonEvent, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Log.d("EventGDTLogger", "Session Event: " + jsonEvent);
                byte[] bytes = jsonEvent.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        FetchResponse data = (FetchResponse) obj;
        // The fetch response is ignored; the continuation always yields an already-completed task
        // holding the stored result.
        return Tasks.forResult((FetchResult) this.target);
    }

    public void applyConsentStatus() {
        int state = LaunchActivity.INITIAL_STATE;
        LaunchActivity activity = (LaunchActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ConsentHelper consentHelper = activity.consentManager;
        if (consentHelper == null) {
            // Reading the consent manager before it is set throws, so this method must run only
            // after the activity has assigned it.
            Intrinsics.throwUninitializedPropertyAccessException("adsConsentManager");
            throw null;
        }
        if (consentHelper.consentInformation.canRequestAds()) {
            ConsentHelper consentHelper2 = activity.consentManager;
            if (consentHelper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adsConsentManager");
                throw null;
            }
            // Inside this branch the value is always 1, so each ad SDK below receives consent as
            // given, as a boolean or as an int depending on the SDK.
            int canRequestAds = consentHelper2.consentInformation.canRequestAds() ? 1 : 0;
            AppLovinPrivacySettings.setHasUserConsent(canRequestAds != 0, activity);
            MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(activity, canRequestAds);
            VunglePrivacySettings.setGDPRStatus(canRequestAds != 0, "v1.0.0");
            VunglePrivacySettings.setCCPAStatus(canRequestAds != 0);
        }
        // Launch continues even when ads may not be requested; only the SDK consent calls above
        // depend on that check.
        Job adJob = activity.adJob;
        if (adJob != null) {
            // Any earlier job and countdown are stopped before the new job is stored, so at most
            // one launch continuation started here is tracked at a time.
            adJob.cancel(null);
        }
        CountDownTimer countDownTimer = activity.adTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        activity.adJob = CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new ContinueLaunchCoroutine(activity, null), 3);
    }

    /**
     * Hands content committed by an input method to the target view. It returns true only when
     * performReceiveContent returns null, which means the view consumed all of the content.
     */
    public boolean commitContent(AudioRepositoryHolder audioRepositoryHolder, int flags, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean committed = false;
        // Flag bit 1 asks for read access to the content URI.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentInfoImpl) audioRepositoryHolder.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If permission for the content URI cannot be granted, the content is never
                // offered to the view and the method returns false.
                return committed;
            }
            Parcelable parcelable = (Parcelable) ((InputContentInfoImpl) audioRepositoryHolder.impl).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's extras are copied, so adding the content info entry does not change
                // their bundle.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfoImpl contentInfo = (InputContentInfoImpl) audioRepositoryHolder.impl;
        // The clip carries a single item, the content URI, under the content's description.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentBuilder builder;
        if (sdkInt >= 31) {
            // Both builders receive the same clip and the same source value 2; only the builder
            // class depends on the SDK level.
            builder = new TypedWrapper(clipData, 2);
        } else {
            DefaultContentBuilder defaultBuilder = new DefaultContentBuilder();
            builder = defaultBuilder;
            defaultBuilder.clip = clipData;
            defaultBuilder.source = 2;
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        ContentPayload payload = builder.build();
        if (ViewCompat.performReceiveContent((View) this.target, payload.compat) == null) {
            committed = true;
        }
        return committed;
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        // Every call gets the same stored listener, so events from all calls reach one instance.
        return (EventListener) this.target;
    }

    @Override
    public long convertTimestampToIndex(long timeUs) {
        StreamMetadata metadata = (StreamMetadata) this.target;
        // Maps microseconds to a sample index and clamps it to the valid range. At 44100 Hz,
        // 500000 µs gives 22050; with 10000 samples that is clamped to 9999, and a negative time
        // gives 0.
        return MediaUtil.clamp(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    public void onQueryProductsResult(BillingResult billingResult, ArrayList productDetails) {
        ProductDetailsCallback queryProductsListener = (ProductDetailsCallback) this.target;
        Intrinsics.checkNotNullParameter(queryProductsListener, "$queryProductsListener");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        // The billing result is dropped, so the product list is forwarded even when the query
        // failed.
        queryProductsListener.onProductDetails(productDetails);
    }

    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingManager manager = (BillingManager) this.target;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
        // The result is handled on the IO dispatcher in a scope of its own, so this callback
        // returns at once without waiting for it.
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(Dispatchers.IO), null, new DispatchBillingResultCoroutine(manager, billingResult, list, null), 3);
    }

    @Override
    public void onImpression(View it) {
        switch (this.kind) {
            // Kind 14 forwards the impression to one static handler and any other kind to a
            // different one, each with the target and the view.
            case 14:
                L_2.a((L_2) this.target, it);
                break;
            default:
                v0_2.d((v0_2) this.target, it);
                break;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ArrayList list = null;
        Object target = this.target;
        int kind = this.kind;
        // The framework result is wrapped first, so every branch reads its code and intent from
        // the same object.
        ActivityResultData result = ActivityResultData.of((androidx.activity.result.ActivityResult) obj);
        switch (kind) {
            case 0: {
                int state = SelectVideoActivity.INITIAL_STATE;
                SelectVideoActivity activity = (SelectVideoActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                Intent resultIntent = result.data;
                int resultCode = result.resultCode;
                // Any code other than RESULT_OK (-1) or 1111 is ignored, including a cancel.
                if (resultCode != -1) {
                    if (resultCode == 1111) {
                        SelectVideoViewModel model = activity.getViewModel();
                        if (resultIntent != null) {
                            // Code 1111 replaces the whole selection with the "VIDEOS" list. The
                            // not-null check throws when the intent is missing or has no such
                            // extra.
                            list = resultIntent.getParcelableArrayListExtra("VIDEOS");
                        }
                        Intrinsics.checkNotNull(list);
                        ArrayList selectedVideos = model.selectedVideos;
                        selectedVideos.clear();
                        selectedVideos.addAll(list);
                        activity.refreshSelected();
                    }
                } else if (resultIntent != null) {
                    if (resultIntent.getData() != null) {
                        SelectVideoViewModel model = activity.getViewModel();
                        Uri data = resultIntent.getData();
                        Intrinsics.checkNotNull(data);
                        ActivityCallback callback = new ActivityCallback(activity, 4);
                        // The picked URI is loaded on the IO dispatcher in the view model's scope,
                        // and the job is kept on the view model. An ActivityCallback of kind 4 on
                        // this activity receives the outcome.
                        model.job = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), Dispatchers.IO, new LoadVideoCoroutine(model, data, callback, null), 2);
                    } else {
                        // RESULT_OK without a data URI, or without any intent, gets the same short
                        // error toast.
                        Toast.makeText(activity, activity.getString(2131951795), 0).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(2131951795), 0).show();
                }
                return;
            }
            case 1: {
                EvviVikFragment fragment = (EvviVikFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Only RESULT_OK deletes: onConfirm removes the file and its row, shows the message
                // and takes the audio off the list. A reload also needs the adapter to have a
                // selection.
                if (result.resultCode == -1) {
                    fragment.onConfirm();
                    if (fragment.getListAdapter().hasSelection()) {
                        fragment.getViewModel().reload();
                    }
                }
                return;
            }
            case 2: {
                int state = SelectActivity.INITIAL_STATE;
                SelectActivity activity = (SelectActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.resultCode == -1) {
                    // The list is refreshed only after RESULT_OK; other codes leave it as it was.
                    activity.refreshList();
                }
                return;
            }
            case 3: {
                VideoCreationFragment fragment = (VideoCreationFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // As for the audio tab, only RESULT_OK deletes, through onConfirm.
                if (result.resultCode == -1) {
                    fragment.onConfirm();
                    // As in the audio branch, a reload also needs a selection, asked for here
                    // through hasSelectedItems.
                    if (fragment.getListAdapter().hasSelectedItems()) {
                        fragment.getViewModel().reload();
                    }
                }
                return;
            }
            default: {
                BaseActivity activity = (BaseActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.resultCode == -1) {
                    // Without export parameters nothing happens, even on RESULT_OK.
                    FileRenameInfo renameInfo = activity.getExportParams();
                    if (renameInfo != null) {
                        ContentValues cv = new ContentValues();
                        File newFile = renameInfo.newFile;
                        Intrinsics.checkNotNull(newFile);
                        // The new display name is the file name of newFile alone; the not-null
                        // check throws if the rename info has no new file.
                        cv.put("_display_name", newFile.getName());
                        Uri uri = renameInfo.uri;
                        if (uri != null) {
                            // The media store row is updated only when a URI is known, but the
                            // rename coroutine below runs in either case.
                            activity.getContentResolver().update(uri, cv, null, null);
                        }
                        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
                        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(Dispatchers.IO), null, new RenameFileCoroutine(renameInfo, activity, null), 3);
                    }
                }
                return;
            }
        }
    }

    /** Kind 29: the rate dialog keeps the stars chosen, which its rate button reads. */
    @Override
    public void onRatingChange(com.willy.ratingbar.BaseRatingBar ratingBar, float rating, boolean fromUser) {
        ((app.dialog3.RateDialogFragment) this.target).defaultRating = rating;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public void onConsentInfoUpdateFailure(FormError it) {
        // The target is another instance of this class, so a consent update failure still applies
        // the consent status and continues the launch.
        DispatchingListener listener = (DispatchingListener) this.target;
        Intrinsics.checkNotNullParameter(listener, "$onConsentGatheringCompleteListener");
        listener.applyConsentStatus();
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(final AdValue adValue) {
        // Each branch looks up the adapter that served the ad and passes it with the value to the
        // shared static callback. Kinds 5 (banner), 7 (interstitial) and 10 (native) have their
        // own branches, and any other kind treats the target as an app open ad.
        switch (this.kind) {
            case 5: {
                BaseAdView adView = (AdView) this.target;
                Intrinsics.checkNotNullParameter(adView, "$it");
                Intrinsics.checkNotNullParameter(adValue, "adValue");
                ResponseInfo responseInfo = adView.getResponseInfo();
                // The banner and native branches also stop when the ad has no response info.
                if (responseInfo != null) {
                    AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                    if (loadedAdapterResponseInfo != null) {
                        // When no callback is registered, the paid event is dropped.
                        Function2 function2 = MathUtils.paidEventCallback;
                        if (function2 != null) {
                            function2.invoke(adValue, loadedAdapterResponseInfo);
                        }
                    }
                }
                break;
            }
            case 7: {
                InterstitialAd ad2 = (InterstitialAd) this.target;
                Intrinsics.checkNotNullParameter(ad2, "$ad");
                Intrinsics.checkNotNullParameter(adValue, "adValue");
                AdapterResponseInfo loadedAdapterResponseInfo = ad2.getResponseInfo().getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo != null) {
                    Function2 function22 = MathUtils.paidEventCallback;
                    if (function22 != null) {
                        function22.invoke(adValue, loadedAdapterResponseInfo);
                    }
                }
                break;
            }
            case 10: {
                NativeAd ad3 = (NativeAd) this.target;
                Intrinsics.checkNotNullParameter(ad3, "$ad");
                Intrinsics.checkNotNullParameter(adValue, "adValue");
                ResponseInfo responseInfo3 = ad3.getResponseInfo();
                if (responseInfo3 != null) {
                    AdapterResponseInfo loadedAdapterResponseInfo3 = responseInfo3.getLoadedAdapterResponseInfo();
                    if (loadedAdapterResponseInfo3 != null) {
                        Function2 function23 = MathUtils.paidEventCallback;
                        if (function23 != null) {
                            function23.invoke(adValue, loadedAdapterResponseInfo3);
                        }
                    }
                }
                break;
            }
            default: {
                AppOpenAd ad4 = (AppOpenAd) this.target;
                Intrinsics.checkNotNullParameter(ad4, "$ad");
                Intrinsics.checkNotNullParameter(adValue, "adValue");
                AdapterResponseInfo loadedAdapterResponseInfo4 = ad4.getResponseInfo().getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo4 != null) {
                    Function2 function24 = MathUtils.paidEventCallback;
                    if (function24 != null) {
                        function24.invoke(adValue, loadedAdapterResponseInfo4);
                    }
                }
                break;
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        AppSetIdInfo appSetIdInfo;
        appSetIdInfo = (AppSetIdInfo) obj;
        // The app set ID info is passed on with the target to a static method of the target's
        // class.
        b_2.b((b_2) this.target, appSetIdInfo);
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Earning a reward only installs a full-screen callback of kind 2 on the holder's current
        // ad; nothing happens when the holder has no ad, and the reward item is used only in the
        // not-null check.
        RewardInterstitialHolder holder = (RewardInterstitialHolder) this.target;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        RewardedInterstitialAd rewardedInterstitialAd = holder.ad;
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenCallback(holder, 2));
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(final NativeAd ad) {
        NativeAdHelper helper = (NativeAdHelper) this.target;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("log_native_ad", "forNativeAd");
        // The ad is stored before the pending actions run, so those actions can already use it.
        helper.loadedAds.add(ad);
        for (DeferredAction action : (ArrayList<DeferredAction>) helper.pendingActions) {
            // Pending actions run in list order, each time an ad loads.
            action.execute();
        }
        // Paid events for this ad are sent to the shared callback through the kind 10 branch of
        // onPaidEvent.
        ad.setOnPaidEventListener(new DispatchingListener(ad, 10));
    }
}
