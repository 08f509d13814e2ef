/*
 * Checks, as a coroutine body, whether all videos in a MediaItemAdapter's items list agree in mp4
 * extension, frame rate and resolution, comparing each item against each item including itself.
 * create copies the adapter into a fresh instance and stores the scope argument in value. invoke
 * runs that instance at once, and invokeSuspend returns the boxed Boolean result without
 * suspending.
 */
package app.listeners;

import kotlinx.coroutines.CoroutineScope;

import app.media.BaseListAdapter;

import app.media.adapter.MediaItemAdapter;

import app.media3.MediaStoreHelper;
import app.media3.MediaUtils;

import com.norderel.addmusictovideo.model.Video;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class DuplicateVideoCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaItemAdapter state;
    /**
     * Receives the scope argument in create; invokeSuspend casts it back to CoroutineScope.
     */
    public Object value;

    public DuplicateVideoCheck(MediaItemAdapter mediaItemAdapter, Continuation continuation) {
        super(2, continuation);
        this.state = mediaItemAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DuplicateVideoCheck check = new DuplicateVideoCheck(this.state, continuation);
        check.value = obj;
        return check;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance's body immediately with Unit as the resume value, so the caller
        // gets the Boolean directly.
        return ((DuplicateVideoCheck) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    // True when every pair of items shares extension, frame rate and resolution.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.value;
        Iterator iterator1 = ((BaseListAdapter) this.state).items.iterator();
        boolean allMatch = true;
        while (true) {
            if (!iterator1.hasNext()) {
                break;
            }
            Video video = (Video) iterator1.next();
            // Walks the same list again, so n videos give n*n comparisons, each reading metadata
            // from both files. For example, 3 videos mean 9 comparisons, and an empty list skips
            // both loops and returns true.
            for (Video selected : (List<Video>) ((BaseListAdapter) this.state).items) {
                boolean extensionEqual = Intrinsics.areEqual(MediaUtils.getMp4Extension(video.getUrl()),
                        MediaUtils.getMp4Extension(selected.getUrl()));
                boolean fpsEqual = MediaUtils.getVideoFrameRate(video.getUrl()) == MediaUtils.getVideoFrameRate(selected.getUrl());
                String str = MediaStoreHelper.TITLE_COLUMN;
                // areEqual is null-safe equality, so two null resolutions count as a match rather
                // than throwing.
                boolean resolutionEqual = Intrinsics.areEqual(
                        MediaStoreHelper.readVideoResolution(new File(video.getUrl())),
                        MediaStoreHelper.readVideoResolution(new File(selected.getUrl())));
                // The first mismatching pair ends the check with false, and later pairs are not
                // read.
                if (!extensionEqual || !fpsEqual || !resolutionEqual) {
                    allMatch = false;
                    return allMatch;
                }
            }
        }
        return allMatch;
    }
}
