/*
 * A shared one-argument function that casts its argument to List and returns Unit, doing nothing
 * else. SelectMusicFragment uses it as the onlineSongsResult observer.
 */
package app.music.adapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListDiscardFunction extends Lambda implements Function1 {
    public static final ListDiscardFunction INSTANCE = new ListDiscardFunction(1);

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        return Unit.INSTANCE;
    }

    public ListDiscardFunction(int i) {
        super(i);
    }
}
