package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.database.SQLException;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;

// Library internals (player, injection, transport, downloads) that only the kinds kept out below name; no public API.
/*
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
*/
import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.videos.video_edit.ui.effect.AudioEffectActivity;

import app.billing.GarsaTecCallback;
/*
import app.billing.tracks.TagDao;
*/
import app.adapter2.ColorTextAdapter;
import app.imagepreview.QuaveRioFragment;
import app.media3.SlideEntry;
import app.ui.binding.GarsaTecBinding;
import app.ui.binding.FragmentQuaveRioBinding;
import app.ui.binding.RatioPreviewBinding;
/*
import crashlytics.transport.ReportTransportSender;
*/
import videoeditor.preview.BackgroundAdapter;
import videoeditor.preview.RatioAdapter;
import videoeditor.preview.RatioPreviewFragment;
/*
import di.DelegateFactory;
import di.SetFactory;
import inject.Factory;
*/
import app.common.Provider;
import app.audio.decoder.AudioFile;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
/*
import util.Assertions;
import util.Util;
import media.Timeline;
import media.Window;
import media.Format;
import media.MediaItem;
import analytics.AnalyticsCollector;
import analytics.EventTime;
import analytics.StringEvent;
import audio.Holder;
import audio.Owner;
import audio.EventRunnable;
import audio.EventData;
import session.SessionHolder;
import session.SessionManager;
import executors.ThreadWrapper;
import executors.Completer;
import loader.UriLoader;
import androidx.core.os.HandlerCompat;
import profile.ContextTask;
import typeface.TypefaceHolder;
import source.SourceHolder;
import source.MediaPeriodId;
import source.ForwardingSeekMap;
import extractor.SeekMap;
import extractor.UnknownDurationSeekMap;
import transport.TransportImpl;
import transport.EventInternal;
import transport.TransportRuntime;
import events.Priority;
import tags.LazyKt;
import logging.ReportLogger;
import futures.Cancellable;
import download.DownloadTask;
import download.DownloadToken;
import tasks.TaskFuture;
import tokens.TokenHandler;
import reporting.Reporter;
import video.VideoSurfaceHolder;
*/

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * Runnable that performs one of several small tasks; `kind` selects which one runs with `arg1` and `arg2`.
 */
public final class SwitchRunnable implements Runnable {
	/**
	 * Each kind expects its own types in arg1 and arg2; any mismatch fails with a
	 * ClassCastException when run() casts them. Kinds outside 0 to 27 fall through to the Reporter
	 * default.
	 */
	public final int  kind;
	public final Object arg1;
	public final Object arg2;
	public SwitchRunnable (int kind, Object arg1, Object arg2) {
		this.kind = kind;
		this.arg1 = arg1;
		this.arg2 = arg2;
	}
	@Override
	public final void run () {
		switch (kind) {
			// Kinds that no caller starts (callers use 4, 8, 9, 13, 18): inlined library internals, kept for reference.
/*
			case 0 -> {
				PeriodUpdate peri = (PeriodUpdate) arg2;
				VolumeController player = (VolumeController) arg1;
				// pendingCount drops by the number of updates this batch covers. State is only
				// published once it reaches exactly zero, so partial batches only collect position
				// and speed.
				int n = player.pendingCount;
				n = n - peri.count;
				player.pendingCount = n;
				if (peri.hasPosition) {
					player.pendingPosition = peri.position;
					player.pendingSeek = true;
				}
				if (peri.hasSpeed)
					player.pendingSpeed = peri.speed;
				if (n == 0) {
					Timeline timeline = peri.info.timeline;
					// When a non-empty timeline becomes empty, the window index is reset to -1 and
					// the position to 0 before the state is rebuilt.
					if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
						player.currentWindowIndex = -1;
						player.currentPositionUs = 0L;
					}
					if (!timeline.isEmpty()) {
						List timelines = Arrays.asList(((PlaylistTimeline) timeline).periods);
						// There must be one period timeline per playlist entry. The check throws
						// before any entry is reassigned.
						Assertions.checkArgument(timelines.size() == player.playlist.size());
						for (n = 0; n < timelines.size(); n++) {
							((MediaPeriodHolder) player.playlist.get(n)).timeline = (Timeline) timelines.get(n);
						}
					}
					// This stays at the sentinel -9223372036854775807 unless a pending seek
					// actually moved the period or position.
					long recreate = -9223372036854775807L;
					// n was left at the playlist size by the loop above, so it is reused here as a
					// 0/1 flag meaning the seek changed something.
					if (player.pendingSeek) {
						n = 0;
						if (!peri.info.periodId.equals(player.playbackState.periodId) || peri.info.positionUs != player.playbackState.playbackPositionUs) {
							n = 1;
						}
						if (n != 0) {
							// For a non-ad period, the window's offset is added. For example,
							// positionUs 2000000 with positionInFirstPeriodUs 500000 gives
							// 2500000.
							if (!timeline.isEmpty() && !peri.info.periodId.isAd()) {
								long positionUs = peri.info.positionUs;
								MediaPeriodId periodId = peri.info.periodId;
								Object periodUid = periodId.periodUid;
								Window window = player.window;
								timeline.getPeriodByUid(periodUid, window);
								recreate = positionUs + window.positionInFirstPeriodUs;
							}
							else
								recreate = peri.info.positionUs;
						}
						
					}
					else
						n = 0;
					// Cleared on every completed batch so a stale seek never carries into the next
					// one.
					player.pendingSeek = false;
					player.updatePlaybackState(peri.info, 1, player.pendingSpeed, n != 0, player.pendingPosition, recreate, -1, false);
				}
			}
			case 1 -> {
				MessageHolder msg = (MessageHolder) arg2;
				((MessageOwner) arg1).getClass();
				try {
					// waits until no other thread holds the message's lock
					synchronized(msg) {
					}
					try {
						// markProcessed runs in finally so threads waiting on the message are
						// released even if the handler throws.
						msg.target.handleMessage(msg.type, msg.payload);
					}finally {
						msg.markProcessed(true);
					}
				}catch (QuaveRioListener e) {
					Assertions.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
					throw new RuntimeException(e);
				}
			}
			case 2 -> {
				GarsaTecCallback garsaTecCallback = (GarsaTecCallback) arg1;
				garsaTecCallback.getClass();
				int sdkInt = Util.SDK_INT;
				AnalyticsCollector analyticsCollector = ((PlayerHolder) garsaTecCallback.playerHolder).player.analytics;
				EventTime eventTime = analyticsCollector.createEventTime();
				analyticsCollector.sendEvent(eventTime, 1012, new StringEvent(eventTime, (String) arg2, 20));
			}
			case 3 -> {
				GarsaTecCallback garsaTecCallback = ((Owner) ((Holder) arg1).target).callback;
				Handler handler = (Handler) garsaTecCallback.handler;
				// With no handler the event is dropped rather than delivered on the current
				// thread.
				if (handler != null)
					handler.post(new EventRunnable(garsaTecCallback, (EventData) arg2, 1));
			}
*/
			case 4 -> {
				GarsaTecActivity garsaTecActivity = (GarsaTecActivity) arg1;
				TextView textView = ((GarsaTecBinding) garsaTecActivity.getBinding()).tvWave;
				Intrinsics.checkNotNullExpressionValue(textView, "tvWave");
				com.bumptech.glide.d_2.v(textView);
				((GarsaTecBinding) garsaTecActivity.getBinding()).waveform.setSoundFile((AudioFile) arg2);
			}
/*
			case 5 -> {
				SessionHolder sessionHolder = (SessionHolder) arg1;
				SessionManager sessionManager = sessionHolder.manager;
				// Nothing is acquired once the manager has no active users or this holder was
				// already released.
				if (sessionManager.activeCount == 0 || sessionHolder.released)
					return;
				Looper looper = sessionManager.playbackLooper;
				looper.getClass();
				sessionHolder.session = sessionManager.acquireSession(looper, sessionHolder.sessionId, (MediaItem) arg2, false);
				sessionManager.sessions.add(sessionHolder);
			}
			case 6 -> {
				DelegateFactory delegateFactory = (DelegateFactory) arg1;
				Provider provider = (Provider) arg2;
				// Only one provide() is allowed. Afterwards the delegate is no longer
				// UNINITIALIZED.
				if (delegateFactory.delegate != DelegateFactory.UNINITIALIZED)
					throw new IllegalStateException("provide() can be called only once.");
				Factory factory;
				// The factory is taken and cleared under the lock. setDelegate runs outside it on
				// the captured reference.
				synchronized(delegateFactory) {
					factory = delegateFactory.factory;
					delegateFactory.factory = null;
					delegateFactory.delegate = provider;
				}
				factory.setDelegate(provider);
			}
			case 7 -> {
				SetFactory setFactory = (SetFactory) arg1;
				Provider provider = (Provider) arg2;
				synchronized(setFactory) {
					// Before the set exists the provider is kept as a contributor; afterwards its
					// value is added directly. The lock keeps a provider from being lost between
					// the two paths.
					if (setFactory.set == null)
						setFactory.contributors.add(provider);
					else
						setFactory.set.add(provider.get());
				}
			}
*/
			case 8 -> {
				RatioPreviewFragment ratioPreviewFragment = (RatioPreviewFragment) arg1;
				Intrinsics.checkNotNullParameter(ratioPreviewFragment, "this$0");
				RatioAdapter ratioAdapter = (RatioAdapter) arg2;
				Intrinsics.checkNotNullParameter(ratioAdapter, "$this_apply");
				((RatioPreviewBinding) ratioPreviewFragment.requireBinding()).ratioList.smoothScrollToPosition(ratioAdapter.selectedPosition);
			}
			case 9 -> {
				RatioPreviewFragment ratioPreviewFragment = (RatioPreviewFragment) arg1;
				Intrinsics.checkNotNullParameter(ratioPreviewFragment, "this$0");
				BackgroundAdapter backgroundAdapter = (BackgroundAdapter) arg2;
				Intrinsics.checkNotNullParameter(backgroundAdapter, "$this_apply");
				((RatioPreviewBinding) ratioPreviewFragment.requireBinding()).backgroundList.smoothScrollToPosition(backgroundAdapter.selectedIndex);
			}
/*
			case 10 -> {
				ThreadWrapper threadWrapper = (ThreadWrapper) arg1;
				// Priority and StrictMode policy are applied on the current thread before the
				// wrapped task, so it runs under both.
				android.os.Process.setThreadPriority(threadWrapper.priority);
				StrictMode.ThreadPolicy threadPolicy = threadWrapper.policy;
				if (threadPolicy != null)
					StrictMode.setThreadPolicy(threadPolicy);
				((Runnable) arg2).run();
			}
			case 11 -> {
				Callable callable = (Callable) arg1;
				Holder holder = (Holder) arg2;
				// Any Exception from the callable completes the future exceptionally; Errors are
				// not caught.
				try {
					Object result = callable.call();
					((Completer) holder.target).setResult(result);
				}catch (Exception e) {
					((Completer) holder.target).setException(e);
				}
			}
			case 12 -> {
				UriLoader uriLoader = (UriLoader) arg1;
				// The flag is cleared before load() so the load is not treated as still in
				// progress.
				uriLoader.loading = false;
				uriLoader.load((Uri) arg2);
			}
*/
			case 13 -> {
				Bundle savedState = (Bundle) arg1;
				int state = AudioEffectActivity.STATE;
				AudioEffectActivity audioEffectActivity = (AudioEffectActivity) arg2;
				Intrinsics.checkNotNullParameter(audioEffectActivity, "this$0");
				// The effect starts only on a fresh creation, not when restoring from saved state.
				if (savedState == null)
					audioEffectActivity.startEffect();
			}
/*
			case 14 -> {
				ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) arg1;
				profileInstallerInitializer.getClass();
				Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
				// This is always 1000, so the delay is 5000 to 5999 ms.
				int max = Math.max(1000, 1);
				int delay = new Random().nextInt(max);
				handler.postDelayed(new ContextTask((Context) arg2, 0), 5000 + delay);
			}
			case 15 -> {
				TypefaceHolder typefaceHolder = (TypefaceHolder) arg1;
				Typeface value = (Typeface) arg2;
				typefaceHolder.applyTypeface(value);
			}
			case 16 -> {
				JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) arg1;
				int serviceField = JobInfoSchedulerService.b;
				jobInfoSchedulerService.jobFinished((JobParameters) arg2, false);
			}
			case 17 -> {
				SourceHolder sourceHolder = (SourceHolder) arg1;
				SeekMap seekMap = (SeekMap) arg2;
				// The reported map is kept only when there is no source. Otherwise an
				// unknown-duration map replaces it.
				if (sourceHolder.source == null)
					sourceHolder.seekMap = seekMap;
				else
					sourceHolder.seekMap = new UnknownDurationSeekMap(-9223372036854775807L);
				boolean flag = true;
				// If the new map has no duration but one is already known, it is wrapped so the
				// known duration is forwarded.
				if (seekMap.getDurationUs() == -9223372036854775807L && sourceHolder.durationUs != -9223372036854775807L)
					sourceHolder.seekMap = new ForwardingSeekMap(sourceHolder, sourceHolder.seekMap);
				sourceHolder.durationUs = sourceHolder.seekMap.getDurationUs();
				// live becomes true only when no duration was seen before and the reported map has
				// none either. State is then 7, otherwise 1.
				if (!sourceHolder.seenDuration && ((SeekMap)arg2).getDurationUs() == -9223372036854775807L)
					flag = false;
				sourceHolder.live = flag ^ true;
				sourceHolder.state = flag ^ true ? 7 : 1;
				flag = sourceHolder.live;
				sourceHolder.listener.onSourceInfoRefreshed(sourceHolder.durationUs, ((SeekMap)arg2).isSeekable(), flag);
				// Preparation finishes only on the first refresh, before started is set.
				if (!sourceHolder.started)
					sourceHolder.finishPreparation();
			}
*/
			case 18 -> {
				QuaveRioFragment quaveRioFragment = (QuaveRioFragment) arg1;
				Intrinsics.checkNotNullParameter(quaveRioFragment, "this$0");
				ColorTextAdapter colorTextAdapter = (ColorTextAdapter) arg2;
				Intrinsics.checkNotNullParameter(colorTextAdapter, "$this_apply");
				RecyclerView recyclerView = ((FragmentQuaveRioBinding) quaveRioFragment.requireBinding()).themeRecycler;
				int scrollPosition = 0;
				SlideEntry slideEntry = quaveRioFragment.getViewModel().currentTheme;
				// The old selection is redrawn first so its highlight clears.
				colorTextAdapter.notifyItemChanged(colorTextAdapter.selectedPosition);
				StringBuilder sb = new StringBuilder();
				sb.append("updateCurrentSelected: ");
				sb.append(colorTextAdapter.selectedPosition);
				sb.append("   ");
				Integer num = slideEntry == null ? null : Integer.valueOf(slideEntry.position);
				sb.append(num);
				Log.d("log_transition", sb.toString());
				SlideEntry[] slides = (SlideEntry[]) colorTextAdapter.slides;
				int adapterPosition;
				if (slideEntry != null) {
					SlideEntry match = null;
					for (SlideEntry candidate : slides) {
						if (Intrinsics.areEqual(candidate, slideEntry)) {
							match = candidate;
							break;
						}
					}
					// Falls back to position 0 when there is no current slide or no equal entry.
					adapterPosition = match != null ? ArraysKt.indexOf(slides, match) : 0;
				}
				else
					adapterPosition = 0;
				if (adapterPosition < slides.length) {
					colorTextAdapter.selectedPosition = adapterPosition;
					colorTextAdapter.notifyItemChanged(adapterPosition);
					scrollPosition = adapterPosition;
				}
				recyclerView.smoothScrollToPosition(scrollPosition);
			}
/*
			case 19 -> {
				TagDao tagDao = (TagDao) arg1;
				tagDao.getClass();
				int sdkInt = Util.SDK_INT;
				VolumeController volumeController = ((PlayerHolder) tagDao.playerHolder).player;
				Format format = (Format) arg2;
				volumeController.format = format;
				FormatHolder formatHolder = new FormatHolder(format);
				volumeController.listeners.queueEvent(25, formatHolder);
			}
			case 20 -> {
				TagDao tagDao = (TagDao) arg1;
				tagDao.getClass();
				int sdkInt = Util.SDK_INT;
				AnalyticsCollector analyticsCollector = ((PlayerHolder) tagDao.playerHolder).player.analytics;
				EventTime eventTime = analyticsCollector.createEventTime();
				analyticsCollector.sendEvent(eventTime, 1030, new AnalyticsEvent(eventTime, (Exception) arg2, 6));
			}
			case 21 -> {
				TagDao tagDao = (TagDao) arg1;
				tagDao.getClass();
				int sdkInt = Util.SDK_INT;
				AnalyticsCollector analyticsCollector = ((PlayerHolder) tagDao.playerHolder).player.analytics;
				EventTime eventTime = analyticsCollector.createEventTime();
				analyticsCollector.sendEvent(eventTime, 1019, new AnalyticsEvent(eventTime, (String) arg2, 13));
			}
			case 22 -> {
				ReportTransportSender reportTransportSender = (ReportTransportSender) arg1;
				reportTransportSender.getClass();
				// A SQLException is swallowed. The latch is counted down after the try, so the
				// waiting thread is released either way.
				try {
					TransportImpl transportImpl = reportTransportSender.transport;
					Priority priority = Priority.HIGHEST;
					// Only a TransportImpl can be force-scheduled. Anything else is logged at warn
					// level (5).
					if(transportImpl instanceof TransportImpl){
						EventInternal eventInternal = transportImpl.backend.toEvent(priority);
						TransportRuntime.getInstance().uploader.schedule(eventInternal, 1);
					}else{
						String tagFor = LazyKt.tagFor("ForcedSender");
						if (Log.isLoggable(tagFor, 5))
							Log.w(tagFor, "Expected instance of `TransportImpl`, got `" + transportImpl + "`.");
					} 
				}catch (SQLException e) {
				}
				((CountDownLatch) arg2).countDown();
			}
			case 23 -> {
				VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder) arg1;
				// The old texture and surface are captured first and released only after every
				// listener has switched to the new surface.
				SurfaceTexture surfaceTexture = videoSurfaceHolder.surfaceTexture;
				Surface surface = videoSurfaceHolder.surface;
				SurfaceTexture texture = (SurfaceTexture) arg2;
				Surface newSurface = new Surface(texture);
				videoSurfaceHolder.surfaceTexture = texture;
				videoSurfaceHolder.surface = newSurface;
				for (PlayerHolder playerHolder : (CopyOnWriteArrayList<PlayerHolder>) videoSurfaceHolder.listeners)
					playerHolder.player.setVideoSurface(newSurface);
				if (surfaceTexture != null)
					surfaceTexture.release();
				if (surface != null)
					surface.release();
			}
			case 24 -> ReportLogger.log((ReportLogger) arg1, (Serializable) arg2);
			case 25 -> {
				DownloadTask downloadTask = (DownloadTask) arg1;
				TaskFuture taskFuture = (TaskFuture) arg2;
				// The future is cancelled with interruption only while the job state is
				// Cancellable.
				if (downloadTask.job.state instanceof Cancellable)
					taskFuture.cancel(true);
			}
			case 26 -> {
				androidx.lifecycle.g_2 lifecycleDispatcher = (androidx.lifecycle.g_2) arg1;
				Intrinsics.checkNotNullParameter(lifecycleDispatcher, "this$0");
				Runnable runnable = (Runnable) arg2;
				Intrinsics.checkNotNullParameter(runnable, "$runnable");
				// A rejected offer throws instead of silently dropping the runnable.
				if (lifecycleDispatcher.d.offer(runnable))
					lifecycleDispatcher.a();
				else
					throw new IllegalStateException("cannot enqueue any more runnables".toString());
			}
			case 27 -> {
				TokenHandler tokenHandler = (TokenHandler) arg1;
				Intrinsics.checkNotNullParameter(tokenHandler, "this$0");
				DownloadToken downloadToken = (DownloadToken) arg2;
				Intrinsics.checkNotNullParameter(downloadToken, "$token");
				((GarsaTecCallback) tokenHandler.callback).onTokenChanged(downloadToken, 3);
			}
			default -> {Reporter.report((Reporter) arg1, (String) arg2);}
*/
		}
	}
}
