/*
 * Sends Crashlytics session reports through a transport and keeps a step level that tracks how
 * long its bounded queue stays full. The queue, sized from the settings' queue limit, backs a
 * single-thread executor. calcStep raises or lowers the step by the number of step durations
 * elapsed, depending on whether that queue is full. sendReport schedules each report as a
 * highest-priority event, with a callback that receives this sender.
 */
package crashlytics.transport;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import counter.UploadCounter;

import delivery.SendCallback;

import event.Priority;
import event.TransportEvent;

import model.CrashReport;

import report.SessionReport;

import settings.UploadSettings;

import transport.ReportTransport;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportTransportSender {
    public final double queueLimit;
    public final double base;
    public final long stepDurationMs;
    public final ReportTransport transport;
    public final UploadCounter counter;
    public final long startTime;
    public final int queueCapacity;
    public final ArrayBlockingQueue<Runnable> queue;
    public final ThreadPoolExecutor executor;
    /**
     * Step level kept between 0 and 100, changed only by calcStep.
     */
    public int step;
    /**
     * Wall-clock time of the last step change; 0 until calcStep first runs.
     */
    public long stepTime;

    public ReportTransportSender(final ReportTransport transport, final UploadSettings settings, final UploadCounter counter) {
        final double queueLimit = settings.queueLimit;
        final long stepDurationMs = settings.stepDurationSeconds * 1000L;
        this.queueLimit = queueLimit;
        this.base = settings.base;
        this.stepDurationMs = stepDurationMs;
        this.transport = transport;
        this.counter = counter;
        this.startTime = SystemClock.elapsedRealtime();
        // The double limit is truncated, so 8.9 gives a capacity of 8.
        this.queueCapacity = (int) this.queueLimit;
        this.queue = new ArrayBlockingQueue<>(this.queueCapacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.step = 0;
        this.stepTime = 0L;
    }

    // Moves the step up (max 100) while the queue is full and down (min 0) otherwise,
    // by the number of step durations elapsed since the last change.
    public final int calcStep() {
        if (this.stepTime == 0L) {
            this.stepTime = System.currentTimeMillis();
        }
        // With a 60000 ms duration, step 3 and 150000 ms since the last change, elapsedSteps is 2.
        // That gives 5 if the queue is full and 1 if not. stepTime resets only when the step
        // changes, so partial durations keep adding up.
        final int elapsedSteps = (int) ((System.currentTimeMillis() - this.stepTime) / this.stepDurationMs);
        final int newStep;
        if (this.queue.size() == this.queueCapacity) {
            newStep = Math.min(100, this.step + elapsedSteps);
        } else {
            newStep = Math.max(0, this.step - elapsedSteps);
        }
        if (this.step != newStep) {
            this.step = newStep;
            this.stepTime = System.currentTimeMillis();
        }
        return newStep;
    }

    public final void sendReport(final SessionReport report, final TaskCompletionSource source) {
        final String message = "Sending report through Google DataTransport: " + report.sessionId;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // Reports sent within 2000 ms of this sender's creation are flagged as startup sends for
        // the callback.
        final boolean isStartup = SystemClock.elapsedRealtime() - this.startTime < 2000L;
        final Priority priority = Priority.HIGHEST;
        final CrashReport payload = report.report;
        final TransportEvent event = new TransportEvent(payload, priority);
        final SendCallback callback = new SendCallback(isStartup, this, source, report);
        this.transport.schedule(event, callback);
    }
}
