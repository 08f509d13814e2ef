package com.bumptech.glide;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import dagger.hilt.android.internal.Contexts;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** View helpers of the app, kept under one name. */
public final class c_2 {
    private c_2() {
    }

    public static void w(View view, Function1<? super View, ?> onClick) {
        view.setOnClickListener(onClick::invoke);
    }

    /** Tints the image with a colour resource. */
    public static void C(ImageView view, int colorRes) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }

    /** Runs the step when the view is pressed; the step posts its repeats on the handler, which stop on release. */
    public static void B(View view, Handler handler, Function0 step) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                step.invoke();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacksAndMessages(null);
            }
            return true;
        });
    }

    /** A copy of the items of one level (the callers leave it unused). */
    public static <T> List<T> v(List<T> items) {
        return new ArrayList<>(items);
    }

    public static Application p(Context context) {
        return Contexts.getApplication(context);
    }

    /** Blurs the bitmap in place (box blur, two passes). */
    public static void e(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int radius = Math.max(1, Math.min(width, height) / 40);
        for (int pass = 0; pass < 2; pass++) {
            blur(pixels, width, height, 1, width, radius);
            blur(pixels, height, width, width, 1, radius);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    // Averages each line of `length` pixels (step apart) over a window of 2 * radius + 1; lines are `stride` apart.
    private static void blur(int[] pixels, int length, int lines, int step, int stride, int radius) {
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            int base = l * stride;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[base + i * step];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    int c = line[k];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                pixels[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
