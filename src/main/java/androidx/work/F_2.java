package androidx.work;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.google.android.material.resources.MaterialResources;
import com.norderel.addmusictovideo.App;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Static helpers of the app and of the libraries it calls, kept under one name. */
public final class F_2 {
    public static UiModeManager a;
    private static final String SELECT_MUSIC = "com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity";

    private F_2() {
    }

    /** The running App. */
    public static App E() {
        return App.instance;
    }

    /** The application context. */
    public static Context f() {
        return App.instance;
    }

    public static boolean J(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** dp to px. */
    public static float m(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** dp to whole px. */
    public static int l(int dp, Context context) {
        return (int) m(dp, context);
    }

    public static DisplayMetrics y(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static ColorStateList v(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    public static boolean K(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static <T> List<T> M(T element) {
        return Collections.singletonList(element);
    }

    public static void b(String text, String message) {
        if (text == null || text.length() == 0) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Stops every running ffmpeg session. */
    public static void j() {
        FFmpegKit.cancel();
    }

    /** Shows the fragment in the container, replacing what is there. */
    public static void P(FragmentActivity activity, Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        transaction.commit();
    }

    /** Adds the fragment over the container, on the back stack. */
    public static void e(FragmentActivity activity, Fragment fragment, int containerId) {
        activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment)
                .addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    /** Adds the fragment over the host screen's fragmentContainer. */
    public static void d(Fragment owner, Fragment fragment) {
        e(owner.requireActivity(), fragment, 2131362389);
    }

    /** Music picker for merging audio, starting from the given audio (or none). */
    public static Intent F(Context context, Parcelable audio) {
        Intent intent = new Intent().setClassName(context, SELECT_MUSIC);
        intent.putExtra("extra_select_for", 2);
        intent.putExtra("extra_audio_first", audio);
        return intent;
    }

    /** Music picker for an image-to-video with the chosen images. */
    public static void W(Context context, ArrayList images) {
        Intent intent = new Intent().setClassName(context, SELECT_MUSIC);
        intent.putExtra("extra_select_for", 4);
        intent.putExtra("extra_image", images);
        context.startActivity(intent);
    }
}
