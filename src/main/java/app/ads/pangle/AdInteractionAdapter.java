/*
 * Routes callbacks from two unrelated sources through one object, and what it does depends on what
 * target holds. The ad interaction methods cast target to PangleNativeAd and forward clicks and
 * impressions to its mediation event callback. The player methods cast it to PlayerFragment and
 * move the position and duration of that fragment's AudioPlayerController. The cast in each method
 * decides which of the two roles an instance can serve.
 */
package app.ads.pangle;

import kotlin.jvm.internal.Intrinsics;

import app.player.PlayerCallbacks;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;

import app.media.timeline.PlayerFragment;

import app.player3.AudioPlayerController;

import ads.pangle.PangleNativeAd;

public final class AdInteractionAdapter implements PlayerCallbacks, PAGNativeAdInteractionListener {

    /**
     * Untyped so one class can serve both roles; it has to be set, by the constructor or directly,
     * before any callback arrives, or the cast and field access fail.
     */
    public Object target;

    public AdInteractionAdapter(Object obj) {
        this.target = obj;
    }

    public AdInteractionAdapter() {
    }

    @Override
    public void onAdClicked() {
        MediationAdCallback eventCallback = ((PangleNativeAd) this.target).eventCallback;
        // A null eventCallback means the click is not reported.
        if (eventCallback != null) {
            eventCallback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdShowed() {
        MediationAdCallback eventCallback = ((PangleNativeAd) this.target).eventCallback;
        if (eventCallback != null) {
            eventCallback.reportAdImpression();
        }
    }

    @Override
    public void onMoved(int i) {
        PlayerFragment playerFragment = (PlayerFragment) this.target;
        AudioPlayerController playerViewModel = playerFragment.getPlayerViewModel();
        // Both the observed position and the player itself are moved to i, then the page view
        // model is refreshed from the fragment.
        playerViewModel.position.setValue(i);
        playerViewModel.seekTo(i);
        PlayerFragment.updatePageViewModel(playerFragment);
    }

    @Override
    public void onRemoved(int i) {
        PlayerFragment playerFragment = (PlayerFragment) this.target;
        AudioPlayerController playerViewModel = playerFragment.getPlayerViewModel();
        // Stores i as the new duration, then reads it back, and seeks to 3000 before the new end
        // only when more than 3000 remain after the current position. Example: i = 10000 and
        // position 2000 give 8000 > 3000, so it seeks to 7000; with position 8000 only 2000 remain
        // and there is no seek.
        MutableLiveData durationData = playerViewModel.duration;
        durationData.setValue(i);
        Object durationValue = durationData.getValue();
        Intrinsics.checkNotNull(durationValue);
        int duration = ((Number) durationValue).intValue();
        Object positionValue = playerViewModel.position.getValue();
        // Throws if position has never been given a value.
        Intrinsics.checkNotNull(positionValue);
        if (duration - ((Number) positionValue).intValue() > 3000) {
            playerViewModel.seekTo(i - 3000);
        }
        PlayerFragment.updatePageViewModel(playerFragment);
    }

    @Override
    public void onSelected(int i) {
        ((PlayerFragment) this.target).getPlayerViewModel().seekTo(i);
    }

    @Override
    public void setProgressVisible(boolean z) {
    }
}
