/*
 * Bundles several unrelated callbacks in one class: the constructor used decides what target and
 * extra hold, and each method casts them to the types it needs. The class fills caption tracks
 * from a format list, queries work tags from a Room database, reference-counts and pools keyed
 * locks, and pushes collected product details to a billing manager. It also updates an activity
 * counter or opens a screen after an ad result, and spreads window insets over a pager's children.
 * Calling a method on an instance built for another use can end in a ClassCastException or
 * NullPointerException.
 */
package app.billing;

import app.actions.ActionDispatcher;

import adapters.EntityAdapter;

import app.ads2.AdCallback;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.t_2;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import asserts.Checks;

import app.billing2.BillingManager;
import app.billing2.NotifyPurchaseUpdatesCoroutine;
import app.billing2.ProductDetailsCallback;
import app.billing2.ProductInfo;
import app.billing2.ProductLoadState;

import billingapi.ProductDetails;

import cache.WriteLock;

import com.google.common.base.Preconditions;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.model.GarsaTecInfo;

import app.coroutine.start.CoroutineBuilders;
import app.coroutine.start.Dispatchers;


import extractor.ExtractorOutput;
import extractor.TrackOutput;

import app.ffmpeg.FFmpegCommands;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.LazyKt;

import media.MimeTypeUtil;
import media.TrackFormat;
import media.TrackFormatBuilder;

import notification.NotificationChannels;

import app.prefs.SharedPrefs;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Lazy;

import task.TaskOwner;

import tracks.TrackIdGenerator;

/**
 * Shared implementation of several callbacks; {@code kind} selects which behaviour applies.
 */
public class MultiTaskHandler implements AdCallback, OnApplyWindowInsetsListener, ProductDetailsCallback {

    /**
     * Chooses the branch in onSuccess and onFailure: 2 means the target is a GarsaTecActivity, and
     * any other value means a MainActivity.
     */
    public final int kind;
    /**
     * Its type depends on the constructor (a format list, HashMap, BillingManager, RoomDatabase,
     * Rect, Context or activity), and the methods cast it without checking.
     */
    public Object target;
    public Object extra;

    public MultiTaskHandler(final int kind, final Object target, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Needs the format-list constructor, where extra is a TrackOutput array of the same length,
     * and the loop stops once every slot is filled. Each format must carry the CEA-608 or CEA-708
     * caption MIME type, otherwise Checks.require receives false with the offending type in its
     * message. With two formats the array ends as one track per format in list order, each opened
     * with type 3 and given a new format built from the source id, flags, language, channel and
     * initialization data.
     */
    public void addCaptionTracks(final ExtractorOutput extractorOutput, final TrackIdGenerator idGenerator) {
        int n = 0;
        TrackOutput[] array;
        while (true) {
            array = (TrackOutput[])this.extra;
            if (n >= array.length) {
                return;
            }
            idGenerator.reset();
            idGenerator.advance();
            final TrackOutput track = extractorOutput.track(idGenerator.trackId, 3);
            final TrackFormat channelFormat = (TrackFormat)((List)this.target).get(n);
            final String m = channelFormat.mimeType;
            final boolean equals = "application/cea-608".equals(m);
            boolean b = true;
            if (!equals) {
                b = "application/cea-708".equals(m);
            }
            Checks.require("Invalid closed caption MIME type provided: " + m, b);
            String a = channelFormat.id;
            // A format without an id takes idGenerator.defaultLanguage after one more advance, so
            // the id then comes from the generator rather than from the source format.
            if (a == null) {
                idGenerator.advance();
                a = idGenerator.defaultLanguage;
            }
            final TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.id = a;
            // Only the stored MIME type is normalized; the check above used the raw value.
            builder.mimeType = MimeTypeUtil.normalize(m);
            builder.selectionFlags = channelFormat.selectionFlags;
            builder.language = channelFormat.language;
            builder.accessibilityChannel = channelFormat.accessibilityChannel;
            builder.initializationData = channelFormat.initializationData;
            track.format(new TrackFormat(builder));
            array[n] = track;
            ++n;
        }
    }

    /**
     * Builds the read-only map lazily: the first call copies the target HashMap and wraps the
     * copy, and later calls return that cached wrapper. Because it is a copy, entries put into
     * target after the first call never appear in the returned map. The method is synchronized, so
     * two threads making the first call cannot build separate copies.
     */
    public synchronized Map getUnmodifiableMap() {
        if ((Map)this.extra == null) {
            this.extra = Collections.unmodifiableMap(new HashMap<>((HashMap)this.target));
        }
        return (Map)this.extra;
    }

    @Override
    public void onProductDetails(final List list) {
        // Each ProductDetails becomes a ProductInfo appended to the ArrayList in extra, so
        // repeated calls add to the same list instead of replacing it. That list becomes the
        // manager's subsDetails, and the in-app state is set to LOADED even when the input is
        // empty.
        final Iterator iterator = ((Iterable)list).iterator();
        ArrayList products;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            products = (ArrayList)this.extra;
            if (!hasNext) {
                break;
            }
            final ProductDetails details = (ProductDetails)iterator.next();
            products.add(new ProductInfo(details));
        }
        final BillingManager manager = (BillingManager)this.target;
        manager.subsDetails = products;
        manager.inAppLoadState = ProductLoadState.LOADED;
        final CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
        // Listeners are notified on the main dispatcher
        CoroutineBuilders.launch(CoroutineBuilders.createScope(Dispatchers.Main), null, new NotifyPurchaseUpdatesCoroutine(manager, products, null), 3);
    }

    /**
     * Needs the RoomDatabase constructor. A null id is bound as SQL NULL, and because
     * work_spec_id=NULL is never true in SQL, the result is then an empty list. Null tag values
     * are kept as null entries, and the finally block closes the cursor and releases the pooled
     * statement even when reading throws.
     */
    public ArrayList getTagsByWorkSpecId(final String s) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (s == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, s);
        }
        final RoomDatabase database = (RoomDatabase)this.target;
        // Fails before any cursor opens if the calling thread is inside a suspending Room
        // transaction.
        database.assertNotSuspendingTransaction();
        final Cursor query = database.query(statement, null);
        try {
            final ArrayList list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String string;
                if (query.isNull(0)) {
                    string = null;
                }
                else {
                    string = query.getString(0);
                }
                list.add(string);
            }
            return list;
        }
        finally {
            query.close();
            statement.release();
        }
    }

    /**
     * Reference-counts the WriteLock stored under the key: an unknown key fails checkNotNull, and
     * a count below 1 throws IllegalStateException. With a count of 2 the call leaves 1 and the
     * lock stays mapped. With a count of 1 it reaches 0, and the lock is removed from the map and
     * offered to the pool in extra.
     */
    public void releaseLock(final String s) {
        WriteLock writeLock;
        synchronized (this) {
            final Object value = ((HashMap)this.target).get(s);
            Preconditions.checkNotNull(value, "Argument must not be null");
            writeLock = (WriteLock)value;
            final int interestedThreads = writeLock.interestedThreads;
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + s
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            if ((writeLock.interestedThreads = interestedThreads - 1) == 0) {
                final WriteLock removed = (WriteLock)((HashMap)this.target).remove(s);
                // Throws if the map held a different WriteLock object under the key than the one
                // just decremented.
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + s);
                }
                // Return the released lock to the pool for reuse
                final ImagePickerAdapter lockPool = (ImagePickerAdapter)this.extra;
                // The pool deque is guarded by its own monitor and keeps at most 10 locks; when it
                // is full, the removed lock is not kept.
                synchronized ((ArrayDeque)lockPool.pool) {
                    if (((ArrayDeque)lockPool.pool).size() < 10) {
                        ((ArrayDeque)lockPool.pool).offer(removed);
                    }
                }
            }
        }
        // Unlocking happens only after the bookkeeping, once the handler's monitor has been
        // released.
        writeLock.lock.unlock();
    }

    @Override
    public void onSuccess() {
        // Adds one to the stored count in the activity's SharedPrefs.
        switch (this.kind) {
            case 2: {
                final SharedPrefs sharedPrefs = ((GarsaTecActivity)this.target).getSharedPrefs();
                sharedPrefs.setCount(sharedPrefs.getCount() + 1);
                return;
            }
            default: {
                final SharedPrefs sharedPrefs = ((MainActivity)this.target).getSharedPrefs();
                sharedPrefs.setCount(sharedPrefs.getCount() + 1);
                return;
            }
        }
    }

    @Override
    public void onFailure() {
        // For kind 2, the GarsaTecInfo in extra and the view model's mode go into an intent for
        // ExportGarsaTecActivity, launched through the activity's result launcher; a null mode
        // fails checkNotNull first. Every other kind starts the Intent held in extra from the
        // MainActivity target.
        switch (this.kind) {
            case 2: {
                final GarsaTecActivity garsaTecActivity = (GarsaTecActivity)this.target;
                final ActivityResultLauncher activityResultLauncher = garsaTecActivity.activityResultLauncher;
                final int defaultMode = ExportGarsaTecActivity.DEFAULT_MODE;
                final Integer mode = garsaTecActivity.getViewModel().mode;
                Intrinsics.checkNotNull(mode);
                final int intValue = mode;
                final GarsaTecInfo garsaTecInfo = (GarsaTecInfo)this.extra;
                Intrinsics.checkNotNullParameter(garsaTecInfo, "garsaTecInfo");
                final Intent intent = new Intent(garsaTecActivity, ExportGarsaTecActivity.class);
                intent.putExtra("audio_info", garsaTecInfo);
                intent.putExtra("mode", intValue);
                activityResultLauncher.launch(intent);
                return;
            }
            default:
                ((MainActivity)this.target).startActivity((Intent)this.extra);
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        // Lets the view handle the insets first and returns them unchanged if they were consumed.
        // Otherwise the Rect starts at the system insets, each pager child receives the same
        // insets, and every side keeps the smallest value any child returned. Example: with a top
        // inset of 48, one child returning top 0 and another 48, the rect ends with top 0, and the
        // returned insets report 0 on top.
        final WindowInsetsCompat onApplyWindowInsets = ViewCompat.onApplyWindowInsets(view, insets);
        if (onApplyWindowInsets.isConsumed()) {
            return onApplyWindowInsets;
        }
        final int left = onApplyWindowInsets.getSystemWindowInsetLeft();
        final Rect rect = (Rect)this.target;
        rect.left = left;
        rect.top = onApplyWindowInsets.getSystemWindowInsetTop();
        rect.right = onApplyWindowInsets.getSystemWindowInsetRight();
        rect.bottom = onApplyWindowInsets.getSystemWindowInsetBottom();
        final ViewGroup viewPager = (ViewPager)this.extra;
        for (int childCount = viewPager.getChildCount(), i = 0; i < childCount; ++i) {
            final WindowInsetsCompat dispatchApplyWindowInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), onApplyWindowInsets);
            rect.left = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return onApplyWindowInsets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Kind 5 gets a HashMap plus the pool built with 12 that releaseLock uses, and 14 gets only
     * the HashMap that getUnmodifiableMap copies. Kind 12 leaves both fields null, and every other
     * kind gets two AtomicInteger counters.
     */
    public MultiTaskHandler(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.target = new HashMap<>();
                this.extra = new ImagePickerAdapter(12);
                return;
            case 12:
                return;
            case 14:
                this.target = new HashMap<>();
                return;
            default:
                this.target = new AtomicInteger();
                this.extra = new AtomicInteger();
                return;
        }
    }

    /**
     * Kind 0; getTagsByWorkSpecId relies on target being this database.
     */
    public MultiTaskHandler(final RoomDatabase database) {
        this.kind = 0;
        this.target = database;
        this.extra = new EntityAdapter(database, 9);
        new DatabaseStatement(database, 20);
    }

    /**
     * Kind 13; the output array starts with one null slot per format, and addCaptionTracks fills
     * it.
     */
    public MultiTaskHandler(final List formats) {
        this.kind = 13;
        this.target = formats;
        this.extra = new TrackOutput[formats.size()];
    }

    /**
     * Kind 11, keeping the owner together with the object FFmpegCommands.create returns.
     */
    public MultiTaskHandler(final TaskOwner owner) {
        this.kind = 11;
        this.extra = FFmpegCommands.create();
        this.target = owner;
    }

    /**
     * Kind 3 keeps the context with a null extra, and kinds other than 3 and 7 keep only the
     * context. Kind 7 stores a lazy NotificationManager that is forced during construction on
     * newer platforms. A channel from NotificationChannels.create is registered only when
     * NotificationChannels.find returns null, so an existing channel leads to no new registration.
     */
    public MultiTaskHandler(final Context context, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.target = context;
                this.extra = null;
                return;
            case 7: {
                Intrinsics.checkNotNullParameter(context, "context");
                this.target = context;
                final Lazy lazy = LazyKt.lazy(new ActionDispatcher(this, 14));
                this.extra = lazy;
                // Notification channels exist from API 26 on
                if (Build.VERSION.SDK_INT >= 26 && NotificationChannels.find((NotificationManager)lazy.getValue()) == null) {
                    final NotificationManager notificationManager = (NotificationManager)lazy.getValue();
                    notificationManager.createNotificationChannel(NotificationChannels.create());
                }
                return;
            }
            default:
                this.target = context;
                return;
        }
    }

    /**
     * Kind 8; the Rect is scratch space that onApplyWindowInsets overwrites on every call, and
     * extra is the pager whose children receive the insets.
     */
    public MultiTaskHandler(final ViewPager viewPager) {
        this.kind = 8;
        this.extra = viewPager;
        this.target = new Rect();
    }
}
