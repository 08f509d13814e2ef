package solnelor;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.actions.ActionClickListener;
import app.audio2.FileBrowserAdapter;
import app.ui.binding.FragmentDirectoryBinding;
import app.ui.binding.SwitchRootBinding;
import extensions.UiExtensions;
import app.audio.select.ObserverWrapper;
import app.player2.MediaPlaybackController;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DirectoryFragment extends HiltFragmentBaseC<FragmentDirectoryBinding> {
    public FileBrowserAdapter fileAdapter;

    public MediaPlaybackController exoPlayer;
    /**
     * Resolved on the first getViewModel() call and cached by the Lazy afterwards.
     */
    public final Lazy viewModelLazy = UiExtensions.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectMusicViewModel.class), new FragmentSupplier(11, this), new FragmentSupplier(12, this), new FragmentSupplier(13, this));
    /**
     * Paths of opened directories, root first; DirectoryCallback case 0 pushes each one.
     */
    public final ArrayList pathStack = new ArrayList();

    public final SelectMusicViewModel getViewModel() {
        return (SelectMusicViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.fragment_directory, null, false);
        // missingId is reassigned before each lookup, so the exception names the first required
        // view that was absent.
        int missingId = R.id.btnBackDir;
        LinearLayoutCompat backDirLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.btnBackDir);
        if (backDirLayout != null) {
            missingId = R.id.layout_loader_audio;
            View loaderView = ViewBindings.findChildViewById(rootView, R.id.layout_loader_audio);
            if (loaderView != null) {
                SwitchRootBinding switchRootBinding = new SwitchRootBinding((LinearLayoutCompat) loaderView, 1);
                missingId = R.id.layout_no_data;
                LinearLayoutCompat noDataLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.layout_no_data);
                if (noDataLayout != null) {
                    missingId = R.id.rvDirs;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvDirs);
                    if (recyclerView != null) {
                        missingId = R.id.no_data_text;
                        AppCompatTextView noDataText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.no_data_text);
                        if (noDataText != null) {
                            missingId = R.id.pathText;
                            AppCompatTextView pathText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pathText);
                            if (pathText != null) {
                                return new FragmentDirectoryBinding((FrameLayout) rootView, backDirLayout, switchRootBinding, noDataLayout, recyclerView, noDataText, pathText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the selection when leaving the foreground; throws if initViews has not created
        // the adapter yet.
        FileBrowserAdapter fileBrowserAdapter = this.fileAdapter;
        if (fileBrowserAdapter != null) {
            fileBrowserAdapter.clearSelection();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("audioFileAdapter");
            throw null;
        }
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initViews(view, bundle);
        // The external storage root becomes entry 0 of pathStack and is the first path shown in
        // the header.
        this.pathStack.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        ((FragmentDirectoryBinding) getBinding()).pathText.setText((CharSequence) this.pathStack.get(0));
        LinearLayoutCompat btnBackDir = ((FragmentDirectoryBinding) getBinding()).btnBackDir;
        Intrinsics.checkNotNullExpressionValue(btnBackDir, "btnBackDir");
        // The back button stays hidden at the root; DirectoryCallback case 0 shows it once a
        // subdirectory is opened.
        UiExtensions.gone(btnBackDir);
        // FileBrowserAdapter callbacks are DirectoryCallback cases 0 for a directory tap and 1 for
        // a file tap.
        FileBrowserAdapter fileBrowserAdapter = new FileBrowserAdapter(new DirectoryCallback(this, 0), new DirectoryCallback(this, 1));
        this.fileAdapter = fileBrowserAdapter;
        SelectMusicViewModel viewModel = getViewModel();
        MediaPlaybackController mediaPlaybackController = this.exoPlayer;
        // exoPlayer must be injected before initViews; otherwise this throws with fileAdapter
        // assigned but not yet attached to rvDirs.
        if (mediaPlaybackController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        fileBrowserAdapter.type = viewModel.selectFor;
        fileBrowserAdapter.player = mediaPlaybackController;
        RecyclerView recyclerView = ((FragmentDirectoryBinding) getBinding()).rvDirs;
        FileBrowserAdapter currentAdapter = this.fileAdapter;
        if (currentAdapter != null) {
            recyclerView.setAdapter(currentAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("audioFileAdapter");
            throw null;
        }
    }

    @Override
    public void setListeners() {
        ((FragmentDirectoryBinding) getBinding()).btnBackDir.setOnClickListener(new ActionClickListener(this, 13));
    }

    @Override
    public void observeViewModel() {
        getViewModel().folderAudios.observe(this, new ObserverWrapper(13, new DirectoryCallback(this, 2)));
        // The errors LiveData carries the directory listing that fills the list; folderAudios
        // changes only trigger a full redraw.
        getViewModel().errors.observe(this, new ObserverWrapper(13, new DirectoryCallback(this, 3)));
        MediaPlaybackController mediaPlaybackController = this.exoPlayer;
        // The player state observer clears the selection on PAUSE, as onPause does.
        if (mediaPlaybackController != null) {
            mediaPlaybackController.stateLiveData.observe(this, new ObserverWrapper(13, new DirectoryCallback(this, 4)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
    }
}
