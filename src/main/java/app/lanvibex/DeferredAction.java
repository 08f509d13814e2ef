package app.lanvibex;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Imports only the left-out kinds 2-7 need.
/*
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.G0_2;
import androidx.work.F_2;

import app.audio.mixer.CallbackLambda;
import app.constraints.TrackerController;
import app.constraints.TrackerListener;
import app.datastore.PreferencesStoreConfig;
import app.media2.PermissionResultHandler;
import app.permission.PermissionFragment;
import app.permission.PermissionRequest;
import app.permission.PermissionTask;
import app.prompt.ExplainHelper;
import app.serial.SerialDescriptor;
import app.serial.StructureKind;
import app.serialization.EnumTypeDescriptor;
import app.serialization.EnumTypeSerializer;
import app.serialization.GeneratedDescriptor;
import app.serialization.ObjectTypeSerializer;
import app.trackers.StateTracker;
*/

import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A deferred no-argument action. kind picks the work and fixes the types of target and argument
 * for that kind. A mismatched pair throws ClassCastException in invoke.
 */
public final class DeferredAction extends Lambda implements Function0 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // target is a SelectMusicActivity and argument the Audio to return; the activity
            // finishes with RESULT_OK.
            case 0:
                int initialValue = EditVideoActivity.DEFAULT_INDEX;
                Audio audio = (Audio) this.argument;
                Intrinsics.checkNotNullParameter(audio, "audio");
                Intent intent = new Intent();
                intent.putExtra("EXTRA_ADD_AUDIO", audio);
                SelectMusicActivity selectMusicActivity = (SelectMusicActivity) this.target;
                selectMusicActivity.setResult(-1, intent);
                selectMusicActivity.finish();
                return Unit.INSTANCE;

            case 1:
                Log.d("TAG", "sssssssssssssssssssssssssssss1111111111111: ");
                int initialValue2 = SelectMusicActivity.DEFAULT_INDEX;
                Context context = (SelectVideoActivity) this.target;
                Intrinsics.checkNotNullParameter(context, "context");
                Video video = (Video) this.argument;
                Intrinsics.checkNotNullParameter(video, "video");
                Intent intent2 = new Intent(context, SelectMusicActivity.class);
                // Opens music selection for the chosen video, so target must be a
                // SelectVideoActivity.
                intent2.putExtra("extra_select_for", 0);
                intent2.putExtra("extra_video", video);
                context.startActivity(intent2);
                return Unit.INSTANCE;

            // Kinds 2-6: androidx.fragment, DataStore, WorkManager trackers, PermissionX and kotlinx.serialization internals that nothing here starts; no public API (left out).
            /*
            case 2:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Animating to start");
                }
                androidx.fragment.app.n_2 effect = (androidx.fragment.app.n_2) this.target;
                G0_2 controller = effect.f;
                Object obj = effect.q;
                Intrinsics.checkNotNull(obj);
                controller.d(obj, new androidx.fragment.app.l(effect, (ViewGroup) this.argument));
                return Unit.INSTANCE;

            case 3:
                Context context2 = (Context) this.target;
                Intrinsics.checkNotNullExpressionValue(context2, "applicationContext");
                String str = ((PreferencesStoreConfig) this.argument).name;
                Intrinsics.checkNotNullParameter(str, "name");
                String fileName = Intrinsics.stringPlus(str, ".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // The application context keeps the path independent of which Context was passed.
                // The file lives under the app's files directory in datastore/.
                return new File(context2.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));

            case 4:
                StateTracker tracker = ((TrackerController) this.target).tracker;
                TrackerListener listener = (TrackerListener) this.argument;
                tracker.getClass();
                Intrinsics.checkNotNullParameter(listener, "listener");
                synchronized (tracker.lock) {
                    // Tracking stops only when this call removed a registered listener and it was
                    // the last one. Removing an unknown listener never stops it, and the lock
                    // keeps concurrent changes to the list ordered.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return Unit.INSTANCE;

            case 5:
                Map map = (Map) this.argument;
                Intrinsics.checkNotNullExpressionValue(map, "grantResults");
                PermissionFragment permissionFragment = (PermissionFragment) this.target;
                // Results arriving while the fragment cannot handle them are dropped without
                // touching the request.
                if (!permissionFragment.canHandleResult()) {
                    return Unit.INSTANCE;
                }
                PermissionRequest pb = permissionFragment.pb;
                if (pb == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                }
                // The granted set is rebuilt from this round's results. The denied sets are only
                // adjusted permission by permission.
                pb.grantedPermissions.clear();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                // Each result lands in one bucket: granted, denied with a rationale (can be asked
                // again), or denied without one (treated as permanent). A granted permission also
                // leaves both denied sets, and a permanent one leaves deniedPermissions.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String permission = (String) entry.getKey();
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        PermissionRequest pb2 = permissionFragment.pb;
                        if (pb2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        pb2.grantedPermissions.add(permission);
                        PermissionRequest pb3 = permissionFragment.pb;
                        if (pb3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        pb3.deniedPermissions.remove(permission);
                        PermissionRequest pb4 = permissionFragment.pb;
                        if (pb4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        pb4.permanentDeniedPermissions.remove(permission);
                    } else if (permissionFragment.shouldShowRequestPermissionRationale(permission)) {
                        arrayList.add(permission);
                        PermissionRequest pb5 = permissionFragment.pb;
                        if (pb5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        pb5.deniedPermissions.add(permission);
                    } else {
                        arrayList2.add(permission);
                        PermissionRequest pb6 = permissionFragment.pb;
                        if (pb6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        pb6.permanentDeniedPermissions.add(permission);
                        PermissionRequest pb7 = permissionFragment.pb;
                        if (pb7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        pb7.deniedPermissions.remove(permission);
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                PermissionRequest pb8 = permissionFragment.pb;
                if (pb8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                }
                arrayList3.addAll(pb8.deniedPermissions);
                PermissionRequest pb9 = permissionFragment.pb;
                if (pb9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                }
                arrayList3.addAll(pb9.permanentDeniedPermissions);
                // Permissions that were denied but are granted by now
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    String deniedPermission = (String) it.next();
                    if (F_2.K(permissionFragment.requireContext(), deniedPermission)) {
                        PermissionRequest pb10 = permissionFragment.pb;
                        if (pb10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        pb10.deniedPermissions.remove(deniedPermission);
                        PermissionRequest pb11 = permissionFragment.pb;
                        if (pb11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        pb11.grantedPermissions.add(deniedPermission);
                    }
                }
                PermissionRequest pb12 = permissionFragment.pb;
                if (pb12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                }
                int size = pb12.grantedPermissions.size();
                PermissionRequest pb13 = permissionFragment.pb;
                if (pb13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                }
                // When every requested permission is granted, the task ends with no callbacks.
                if (size == pb13.requestedPermissions.size()) {
                    PermissionTask task = permissionFragment.task;
                    if (task == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("task");
                        throw null;
                    }
                    task.finish();
                } else {
                    PermissionRequest pb14 = permissionFragment.pb;
                    if (pb14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    // Explaining takes priority and runs only with an explain callback and at
                    // least one permission that can still be asked. Otherwise, settings forwarding
                    // runs if its callback exists and there is a new permanent denial or one kept
                    // from an earlier explain.
                    if (pb14.explainReasonCallback == null || arrayList.isEmpty()) {
                        PermissionRequest pb15 = permissionFragment.pb;
                        if (pb15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        if (pb15.forwardToSettingsCallback != null && (!arrayList2.isEmpty() || !pb15.forwardedPermissions.isEmpty())) {
                            PermissionRequest pb16 = permissionFragment.pb;
                            if (pb16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            // Cleared first, so forwardedPermissions only gathers permanent
                            // denials recorded after this forward.
                            pb16.forwardedPermissions.clear();
                            PermissionRequest pb17 = permissionFragment.pb;
                            if (pb17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            PermissionResultHandler permissionResultHandler = pb17.forwardToSettingsCallback;
                            Intrinsics.checkNotNull(permissionResultHandler);
                            PermissionTask task2 = permissionFragment.task;
                            if (task2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("task");
                                throw null;
                            }
                            PermissionRequest pb18 = permissionFragment.pb;
                            if (pb18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            permissionResultHandler.onPermissionResult(task2.forwardScope, new ArrayList(pb18.permanentDeniedPermissions));
                        }
                    } else {
                        PermissionRequest pb19 = permissionFragment.pb;
                        if (pb19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        Intrinsics.checkNotNull(pb19.explainReasonCallback);
                        PermissionTask task3 = permissionFragment.task;
                        if (task3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("task");
                            throw null;
                        }
                        ExplainHelper.explain(task3.explainScope, new ArrayList(pb13.deniedPermissions));
                        PermissionRequest pb20 = permissionFragment.pb;
                        if (pb20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        // Permanent denials seen alongside an explain are kept, so a later round
                        // can still forward them to settings.
                        pb20.forwardedPermissions.addAll(arrayList2);
                    }
                    if (permissionFragment.pb == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    PermissionTask task4 = permissionFragment.task;
                    if (task4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("task");
                        throw null;
                    }
                    // The task finishes whichever path ran, including when neither callback
                    // applies.
                    task4.finish();
                    if (permissionFragment.pb == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                }
                return Unit.INSTANCE;

            case 6:
                EnumTypeSerializer serializer = (EnumTypeSerializer) this.target;
                serializer.getClass();
                Enum[] values = serializer.values;
                // The descriptor is sized to the enum, and names are added in declaration order,
                // so each element's index equals its constant's ordinal.
                GeneratedDescriptor descriptor = new EnumTypeDescriptor((String) this.argument, values.length);
                for (Enum value : values) {
                    descriptor.addElement(value.name(), false);
                }
                return descriptor;
            */

            default:
                // Kind 7: kotlinx.serialization internals that nothing here starts; no public API (left out).
                /*
                return com.bumptech.glide.d_2.f((String) this.target, StructureKind.e, new SerialDescriptor[0], new CallbackLambda((ObjectTypeSerializer) this.argument, 23));
                */
                throw new IllegalStateException("kind " + kind);
        }
    }

    /**
     * Kind 7 builds a descriptor named "kotlin.Unit" from the given serializer.
     */
    /*
    public DeferredAction(ObjectTypeSerializer serializer) {
        this.kind = 7;
        this.target = "kotlin.Unit";
        this.argument = serializer;
        super(0);
    }
    */
}
