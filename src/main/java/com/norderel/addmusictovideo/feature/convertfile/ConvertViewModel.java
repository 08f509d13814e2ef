/*
 * Holds the audio passed in through saved state and reports the end of a conversion. The finish
 * helper logs the outcome to analytics and crash reporting, then hands the resulting audio, null
 * on failure, to conversionResult.
 */
package com.norderel.addmusictovideo.feature.convertfile;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;


import androidx.lifecycle.L_2;
import androidx.lifecycle.SavedStateHandle;

import androidx.work.F_2;

import app.media.LoadingViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norderel.addmusictovideo.model.Audio;

import app.conversion.ConversionState;

import app.media2.AudioRepository;

import app.analytics.AnalyticsLogger;

public final class ConvertViewModel extends LoadingViewModel {

	public final Audio audio;
	public final ConversionState conversionState;
	public final L_2 conversionResult;

	public ConvertViewModel(SavedStateHandle savedStateHandle, final AudioRepository audioRepository) {
		Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
		// The "audio" entry is required; checkNotNull throws if the saved state lacks it.
		Object obj = savedStateHandle.get("audio");
		Intrinsics.checkNotNull(obj);
		this.audio = (Audio) obj;
		this.conversionResult = new L_2(1);
		this.conversionState = new ConversionState();
	}

	/**
	 * Default-argument bridge: each set bit of i replaces one argument with its default. Bit 1
	 * sets str to "", bit 2 sets the state to null and bit 4 sets the audio to null, so i = 6
	 * keeps only the event name and takes the failure path.
	 */
	public static void finishConversion$default(ConvertViewModel convertViewModel, String str, ConversionState conversionState, Audio audio, int i) {
		if ((i & 1) != 0) {
			str = "";
		}
		if ((i & 2) != 0) {
			conversionState = null;
		}
		if ((i & 4) != 0) {
			audio = null;
		}
		convertViewModel.getClass();
		FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.analytics;
		String str2 = "";
		if (conversionState != null && (str2 = (String) conversionState.message) == null) {
			str2 = "";
		}
		// A null audio marks the conversion as failed, which adds the last action, the action
		// history and a recorded exception to the crash report.
		boolean failed = audio == null;
		Intrinsics.checkNotNullParameter(str, "exceptionEvent");
		FirebaseCrashlytics crashlytics = AnalyticsLogger.crashlytics;
		crashlytics.setCustomKey(str, str2);
		AnalyticsLogger.logEvent(str);
		if (failed) {
			crashlytics.setCustomKey("last_action", AnalyticsLogger.getLastAction());
			AnalyticsLogger.logActionHistory();
			crashlytics.recordException(new Exception("convert file"));
		}
		F_2.j();
		convertViewModel.conversionResult.postValue(audio);
	}
}
