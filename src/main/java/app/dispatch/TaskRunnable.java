package app.dispatch;

// Library internals (player, work, fragment, ad SDK, emoji) named by kinds 0-21 below; no public API.
/*
import app.advertising.AdResponse;
import app.billing.EventRelay;
import app.billing.ToastUtils;
import app.billing.WorkKey;
import app.billing.tracks.SongDatabase;
import app.billing.tracks.TagDao;
import app.callbacks.LoadCallback;
import app.collections.ItemList;
import app.collections.ItemSource;
import app.collections.ListUtils;
import app.concurrent.ResultFuture;
import app.emoji.EmojiLoader;
import app.events.Controller;
import app.events.Holder;
import app.events.Request;
import app.font.EmojiFontHolder;
import app.font.FontCallback;
import app.font.FontLoader;
*/
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/*
import app.media.Entry;
import app.media.LoadData;
import app.media.Loader;
import app.pending.Pending;
import app.pending.PendingCallback;
import app.player.Origin;
import androidx.media3.common.Player;
import app.player.Snapshot;
import app.providers.FontProviders;
import app.results.ResultData;
import app.state.StateHolder;
import app.tasks.TaskForwarder;
import app.util.Platform;
import app.work.JobListener;
import app.work.Scheduler;
import app.work.WorkSpec;
*/

import android.content.Intent;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

/*
import androidx.fragment.app.E0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.G0_2;
import androidx.fragment.app.L0_2;
import androidx.fragment.app.z0_2;
*/
import androidx.work.Logger;

import com.applovin.sdk.AppLovinPostbackListener;
/*
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
*/
import com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportActivity;
import com.norderel.addmusictovideo.images.image_to_video.model.DataPreview;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.model.Audio;

import videomodel.QualityConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs one of several deferred callbacks; {@code kind} selects which one and
 * the three arguments are interpreted accordingly.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last parameter but is stored first. The meaning of first, second and third
     * depends on it.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        Object thirdArg = this.third;
        switch (kind) {
            // Kinds 0-21: inlined library internals that no caller starts (only kind 22 is used); kept for reference.
/*
            case 0:
                QueueListener queueListener = (QueueListener) firstArg;
                // getClass() on a null reference throws, so these calls fail fast on a missing
                // argument or field.
                queueListener.getClass();
                ItemList itemList = ((ItemSource) secondArg).getItems();
                Controller queueController = queueListener.controller;
                Player player = queueController.player;
                player.getClass();
                StateHolder stateHolder = queueController.stateHolder;
                stateHolder.getClass();
                // The list is copied, so later changes to the source list do not reach the state
                // holder.
                stateHolder.items = ListUtils.copyOf(itemList);
                // With an empty list, head and selected keep their previous values.
                if (!itemList.isEmpty()) {
                    stateHolder.head = (Entry) itemList.get(0);
                    Entry entry = (Entry) thirdArg;
                    entry.getClass();
                    stateHolder.selected = entry;
                }
                // Resolve the current entry only when none is set yet; an existing one is kept.
                if ((Entry) stateHolder.current == null) {
                    stateHolder.current = StateHolder.resolve(player, (ListUtils) stateHolder.items, (Entry) stateHolder.head, (Snapshot) stateHolder.snapshot);
                }
                // This runs on every path, including the empty-list one.
                stateHolder.refresh(((PlayerImpl) player).currentState());
                return;
            case 1:
                Controller errorController = (Controller) ((ListenerHolder) ((SongDatabase) firstArg).source).listener;
                Pair pair = (Pair) secondArg;
                // pair.first is the index and pair.second the entry; thirdArg is the error
                // reported for them.
                errorController.onError((Integer) pair.first, (Entry) pair.second, (Exception) thirdArg);
                return;
            case 2:
                EventRelay eventRelay = (EventRelay) firstArg;
                eventRelay.getClass();
                int version = Platform.version;
                PlayerHandle relayHandle = (PlayerHandle) eventRelay.handle;
                relayHandle.getClass();
                PlayerImpl relayPlayer = relayHandle.player;
                relayPlayer.getClass();
                Controller relayController = relayPlayer.controller;
                // Cases 2 and 6 differ only in the code passed to send() and the last EventTask
                // argument: 1009 with 22 here, 1017 with 20 in case 6.
                Request relayRequest = relayController.newRequest();
                relayController.send(relayRequest, 1009, new EventTask(relayRequest, (Origin) secondArg, (EventData) thirdArg, 22));
                return;
            case 3:
                Pending pending = (Pending) firstArg;
                int pendingIndex = pending.index;
                Entry pendingEntry = pending.entry;
                ((PendingCallback) secondArg).onError(pendingIndex, pendingEntry, (Exception) thirdArg);
                return;
            case 4:
                Callable callable = (Callable) firstArg;
                Executor executor = (Executor) secondArg;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) thirdArg;
                // Results of the returned task are forwarded to the completion source on the given
                // executor.
                try {
                    ((Task) callable.call()).continueWith(executor, new TaskForwarder(2, taskCompletionSource));
                    return;
                } catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                    return;
                }
            case 5:
                Holder holder = (Holder) firstArg;
                ((Loader) secondArg).onLoad(holder.index, (Entry) holder.entry, (LoadData) thirdArg);
                return;
            case 6:
                TagDao tagDao = (TagDao) firstArg;
                tagDao.getClass();
                int tagVersion = Platform.version;
                PlayerHandle tagHandle = (PlayerHandle) tagDao.handle;
                tagHandle.getClass();
                PlayerImpl tagPlayer = tagHandle.player;
                tagPlayer.getClass();
                Controller tagController = tagPlayer.controller;
                Request tagRequest = tagController.newRequest();
                tagController.send(tagRequest, 1017, new EventTask(tagRequest, (Origin) secondArg, (EventData) thirdArg, 20));
                return;
            case 7:
                Scheduler scheduler = (Scheduler) firstArg;
                Future future = (ResultFuture) secondArg;
                WorkSpec workSpec = (WorkSpec) thirdArg;
                scheduler.getClass();
                // Reschedule unless the work reported otherwise.
                boolean reschedule = true;
                try {
                    reschedule = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                synchronized (scheduler.lock) {
                    WorkKey workKey = ToastUtils.keyOf(workSpec.details);
                    String workId = workKey.value;
                    // Only remove the entry if it is still this exact spec. A newer spec stored
                    // under the same id must survive this older run finishing.
                    if (scheduler.lookup(workId) == workSpec) {
                        scheduler.remove(workId);
                    }
                    Logger.get().a(Scheduler.TAG, Scheduler.class.getSimpleName() + " " + workId + " executed; reschedule = " + reschedule);
                    // Listeners are notified while still holding the scheduler lock, so removal
                    // and notification are seen together by anyone else taking that lock.
                    for (JobListener jobListener : (ArrayList<JobListener>) scheduler.listeners) {
                        jobListener.onExecuted(workKey, reschedule);
                    }
                }
                return;
            case 8:
                ViewGroup viewGroup = (ViewGroup) firstArg;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                androidx.fragment.app.e_2 operation = (androidx.fragment.app.e_2) thirdArg;
                Intrinsics.checkNotNullParameter(operation, "this$0");
                // The view transition is ended before the operation is reported, so the container
                // has finished with the view when the operation completes.
                viewGroup.endViewTransition((View) secondArg);
                operation.c.a.c(operation);
                return;
            case 9:
                androidx.fragment.app.n_2 transitionInfo = (androidx.fragment.app.n_2) thirdArg;
                Intrinsics.checkNotNullParameter(transitionInfo, "this$0");
                Fragment inFragment = ((L0_2) firstArg).c;
                Fragment outFragment = ((L0_2) secondArg).c;
                E0_2 transitionImpl = z0_2.a;
                Intrinsics.checkNotNullParameter(inFragment, "inFragment");
                Intrinsics.checkNotNullParameter(outFragment, "outFragment");
                Intrinsics.checkNotNullParameter(transitionInfo.n, "sharedElements");
                if (transitionInfo.o) {
                    outFragment.getEnterTransitionCallback();
                } else {
                    inFragment.getEnterTransitionCallback();
                }
                return;
            case 10:
                Intrinsics.checkNotNullParameter((G0_2) firstArg, "$impl");
                Rect rect = (Rect) thirdArg;
                Intrinsics.checkNotNullParameter(rect, "$lastInEpicenterRect");
                G0_2.j((View) secondArg, rect);
                return;
            case 11:
                com.applovin.impl.sdk.network.b_2.f((com.applovin.impl.sdk.network.b_2) firstArg, (com.applovin.impl.sdk.network.d_2) secondArg, (AppLovinPostbackListener) thirdArg);
                return;
            case 12:
                com.vungle.ads.internal.downloader.l.a((com.vungle.ads.internal.downloader.l) firstArg, (com.vungle.ads.internal.downloader.n_2) secondArg, (com.vungle.ads.internal.downloader.i_2) thirdArg);
                return;
            case 13:
                com.vungle.ads.internal.load.e_2.b((com.vungle.ads.internal.downloader.d_2) firstArg, (com.vungle.ads.internal.load.j_2) secondArg, (com.vungle.ads.internal.downloader.n_2) thirdArg);
                return;
            case 14:
                com.vungle.ads.internal.load.k.a((com.vungle.ads.internal.load.l) firstArg, (Throwable) secondArg, (AdResponse) thirdArg);
                return;
            case 15:
                com.vungle.ads.internal.load.k.b((com.vungle.ads.internal.load.l) firstArg, (AdResponse) secondArg, (com.vungle.ads.internal.network.j_2) thirdArg);
                return;
            case 16:
                com.vungle.ads.internal.load.n_2.b((File) firstArg, (File) secondArg, (File) thirdArg);
                return;
            case 17:
                com.vungle.ads.internal.load.n_2.a((com.vungle.ads.internal.downloader.d_2) firstArg, (com.vungle.ads.internal.downloader.n_2) secondArg, (File) thirdArg);
                return;
            case 18:
                com.vungle.ads.internal.network.l.b((com.vungle.ads.internal.network.l) firstArg, (String) secondArg, (String) thirdArg);
                return;
            case 19:
                com.vungle.ads.internal.util.r_2.a((String) firstArg, (com.vungle.ads.internal.util.r_2) secondArg, (Function1) thirdArg);
                return;
            case 20:
                EmojiLoader emojiLoader = (EmojiLoader) firstArg;
                LoadCallback loadCallback = (LoadCallback) secondArg;
                ThreadPoolExecutor threadPool = (ThreadPoolExecutor) thirdArg;
                emojiLoader.getClass();
                try {
                    EmojiFontHolder fontHolder = FontProviders.find(emojiLoader.context);
                    if (fontHolder != null) {
                        FontLoader fontLoader = (FontLoader) fontHolder.loader;
                        // The executor is set under the loader's lock before load() starts, so the
                        // load callbacks run on this pool.
                        synchronized (fontLoader.lock) {
                            fontLoader.executor = threadPool;
                        }
                        fontHolder.loader.load(new FontCallback(loadCallback, threadPool));
                        return;
                    }
                    // A missing provider is turned into an exception so it takes the same failure
                    // path as any other error.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable throwable) {
                    // On failure the pool is shut down after the callback is told. On success it
                    // stays open for the callback.
                    loadCallback.onFailed(throwable);
                    threadPool.shutdown();
                    return;
                }
            case 21:
                ((BiConsumer) firstArg).accept((String) secondArg, (ResultData) thirdArg);
                return;
*/
            default:
                int defaultIndex = QuaveRioActivity.DEFAULT_INDEX;
                QuaveRioActivity quaveRioActivity = (QuaveRioActivity) firstArg;
                Audio audio = (Audio) quaveRioActivity.getViewModel().selectedAudio.getValue();
                // Without a selected audio no export starts, but the loading flag below is still
                // cleared.
                if (audio != null) {
                    int defaultValue = QuaveRioExportActivity.DEFAULT_VALUE;
                    DataPreview dataPreview = quaveRioActivity.getViewModel().dataPreview;
                    ArrayList arrayList = (ArrayList) thirdArg;
                    // Both the text list and the total time must be non-null before the intent is
                    // built, or these checks throw.
                    Intrinsics.checkNotNull(arrayList);
                    dataPreview.setTexts(arrayList);
                    String url = audio.getUrl();
                    Object totalTime = quaveRioActivity.getViewModel().totalTime.getValue();
                    Intrinsics.checkNotNull(totalTime);
                    int intValue = ((Number) totalTime).intValue();
                    Intrinsics.checkNotNullParameter(url, "audioUrl");
                    QualityConfig qualityConfig = (QualityConfig) secondArg;
                    Intrinsics.checkNotNullParameter(qualityConfig, "qualityValue");
                    // The export screen reads the preview, audio URL, total time and quality back
                    // under these exact extra keys.
                    Intent intent = new Intent(quaveRioActivity, QuaveRioExportActivity.class);
                    intent.putExtra("extra_data_preview", dataPreview);
                    intent.putExtra("extra_audio_url", url);
                    intent.putExtra("extra_total_time", intValue);
                    intent.putExtra("extra_quality_value", qualityConfig);
                    quaveRioActivity.startActivityWithAd(intent);
                }
                // The flag is cleared on both paths, so the loading state never stays on after
                // this runs.
                quaveRioActivity.getViewModel().loading.setValue(Boolean.FALSE);
                return;
        }
    }
}
