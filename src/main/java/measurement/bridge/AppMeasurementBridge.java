/*
 * Adapter that lets code written against the measurement interface zzkq drive a zzds object. Each
 * method passes its arguments straight to the delegate and returns its result unchanged. The class
 * keeps no state beyond the delegate.
 */
package measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzds;
import com.google.android.gms.measurement.internal.zzix;
import com.google.android.gms.measurement.internal.zziy;
import com.google.android.gms.measurement.internal.zzkq;

import java.util.List;
import java.util.Map;

/**
 * {@link zzkq} that forwards every call to a {@link zzds}.
 */
public final class AppMeasurementBridge implements zzkq {
    /**
     * Set once in the constructor. Every method calls it, so a null delegate makes each call throw
     * a NullPointerException.
     */
    public final zzds delegate;

    public AppMeasurementBridge(zzds delegate) {
        this.delegate = delegate;
    }

    /**
     * Each overload maps to the delegate method with the same name and parameter list, except zzf
     * through zzj below.
     */
    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final void zzb(String str) {
        this.delegate.zzb(str);
    }

    @Override
    public final void zzc(String str) {
        this.delegate.zzc(str);
    }

    @Override
    public final long zzf() {
        // Names shift here: zzf forwards to the delegate's no-argument zza, and zzg, zzh, zzi and
        // zzj forward to the delegate's zzf, zzg, zzh and zzi.
        return this.delegate.zza();
    }

    @Override
    public final String zzg() {
        return this.delegate.zzf();
    }

    @Override
    public final String zzh() {
        return this.delegate.zzg();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzi();
    }

    @Override
    public final Object zza(int i) {
        return this.delegate.zza(i);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle) {
        this.delegate.zzb(str, str2, bundle);
    }

    @Override
    public final List zza(String str, String str2) {
        return this.delegate.zza(str, str2);
    }

    @Override
    public final void zzb(zzix zzixVar) {
        this.delegate.zzb(zzixVar);
    }

    @Override
    public final Map zza(String str, String str2, boolean z) {
        return this.delegate.zza(str, str2, z);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        this.delegate.zza(str, str2, bundle);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle, long j) {
        this.delegate.zza(str, str2, bundle, j);
    }

    @Override
    public final void zza(zzix zzixVar) {
        this.delegate.zza(zzixVar);
    }

    @Override
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override
    public final void zza(zziy zziyVar) {
        this.delegate.zza(zziyVar);
    }
}
