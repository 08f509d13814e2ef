/*
 * Defines the supported app languages as fixed LanguageContent constants, each with an id from 1
 * to 17, a flag drawable, a Locale and a name string, and picks the current one from SharedPrefs.
 * The list it searches comes from a lazy delegate built by LazyProvider on first use, not from the
 * constants directly. getCurrentLocale returns the entry whose id equals the saved locale_key int,
 * or the first list entry when none does.
 */
package app.media3;

import com.norderel.addmusictovideo.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import app.images.LazyProvider;
import app.language.model.LanguageContent;
import kotlin.LazyKt;
import app.prefs.SharedPrefs;

public final class LocaleManager {

    public static final LanguageContent ENGLISH;
    public static final LanguageContent SPANISH;
    public static final LanguageContent GERMAN;
    public static final LanguageContent PORTUGUESE;
    public static final LanguageContent HINDI;
    public static final LanguageContent VIETNAMESE;
    public static final LanguageContent ARABIC;
    public static final LanguageContent FRENCH;
    public static final LanguageContent INDONESIAN;
    public static final LanguageContent FINNISH;
    public static final LanguageContent THAI;
    /**
     * Computed on the first getValue and reused afterwards, so the two reads in getCurrentLocale
     * see the same list.
     */
    public final Lazy locales$delegate;
    public static final LanguageContent CHINESE;
    public static final LanguageContent JAPANESE;
    public static final LanguageContent KOREAN;
    public static final LanguageContent ITALIAN;
    public static final LanguageContent DUTCH;
    public static final LanguageContent TURKISH;
    /**
     * Read through its prefs field; the chosen language id is stored under locale_key.
     */
    public final SharedPrefs preferences;

    public LocaleManager(SharedPrefs preferences) {
        this.preferences = preferences;

        // LazyProvider receives this manager and 6; the list it yields is what getCurrentLocale
        // searches.
        this.locales$delegate = LazyKt.lazy(new LazyProvider(this, 6));
    }

    // Saved locale, or the first one when none matches
    public final LanguageContent getCurrentLocale() {
        Object match;

        Iterator it = ((List) this.locales$delegate.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            Object next = it.next();
            // The saved id is read again for every element. With no saved value the default 0 is
            // used, which none of the ids 1 to 17 equal, so a list of these constants falls
            // through to the first entry.
            if (((LanguageContent) next).id == this.preferences.prefs.getInt("locale_key", 0)) {
                match = next;
                break;
            }
        }

        LanguageContent languageContent = (LanguageContent) match;
        // When nothing matches, index 0 is returned; an empty list would make get(0) throw
        // IndexOutOfBoundsException.
        return languageContent == null ? (LanguageContent) ((List) this.locales$delegate.getValue()).get(0) : languageContent;
    }


    static {
        // The ids are what locale_key stores, so renumbering one changes which language a saved
        // setting selects.
        ENGLISH = new LanguageContent(1, R.drawable.en, new Locale("en"), R.string.en);
        SPANISH = new LanguageContent(2, R.drawable.es, new Locale("es"), R.string.es);
        GERMAN = new LanguageContent(3, R.drawable.de, new Locale("de"), R.string.de);
        PORTUGUESE = new LanguageContent(4, R.drawable.pt, new Locale("pt"), R.string.pt);
        HINDI = new LanguageContent(5, R.drawable.hi, new Locale("hi"), R.string.hi);
        VIETNAMESE = new LanguageContent(6, R.drawable.vi, new Locale("vi"), R.string.vi);
        ARABIC = new LanguageContent(7, R.drawable.ar, new Locale("ar"), R.string.ar);
        FRENCH = new LanguageContent(8, R.drawable.fr, new Locale("fr"), R.string.fr);
        INDONESIAN = new LanguageContent(9, R.drawable.in, new Locale("in"), R.string.in);
        FINNISH = new LanguageContent(10, R.drawable.fi, new Locale("fi"), R.string.fi);
        THAI = new LanguageContent(11, R.drawable.th, new Locale("th"), R.string.th);
        CHINESE = new LanguageContent(12, R.drawable.zh, new Locale("zh"), R.string.zh);
        JAPANESE = new LanguageContent(13, R.drawable.ja, new Locale("ja"), R.string.ja);
        KOREAN = new LanguageContent(14, R.drawable.ko, new Locale("ko"), R.string.ko);
        ITALIAN = new LanguageContent(15, R.drawable.it, new Locale("it"), R.string.it);
        DUTCH = new LanguageContent(16, R.drawable.nl, new Locale("nl"), R.string.nl);
        TURKISH = new LanguageContent(17, R.drawable.tr, new Locale("tr"), R.string.tr);

    }

}
