/*
 * Carries out the user actions of the media selection screen, with the variant picking which:
 * toggling one audio or video item, deleting, sharing, selecting or clearing everything, or
 * opening the arrange screens for the chosen items. Each action reads the activity's audio and
 * video adapters, either of which may be null, and combines the selected items from both. The
 * toggle and select-all actions end with the activity's updateState().
 */
package app.evvivik;


import L4.o0_2;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Binder;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.activity.result.IntentSenderRequest;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import fragmentbase.BaseBottomSheetFragment;
import app.dialog2.DeleteFileDialog;
import app.media.NativeAdAdapter;
import app.media3.AppDirs;
import app.permission.UriPermissionHelper;
import app.picker.adapter.MediaListAdapter;
import app.ui.binding.ThreeFrameBinding;

import com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity;
import com.norderel.addmusictovideo.feature.my_creation.ui.SelectActivity;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_merge.ArrangeVideoActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectActivityHandler extends Lambda implements Function1 {
    // Selects which of the SelectActivity callbacks this lambda runs.
    public final int variant;
    public final SelectActivity activity;

    public SelectActivityHandler(SelectActivity activity, int variant) {
        // Arity 1: every variant takes one argument, an Audio, a Video or the clicked View.
        super(1);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SelectActivity selectActivity = this.activity;
        switch (this.variant) {
            case 0: {
                Audio it = (Audio) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Flips only this item's flag; the adapter's select-all flag used by variant 4 is
                // left as it was.
                it.setSelected(!it.isSelected());
                NativeAdAdapter audioAdapter = selectActivity.audioAdapter;
                if (audioAdapter != null) {
                    // The adapter is told about this single item rather than redrawn in full, and
                    // updateState runs whether or not an adapter exists.
                    audioAdapter.notifyItemForAd(it);
                }
                selectActivity.updateState();
                return unit;
            }
            case 1: {
                Video it = (Video) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                it.setSelected(!it.isSelected());
                NativeAdAdapter videoAdapter = selectActivity.videoAdapter;
                if (videoAdapter != null) {
                    videoAdapter.notifyItemForAd(it);
                }
                selectActivity.updateState();
                return unit;
            }
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // With scoped storage the MediaStore system delete prompt is used; otherwise the
                // app's own confirmation sheet is shown.
                if (AppDirs.isScopedStorage()) {
                    int defaultPosition = SelectActivity.DEFAULT_POSITION;
                    selectActivity.getClass();
                    // Selected audio uris go in first, then video uris; with both adapters null
                    // the list stays empty.
                    ArrayList uris = new ArrayList();
                    MediaListAdapter audioAdapter = selectActivity.audioAdapter;
                    if (audioAdapter != null) {
                        for (Audio audio : (ArrayList<Audio>) audioAdapter.getSelectedItems()) {
                            uris.add(audio.getUri());
                        }
                    }
                    MediaListAdapter videoAdapter = selectActivity.videoAdapter;
                    if (videoAdapter != null) {
                        for (Video video : (ArrayList<Video>) videoAdapter.getSelectedItems()) {
                            uris.add(video.getUri());
                        }
                    }
                    UriPermissionHelper.grantUriPermissions(selectActivity.getContentResolver(), uris);
                    ContentResolver contentResolver = selectActivity.getContentResolver();
                    // Only the uris the app cannot write itself need the user's consent
                    ArrayList deniedUris = new ArrayList();
                    for (Object uri : uris) {
                        // Mode 2 is Intent.FLAG_GRANT_WRITE_URI_PERMISSION and 0 is
                        // PackageManager.PERMISSION_GRANTED, so any uri this process cannot write
                        // lands in deniedUris. Outside an incoming binder call the calling pid and
                        // uid are the app's own.
                        if (selectActivity.checkUriPermission((Uri) uri, Binder.getCallingPid(), Binder.getCallingUid(), 2) != 0) {
                            deniedUris.add(uri);
                        }
                    }
                    // The request covers only the denied uris, and the user's answer comes back
                    // through the activity's resultLauncher.
                    PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(contentResolver, deniedUris);
                    Intrinsics.checkNotNullExpressionValue(createDeleteRequest, "createDeleteRequest(...)");
                    IntentSender intentSender = createDeleteRequest.getIntentSender();
                    Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                    IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                    selectActivity.resultLauncher.launch(request);
                } else {
                    BaseBottomSheetFragment<ThreeFrameBinding> deleteFileDialog = new DeleteFileDialog();
                    FragmentManager supportFragmentManager = selectActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    deleteFileDialog.show(supportFragmentManager, DeleteFileDialog.class.getSimpleName());
                }
                return unit;
            case 3: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Sharing works from file paths (getUrl), not from the content uris used for
                // deletion.
                ArrayList paths = new ArrayList();
                MediaListAdapter audioAdapter = selectActivity.audioAdapter;
                if (audioAdapter != null) {
                    for (Audio audio : (ArrayList<Audio>) audioAdapter.getSelectedItems()) {
                        paths.add(audio.getUrl());
                    }
                }
                MediaListAdapter videoAdapter = selectActivity.videoAdapter;
                if (videoAdapter != null) {
                    for (Video video : (ArrayList<Video>) videoAdapter.getSelectedItems()) {
                        paths.add(video.getUrl());
                    }
                }
                try {
                    ArrayList shareUris = new ArrayList();
                    for (String path : (ArrayList<String>) paths) {
                        File file = new File(path);
                        // Each path becomes a content uri under the authority packageName +
                        // ".fileprovider"; a path outside the provider's configured roots makes
                        // getUriForFile throw, the catch below absorbs it, and nothing is shared.
                        Uri uriForFile = FileProvider.getUriForFile(selectActivity, selectActivity.getPackageName() + ".fileprovider", file);
                        if (uriForFile != null) {
                            shareUris.add(uriForFile);
                        }
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", shareUris);
                    String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(((Uri) shareUris.get(0)).toString());
                    String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
                    if (mimeTypeFromExtension != null) {
                        intent.setType(mimeTypeFromExtension);
                    } else {
                        intent.setType("*/*");
                    }
                    // The chooser title is the literal text share_via.
                    selectActivity.startActivity(Intent.createChooser(intent, "share_via"));
                    shareUris.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MediaListAdapter audioAdapter = selectActivity.audioAdapter;
                if (audioAdapter != null) {
                    // XOR with true flips the adapter's flag, and every item from getAllItems is
                    // set to the new value. Example: with the flag false, the first click selects
                    // all and the second clears all, whatever single items were toggled in
                    // between.
                    audioAdapter.unusedFlag ^= true;
                    for (Audio audio : (ArrayList<Audio>) audioAdapter.getAllItems()) {
                        audio.setSelected(audioAdapter.unusedFlag);
                    }
                    audioAdapter.notifyDataSetChanged();
                }
                MediaListAdapter videoAdapter = selectActivity.videoAdapter;
                if (videoAdapter != null) {
                    videoAdapter.unusedFlag ^= true;
                    for (Video video : (ArrayList<Video>) videoAdapter.getAllItems()) {
                        video.setSelected(videoAdapter.unusedFlag);
                    }
                    videoAdapter.notifyDataSetChanged();
                }
                selectActivity.updateState();
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // When both adapters exist, both arrange screens are started, audio first, then
                // video.
                MediaListAdapter audioAdapter = selectActivity.audioAdapter;
                if (audioAdapter != null) {
                    int zeroValue = ArrangeAudioActivity.ZERO_VALUE;
                    selectActivity.startActivity(o0_2.L(selectActivity, audioAdapter.getSelectedItems()));
                }
                MediaListAdapter videoAdapter = selectActivity.videoAdapter;
                if (videoAdapter != null) {
                    int zeroIndex = ArrangeVideoActivity.DEFAULT_VALUE;
                    ArrayList selectedItems = videoAdapter.getSelectedItems();
                    Intent intent = new Intent(selectActivity, ArrangeVideoActivity.class);
                    // The video adapter's selected items are passed as they are under the key
                    // VIDEOS.
                    intent.putParcelableArrayListExtra("VIDEOS", selectedItems);
                    selectActivity.startActivity(intent);
                }
                return unit;
            }
        }
    }
}
