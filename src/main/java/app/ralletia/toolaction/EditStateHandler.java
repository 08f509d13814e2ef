/*
 * Reacts to values pushed to the video edit screen by updating its views and view model; one class
 * serves four observers, told apart by the kind fixed at construction. Each call casts the value
 * to the type its kind expects, so pairing a kind with the wrong source throws ClassCastException.
 * Kind 0 switches between the mixer tool group and the mixer group, and kind 1 syncs the loop
 * tool's activated state in toolMixerAdapter. Kind 2 resizes textListView, and the rest write a
 * percent label. Every branch returns Unit.
 */
package app.ralletia.toolaction;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.mixer.AudioMixerItem;
import app.audio.mixer.MixerItem;
import app.media3.ToolEditIds;
import app.ui.binding.VideoEditBinding;

import com.norderel.addmusictovideo.model.ToolEdit;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import tools.ToolAdapter;

import kotlin.Unit;

import videomodel.ResolutionSticker;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for the edit screen. kind 0 takes the selected mixer item, 1 the selected track's loop
 * flag, 2 the sticker area size, and any other value a percentage.
 */
public final class EditStateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EditVideoActivity activity;
    /**
     * Chosen once in the constructor and read on every invoke to pick the branch.
     */
    public final int kind;

    public EditStateHandler(EditVideoActivity editVideoActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = editVideoActivity;
    }

    @Override // Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EditVideoActivity editVideoActivity = this.activity;
        switch (this.kind) {
            case 0: {
                MixerItem mixerItem = (MixerItem) obj;
                // A null selection shows the mixer group; a non-null item that is not an
                // AudioMixerItem changes nothing.
                if (mixerItem != null) {
                    if (mixerItem instanceof AudioMixerItem) {
                        int defaultIndex = EditVideoActivity.DEFAULT_INDEX;
                        LinearLayoutCompat linearLayoutCompat = ((VideoEditBinding) editVideoActivity.getBinding()).lnGroupToolMix;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "lnGroupToolMix");
                        com.bumptech.glide.d_2.J(linearLayoutCompat);
                        RecyclerView recyclerView = ((VideoEditBinding) editVideoActivity.getBinding()).rcvListTool;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvListTool");
                        com.bumptech.glide.d_2.w(recyclerView);
                        // After lnGroupToolMix and rcvListTool are passed to d_2.J and d_2.w, the
                        // selected audio item is stored on the view model.
                        editVideoActivity.getViewModel().videoEditorManager = (AudioMixerItem) mixerItem;
                    }
                } else {
                    int defaultIndex = EditVideoActivity.DEFAULT_INDEX;
                    editVideoActivity.showMixerGroup();
                }
                return unit;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                // A null loop flag throws rather than being treated as false.
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                ToolAdapter toolAdapter = editVideoActivity.toolMixerAdapter;
                // Reading toolMixerAdapter before it has been set throws
                // UninitializedPropertyAccessException.
                if (toolAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolMixerAdapter");
                    throw null;
                }
                int id = ToolEditIds.loop.getId();
                int index = 0;
                // Every tool with the loop id is updated and redrawn, not only the first.
                for (Object item : toolAdapter.items) {
                    int nextIndex = index + 1;
                    // Guards against the index wrapping past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ToolEdit toolEdit = (ToolEdit) item;
                    if (toolEdit.getId() == id) {
                        toolEdit.setActivated(booleanValue);
                        // Only matching positions are rebound; for example, a loop tool at index 3
                        // triggers notifyItemChanged(3) alone.
                        toolAdapter.notifyItemChanged(index);
                    }
                    index = nextIndex;
                }
                return unit;
            }
            case 2: {
                ResolutionSticker resolutionSticker = (ResolutionSticker) obj;
                // All pending callbacks and messages on the activity handler are dropped on every
                // size update, including a null one.
                editVideoActivity.handler.removeCallbacksAndMessages(null);
                if (resolutionSticker != null) {
                    View view = ((VideoEditBinding) editVideoActivity.getBinding()).textListView;
                    view.getLayoutParams().width = resolutionSticker.width;
                    view.getLayoutParams().height = resolutionSticker.height;
                    // The width and height are written into the view's existing layout params, and
                    // requestLayout then applies them.
                    view.requestLayout();
                }
                return unit;
            }
            // For example, 42 shows as "42%"; a null value goes through String.valueOf(Object) and
            // shows "null%".
            default: {
                ((VideoEditBinding) editVideoActivity.getBinding()).textPercent.setText(String.valueOf((Integer) obj).concat("%"));
                return unit;
            }
        }
    }
}
