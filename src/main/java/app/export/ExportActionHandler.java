/*
 * Reacts to the export screen's observed values, with one integer code per instance choosing how
 * the single argument is read. Code 0 treats it as a View and opens a confirm dialog, code 1 as a
 * Video, code 2 as a File, and any other code as an Integer progress value. For a video or file,
 * the handler shows the result name and path on the activity and loads a thumbnail into the
 * binding's roundedImage through Glide. If the value is null, it shows a message dialog instead.
 * Every branch returns Unit.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

import kotlin.Pair;
import app.dialog3.ConfirmDialogFragment;
import app.dialog3.MessageDialogFragment;
import app.ui.binding.ScrollLayoutBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentManager;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoActivity;
import com.norderel.addmusictovideo.model.Video;

import java.io.File;

import kotlin.Unit;

public final class ExportActionHandler extends Lambda implements Function1 {
    public final int action;
    public final ExportEditVideoActivity activity;

    public ExportActionHandler(ExportEditVideoActivity exportEditVideoActivity, int i) {
        super(1);
        this.action = i;
        this.activity = exportEditVideoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ExportEditVideoActivity activity = this.activity;
        // Stays null unless a result was shown, so the null check after each branch can pick the
        // error dialog.
        Object result = null;
        switch (this.action) {
            case 0: {
                // The View only passes the null check. The confirm dialog is shown whatever view
                // was clicked.
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                confirmDialogFragment.show(supportFragmentManager, ConfirmDialogFragment.class.getSimpleName());
                return unit;
            }
            case 1: {
                Video video = (Video) obj;
                Log.d("sssss", "initObserver: 11 " + video);
                if (video != null) {
                    int defaultValue = ExportEditVideoActivity.DEFAULT_VALUE;
                    activity.getClass();
                    // The name and URL come straight from the Video. The file branch below builds
                    // the same two strings from the File instead.
                    activity.showExportResult(video.getName(), video.getUrl());
                    Glide.with(activity).load(video.getUri()).into(((ScrollLayoutBinding) activity.getBinding()).roundedImage);
                    result = unit;
                }
                if (result == null) {
                    MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                    // Both descriptions are empty strings under the keys "arg_des_first" and
                    // "arg_des_second".
                    messageDialogFragment.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg_des_first", ""), new Pair("arg_des_second", "")));
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    messageDialogFragment.show(supportFragmentManager, MessageDialogFragment.class.getSimpleName());
                }
                return unit;
            }
            case 2: {
                File file = (File) obj;
                Log.d("sssss", "initObserver: 2");
                int defaultValue = ExportEditVideoActivity.DEFAULT_VALUE;
                activity.getClass();
                if (file != null) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    activity.showExportResult(name, absolutePath);
                    // The Glide target returned by into becomes the result, so a non-null file
                    // counts as shown and the error dialog is skipped.
                    result = Glide.with(activity).as(Drawable.class).load(file).into(((ScrollLayoutBinding) activity.getBinding()).roundedImage);
                }
                if (result == null) {
                    MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                    messageDialogFragment.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg_des_first", ""), new Pair("arg_des_second", "")));
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    messageDialogFragment.show(supportFragmentManager, MessageDialogFragment.class.getSimpleName());
                }
                return unit;
            }
            default: {
                Integer num = (Integer) obj;
                // A null progress value throws NullPointerException here instead of reaching
                // intValue.
                Intrinsics.checkNotNull(num);
                // Only values up to 100 change the label. For example, 45 fills the format string
                // with 45, while 101 leaves the previous text in place.
                if (num.intValue() <= 100) {
                    ((ScrollLayoutBinding) activity.getBinding()).labelPrimary.setText(activity.getString(2131951997, num));
                }
                return unit;
            }
        }
    }
}
