package app.recording;

import app.audiomixer.DispatchTask;
import app.media3.MediaUtils;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.record.my_service.RecordService;

/**
 * Posted to the main thread by the record loop (DispatchTask kind 19) when it ends: kind 0 after a
 * failed read, any other kind once the MP3 is written. Tells the user which.
 */
public final class FileScanner implements Runnable {
    public final DispatchTask task;
    public final int kind;

    public FileScanner(DispatchTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecordService service = (RecordService) task.target;
        MediaUtils.showServiceToast(service, service.getString(kind == 0 ? R.string.error_generic : R.string.saved_successfully));
    }
}
