package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

import com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoActivity;

/**
 * Dialog button of the cut export's leave confirmation: kind 1 stops the running cut (onConfirmed);
 * the cancelled session then closes the screen.
 */
public final class r_2 implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((ExportCutVideoActivity) target).onConfirmed();
    }
}
