/*
 * Forwards a clicked DirData to one of FileBrowserAdapter's two callbacks and changes no adapter
 * state itself. The adapter sets mode 0 on folder rows and mode 1 on file rows in the multi-select
 * layout.
 */
package app.audio2;

import android.view.View;

import com.norderel.addmusictovideo.model.DirData;

public final class DirClickListener implements View.OnClickListener {
    public final FileBrowserAdapter adapter;
    public final DirData dirData;
    public final int mode;

    public DirClickListener(FileBrowserAdapter adapter, DirData dirData, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.dirData = dirData;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 opens a folder, any other mode reports a file.
        switch (mode) {
            case 0: {
                FileBrowserAdapter adapter = (FileBrowserAdapter) this.adapter;
                DirData dirData = (DirData) this.dirData;
                adapter.onDirClick.invoke(dirData);
                return;
            }
        }

        FileBrowserAdapter adapter = (FileBrowserAdapter) this.adapter;
        DirData dirData = (DirData) this.dirData;
        // Every mode other than 0 falls through to here.
        adapter.onFileClick.invoke(dirData);
    }
}
