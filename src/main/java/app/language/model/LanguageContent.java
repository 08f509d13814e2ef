package app.language.model;

import java.util.Locale;

/** One language of the language pickers: its id (saved under "locale_key"), flag, locale and name. */
public final class LanguageContent {
    public final int id;
    public final int iconRes;
    /** The flag icon under the name the settings screen reads. */
    public final int flagIcon;
    public final Locale code;
    public final int labelRes;

    public LanguageContent(int id, int iconRes, Locale code, int labelRes) {
        this.id = id;
        this.iconRes = iconRes;
        this.flagIcon = iconRes;
        this.code = code;
        this.labelRes = labelRes;
    }
}
