package language.adapter;

import app.media3.LocaleManager;

/** Source of the languages offered by the language pickers. */
public final class LanguageRepository {
    public final LocaleManager store;

    public LanguageRepository(LocaleManager store) {
        this.store = store;
    }
}
