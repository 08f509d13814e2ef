/*
 * Shows a grid of videos and handles opening, renaming and deleting them. Data flows from the
 * VideoCreationViewModel's videos LiveData, observed in observeData, into the list adapter through
 * VideoCreationHandler, and the main view model's pending-state and permission changes trigger
 * reloads. Deletion takes two steps: onResult stores the chosen video on the view model and asks
 * for consent through either the system delete request or the in-app sheet, and onConfirm reads
 * that stored video back to remove its rows and files. EventBus rename and removal events keep the
 * list in step with changes made elsewhere.
 */
package app.evvivik;

import L4.o0_2;
import kotlin.LazyKt;
import kotlin.io.FilesKt;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import androidx.activity.result.contract.ActivityResultContracts;


import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.actions.UiActionLambda;
import app.ads.ConfigLookup;
import app.ads.config.ModuleInfo;
import app.audio.select.ObserverWrapper;
import fragmentbase.BaseBottomSheetFragment;
import app.prefs.SharedPrefs;
import app.dialog2.ConfirmCallback;
import app.dialog2.DeleteFileDialog;
import app.dialog3.MediaResultListener;
import app.events.RemoveFileEvent;
import app.events.FileUpdateEvent;
import app.imagepreview.ViewModelOwnerSupplier;
import app.listeners.DispatchingListener;
import app.media.NativeAdAdapter;
import app.media.WrapData;
import app.media3.AppDirs;
import app.picker.adapter.MediaListAdapter;
import app.rewarddialog.DefaultFactoryLambda;
import app.rewarddialog.FactoryLambda;
import app.rewarddialog.ViewModelStoreLambda;
import app.ui.binding.ThreeFrameBinding;
import app.ui.binding.VideoCreationBinding;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.main.MainViewModel;
import com.norderel.addmusictovideo.feature.my_creation.viewmodel.VideoCreationViewModel;
import com.norderel.addmusictovideo.model.Video;

import java.io.File;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rename.dialog.RenameDialogFragment;

public final class VideoCreationFragment extends HiltScreenFragmentBase<VideoCreationBinding> implements ConfirmCallback, MediaResultListener {
    public MediaListAdapter adapter;
    public SharedPrefs sharedPref;
    public ModuleInfo adManager;
    /**
     * Fixed to true in the constructor and reported by isAdsEnabled.
     */
    public final boolean adsEnabled;
    public final ViewModelLazy videoViewModel;
    public final ViewModelLazy mainViewModel;
    /**
     * Launches the MediaStore delete-consent prompt built in onResult.
     */
    public final ActivityResultLauncher mediaDeleteLauncher;

    public VideoCreationFragment() {
        adsEnabled = true;
        ViewModelOwnerSupplier viewModelOwnerSupplier = new ViewModelOwnerSupplier(18, this);
        // NONE means no locking, so the owner must be resolved from one thread only, the main
        // thread in normal fragment use.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryLambda(viewModelOwnerSupplier, 13));
        // All three suppliers read the same ownerLazy, so the owner is resolved once and shared
        // between them.
        videoViewModel = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(VideoCreationViewModel.class), new ViewModelStoreLambda(ownerLazy, 24),
                new ViewModelStoreLambda(ownerLazy, 25), new DefaultFactoryLambda(this, ownerLazy, 12));
        // The main view model gets its own suppliers bound to this fragment instead of ownerLazy.
        mainViewModel = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelOwnerSupplier(15, this), new ViewModelOwnerSupplier(16, this),
                new ViewModelOwnerSupplier(17, this));
        // Registering in the constructor meets the AndroidX rule that result launchers be
        // registered before the fragment is created; registering once the fragment is past created
        // fails.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new DispatchingListener(this, 3));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        mediaDeleteLauncher = launcher;
    }

    public final VideoCreationViewModel getVideoViewModel() {
        return (VideoCreationViewModel) this.videoViewModel.getValue();
    }

    @Override
    public final void onFileReady(File file, long id) {
        // Shown on the activity's fragment manager, not on this fragment's child manager as the
        // delete sheet is.
        RenameDialogFragment renameDialog = new RenameDialogFragment();
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("bundle_data", file);
        Long idValue = id;
        // The long id is boxed so it fits in a Pair; the dialog's arguments hold the file under
        // bundle_data and the id under bundle_id.
        pairs[1] = new Pair("bundle_id", idValue);
        renameDialog.setArguments(android.support.v4.media.session.b_2.c(pairs));
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        renameDialog.show(supportFragmentManager, RenameDialogFragment.class.getSimpleName());
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fm_creation_video, null, false);
        // i10 always holds the id being checked, so when a lookup returns null the exception names
        // that view. Example: with recyclerView absent, i10 is R.id.recyclerView and the message
        // ends with its full resource name in package:id/recyclerView form.
        int i10 = R.id.imgAudio;
        // imgAudio and txtEmpty must exist but are not kept; the binding keeps only the root,
        // layoutEmpty and recyclerView.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imgAudio)) != null) {
            i10 = R.id.layoutEmpty;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutEmpty);
            if (constraintLayout != null) {
                i10 = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    i10 = R.id.txtEmpty;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtEmpty)) != null) {
                        return new VideoCreationBinding((ConstraintLayout) inflate, constraintLayout, recyclerView);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResult(Parcelable parcelable) {
        // Any other parcelable is ignored and leaves selectedVideo as it was.
        if (parcelable instanceof Video) {
            VideoCreationViewModel videoViewModel = getVideoViewModel();
            Video video = (Video) parcelable;
            // Stored on the view model so that onConfirm can tell which video to delete.
            videoViewModel.selectedVideo = video;
            if (AppDirs.isScopedStorage()) {
                // MediaStore.createDeleteRequest exists from API 30 on; with scoped storage on an
                // older device, storing the video is all that happens.
                if (Build.VERSION.SDK_INT >= 30) {
                    ArrayList<Uri> arrayList = new ArrayList<>();
                    // The content uri is rebuilt from the video's MediaStore id. Example: id 42
                    // gives the external video collection uri ending in /42.
                    arrayList.add(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video.getId()));
                    PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(requireContext().getContentResolver(), arrayList);
                    Intrinsics.checkNotNullExpressionValue(createDeleteRequest, "createDeleteRequest(...)");
                    // Nothing is removed until the user allows the request: its result runs
                    // onConfirm.
                    IntentSender intentSender = createDeleteRequest.getIntentSender();
                    Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                    IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                    this.mediaDeleteLauncher.launch(request);
                }
            } else {
                BaseBottomSheetFragment<ThreeFrameBinding> deleteFileDialog = new DeleteFileDialog();
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                deleteFileDialog.show(childFragmentManager, DeleteFileDialog.class.getSimpleName());
            }
        }
    }

    @Override
    public final void onConfirm() {
        // Reads the video stored by onResult; if none was stored, nothing happens.
        Video selectedVideo = getVideoViewModel().selectedVideo;
        if (selectedVideo != null) {
            Context context = getVideoViewModel().contextProvider.context;
            String[] projection = {"_id", "_data"};
            StringBuilder selection = new StringBuilder("_id IN (");
            // Example: id 42 gives the selection _id IN (42), matching exactly one row.
            selection.append(selectedVideo.getId());
            selection.append(")");
            try {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                // The query runs before the delete, and its cursor then supplies the _data paths
                // of the files removed from disk afterwards.
                Cursor cursor = contentResolver.query(uri, projection, selection.toString(), null, null);
                if (cursor != null) {
                    try {
                        context.getContentResolver().delete(uri, selection.toString(), null);
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            String path = cursor.getString(1);
                            try {
                                new File(path).delete();
                                cursor.moveToNext();
                            } catch (SecurityException e) {
                                // A file this process may not delete is skipped, and the cursor
                                // still advances so the loop cannot stall on one row.
                                cursor.moveToNext();
                            } catch (NullPointerException e) {
                                // A null path makes new File(null) throw NullPointerException; it
                                // is logged and the row skipped.
                                Log.e("MusicUtils", "Failed to find file " + path);
                                cursor.moveToNext();
                            }
                        }
                    } finally {
                        // Closed in finally so the cursor is released even if the delete or a file
                        // step throws.
                        cursor.close();
                    }
                }
                context.getContentResolver().notifyChange(Uri.parse("content://media"), null);
            } catch (SecurityException e) {
                // A SecurityException from the query or the row delete shows one toast and returns
                // before the success toast, the file fallback and the list update run.
                Toast.makeText(requireContext(), getString(2131951875), 0).show();
                return;
            }
            Toast.makeText(requireContext(), getString(2131952246), 0).show();
            // The video's own url is also deleted when it still exists, which covers a query that
            // found no row.
            File file = new File(selectedVideo.getUrl());
            if (file.exists()) {
                file.delete();
            }
            o0_2.J(getVideoViewModel().videos, selectedVideo);
        }
    }

    @Override
    public final boolean isAdsEnabled() {
        return this.adsEnabled;
    }

    /**
     * EventBus delivers this on the main thread; any removal reloads the whole list rather than
     * dropping one item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRemoveFile(RemoveFileEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        getVideoViewModel().refresh();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Before initViews creates the adapter, this does nothing.
        NativeAdAdapter nativeAdAdapter = this.adapter;
        if (nativeAdAdapter != null) {
            SharedPrefs sharedPref = this.sharedPref;
            // sharedPref must be set before onResume; otherwise the access throws
            // UninitializedPropertyAccessException.
            if (sharedPref == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            boolean adState;
            // adState is true for a premium user or when the native ad module reports disabled,
            // and false only for a non-premium user whose module is enabled; adManager must
            // already be set here or checkNotNull throws.
            if (!sharedPref.isPremium()) {
                ModuleInfo moduleInfo = this.adManager;
                Intrinsics.checkNotNull(moduleInfo);
                adState = !moduleInfo.isEnabled();
            } else {
                adState = true;
            }
            nativeAdAdapter.refreshOnConnectivity(adState);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpdateFile(FileUpdateEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        MediaListAdapter mediaListAdapter = this.adapter;
        if (mediaListAdapter != null) {
            // Every item whose url equals the old path is updated, not only the first. Example:
            // old /m/clip.mp4 and new /m/trip.mp4 give the name trip and the url /m/trip.mp4.
            File oldFile = event.oldFile;
            Intrinsics.checkNotNullParameter(oldFile, "oldFile");
            File newFile = event.newFile;
            Intrinsics.checkNotNullParameter(newFile, "newFile");
            int index = 0;
            for (Object item : mediaListAdapter.getItems()) {
                int nextIndex = index + 1;
                // Guards against the index wrapping past Integer.MAX_VALUE, the same check
                // Kotlin's indexed iteration makes.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Items whose wrapped data is null are skipped, but index still counts them, so it
                // stays each item's position in getItems().
                Video video = (Video) ((WrapData) item).data;
                if (video != null && Intrinsics.areEqual(video.getUrl(), oldFile.getPath())) {
                    video.setName(FilesKt.getNameWithoutExtension(newFile));
                    String path = newFile.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    video.setUrl(path);
                    mediaListAdapter.notifyItemChanged(index);
                }
                index = nextIndex;
            }
        }
    }

    @Override
    public final void initViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The native ad configuration is looked up under this fixed key; VideoCreationHandler
        // variant 2 tolerates a null result, onResume does not.
        this.adManager = ConfigLookup.getConfigForNative("com.norderel.addmusictovideo.VideoCreationFragment");
        // The first callback opens the preview and the third opens the selection screen with the
        // video; which adapter events fire them is up to MediaListAdapter.
        MediaListAdapter mediaListAdapter = new MediaListAdapter(new VideoCreationHandler(this, 0), new UiActionLambda(this, 6), new VideoCreationHandler(this, 1), 1);
        this.adapter = mediaListAdapter;
        mediaListAdapter.longPressEnabled = true;
        RecyclerView recyclerView = ((VideoCreationBinding) getBinding()).recyclerView;
        NativeAdAdapter nativeAdAdapter = this.adapter;
        GridLayoutManager gridLayoutManager = null;
        if (nativeAdAdapter != null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            gridLayoutManager = nativeAdAdapter.createGridLayoutManager(requireContext);
        }
        recyclerView.setLayoutManager(gridLayoutManager);
        ((VideoCreationBinding) getBinding()).recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void observeData() {
        // Observers are bound to the fragment's own lifecycle and added in this order: videos feed
        // the list, and pending-state and permission changes may trigger a reload.
        LiveData videos = getVideoViewModel().videos;
        VideoCreationHandler videosHandler = new VideoCreationHandler(this, 2);
        videos.observe(this, new ObserverWrapper(5, videosHandler));
        LiveData pendingState = getMainViewModel().pendingState;
        VideoCreationHandler pendingHandler = new VideoCreationHandler(this, 3);
        pendingState.observe(this, new ObserverWrapper(5, pendingHandler));
        LiveData permission = getMainViewModel().permission;
        VideoCreationHandler permissionHandler = new VideoCreationHandler(this, 4);
        permission.observe(this, new ObserverWrapper(5, permissionHandler));
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }

    /** The list adapter and view model under the names the delete-result callback reads. */
    public final MediaListAdapter getListAdapter() {
        return this.adapter;
    }

    public final VideoCreationViewModel getViewModel() {
        return getVideoViewModel();
    }
}
