/*
 * Kotlin one-argument functions that null-check their String argument and otherwise ignore it. For
 * both kinds they return the same SQL selection "_data LIKE ?". Two shared instances, for kinds 0
 * and 1, are created up front.
 */
package app.media2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataLikeSelection extends Lambda implements Function1 {

    public static final DataLikeSelection firstInstance = new DataLikeSelection(1, 0);
    public static final DataLikeSelection secondInstance = new DataLikeSelection(1, 1);
    public final int kind;

    /**
     * i is the arity handed to Lambda, which is 1 for both shared instances; i2 is the kind.
     */
    public DataLikeSelection(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return "_data LIKE ?";
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return "_data LIKE ?";
        }
    }
}
