/*
 * Holds five untyped values and casts them to match whichever interface method runs. As a native
 * ad listener, it fills the ad view through the adapter, passes the placeholder and content
 * layouts to the glide helpers and stops the shimmer. As a task continuation, it checks the
 * installation ID and auth token tasks and then runs the config fetch. When the fetch status is
 * zero, it stores the fetched configs in the cache before handing on the result. If a slot holds
 * the wrong object, the matching method fails with a ClassCastException.
 */
package app.media;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.installations.InstallationToken;
import app.listeners.DispatchingListener;
import app.remoteconfig.FetchResult;
import app.remoteconfig.RemoteConfigFetcher;
import app.remoteconfig.errors.FetchException;
import app.remoteconfig.errors.InstallationException;

import java.util.Date;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback for native ad loading and for the remote config fetch continuation;
 * what each field holds depends on which of the two roles the instance serves.
 */
public final class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener, Continuation {
    /**
     * In the ad role, the five slots hold the adapter, ad view, placeholder, content and shimmer.
     * In the fetch role, they hold the fetcher, installation ID task, auth token task, fetch date
     * and extra map, in that order.
     */
    public final Object activity;
    public final Object adContainer;
    public final Object placeholderLayout;
    public final Object contentLayout;
    public final Object shimmerLayout;

    public NativeAdLoadCallback(Object activity, Object adContainer, Object placeholderLayout, Object contentLayout, Object shimmerLayout) {
        this.activity = activity;
        this.adContainer = adContainer;
        this.placeholderLayout = placeholderLayout;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        NativeAdAdapter adapter = (NativeAdAdapter) this.activity;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ViewGroup adContainerView = (ViewGroup) this.adContainer;
        Intrinsics.checkNotNullParameter(adContainerView, "$layoutAds");
        Intrinsics.checkNotNullParameter(ad, "ad");
        // The container must be a NativeAdView. It is filled with the ad before the placeholder
        // and content layouts are touched.
        adapter.populateAdView((NativeAdView) adContainerView, ad, true);
        ConstraintLayout placeholder = (ConstraintLayout) this.placeholderLayout;
        Intrinsics.checkNotNull(placeholder);
        com.bumptech.glide.d_2.v(placeholder);
        LinearLayout content = (LinearLayout) this.contentLayout;
        Intrinsics.checkNotNull(content);
        com.bumptech.glide.d_2.J(content);
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) this.shimmerLayout;
        // Only a visible shimmer is stopped, hidden and redrawn; a shimmer that is already hidden
        // is left as it is.
        if (shimmer.isShimmerVisible()) {
            shimmer.stopShimmer();
            shimmer.hideShimmer();
            shimmer.invalidate();
        }
    }

    @Override
    public final Object then(Task task) {
        Date date = (Date) this.contentLayout;
        Map map = (Map) this.shimmerLayout;
        RemoteConfigFetcher fetcher = (RemoteConfigFetcher) this.activity;
        // getClass() acts only as a null check on the fetcher, so a null fetcher fails before any
        // task is inspected.
        fetcher.getClass();
        Task installationIdTask = (Task) this.adContainer;
        Task task1;
        // The ID task is checked first. If both tasks failed, the resulting error describes the ID
        // failure and wraps only its exception.
        if (!installationIdTask.isSuccessful()) {
            task1 = Tasks.forException(new InstallationException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
        } else {
            Task authTokenTask = (Task) this.placeholderLayout;
            if (!authTokenTask.isSuccessful()) {
                task1 = Tasks.forException(new InstallationException("Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getException()));
            } else {
                // Both results are read only after both tasks have succeeded, so getResult never
                // runs on a failed task here.
                String result = (String) installationIdTask.getResult();
                String token = ((InstallationToken) authTokenTask.getResult()).token;
                try {
                    FetchResult fetchResult = fetcher.fetch(result, token, date, map);
                    // A non-zero status is returned as it is and the cache is not touched. Status
                    // zero first stores the configs, then continues on the fetcher's executor
                    // through a DispatchingListener that holds the fetch result.
                    task1 = fetchResult.status != 0 ? Tasks.forResult(fetchResult) : fetcher.configCache.store(fetchResult.configs).onSuccessTask(fetcher.executor, new DispatchingListener(fetchResult, 22));
                } catch (FetchException e) {
                    // A FetchException becomes a failed task instead of being thrown from the
                    // continuation, so the caller sees it through the returned task.
                    task1 = Tasks.forException(e);
                }
            }
        }
        return task1;
    }
}
