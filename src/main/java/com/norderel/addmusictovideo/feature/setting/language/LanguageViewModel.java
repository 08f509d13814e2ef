/*
 * Holds the language list for LanguageActivity as LiveData, filled once from the repository's
 * store when the view model is built, so observers receive it as soon as they become active.
 */
package com.norderel.addmusictovideo.feature.setting.language;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import language.adapter.LanguageRepository;

public final class LanguageViewModel extends ViewModel {
    public final MutableLiveData languages;

    public LanguageViewModel(LanguageRepository languageRepository) {
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        this.languages = new MutableLiveData();
        MutableLiveData _languages = this.languages;
        // setValue must be called on the main thread, so this constructor has to run there.
        _languages.setValue(languageRepository.store.locales$delegate.getValue());
    }
}
