/*
 * Bundles many unrelated small jobs into one Runnable: the constructor fixes a kind number and a
 * target object, and run() switches on kind, casts target to the type that kind expects and does
 * that job once. Many kinds are polling loops that read a player position, publish it and repost
 * this same instance on a Handler every 100 or 200 ms, so one instance keeps one loop alive until
 * a guard fails or the callback is removed. Other kinds finish a queue step, a Room invalidation
 * refresh, a UI settle or scroll step, or the recording loop that encodes microphone audio to MP3
 * and registers the file. Kind 27 delegates to animateBlurReveal, and kind 4 calls
 * queryInvalidatedTables inside its own transaction.
 */
package app.audiomixer;

import com.bumptech.glide.RequestManager;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import app.internal.Reflect;

import app.timer.TimerHolder;

import app.core.ErrorCodes;
import app.core.ErrorFactory;
import app.core.ErrorInfo;
import app.core.LoadTask;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.playback.PlaybackTracker;

import app.animation.AnimationHolder;

import kotlin.Lazy;

import app.media.BasePlayerFragment;
import app.media.WrapData;

import java.util.Iterator;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;

import java.util.Collections;

import app.reference.PhantomRef;

import app.ref.ActivityRef;

import app.loader.LoaderHolder;

import androidx.room.RoomDatabase;

import androidx.customview.widget.ViewDragHelper;

import app.focus.FocusTask;

import android.widget.ListView;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.service.ServiceNotifier;

import app.cache.ReferenceCleaner;

import app.billing.BillingHolder;
import app.billing.SettingsPreferences;

import app.request.CacheLoadTask;

import app.task.BaseLoadTask;

import events.RecordFinishedEvent;

import app.ui.layout.SwipeDirection;

import app.listeners.VideoAdapter;

import app.player2.MediaPlaybackController;

import app.player.AudioPlayerViewModel;

import app.video.edit.TimeAdjustDialog;
import app.video.edit.TrimViewModel;

import app.range.TimeAdjustData;

import app.metadata.MediaMetadataHolder;

import java.util.concurrent.atomic.AtomicBoolean;

import report.BaseTask;
import report.ClearCacheTask;

import app.clear.BaseClearTask;
import app.task.ClearTask;

import ui.popup.LongPressTask;
import ui.popup.TooltipController;
import ui.popup.TooltipTouchListener;

import app.recordui.PeriodicUpdateTask;

import app.recording.FileScanner;

import app.media3.MediaUtils;
import app.media3.StoragePaths;

import org.greenrobot.eventbus.EventBus;

import app.ui.binding.SeekbarPanelBinding;
import app.ui.binding.VideoEditBinding;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kyleduo.switchbutton.SwitchButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.naman14.androidlame.AndroidLame;
import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.record.RecordActivity;
import com.norderel.addmusictovideo.feature.record.my_service.RecordService;
import com.norderel.addmusictovideo.feature.record.util.SuperpoweredMixer;
import com.norderel.addmusictovideo.feature.record.widget.NightSkyView;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioRecord;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.L_2;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * Runnable whose job is selected by {@code kind}; {@code target} is the object the job works on.
 */
public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch in run(); values 0 to 28 each have a case, and any other value falls to
     * the default branch, which polls a PlaybackTracker.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen kind casts it to, or run() throws
     * ClassCastException; it is final, so a reposted instance always works on the same object.
     */
    public final Object target;
    // Kind 3's listener from the previous tick, taken off the player before the next one is added.
    private Player.Listener trimListener;

    /**
     * Stores both arguments without checking them, so a wrong pairing of target and kind only
     * fails later, inside run().
     */
    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs for kind 27. Nothing happens unless the touch listener's longPressed flag is set;
     * otherwise it may start a preview video, shows and optionally blurs the overlay, animates the
     * preview in and takes over the gesture.
     */
    private final void animateBlurReveal() {
        LongPressTask longPressTask = (LongPressTask) this.target;
        TooltipTouchListener tooltipTouchListener = longPressTask.touchListener;
        if (tooltipTouchListener.longPressed) {
            // Index into the adapter's items; the item there must wrap a Video, or the cast
            // throws.
            int itemPosition = tooltipTouchListener.position;
            TooltipController tooltipController = tooltipTouchListener.controller;
            TimerHolder timerHolder = tooltipController.timerHolder;
            // Preview playback only starts when a timer holder is present; the overlay, blur and
            // animation below run either way.
            if (timerHolder != null) {
                VideoAdapter videoAdapter = (VideoAdapter) timerHolder.owner;
                Video video = (Video) ((WrapData) videoAdapter.getItems().get(itemPosition)).data;
                if (video != null) {
                    MediaPlaybackController mediaPlaybackController = videoAdapter.holder;
                    // The shared controller is prepared with the video URL and started first; the
                    // PlayerView inside the anchor view is then pointed at that same ExoPlayer.
                    mediaPlaybackController.prepareUrl(video.getUrl());
                    mediaPlaybackController.play();
                    ExoPlayer volumeController = mediaPlaybackController.player;
                    // The player field is read and checked twice; an unset player throws the
                    // Kotlin uninitialized-property exception rather than a NullPointerException.
                    if (volumeController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    volumeController.setRepeatMode(2);
                    // The player view is looked up inside the anchor view by id, so that layout
                    // must contain moviePlayerView or the setPlayer call fails on null.
                    PlayerView playerView = (PlayerView) tooltipController.anchorView.findViewById(R.id.moviePlayerView);
                    ExoPlayer volumeController2 = mediaPlaybackController.player;
                    if (volumeController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    playerView.setPlayer(volumeController2);
                }
            }
            // The overlay is shown before the synthetic event below, whether or not a preview was
            // started.
            tooltipController.overlay.setVisibility(0);
            // The event is stamped with the current uptime, handed to the pressed view and
            // recycled right after, because MotionEvent.obtain() hands out pooled instances.
            MotionEvent cancelEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 3, 0.0f, 0.0f, 0);
            View view = longPressTask.view;
            view.onTouchEvent(cancelEvent);
            cancelEvent.recycle();
            boolean blurBackground = tooltipController.blurBackground;
            ActivityRef activityRef = tooltipController.activityRef;
            // With blurring on, the overlay's current background is dropped before a new one is
            // built from a fresh snapshot.
            if (blurBackground) {
                tooltipController.overlay.setBackground(null);
                View overlay = tooltipController.overlay;
                Resources resources = ((Activity) activityRef.activity).getResources();
                View contentView = tooltipController.contentView;
                Context context = contentView.getContext();
                // Snapshots contentView at full size into an ARGB_8888 bitmap by drawing it onto a
                // Canvas; a view with zero width or height makes createBitmap throw.
                Bitmap createBitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
                contentView.draw(new Canvas(createBitmap));
                // Downscales to a fifth in each dimension, rounded, which makes the blur cheaper
                // and wider once stretched back: a 1080x1920 view becomes 216x384. Filtering is
                // off, so the shrink itself adds no smoothing.
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(createBitmap, Math.round(createBitmap.getWidth() * 0.2f), Math.round(createBitmap.getHeight() * 0.2f), false);
                // A copy of the small bitmap is the blur output, since the intrinsic reads from
                // one allocation and writes to another.
                Bitmap createBitmap2 = Bitmap.createBitmap(createScaledBitmap);
                RenderScript renderScript = RenderScript.create(context);
                ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                Allocation createFromBitmap = Allocation.createFromBitmap(renderScript, createScaledBitmap);
                Allocation createFromBitmap2 = Allocation.createFromBitmap(renderScript, createBitmap2);
                // Radius 6 on the downscaled bitmap spreads over about 30 source pixels once the
                // result is stretched back to the overlay's size.
                blur.setRadius(6.0f);
                blur.setInput(createFromBitmap);
                blur.forEach(createFromBitmap2);
                // copyTo moves the blurred pixels back into createBitmap2, which until now still
                // held the unblurred copy.
                createFromBitmap2.copyTo(createBitmap2);
                Canvas canvas = new Canvas(createBitmap2);
                Paint paint = new Paint(ViewCompat.MEASURED_STATE_MASK);
                // The blurred bitmap is drawn onto itself through a LightingColorFilter, which
                // multiplies each colour channel by the matching channel of the given value and
                // adds nothing.
                paint.setColorFilter(new LightingColorFilter(11184810, 0));
                canvas.drawBitmap(createBitmap2, new Matrix(), paint);
                // Wrapping with the activity's resources gives the drawable their display density
                // before it becomes the overlay background.
                overlay.setBackground(new BitmapDrawable(resources, createBitmap2));
            }
            // The secondary view turns opaque at once and scales up while the primary view fades
            // in; both use an overshoot of 1.2 over 275 ms, so the scale briefly passes 1.0 before
            // settling.
            AnimationHolder animationHolder = tooltipController.animationHolder;
            View scaledView = (View) animationHolder.secondary;
            scaledView.setAlpha(1.0f);
            // Each ObjectAnimator gets only an end value, so it animates from whatever the
            // property holds now.
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(animationHolder.primary, "alpha", 1.0f);
            alphaAnimator.setInterpolator(new OvershootInterpolator(1.2f));
            alphaAnimator.setDuration(275);
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(scaledView, "scaleX", 1.0f);
            scaleXAnimator.setDuration(275);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(scaledView, "scaleY", 1.0f);
            scaleYAnimator.setDuration(275);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new OvershootInterpolator(1.2f));
            // The two scale animators run together in one set, while the alpha animator is started
            // on its own at the same moment.
            animatorSet.play(scaleXAnimator).with(scaleYAnimator);
            animatorSet.start();
            alphaAnimator.start();
            // Asking the parent not to intercept keeps the rest of this gesture with the pressed
            // view, so a scrolling parent does not take it over while the preview is open.
            ViewGroup viewGroup = (ViewGroup) activityRef.parent;
            if (viewGroup != null) {
                viewGroup.requestDisallowInterceptTouchEvent(true);
            }
            // Records the pressed view on the preview listener, then clears pendingRunnable so the
            // touch listener no longer holds this finished task.
            tooltipController.previewListener.anchorView = view;
            longPressTask.touchListener.pendingRunnable = null;
        }
    }

    /**
     * Returns the ids in the first column of every row of room_table_modification_log whose
     * invalidated flag is 1, then runs the tracker's cleanupStatement when at least one id was
     * found. It opens no transaction itself; kind 4 calls it inside one, so the read and the
     * statement commit or roll back together.
     */
    public Set queryInvalidatedTables() {
        InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
        Set intSet = new HashSet();
        // The database and, below, the statement are taken from the tracker by field name through
        // Reflect.
        Cursor query = ((RoomDatabase) Reflect.get(invalidationTracker, "database")).query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            // Ids go into a HashSet, so an id listed on several rows appears once.
            while (query.moveToNext()) {
                intSet.add(query.getInt(0));
            }
        } catch (Throwable error) {
            com.bumptech.glide.d_2.h(query, error);
            throw error;
        }
        com.bumptech.glide.d_2.h(query, null);
        Set copyOf = intSet;
        // With no invalidated rows the statement is skipped, so an idle check performs no write.
        if (!copyOf.isEmpty()) {
            // A missing cleanupStatement surfaces as IllegalStateException, which kind 4 catches
            // and turns into an empty set.
            if (Reflect.get(this.target, "cleanupStatement") == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            SupportSQLiteStatement invalidationHelper = (SupportSQLiteStatement) Reflect.get(this.target, "cleanupStatement");
            if (invalidationHelper == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            invalidationHelper.execute();
        }
        return copyOf;
    }

    @Override
    public final void run() {
        // Kind 24's fallback position: it stays 0 when the fragment has no player.
        long position = 0;
        // Kind 3's fallback trim end: it stays 0 when the range LiveData holds no value.
        int rangeEnd = 0;
        // Each case returns or throws on its own; no case falls through into the next.
        switch (this.kind) {
            // Kind 0 keeps the timeline in step with the mixer's player, pushing the position only
            // when it differs from the current focus value, then reposts on the view's handler
            // every 100 ms with no stop condition of its own, so the owner ends the loop by
            // removing the callback.
            case 0:
                AudioTimelineView audioTimelineView = (AudioTimelineView) this.target;
                // The long millisecond position is narrowed to int for both the comparison and the
                // update.
                if (((int) audioTimelineView.getMixerContainer().getMixer().player.getCurrentPosition()) != audioTimelineView.getCurrentFocusDuration()) {
                    audioTimelineView.setProgress((int) audioTimelineView.getMixerContainer().getMixer().player.getCurrentPosition());
                }
                AudioTimelineView.handlerOf(audioTimelineView).postDelayed(this, 100L);
                return;
            // Kind 1 turns the load into a timeout: the state is reset and its connection dropped,
            // the error is recorded, then fail() is called with the same TIMEOUT info.
            case 1:
                LoadTask loadTask = (LoadTask) this.target;
                loadTask.state.status = 0;
                loadTask.state.connection = null;
                ErrorInfo errorInfo = ErrorCodes.TIMEOUT;
                loadTask.state.setError(ErrorFactory.create(24, 6, errorInfo));
                loadTask.fail(errorInfo);
                return;
            // Kind 2 queues a ClearCacheTask on the holder's queue, an ArrayDeque kept in the
            // AnimationHolder's secondary slot. The owner is set before queuing; runNext() is
            // called only when no task is active, otherwise the task waits in the deque.
            case 2:
                BillingHolder billingHolder = ((CacheLoadTask) this.target).holder;
                // These getClass() calls only force an early NullPointerException when the
                // reference is null.
                billingHolder.getClass();
                BaseTask clearCacheTask = new ClearCacheTask(billingHolder);
                AnimationHolder animationHolder = (AnimationHolder) billingHolder.taskQueue;
                animationHolder.getClass();
                clearCacheTask.owner = animationHolder;
                ((ArrayDeque) animationHolder.secondary).add(clearCacheTask);
                if (((BaseTask) animationHolder.active) == null) {
                    animationHolder.runNext();
                    return;
                }
                return;
            // Kind 3 runs every 100 ms on the activity's progressHandler. Each tick builds a
            // TimeAdjustData listener from the current trim range, detaches the one this instance
            // added on the previous tick and attaches the new one, so the player carries at most
            // one of them from this task.
            case 3:
                int requestCode = EditVideoActivity.requestCode;
                EditVideoActivity editVideoActivity = (EditVideoActivity) this.target;
                L_2 trimRange = editVideoActivity.getViewModel().trimRange;
                MediaMetadataHolder mediaMetadataHolder = (MediaMetadataHolder) trimRange.getValue();
                // A missing range gives start 0, and end keeps the 0 set before the switch; a
                // stored range of 2000 to 8000 gives the listener 2000 and 8000.
                int rangeStart = mediaMetadataHolder != null ? mediaMetadataHolder.start : 0;
                MediaMetadataHolder mediaMetadataHolder2 = (MediaMetadataHolder) trimRange.getValue();
                if (mediaMetadataHolder2 != null) {
                    rangeEnd = mediaMetadataHolder2.end;
                }
                // The player is read from the PlayerView and cast to ExoPlayer; a null player
                // fails at the getClass() check below.
                ExoPlayer videoPlayer = (ExoPlayer) ((VideoEditBinding) editVideoActivity.getBinding()).playerView.getPlayer();
                TimeAdjustData timeAdjustData = new TimeAdjustData(rangeStart, rangeEnd, trimRange);
                ExoPlayer volumeController = videoPlayer;
                volumeController.getClass();
                // On the first tick there is no earlier listener, so nothing is removed.
                if (trimListener != null) {
                    volumeController.removeListener(trimListener);
                }
                trimListener = timeAdjustData;
                volumeController.addListener(timeAdjustData);
                editVideoActivity.progressHandler.postDelayed(this, 100L);
                return;
            // Kind 4 is the refresh step of a Room InvalidationTracker. It holds the database's
            // read lock while checking and querying, so it cannot overlap a holder of the write
            // lock.
            case 4:
                Lock readLock = ((ReentrantReadWriteLock) Reflect.get(Reflect.get(this.target, "database"), "readWriteLock")).readLock();
                Intrinsics.checkNotNullExpressionValue(readLock, "readWriteLock.readLock()");
                // Locked outside the try, so the finally below pairs exactly one unlock with this
                // lock, including on the early return.
                readLock.lock();
                Set invalidatedTables;
                try {
                    // Proceeds only if the tracker is initialised, pendingRefresh switches from
                    // true to false and the database is not in a transaction. The compare-and-set
                    // tests and clears the flag in one step, so of two overlapping runs only one
                    // proceeds; through short-circuiting, an uninitialised tracker leaves the flag
                    // set.
                    if (!(((InvalidationTracker) this.target).ensureInitialization$room_runtime_release() && ((AtomicBoolean) Reflect.get(this.target, "pendingRefresh")).compareAndSet(true, false)
                            && !((RoomDatabase) Reflect.get(this.target, "database")).getOpenHelper().getWritableDatabase().inTransaction())) {
                        return;
                    }
                    SupportSQLiteDatabase writableDatabase = ((RoomDatabase) Reflect.get(this.target, "database")).getOpenHelper().getWritableDatabase();
                    // setTransactionSuccessful is reached only if queryInvalidatedTables returns,
                    // so a throw from it rolls back the cleanup statement.
                    writableDatabase.beginTransaction();
                    try {
                        invalidatedTables = queryInvalidatedTables();
                        writableDatabase.setTransactionSuccessful();
                    } finally {
                        writableDatabase.endTransaction();
                    }
                } catch (SQLiteException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedTables = Collections.emptySet();
                } catch (IllegalStateException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedTables = Collections.emptySet();
                } finally {
                    readLock.unlock();
                    ((InvalidationTracker) this.target).getClass();
                }
                // Observers are notified after the read lock has been released.
                if (!((Collection) invalidatedTables).isEmpty()) {
                    InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
                    // Observers are walked while holding the observer map's monitor, so code
                    // synchronising on the same map waits until every wrapper has been given the
                    // set.
                    synchronized (invalidationTracker.getObserverMap$room_runtime_release()) {
                        Iterator safeIterator = invalidationTracker.getObserverMap$room_runtime_release().iterator();
                        while (safeIterator.hasNext()) {
                            ((InvalidationTracker.ObserverWrapper) ((Map.Entry) safeIterator.next()).getValue()).notifyByTableInvalidStatus$room_runtime_release(invalidatedTables);
                        }
                    }
                    return;
                }
                return;
            // Kind 5 calls the range view's increase or decrease method for whichever start or end
            // button is pressed, then reposts every 100 ms while isPlaying stays true.
            case 5:
                TimeAdjustDialog timeAdjustDialog = (TimeAdjustDialog) this.target;
                // A null pressed button is treated as an unset property and throws.
                FrameLayout frameLayout = timeAdjustDialog.getPressedButton();
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentView");
                    throw null;
                }
                // The pressed view is compared with the four binding buttons in turn; a view
                // matching none leaves the range unchanged, and the repost below depends only on
                // isPlaying.
                if (Intrinsics.areEqual(frameLayout, ((SeekbarPanelBinding) timeAdjustDialog.getBinding()).startMinusButton)) {
                    ((SeekbarPanelBinding) timeAdjustDialog.getBinding()).rangeView.decreaseStart();
                } else if (Intrinsics.areEqual(frameLayout, ((SeekbarPanelBinding) timeAdjustDialog.getBinding()).startPlusButton)) {
                    ((SeekbarPanelBinding) timeAdjustDialog.getBinding()).rangeView.increaseStart();
                } else if (Intrinsics.areEqual(frameLayout, ((SeekbarPanelBinding) timeAdjustDialog.getBinding()).endMinusButton)) {
                    ((SeekbarPanelBinding) timeAdjustDialog.getBinding()).rangeView.decreaseEnd();
                } else if (Intrinsics.areEqual(frameLayout, ((SeekbarPanelBinding) timeAdjustDialog.getBinding()).endPlusButton)) {
                    ((SeekbarPanelBinding) timeAdjustDialog.getBinding()).rangeView.increaseEnd();
                }
                // Repeat while the button is still held.
                if (timeAdjustDialog.getFloatingViewModel().isPlaying) {
                    timeAdjustDialog.handler.postDelayed(this, 100L);
                    return;
                }
                return;
            // Kind 6 publishes the trim player's position every 100 ms and stops for good, without
            // reposting, when the selection value or the player is null.
            case 6:
                TrimViewModel trimViewModel = (TrimViewModel) this.target;
                Integer num = (Integer) trimViewModel.selectionLive.getValue();
                if (num == null || trimViewModel.player == null) {
                    return;
                }
                // The offset is cleared once position plus offset passes the selection: selection
                // 5000, position 4800 and offset 300 give 5100, so offset becomes 0. Only the raw
                // position is posted below.
                if (trimViewModel.player.getCurrentPosition() + trimViewModel.offset > num.intValue()) {
                    trimViewModel.offset = 0;
                }
                MutableLiveData trimPosition = trimViewModel.positionLive;
                ExoPlayer player = trimViewModel.player;
                Intrinsics.checkNotNull(player);
                // postValue delivers through LiveData's main-thread dispatch, and when two values
                // are posted before delivery only the later one reaches observers.
                trimPosition.postValue((int) player.getCurrentPosition());
                ((Handler) trimViewModel.handlerLazy.getValue()).postDelayed(this, 100L);
                return;
            // Kind 7 sets the thread-local flag to TRUE for whichever thread runs this task; other
            // threads keep their own value.
            case 7:
                ((ThreadLocal) ((SettingsPreferences) this.target).threadState).set(Boolean.TRUE);
                return;
            case 8:
                // Kind 8: remove() waits for the next enqueued PhantomRef, and the cleaner's
                // clean() handles it before the next wait.
                ReferenceCleaner referenceCleaner = (ReferenceCleaner) this.target;
                referenceCleaner.getClass();
                // Returns only when interrupted. It blocks on the reference queue and cleans each
                // reference as it is enqueued, so it needs a dedicated thread.
                while (true) {
                    try {
                        referenceCleaner.clean((PhantomRef) ((ReferenceQueue) referenceCleaner.queue).remove());
                    } catch (InterruptedException interrupted) {
                        // The interrupt flag is restored before returning so code further up the
                        // thread can still see it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            // Kind 9 mirrors kind 2 with a ClearTask: it is owned by and appended to the holder's
            // queue, and runNext() runs only when nothing is active.
            case 9:
                BillingHolder billingHolder2 = ((BaseLoadTask) this.target).holder;
                billingHolder2.getClass();
                BaseClearTask clearTask = new ClearTask(billingHolder2);
                AnimationHolder animationHolder2 = (AnimationHolder) billingHolder2.taskQueue;
                animationHolder2.getClass();
                clearTask.owner = animationHolder2;
                ((ArrayDeque) animationHolder2.secondary).add(clearTask);
                if (((BaseClearTask) animationHolder2.active) == null) {
                    animationHolder2.runNext();
                    return;
                }
                return;
            // Kind 10 publishes MediaPlayer position plus elapsedOffset every 100 ms and stops
            // once stateLive holds null. Limit 30000, position 29500 and offset 1000 give 30500,
            // so offset resets and 29500 is posted.
            case 10:
                AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) this.target;
                Integer num2 = (Integer) audioPlayerViewModel.stateLive.getValue();
                if (num2 == null) {
                    return;
                }
                MediaPlayer mediaPlayer = audioPlayerViewModel.mediaPlayer;
                if (mediaPlayer.getCurrentPosition() + audioPlayerViewModel.elapsedOffset > num2.intValue()) {
                    audioPlayerViewModel.elapsedOffset = 0;
                }
                audioPlayerViewModel.positionLive.postValue(mediaPlayer.getCurrentPosition() + audioPlayerViewModel.elapsedOffset);
                ((Handler) audioPlayerViewModel.length.getValue()).postDelayed(this, 100L);
                return;
            // Kind 11 only forwards to the holder's onLoaderReleased().
            case 11:
                ((LoaderHolder) this.target).onLoaderReleased();
                return;
            // Kind 12 clears the switch's pressed state.
            case 12:
                ((SwitchButton) this.target).setPressed(false);
                return;
            // Kind 13 is one indeterminate-mode step: it schedules the bar's own indeterminate
            // runnable 1500 ms ahead, flips the direction and animates over 1500 ms; once
            // indeterminate mode is off nothing is scheduled and the cycle ends.
            case 13:
                CircularProgressBar circularProgressBar = (CircularProgressBar) this.target;
                if (circularProgressBar.getIndeterminateMode()) {
                    Handler handler = (Handler) Reflect.get(circularProgressBar, "indeterminateModeHandler");
                    if (handler != null) {
                        handler.postDelayed((Runnable) Reflect.get(circularProgressBar, "indeterminateModeRunnable"), 1500L);
                    }
                    // The direction is flipped, then read again: to-the-right becomes to-the-left
                    // and progress animates up to getProgressMax(); to-the-left becomes
                    // to-the-right and progress animates down to 0.
                    if ((Boolean) Reflect.call(circularProgressBar, "isToRight", Reflect.get(circularProgressBar, "progressDirectionIndeterminateMode"))) {
                        Reflect.call(circularProgressBar, "setProgressDirectionIndeterminateMode", CircularProgressBar.ProgressDirection.TO_LEFT);
                    } else {
                        Reflect.call(circularProgressBar, "setProgressDirectionIndeterminateMode", CircularProgressBar.ProgressDirection.TO_RIGHT);
                    }
                    if ((Boolean) Reflect.call(circularProgressBar, "isToRight", Reflect.get(circularProgressBar, "progressDirectionIndeterminateMode"))) {
                        circularProgressBar.setProgressWithAnimation(0.0f, 1500L, null, null);
                        return;
                    } else {
                        circularProgressBar.setProgressWithAnimation(circularProgressBar.getProgressMax(), 1500L, null, null);
                        return;
                    }
                }
                return;
            // Kind 14 is a BottomSheetBehavior settle step. Clearing the posted flag first lets
            // continueSettlingToState post it again; while the drag helper still settles it
            // continues toward targetState, else if the behaviour's state equals 2 targetState is
            // applied directly, and any other state is left as it is.
            case 14:
                Object sheetCollapseTask = this.target;
                Reflect.set(sheetCollapseTask, "isContinueSettlingRunnablePosted", false);
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) Reflect.get(sheetCollapseTask, "this$0");
                ViewDragHelper sheetDragHelper = (ViewDragHelper) Reflect.get(bottomSheetBehavior, "viewDragHelper");
                if (sheetDragHelper != null && sheetDragHelper.continueSettling(true)) {
                    Reflect.call(sheetCollapseTask, "continueSettlingToState", Reflect.get(sheetCollapseTask, "targetState"));
                    return;
                } else if ((Integer) Reflect.get(bottomSheetBehavior, "state") == 2) {
                    Reflect.call(bottomSheetBehavior, "setStateInternal", Reflect.get(sheetCollapseTask, "targetState"));
                    return;
                } else {
                    return;
                }
            case 15:
                // Kind 15 clears pending before refresh(), so anything refresh() triggers sees the
                // task as no longer pending.
                FocusTask focusTask = (FocusTask) this.target;
                focusTask.pending = false;
                focusTask.refresh();
                return;
            case 16:
                String[] permissions = RecordActivity.legacyPermissions;
                ((RecordActivity) this.target).getClass();
                return;
            case 17:
                // Kind 17 asks the recording activity held by the periodic task to update its
                // default name.
                RecordActivity recordActivity = (RecordActivity) ((PeriodicUpdateTask) this.target).activity;
                String[] requiredPermissions = RecordActivity.legacyPermissions;
                recordActivity.updateDefaultName();
                return;
            case 18:
                // Kind 18 is one frame of a ListView auto-scroll, with fields read and written by
                // name through Reflect. It runs only while mAnimating is set and reposts with
                // postOnAnimation, so it repeats each frame until it clears mAnimating.
                Object scrollAnimationTask = this.target;
                if ((Boolean) Reflect.get(scrollAnimationTask, "mAnimating")) {
                    Object scrollAnimator = Reflect.get(scrollAnimationTask, "mScroller");
                    // A pending reset restarts the animator at the current animation time: start
                    // and delta time both become now, and stop time -1 means no stop is set for
                    // the check below.
                    if ((Boolean) Reflect.get(scrollAnimationTask, "mNeedsReset")) {
                        Reflect.set(scrollAnimationTask, "mNeedsReset", false);
                        // Restart the animation from the current time.
                        scrollAnimator.getClass();
                        long startTime = AnimationUtils.currentAnimationTimeMillis(); Reflect.set(scrollAnimator, "mStartTime", startTime);
                        Reflect.set(scrollAnimator, "mStopTime", -1L);
                        Reflect.set(scrollAnimator, "mDeltaTime", startTime);
                        Reflect.set(scrollAnimator, "mStopValue", 0.5f);
                    }
                    // Frames go on while no stop time is set (zero or less) or its ramp-down has
                    // not ended: stop time 1000 with ramp-down 500 keeps frames going up to time
                    // 1500, after which mAnimating is cleared.
                    if ((Long) Reflect.get(scrollAnimator, "mStopTime") <= 0 || AnimationUtils.currentAnimationTimeMillis() <= (Long) Reflect.get(scrollAnimator, "mStopTime") + (Integer) Reflect.get(scrollAnimator, "mEffectiveRampDown")) {
                        // When shouldAnimate() says no, the animation ends here without scrolling.
                        if (!(Boolean) Reflect.call(scrollAnimationTask, "shouldAnimate")) {
                            Reflect.set(scrollAnimationTask, "mAnimating", false);
                            return;
                        }
                        // A pending cancel sends one synthetic event at the current uptime to the
                        // target view and recycles it, then the flag stays off for later frames.
                        if ((Boolean) Reflect.get(scrollAnimationTask, "mNeedsCancel")) {
                            Reflect.set(scrollAnimationTask, "mNeedsCancel", false);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            ((View) Reflect.get(scrollAnimationTask, "mTarget")).onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        long lastDeltaTime = (Long) Reflect.get(scrollAnimator, "mDeltaTime");
                        // A zero delta time means start() never ran; this throws rather than
                        // scrolling by the whole uptime.
                        if (lastDeltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = (Float) Reflect.call(scrollAnimator, "getValueAt", currentAnimationTimeMillis);
                        // Distance is elapsed times 4v(1-v) times the target velocity, v being the
                        // animator's value now; the factor peaks at 1 for v = 0.5. With v = 0.25,
                        // 16 ms elapsed and velocity 2.0: 16 * 0.75 * 2.0 = 24 pixels, truncated
                        // by the int cast. Delta time is stored first so the next frame measures
                        // from now.
                        long elapsed = currentAnimationTimeMillis - lastDeltaTime;
                        Reflect.set(scrollAnimator, "mDeltaTime", currentAnimationTimeMillis);
                        ((ListView) Reflect.get(scrollAnimationTask, "mTarget")).scrollListBy((int) (elapsed * (value * 4.0f + -4.0f * value * value) * (Float) Reflect.get(scrollAnimator, "mTargetVelocityY")));
                        ViewCompat.postOnAnimation((View) Reflect.get(scrollAnimationTask, "mTarget"), this);
                        return;
                    }
                    Reflect.set(scrollAnimationTask, "mAnimating", false);
                    return;
                }
                return;
            case 19:
                // Kind 19 is the recording loop of the service; it blocks on AudioRecord reads, so
                // it runs on its own thread and ends by stopping the service.
                Log.d("samplerecord", "run" + RecordService.amplitude);
                RecordService recordService = (RecordService) this.target;
                short[] samples = new short[recordService.bufferSize];
                // The MP3 buffer is 2.5 bytes per sample plus 7200: a 4096-sample buffer gives
                // 10240 + 7200 = 17440 bytes for each encode call.
                byte[] mp3Buffer = new byte[(int) ((samples.length * 2.5d) + 7200.0d)];
                boolean readFailed = false;
                // Encode recorded PCM to MP3 while recording is active.
                while (true) {
                    // The static isRecording and paused flags are checked on every pass, so
                    // changing them from outside stops or pauses the loop.
                    if (!RecordService.isRecording) {
                        break;
                    } else if (RecordService.paused) {
                        // While paused nothing is read; lastTickTime stays 80 ms behind now, so
                        // the first pass after resuming adds about 80 ms instead of the whole
                        // pause.
                        recordService.lastTickTime = SystemClock.elapsedRealtime() - 80;
                    } else {
                        // sampleCount grows by the wall time since the previous pass, in
                        // milliseconds.
                        RecordService.sampleCount = ((int) (SystemClock.elapsedRealtime() - recordService.lastTickTime)) + RecordService.sampleCount;
                        // The notifier updates only when the count crosses a whole-thousand
                        // boundary: 1980 to 2050 gives 2 > 1, one update, and frameCount becomes
                        // 2050; later passes up to 2999 give 2 > 2, false.
                        if (RecordService.sampleCount / 1000 > RecordService.frameCount / 1000) {
                            RecordService.frameCount = RecordService.sampleCount;
                            recordService.notifier.update(Boolean.FALSE);
                        }
                        recordService.lastTickTime = SystemClock.elapsedRealtime();
                        int maxDuration = recordService.recordLimitMillis;
                        // A limit of 0 means no limit. Passing it clears isRecording, but this
                        // pass still reads and encodes one more buffer before the loop exits at
                        // the next check.
                        if (maxDuration != 0 && RecordService.sampleCount > maxDuration) {
                            RecordService.isRecording = false;
                        }
                        int read = recordService.audioRecord.read(samples, 0, recordService.bufferSize);
                        com.mbridge.msdk.foundation.d.a.b_2.A(read, "run 0: read ", "tags123");
                        // A positive read is encoded with the same array passed as both channels;
                        // zero or a negative error code ends recording as a failure.
                        if (read > 0) {
                            recordService.lame.getClass();
                            int encoded = AndroidLame.encode(samples, samples, read, mp3Buffer);
                            double peak = 0.0d;
                            // The largest absolute sample in the array is stored in the static
                            // amplitude.
                            for (int i = 0; i < samples.length; i++) {
                                if (Math.abs(samples[i]) >= peak) {
                                    peak = Math.abs(samples[i]);
                                }
                            }
                            RecordService.amplitude = (int) peak;
                            if (encoded > 0) {
                                // Write errors are printed and skipped, so the loop keeps
                                // recording.
                                try {
                                    recordService.outputStream.write(mp3Buffer, 0, encoded);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Log.d("tags123", "run 0: read < 0");
                            RecordService.stopRecording();
                            readFailed = true;
                            break;
                        }
                    }
                }
                // If the service was released, the recorder and encoder are closed and the service
                // stops at once, without flushing the encoder or posting the finished event.
                if (recordService.released) {
                    AudioRecord audioRecord = recordService.audioRecord;
                    if (audioRecord != null) {
                        audioRecord.stop();
                        recordService.audioRecord.release();
                        recordService.lame.getClass();
                        AndroidLame.close();
                    }
                    ServiceNotifier serviceNotifier = recordService.notifier;
                    serviceNotifier.stopped = true;
                    ((RecordService) serviceNotifier.service).stopForeground(true);
                    ((NotificationManager) serviceNotifier.notificationManager).cancel(1);
                    recordService.stopSelf();
                    return;
                }
                recordService.lame.getClass();
                // Remaining encoder frames are flushed into the same buffer. After a failed read
                // they are not written and FileScanner gets 0; otherwise a positive flush is
                // written, the stream closed and FileScanner gets 1, both posted on the service's
                // handler. A flush of 0 after a normal stop posts neither.
                int flushed = AndroidLame.flush(mp3Buffer);
                Handler mainHandler = recordService.handler;
                if (readFailed) {
                    Log.d("tags1234", "run 1: read < 0");
                    mainHandler.post(new FileScanner(this, 0));
                } else if (flushed > 0) {
                    com.mbridge.msdk.foundation.d.a.b_2.A(flushed, "run 1: read > 0", "tags1234");
                    try {
                        recordService.outputStream.write(mp3Buffer, 0, flushed);
                        recordService.outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mainHandler.post(new FileScanner(this, 1));
                }
                // Recorder and encoder are released on every path that reached the flush.
                AudioRecord audioRecord2 = recordService.audioRecord;
                if (audioRecord2 != null) {
                    audioRecord2.stop();
                    recordService.audioRecord.release();
                    recordService.lame.getClass();
                    AndroidLame.close();
                }
                // The path joins the static record directory, file name and the service's
                // extension; the same string is rebuilt for the finished event.
                String outputPath = StoragePaths.recordPathWithSlash + RecordService.fileName + "." + recordService.fileExtension;
                // The file is added to MediaStore only when scoped storage is off, the file exists
                // and its duration metadata parses above 0; any failure is printed and skipped.
                if (!MediaUtils.isScopedStorage()) {
                    try {
                        File file = new File(outputPath);
                        if (file.exists()) {
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            long duration = 0L;
                            try {
                                mediaMetadataRetriever.setDataSource(outputPath);
                                // A missing or unparsable duration leaves 0, which skips
                                // registration.
                                duration = Long.valueOf(mediaMetadataRetriever.extractMetadata(9)).longValue();
                            } catch (Exception ignored) {
                            }
                            if (duration > 0) {
                                String fileName = SuperpoweredMixer.getFileName(file.getName());
                                // MediaStore date columns take seconds, so the current time is
                                // divided by 1000.
                                long currentTimeMillis = System.currentTimeMillis() / 1000;
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("duration", Long.valueOf(duration));
                                contentValues.put("title", fileName);
                                contentValues.put("date_added", Long.valueOf(currentTimeMillis));
                                contentValues.put("date_modified", Long.valueOf(currentTimeMillis));
                                contentValues.put("_size", Long.valueOf(file.length()));
                                contentValues.put("mime_type", "audio/*");
                                contentValues.put("_data", outputPath);
                                contentValues.put("artist", StoragePaths.artistName);
                                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(recordService.getApplicationContext());
                                defaultSharedPreferences.edit();
                                // Record type flags come from default shared preferences: music
                                // defaults on, ringtone, alarm and podcast off.
                                boolean isMusic = defaultSharedPreferences.getBoolean("record_type_music", true);
                                boolean isRingtone = defaultSharedPreferences.getBoolean("record_type_ringtone", false);
                                boolean isAlarm = defaultSharedPreferences.getBoolean("record_type_alarm", false);
                                boolean isPodcast = defaultSharedPreferences.getBoolean("record_type_podcast", false);
                                contentValues.put("is_music", Boolean.valueOf(isMusic));
                                contentValues.put("is_alarm", Boolean.valueOf(isAlarm));
                                contentValues.put("is_ringtone", Boolean.valueOf(isRingtone));
                                contentValues.put("is_podcast", Boolean.valueOf(isPodcast));
                                ContentResolver contentResolver = recordService.getContentResolver();
                                String[] selectionArgs = {"" + outputPath};
                                Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                // A row with the same _data path is updated; otherwise a new row
                                // is inserted and its returned Uri is sent in a media scan
                                // broadcast.
                                Cursor existing = contentResolver.query(uri, null, "_data = ?", selectionArgs, null);
                                if (existing != null && existing.getCount() > 0) {
                                    contentResolver.update(uri, contentValues, "_data = ?", selectionArgs);
                                } else {
                                    recordService.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", contentResolver.insert(uri, contentValues)));
                                }
                                if (existing != null) {
                                    existing.close();
                                }
                                Cursor lookup = contentResolver.query(uri, null, "_data = ?", selectionArgs, null);
                                if (lookup != null && lookup.moveToFirst()) {
                                    lookup.getLong(lookup.getColumnIndex("_id"));
                                } else if (lookup != null) {
                                    lookup.close();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String recordedName = RecordService.fileName;
                // The activity's recording name is reset to empty before the event goes out.
                RecordActivity.recordingName = "";
                // The finished event carries the full output path and is posted on the default
                // EventBus, so subscribers learn where the file is.
                RecordFinishedEvent metaBuilder = new RecordFinishedEvent();
                metaBuilder.path = "";
                metaBuilder.path = StoragePaths.recordPathWithSlash + RecordService.fileName + "." + recordService.fileExtension;
                try {
                    // The duration is probed again from the finished file; any failure here is
                    // ignored, so the event is posted even for an unreadable file.
                    MediaMetadataRetriever mediaMetadataRetriever2 = new MediaMetadataRetriever();
                    mediaMetadataRetriever2.setDataSource(metaBuilder.path);
                    String durationText = mediaMetadataRetriever2.extractMetadata(9);
                    if (durationText == null) {
                        durationText = "0";
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        try {
                            mediaMetadataRetriever2.release();
                        } catch (IOException ignored) {
                        }
                    }
                    Long.parseLong(durationText);
                } catch (Exception ignored) {
                }
                Log.d("log_hehehehe", "run: " + metaBuilder.path);
                EventBus.getDefault().post(metaBuilder);
                // Marks the notifier stopped, removes the foreground notification, cancels it and
                // stops the service, the same sequence as the released path.
                ServiceNotifier serviceNotifier2 = recordService.notifier;
                serviceNotifier2.stopped = true;
                ((RecordService) serviceNotifier2.service).stopForeground(true);
                ((NotificationManager) serviceNotifier2.notificationManager).cancel(1);
                recordService.stopSelf();
                return;
            // Kind 20 is LiveData's posted-value step: under mDataLock it takes the pending value
            // and resets the slot to NOT_SET, so a later postValue sees nothing pending and
            // schedules a new run; setValue is then called outside the lock.
            case 20:
                Object pendingValue;
                Object lockObject = Reflect.get(this.target, "mDataLock");
                synchronized (lockObject) {
                    pendingValue = Reflect.get(this.target, "mPendingData");
                    Reflect.set(this.target, "mPendingData", Reflect.getStatic(LiveData.class, "NOT_SET"));
                }
                Reflect.call(this.target, "setValue", pendingValue);
                return;
            case 21:
                // Kind 21 calls setScrollState(0) and then populate() on the pager, in that order.
                ViewPager viewPager = (ViewPager) this.target;
                Reflect.call(viewPager, "setScrollState", 0);
                Reflect.call(viewPager, "populate");
                return;
            // Kind 22 calls setDragState(0) on the target through Reflect.
            case 22:
                Reflect.call(this.target, "setDragState", 0);
                return;
            case 23:
                // Kind 23 draws one frame of the night sky view.
                int starCount = NightSkyView.starCount;
                ((NightSkyView) this.target).drawFrame();
                return;
            case 24:
                // Kind 24 reports the fragment player's position every 100 ms until released is
                // set; a missing player reports 0 but the loop goes on.
                BasePlayerFragment basePlayerFragment = (BasePlayerFragment) this.target;
                if (!basePlayerFragment.released) {
                    ExoPlayer currentPlayer = basePlayerFragment.exoPlayer;
                    if (currentPlayer != null) {
                        position = currentPlayer.getCurrentPosition();
                    }
                    basePlayerFragment.onPositionUpdate(position);
                    basePlayerFragment.handler.postDelayed(this, 100);
                    return;
                }
                return;
            case 25:
                // Kind 25 registers the RequestManager as a listener on its own lifecycle, taken
                // from its lifecycle field through Reflect.
                RequestManager glideTarget = (RequestManager) this.target;
                ((com.bumptech.glide.manager.Lifecycle) Reflect.get(glideTarget, "lifecycle")).addListener(glideTarget);
                return;
            case 26:
                // Kind 26 rebuilds the media view's backend: children are removed, the old
                // component API dropped, a new API made from a loader built on the constructor
                // context, attached, and only then initialized with the saved constructor
                // parameters and this view.
                MediaView mediaView = (MediaView) this.target;
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 27:
                animateBlurReveal();
                return;
            case 28:
                // Kind 28 posts the ExoPlayer position every 200 ms, twice the period of the other
                // polling kinds; an unset player throws instead of stopping quietly.
                MediaPlaybackController playbackController = (MediaPlaybackController) this.target;
                MutableLiveData livePosition = playbackController.positionLive;
                ExoPlayer controllerPlayer = playbackController.player;
                if (controllerPlayer != null) {
                    livePosition.postValue(controllerPlayer.getCurrentPosition());
                    playbackController.getHandler().postDelayed(this, 200L);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            default:
                // Every kind not matched above lands here, so the target must be a
                // PlaybackTracker. It posts the MediaPlayer position every 100 ms and stops
                // without reposting once the player field is null.
                PlaybackTracker tracker = (PlaybackTracker) this.target;
                MediaPlayer trackedPlayer = (MediaPlayer) tracker.player;
                if (trackedPlayer != null) {
                    ((MutableLiveData) tracker.positionLive).postValue(trackedPlayer.getCurrentPosition());
                    ((Handler) ((Lazy) tracker.handlerLazy).getValue()).postDelayed(this, 100L);
                    return;
                }
                return;
        }
    }
}
