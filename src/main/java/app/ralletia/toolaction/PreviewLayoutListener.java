/*
 * Fills an editing activity's text overlay view once it has been laid out. On the first layout
 * pass where textListView has a nonzero height, the listener unregisters itself. Then, if args was
 * given, it replaces the view's frames with the view model's current text frames and redraws the
 * view.
 */
package app.ralletia.toolaction;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;
import app.media.BaseActivity;
import app.ui.binding.QuaveRioBinding;
import app.ui.binding.VideoEditBinding;

import com.norderel.addmusictovideo.framework.texttovideo.TextListToVideoView;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import java.util.ArrayList;

/**
 * Two modes with the same logic: 0 for EditVideoActivity, any other value for
 * QuaveRioActivity. Each copies the view model's text frames into textListView once it has a
 * height.
 */
public final class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseActivity owner;
    /**
     * Only checked against null; its contents are not read in this class.
     */
    public final Bundle args;
    public final int mode;
    public PreviewLayoutListener(BaseActivity owner, Bundle args, int mode) {
        this.mode=mode;
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final void onGlobalLayout() {
        final int mode = this.mode;
        BaseActivity activity = this.owner;
        Bundle parcelableArrayList;
        switch (mode) {
            case 0: {
                int index = EditVideoActivity.DEFAULT_INDEX;
                EditVideoActivity activity1 = (EditVideoActivity) activity;
                Intrinsics.checkNotNullParameter(activity1, "this$0");

                // Passes before measurement report height 0 and leave the listener registered for
                // the next pass.
                if (((VideoEditBinding) activity1.getBinding()).textListView.getHeight() > 0) {
                    ViewTreeObserver viewTreeObserver = ((VideoEditBinding) activity1.getBinding()).textListView.getViewTreeObserver();
                    // The activity's stored listener is the one removed, so it must be this
                    // instance for later passes to stop calling here; an unset field throws.
                    PreviewLayoutListener listener = activity1.onGlobalLayoutPreviewListener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onGlobalLayoutPreviewListener");
                        throw null;
                    }
                    viewTreeObserver.removeOnGlobalLayoutListener(listener);

                    // With null args the listener is still removed, so it never copies the frames.
                    parcelableArrayList = args;
                    if (parcelableArrayList != null) {
                        ArrayList textFrames = (ArrayList) activity1.getViewModel().itemsLiveData.getValue();
                        // A null itemsLiveData value leaves the view's current frames untouched.
                        if (textFrames != null) {
                            TextListToVideoView textListView = ((VideoEditBinding) activity1.getBinding()).textListView;
                            ArrayList frames = textListView.frames;
                            // Clearing before addAll makes frames an exact copy of the view
                            // model's list rather than an append; invalidate then redraws with the
                            // new contents.
                            frames.clear();
                            frames.addAll(textFrames);
                            textListView.invalidate();
                        }
                    }

                }

                return;
            }
            default: {
                int index = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                QuaveRioActivity activity2 = (QuaveRioActivity) activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");

                // Same sequence as mode 0 for QuaveRioBinding.
                if (((QuaveRioBinding) activity2.getBinding()).textListView.getHeight() > 0) {
                    // As in mode 0, removal happens before the copy, so it takes effect even if
                    // the copy step throws.
                    ViewTreeObserver viewTreeObserver = ((QuaveRioBinding) activity2.getBinding()).textListView.getViewTreeObserver();
                    PreviewLayoutListener listener = activity2.onGlobalLayoutPreviewListener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onGlobalLayoutPreviewListener");
                        throw null;
                    }
                    viewTreeObserver.removeOnGlobalLayoutListener(listener);

                    parcelableArrayList = args;
                    if (parcelableArrayList != null) {
                        ArrayList textFrames = (ArrayList) activity2.getViewModel().itemsLiveData.getValue();
                        // Again, null args or a null list leave the frames as they were.
                        if (textFrames != null) {
                            TextListToVideoView textListView = ((QuaveRioBinding) activity2.getBinding()).textListView;
                            ArrayList frames = textListView.frames;
                            frames.clear();
                            frames.addAll(textFrames);
                            textListView.invalidate();
                        }
                    }

                }

                return;
            }
        }
    }
}
