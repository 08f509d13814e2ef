/*
 * Handles the directory browser's adapter clicks and view-model observers for DirectoryFragment,
 * choosing the branch by caseId. Opening a directory pushes its path onto the fragment's
 * pathStack, shows the back button and asks the view model for that directory's audio files.
 * Opening a file loads it through a coroutine, and a file entry with no url shows a message
 * dialog. The list-result case refills the fragment's FileBrowserAdapter and swaps between the
 * list and a no-data panel, and a pause in playback clears the selection; branches that touch
 * fileAdapter throw if initViews has not yet built it.
 */
package solnelor;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.audio2.FileBrowserAdapter;
import app.coroutine.start.CoroutineBuilders;
import app.coroutine.start.Dispatchers;
import app.ui.binding.FragmentDirectoryBinding;
import app.dialog3.MessageDialogFragment;
import extensions.UiExtensions;
import app.music.LoadAudioLambda;
import app.player2.PlaybackState;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.model.DirData;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Each case id stands for one adapter or observer callback of the directory fragment.
public final class DirectoryCallback extends Lambda implements Function1 {
    /**
     * Chosen by DirectoryFragment when wiring the adapter (0, 1) and the observers (2, 3, 4); any
     * other value runs the default branch.
     */
    public final int caseId;
    public final DirectoryFragment owner;

    public DirectoryCallback(DirectoryFragment directoryFragment, int caseId) {
        super(1);
        this.caseId = caseId;
        this.owner = directoryFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                DirData it = (DirData) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // An entry without a directory url is ignored.
                String dirUrl = it.getDirUrl();
                if (dirUrl != null) {
                    DirectoryFragment directoryFragment = this.owner;
                    // The pushed path sits above the root that initViews stored at index 0.
                    directoryFragment.pathStack.add(dirUrl);
                    LinearLayoutCompat btnBackDir = ((FragmentDirectoryBinding) directoryFragment.getBinding()).btnBackDir;
                    Intrinsics.checkNotNullExpressionValue(btnBackDir, "btnBackDir");
                    // The back button is shown after the first step away from the root.
                    UiExtensions.visible(btnBackDir);
                    // Loading is requested before the path label changes; the label then shows the
                    // full directory path.
                    directoryFragment.getViewModel().loadAudioFiles(dirUrl);
                    ((FragmentDirectoryBinding) directoryFragment.getBinding()).pathText.setText(dirUrl);
                }
                return unit;
            }
            case 1: {
                DirData it = (DirData) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                String fileUrl = it.getFileUrl();
                DirectoryFragment directoryFragment = this.owner;
                if (fileUrl != null) {
                    SelectMusicViewModel viewModel = directoryFragment.getViewModel();
                    // The load is launched with the view model's scope and Dispatchers.background,
                    // handing the view model and the file url to LoadAudioLambda.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.background, new LoadAudioLambda(viewModel, fileUrl, null), 2);
                } else {
                    // A file entry with no url gets a message dialog instead, tagged with the
                    // dialog class's simple name.
                    MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                    messageDialogFragment.setArguments(BundleKt.bundleOf(new Pair("arg_des_first", ""), new Pair("arg_des_second", "")));
                    FragmentManager supportFragmentManager = directoryFragment.requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    messageDialogFragment.show(supportFragmentManager, MessageDialogFragment.class.getSimpleName());
                }
                return unit;
            }
            case 2: {
                Boolean it = (Boolean) p0;
                // Reached from the folderAudios observer; the adapter must already exist or this
                // throws.
                RecyclerView.Adapter adapter = this.owner.fileAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioFileAdapter");
                    throw null;
                }
                // A null value throws here; any non-null value, true or false, triggers a full
                // redraw.
                Intrinsics.checkNotNull(it);
                adapter.notifyDataSetChanged();
                return unit;
            }
            case 3: {
                ArrayList arrayList = (ArrayList) p0;
                DirectoryFragment directoryFragment = this.owner;
                LinearLayoutCompat layoutCompat = ((FragmentDirectoryBinding) directoryFragment.getBinding()).switchRoot.layoutCompat;
                Intrinsics.checkNotNullExpressionValue(layoutCompat, "getRoot(...)");
                // The loader is hidden first whatever the result, so it does not stay up after a
                // reply.
                UiExtensions.gone(layoutCompat);
                // A null list shows the permission_required text in the no-data panel instead of a
                // list.
                if (arrayList != null) {
                    LinearLayoutCompat layoutNoData = ((FragmentDirectoryBinding) directoryFragment.getBinding()).layoutNoData;
                    Intrinsics.checkNotNullExpressionValue(layoutNoData, "layoutNoData");
                    UiExtensions.gone(layoutNoData);
                    FileBrowserAdapter fileBrowserAdapter = directoryFragment.fileAdapter;
                    if (fileBrowserAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioFileAdapter");
                        throw null;
                    }
                    ArrayList items = fileBrowserAdapter.items;
                    // The adapter's own list is cleared and refilled, so the adapter keeps the
                    // same list object while holding the new entries.
                    items.clear();
                    items.addAll(arrayList);
                    fileBrowserAdapter.notifyDataSetChanged();
                    FileBrowserAdapter currentAdapter = directoryFragment.fileAdapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioFileAdapter");
                        throw null;
                    }
                    // With 0 entries the no-data panel says no directories were found and the list
                    // goes invisible, keeping its layout space; otherwise the panel is gone and
                    // the list visible.
                    if (currentAdapter.items.size() == 0) {
                        LinearLayoutCompat noDataView = ((FragmentDirectoryBinding) directoryFragment.getBinding()).layoutNoData;
                        Intrinsics.checkNotNullExpressionValue(noDataView, "layoutNoData");
                        UiExtensions.visible(noDataView);
                        ((FragmentDirectoryBinding) directoryFragment.getBinding()).noDataText.setText(directoryFragment.getString(R.string.no_directories_found));
                        RecyclerView rvDirs = ((FragmentDirectoryBinding) directoryFragment.getBinding()).rvDirs;
                        Intrinsics.checkNotNullExpressionValue(rvDirs, "rvDirs");
                        UiExtensions.invisible(rvDirs);
                    } else {
                        LinearLayoutCompat noDataView = ((FragmentDirectoryBinding) directoryFragment.getBinding()).layoutNoData;
                        Intrinsics.checkNotNullExpressionValue(noDataView, "layoutNoData");
                        UiExtensions.gone(noDataView);
                        RecyclerView rvDirs = ((FragmentDirectoryBinding) directoryFragment.getBinding()).rvDirs;
                        Intrinsics.checkNotNullExpressionValue(rvDirs, "rvDirs");
                        UiExtensions.visible(rvDirs);
                    }
                } else {
                    ((FragmentDirectoryBinding) directoryFragment.getBinding()).noDataText.setText(directoryFragment.getString(R.string.permission_required));
                    LinearLayoutCompat layoutNoData = ((FragmentDirectoryBinding) directoryFragment.getBinding()).layoutNoData;
                    Intrinsics.checkNotNullExpressionValue(layoutNoData, "layoutNoData");
                    UiExtensions.visible(layoutNoData);
                    RecyclerView rvDirs = ((FragmentDirectoryBinding) directoryFragment.getBinding()).rvDirs;
                    Intrinsics.checkNotNullExpressionValue(rvDirs, "rvDirs");
                    UiExtensions.invisible(rvDirs);
                }
                return unit;
            }
            default: {
                // Only a pause clears the adapter's selection; other states leave it as is, and an
                // unset adapter throws.
                if (((PlaybackState) p0) == PlaybackState.PAUSE) {
                    FileBrowserAdapter fileBrowserAdapter = this.owner.fileAdapter;
                    if (fileBrowserAdapter != null) {
                        fileBrowserAdapter.clearSelection();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioFileAdapter");
                        throw null;
                    }
                }
                return unit;
            }
        }
    }
}
