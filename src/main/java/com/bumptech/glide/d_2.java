package com.bumptech.glide;

import android.view.View;
import android.view.Window;

import androidx.core.util.Preconditions;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.ads.AdError;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** View and view-model helpers of the app, and small library calls, kept under one name. */
public final class d_2 {
    private d_2() {
    }

    public static void J(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void v(View view) {
        view.setVisibility(View.GONE);
    }

    public static void w(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** The fragment's view model, made on first use from the given store, extras and factory. */
    public static <VM extends ViewModel> ViewModelLazy<VM> q(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        if (factoryProducer == null) {
            factoryProducer = fragment::getDefaultViewModelProviderFactory;
        }
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static void h(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void F(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static <T> T a(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** An error reported by the Pangle SDK. */
    public static AdError p(int code, String message) {
        return new AdError(code, message, "com.pangle.ads");
    }

    /** A descriptor named serialName of the given kind, filled by builderAction. */
    public static app.serial.SerialDescriptor f(String serialName, i2.e_2 kind, app.serial.SerialDescriptor[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        app.serial.SerialDescriptorBuilder builder = new app.serial.SerialDescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new app.serial.descriptor.BuiltDescriptor(serialName, kind, typeParameters, builder);
    }
}
