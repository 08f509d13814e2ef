/*
 * Callback for PreviewAudioActivity whose branch is chosen by the arity field. Mode 0 shows a
 * cover bitmap in ivCover. Any other mode shows a file-not-exist toast and finishes the activity
 * when the audio is null. Both paths return Unit.
 */
package app.preview;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.graphics.Bitmap;

import app.billing.ToastUtils;
import app.ui.binding.PreviewAudioBinding;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity;
import com.norderel.addmusictovideo.model.Audio;

import kotlin.Unit;

public final class PreviewBitmapCallback extends Lambda implements Function1 {

    public final PreviewAudioActivity activity;
    public final int arity;

    public PreviewBitmapCallback(PreviewAudioActivity activity, int i) {
        super(1);
        this.arity = i;
        this.activity = activity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.arity) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                // A null bitmap, which PreviewMetadataCoroutine posts on failure, leaves the
                // current cover in place.
                if (bitmap != null) {
                    ((PreviewAudioBinding) this.activity.getBinding()).ivCover.setImageBitmap(bitmap);
                    break;
                }
                break;
            default:
                // A non-null Audio does nothing; only null triggers the toast and finish.
                if (((Audio) obj) == null) {
                    Activity activity = this.activity;
                    ToastUtils.show(R.string.txt_file_not_exist, activity);
                    activity.finish();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
