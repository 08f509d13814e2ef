/*
 * Wraps a no-argument initializer as a Kotlin Function0 whose invoke result depends on an integer
 * type code. Type 10 runs the initializer and discards its result. Type 15 checks the extension of
 * the returned File. Every other code casts the result to ViewModelStoreOwner.
 */
package app.rewarddialog;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;

public final class FactoryLambda extends Lambda implements Function0 {
    /**
     * Set once at construction, so each instance always takes the same branch of invoke.
     */
    public final int type;
    public final Function0 initializer;

    public FactoryLambda(Function0 initializer, int type) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.type = type;
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
            // Any code not listed, such as a negative value or one above 19, lands in this group
            // with the listed codes. The cast throws ClassCastException if the initializer returns
            // some other type; a null result passes the cast.
            default:
                return (ViewModelStoreOwner) initializer.invoke();
            case 10:
                // Type 10 runs the initializer only for its side effect and returns Unit.INSTANCE.
                initializer.invoke();
                return Unit.INSTANCE;
            case 15:
                // FilesKt.getExtension takes the text after the last dot of the name, so a name
                // without a dot fails the check and throws.
                File file = (File) initializer.invoke();
                // Type 15 accepts only files whose extension (FilesKt.getExtension) is
                // preferences_pb. For example, settings.preferences_pb passes and settings.json
                // throws.
                if (Intrinsics.areEqual(FilesKt.getExtension(file), "preferences_pb")) {
                    return file;
                }
                throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: " + "preferences_pb").toString());
        }
    }
}
