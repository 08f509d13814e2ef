package app.player2;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.L_2;

// Library internals (menus, page indicator, remote config, text fields, search, toolbar) named by kinds no caller starts.
/*
import app.ads.ResultContinuation;
*/
import app.quaverio.TrimDialogFragment;
import app.media.timeline.PlayerFragment;
import app.ui.binding.QuaveRioBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.SeekbarPanelBinding;

/*
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
*/
import com.google.android.material.textfield.TextInputLayout;
import com.rd.PageIndicatorView;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;

/*
import config.BackoffMetadata;
import config.ConfigFetcher;

import continuation.TaskPairContinuation;

import identity.IdProvider;
*/

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

/*
import menu.MenuModel;

import ui.IndicatorController;
import ui.ToolbarMenuHost;

import updates.UpdateScheduler;
*/

import videomodel.ResolutionSticker;

/*
import widget.StateAwareView;
*/

/**
 * Shared Runnable whose behaviour is chosen by {@code kind}; several cases re-post
 * themselves every 100 ms to poll state.
 */
public final class PollingRunnable implements Runnable {
    /**
     * kind selects the case in run and fixes the type target must have; a mismatch throws
     * ClassCastException.
     */
    public PollingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    public final Object target;
    public final int kind;
    @Override
    public final void run() {
        switch (kind) {
        case 0: {
            MediaPlayerHolder h = (MediaPlayerHolder) target;
            // getCurrentPosition throws IllegalStateException in some player states; catching it
            // also skips the re-post, which ends polling.
            try {
                MediaPlayer mp = h.mediaPlayer;
                if (mp != null) {
                    PlaybackCallback cb = h.callback;
                    if (cb != null) cb.onProgress(mp.getCurrentPosition());
                }
                // Re-posts even when mediaPlayer is null, so polling continues until the ticker is
                // removed from the handler.
                h.handler.postDelayed(this, 100L);
            } catch (IllegalStateException ignored) {}
            break;
        }
        // Kinds 1-7 and the default: inlined library internals that no caller starts (callers use 0 and 8-11); kept for reference.
/*
        case 1: {
            // Rebuild the panel menu while change dispatching is suspended.
            ToolbarMenuHost host = (ToolbarMenuHost) target;
            Window.Callback callback = host.windowCallback;
            Menu menu = host.getMenu();
            MenuModel model;
            if (menu instanceof MenuModel) {
                model = (MenuModel) menu;
            } else {
                model = null;
            }
            // suspendUpdates is paired with resumeUpdates in finally, so an exception from the
            // callback cannot leave updates suspended.
            if (model != null) model.suspendUpdates();
            try {
                menu.clear();
                // If the callback declines to create or prepare the panel, the menu is left empty
                // rather than half filled.
                if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                    menu.clear();
                }
            } finally {
                if (model != null) model.resumeUpdates();
            }
            break;
        }
        case 2: {
            PageIndicatorView piv = (PageIndicatorView) target;
            ((IndicatorController) piv.b.c).getIndicator();
            // Cancel first so a running animation does not override the 250 ms fade to
            // transparent.
            piv.animate().cancel();
            piv.animate().alpha(0.0f).setDuration(250L);
            break;
        }
        case 3: {
            ConfigFetcher fetcher = (ConfigFetcher) target;
            // Inside the backoff window only a retry is scheduled; the id and token fetches start
            // once it has ended.
            if (!fetcher.canFetch()) break;
            BackoffMetadata backoff = fetcher.backoffStore.getBackoffMetadata();
            Date date = new Date(fetcher.clock.currentTimeMillis());
            if (date.before(backoff.backoffEndTime)) {
                fetcher.scheduleRetry();
                break;
            }
            IdProvider idProvider = (IdProvider) fetcher.idProvider;
            Task first = idProvider.fetchId();
            Task second = idProvider.fetchToken();
            // Both fetches are awaited even if one fails, since whenAllComplete finishes once each
            // task is done, successful or not.
            Task all = Tasks.whenAllComplete(new Task[]{first, second});
            TaskPairContinuation pairContinuation = new TaskPairContinuation(fetcher, first, second, 8);
            ScheduledExecutorService executor = fetcher.executor;
            Task combined = all.continueWithTask(executor, pairContinuation);
            // Runs on the fetcher's executor after combined finishes, whatever its outcome.
            Tasks.whenAllComplete(new Task[]{combined}).continueWith(executor, new ResultContinuation(15, fetcher, combined));
            break;
        }
        case 4: {
            View view = ((TextInputLayout) target).d.i;
            view.performClick();
            view.jumpDrawablesToCurrentState();
            break;
        }
        case 5: {
            StateAwareView view = (StateAwareView) target;
            view.pendingRunnable = null;
            view.drawableStateChanged();
            break;
        }
        case 6: {
            SearchView.SearchAutoComplete sac = (SearchView.SearchAutoComplete) target;
            if (sac.h) {
                InputMethodManager imm = (InputMethodManager) sac.getContext().getSystemService("input_method");
                imm.showSoftInput(sac, 0);
                sac.h = false;
            }
            break;
        }
        case 7: {
            Toolbar toolbar = (Toolbar) target;
            toolbar.v();
            break;
        }
*/
        case 8: {
            // Repeat the action of the held button while the view model reports it is held.
            PlayerFragment pf = (PlayerFragment) target;
            FrameLayout currentView = pf.pressedButton;
            // pressedButton must be set before the first post; a null value throws an
            // uninitialized-property error.
            if (currentView == null) { Intrinsics.throwUninitializedPropertyAccessException("currentView"); throw null; }
            if (Intrinsics.areEqual(currentView, ((PlayerBinding) pf.createBinding()).startDecreaseButton)) {
                ((PlayerBinding) pf.createBinding()).rangeSlider.decreaseStart();
            } else if (Intrinsics.areEqual(currentView, ((PlayerBinding) pf.createBinding()).startIncreaseButton)) {
                ((PlayerBinding) pf.createBinding()).rangeSlider.increaseStart();
            } else if (Intrinsics.areEqual(currentView, ((PlayerBinding) pf.createBinding()).endDecreaseButton)) {
                ((PlayerBinding) pf.createBinding()).rangeSlider.decreaseEnd();
            } else if (Intrinsics.areEqual(currentView, ((PlayerBinding) pf.createBinding()).endIncreaseButton)) {
                ((PlayerBinding) pf.createBinding()).rangeSlider.increaseEnd();
            }
            // Repeats every 100 ms only while holding is true; once it turns false the chain ends
            // after this step.
            if (pf.getPlayerViewModel().longPressing) pf.handler.postDelayed(this, 100L);
            break;
        }
        case 9: {
            // Publish the preview image's intrinsic size whenever it changes.
            QuaveRioActivity activity = (QuaveRioActivity) target;
            // With no drawable the check is skipped, but the poll still re-posts every 100 ms.
            if (((QuaveRioBinding) activity.getBinding()).previewImage.getDrawable() != null) {
                L_2 liveData = activity.getViewModel().progressEvent;
                ResolutionSticker current = (ResolutionSticker) liveData.getValue();
                // With no saved value both sizes count as 0, so the first drawable is published
                // unless its size is 0 by 0.
                int savedWidth = current != null ? current.width : 0;
                int savedHeight = (current = (ResolutionSticker) liveData.getValue()) != null ? current.height : 0;
                Drawable drawable = ((QuaveRioBinding) activity.getBinding()).previewImage.getDrawable();
                int newW = drawable.getIntrinsicWidth();
                int newH = drawable.getIntrinsicHeight();
                if (newW != savedWidth || newH != savedHeight) {
                    liveData.postValue(new ResolutionSticker(newW, newH));
                }
            }
            activity.mainHandler.postDelayed(this, 100L);
            break;
        }
        case 10: {
            QuaveRioViewModel vm = (QuaveRioViewModel) target;
            Integer total = (Integer) vm.duration.getValue();
            // With no duration yet the poll stops, because it re-posts only inside this branch.
            if (total != null) {
                MediaPlayer mp = vm.mediaPlayer;
                // Example: offset 5000 plus position 26000 exceeds a total of 30000, so playback
                // wraps to 0.
                if (vm.seekOffset + mp.getCurrentPosition() > total) {
                    vm.seekOffset = 0;
                    vm.seekPosition(0);
                }
                vm.progressLiveData.postValue(vm.seekOffset + mp.getCurrentPosition());
                ((Handler) vm.handler.getValue()).postDelayed(this, 100L);
            }
            break;
        }
        case 11: {
            TrimDialogFragment tdf = (TrimDialogFragment) target;
            FrameLayout currentView = tdf.longPressTarget;
            if (currentView == null) { Intrinsics.throwUninitializedPropertyAccessException("currentView"); throw null; }
            if (Intrinsics.areEqual(currentView, ((SeekbarPanelBinding) tdf.createBinding()).startDecreaseButton)) {
                ((SeekbarPanelBinding) tdf.createBinding()).rangeSlider.decreaseStart();
            } else if (Intrinsics.areEqual(currentView, ((SeekbarPanelBinding) tdf.createBinding()).startIncreaseButton)) {
                ((SeekbarPanelBinding) tdf.createBinding()).rangeSlider.increaseStart();
            } else if (Intrinsics.areEqual(currentView, ((SeekbarPanelBinding) tdf.createBinding()).endDecreaseButton)) {
                ((SeekbarPanelBinding) tdf.createBinding()).rangeSlider.decreaseEnd();
            } else if (Intrinsics.areEqual(currentView, ((SeekbarPanelBinding) tdf.createBinding()).endIncreaseButton)) {
                ((SeekbarPanelBinding) tdf.createBinding()).rangeSlider.increaseEnd();
            }
            // Same hold-to-repeat loop as case 8, driven by the trim view model.
            if (tdf.getTrimViewModel().hasStarted) tdf.handler.postDelayed(this, 100L);
            break;
        }
/*
        default: {
            UpdateScheduler scheduler = (UpdateScheduler) target;
            // Skips the update once host is null.
            if (scheduler.host != null) scheduler.update(scheduler.pendingValue);
            break;
        }
*/
        }
    }
}
