package services;

import app.imagemodel.PreviewImageItem;

import java.util.ArrayList;

/**
 * The frames PrepareVideoService has rendered in its current run, with the frame paths padded to
 * the output rate and the percentage done. Guarded by its own lock.
 */
public final class PrepareServiceState {
    public final ArrayList<PreviewImageItem> items = new ArrayList<>();
    public final ArrayList<String> framePaths = new ArrayList<>();
    public int totalFrames = 1;
    public int progress;

    public final synchronized void reset(int totalFrames) {
        this.items.clear();
        this.framePaths.clear();
        this.totalFrames = Math.max(1, totalFrames);
        this.progress = 0;
    }
}
