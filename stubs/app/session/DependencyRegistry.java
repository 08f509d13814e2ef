// Stand-in for Firebase Sessions internals: the registry of session subscribers. Firebase
// Sessions never starts here, so no subscriber is registered.
package app.session;

import java.util.Collections;

import kotlin.coroutines.Continuation;

public final class DependencyRegistry {
    public Object collectSubscribers(Continuation continuation) {
        return Collections.emptyMap();
    }
}
