package app.media2;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import g6.a_2;

import h6.f_2;
import h6.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import o5.o_2;

public final class PermissionHelper {
    public static final PermissionHelper instance = new PermissionHelper();
    public static final PermissionHelper INSTANCE = instance;
    /**
     * The list starts empty. updatePermissionList replaces it, and requestPermissions reads
     * whatever it holds at call time.
     */
    public static ArrayList permissions = new ArrayList();

    static {
        w9.l.b0(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * Builds a permission request for the current permission list and starts the chain of
     * request steps; the callback receives the result.
     */
    public static void requestPermissions(FragmentActivity fragmentActivity, Function1 function1) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        List list = permissions;
        Intrinsics.checkNotNullParameter(list, "permissions");
        // Permissions found in a_2.a go to the second set and everything else to the first.
        // LinkedHashSet drops duplicates and keeps their order.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        int sdkInt = Build.VERSION.SDK_INT;
        int targetSdkVersion = fragmentActivity.getApplicationInfo().targetSdkVersion;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String permission = (String) it.next();
            if (a_2.a.contains(permission)) {
                linkedHashSet2.add(permission);
            } else {
                linkedHashSet.add(permission);
            }
        }
        if (linkedHashSet2.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            // On API 29, or on API 30 with a target below 30, background location is requested
            // together with the other permissions.
            if (sdkInt == 29 || (sdkInt == 30 && targetSdkVersion < 30)) {
                linkedHashSet2.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                linkedHashSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }
        // Notifications are a runtime permission only when both the device and the target are at
        // 33 or above.
        if (linkedHashSet2.contains("android.permission.POST_NOTIFICATIONS") && sdkInt >= 33 && targetSdkVersion >= 33) {
            linkedHashSet2.remove("android.permission.POST_NOTIFICATIONS");
            linkedHashSet.add("android.permission.POST_NOTIFICATIONS");
        }
        f_2 request = new f_2();
        // -1 remains the stored orientation when the current one is not captured, which happens on
        // API 26.
        request.c = -1;
        request.f = new LinkedHashSet();
        request.g = new LinkedHashSet();
        request.h = new LinkedHashSet();
        request.i = new LinkedHashSet();
        request.j = new LinkedHashSet();
        request.k = new LinkedHashSet();
        request.a = fragmentActivity;
        request.b = null;
        request.d = linkedHashSet;
        request.e = linkedHashSet2;
        request.m = new o_2(2);
        request.n = new PermissionResultHandler(function1);
        request.l = new PermissionResultHandler(function1);
        // Saves the current requested orientation and locks the screen to its present axis.
        // Portrait (1) becomes sensorPortrait (7), and landscape (2) becomes sensorLandscape (6).
        if (Build.VERSION.SDK_INT != 26) {
            request.c = request.a().getRequestedOrientation();
            int i = request.a().getResources().getConfiguration().orientation;
            if (i == 1) {
                request.a().setRequestedOrientation(7);
            } else if (i == 2) {
                request.a().setRequestedOrientation(6);
            }
        }
        // The steps are linked through b in the order of kinds 4, 0, 6, 7, 3, 2, 5, 1. Only
        // firstStep.b() is called here, so relinking these steps changes the sequence.
        g_2 firstStep = new g_2(request, 4);
        g_2 secondStep = new g_2(request, 0);
        firstStep.b = secondStep;
        g_2 thirdStep = new g_2(request, 6);
        secondStep.b = thirdStep;
        g_2 fourthStep = new g_2(request, 7);
        thirdStep.b = fourthStep;
        g_2 fifthStep = new g_2(request, 3);
        fourthStep.b = fifthStep;
        g_2 sixthStep = new g_2(request, 2);
        fifthStep.b = sixthStep;
        g_2 seventhStep = new g_2(request, 5);
        sixthStep.b = seventhStep;
        g_2 eighthStep = new g_2(request, 1);
        seventhStep.b = eighthStep;
        firstStep.b();
    }

    /**
     * This must list the same permissions per SDK level that hasAudioPermission checks.
     */
    public final void updatePermissionList() {
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = w9.l.b0(new String[]{"android.permission.READ_MEDIA_AUDIO"});
        } else {
            permissions = w9.l.b0(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    public static boolean hasAudioPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO") == 0;
        }
        // Below API 33, both storage permissions must return 0.
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }
}
