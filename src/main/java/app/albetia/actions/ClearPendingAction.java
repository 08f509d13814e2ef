/*
 * Finishes a MediaStore entry that was inserted with is_pending set to 1. invoke sets is_pending
 * to 0 on the uri, then asks the owner's repository to read that entry back. If the read gives an
 * Audio, it goes to the owner's garsaTec with an empty first argument. If the read gives null, the
 * owner gets a File for the source audio's url and its busy flag is cleared.
 * ExportToExternalCoroutine creates this action with mode 0 and passes it to MediaUtils.copyToUri.
 */
package app.albetia.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel;
import com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecViewModel;
import com.norderel.addmusictovideo.model.Audio;

import java.io.File;

import app.media2.AudioRepository;

import kotlin.Unit;

/**
 * Runs after audio has been copied to a MediaStore uri. Mode 0 casts owner to GarsaTecViewModel
 * and any other mode casts it to ExportGarsaTecViewModel, so owner must match mode.
 */
public final class ClearPendingAction
extends Lambda
implements Function0 {
    public final Context context;
    public final int mode;
    public final Audio audio;
    public final Uri uri;
    public final ViewModel owner;
    /**
     * This is the ContentValues used for the insert. invoke reuses it for the update and then
     * clears it, so it is empty after one run.
     */
    public final ContentValues pendingValues;

    public ClearPendingAction(ContentValues contentValues, Context context, Uri uri, ViewModel owner, Audio audio, int mode) {
        // Arity 0, matching Function0.
        super(0);
        this.mode = mode;
        this.pendingValues = contentValues;
        this.context = context;
        this.uri = uri;
        this.owner = owner;
        this.audio = audio;
    }

    @Override
    public final Object invoke() {
        Integer notPending;
        Uri target;
        switch (this.mode) {
            case 0: {
                // Mark the MediaStore entry as finished, then load the saved audio
                notPending = 0;
                ContentValues values = this.pendingValues;
                // Only is_pending changes, but every key from the insert is still in values, so
                // those keys go into the update as well.
                values.put("is_pending", notPending);
                ContentResolver contentResolver = this.context.getContentResolver();
                target = this.uri;
                contentResolver.update(target, values, null, null);
                values.clear();
                GarsaTecViewModel model = (GarsaTecViewModel)this.owner;
                AudioRepository audioRepository = model.repository;
                // Throws with the message "$uri" if uri is null.
                Intrinsics.checkNotNullExpressionValue(target, "$uri");
                Audio saved = audioRepository.readAudioFromUri(target);
                if (saved != null) {
                    model.garsaTec("", saved);
                    break;
                }
                // The fallback uses the source audio's url, not the MediaStore uri. It ends the
                // save by clearing saving.
                File file = new File(this.audio.getUrl());
                model.savedFile.postValue(file);
                model.saving = false;
                break;
            }
            // Any mode other than 0 repeats the same steps for an export owner, posting to
            // exportedFile and clearing exporting.
            default: {
                notPending = 0;
                ContentValues values = this.pendingValues;
                values.put("is_pending", notPending);
                ContentResolver contentResolver = this.context.getContentResolver();
                target = this.uri;
                contentResolver.update(target, values, null, null);
                values.clear();
                ExportGarsaTecViewModel model = (ExportGarsaTecViewModel)this.owner;
                AudioRepository audioRepository = model.repository;
                Intrinsics.checkNotNullExpressionValue(target, "$uri");
                Audio saved = audioRepository.readAudioFromUri(target);
                if (saved != null) {
                    model.garsaTec("", saved);
                    break;
                }
                File file = new File(this.audio.getUrl());
                model.exportedFile.postValue(file);
                model.exporting = false;
            }
        }
        return Unit.INSTANCE;
    }
}
