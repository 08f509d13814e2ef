package app.quaverio.handlers;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.dispatch.TaskRunnable;

import app.ui.binding.QuaveRioBinding;

import com.norderel.addmusictovideo.framework.texttovideo.TextListToVideoView;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import videomodel.QualityConfig;

import app.floating.FloatingItem;
import app.sticker.BaseSticker;

/**
 * Exports the sticker layers of the text list view for the given project and hands them to the UI
 * thread.
 */
public final class TextLayersLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuaveRioActivity activity;
    public final QualityConfig project;

    public TextLayersLoader(QuaveRioActivity quaveRioActivity, QualityConfig videoProject, Continuation continuation) {
        super(2, continuation);
        this.activity = quaveRioActivity;
        this.project = videoProject;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance carrying the same activity and project.
        return new TextLayersLoader(this.activity, this.project, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextLayersLoader loader = (TextLayersLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs once and unit is returned; no suspension result is passed back.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        QuaveRioActivity activity = this.activity;
        TextListToVideoView layersView = ((QuaveRioBinding) activity.getBinding()).textListView;
        QualityConfig project = this.project;
        layersView.getClass();
        ArrayList arrayList = new ArrayList();
        // Only BaseSticker items are exported, in list order; other items are skipped, and an
        // empty list is still posted.
        Iterator it = layersView.items.iterator();
        while (it.hasNext()) {
            FloatingItem layer = (FloatingItem) it.next();
            if (layer instanceof BaseSticker) {
                BaseSticker baseSticker = (BaseSticker) layer;
                // Uses the view's current size, so a view not yet laid out passes 0 for both width
                // and height.
                arrayList.add(baseSticker.exportForQuality(layersView.getContext(), project, layersView.getWidth(), layersView.getHeight()));
            }
        }
        // Once the activity's state is saved, the exported list is dropped and not posted.
        if (!activity.stateSaved) {
            activity.runOnUiThread(new TaskRunnable(activity, project, arrayList, 22));
        }
        return Unit.INSTANCE;
    }
}
