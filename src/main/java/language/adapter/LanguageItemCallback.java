package language.adapter;

import app.language.model.LanguageContent;

import com.norderel.addmusictovideo.feature.setting.language.LanguageActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks of the language screen. Kind 0: a tapped language becomes the one to save. Kind 1:
 * the list of languages arrives and fills the adapter.
 */
public final class LanguageItemCallback extends Lambda implements Function1 {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageItemCallback(LanguageActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 0) {
            activity.localeStore = (LanguageContent) obj;
        } else {
            LanguageAdapter adapter = (LanguageAdapter) activity.adapterLazy.getValue();
            adapter.items.clear();
            if (obj != null) {
                adapter.items.addAll((List) obj);
            }
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
