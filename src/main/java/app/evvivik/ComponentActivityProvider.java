/*
 * Supplies, on each invoke() call, one value read from the wrapped ComponentActivity or one action
 * on it, chosen by the variant fixed at construction, so one class stands in for many
 * zero-argument lambdas. Most variants hand back the activity's view-model plumbing: its default
 * factory, its ViewModelStore or its default creation extras. The others build a saved-state
 * factory, report the activity fully drawn, or return its fully-drawn reporter or back-press
 * dispatcher. Nothing is cached, so every call asks the activity again.
 */
package app.evvivik;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.FullyDrawnReporter;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.SavedStateViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComponentActivityProvider extends Lambda implements Function0 {
    // Selects which value of the activity this lambda supplies.
    public final int variant;
    /**
     * The activity every variant reads from, held for the whole life of this lambda.
     */
    public final ComponentActivity activity;

    public ComponentActivityProvider(ComponentActivity activity, int variant) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 5 and 10 to 28 repeat a cycle of three: factory, store, extras. Example:
        // variant 14 gives 14 - 10 = 4 and 4 mod 3 = 1, so it returns the ViewModelStore. Any
        // value not listed, including negatives and 29 and up, falls to the default and also
        // returns the store.
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            case 6:
                ComponentActivity componentActivity = this.activity;
                // The factory gets the application, the activity as its saved-state owner, and the
                // launch intent's extras as default arguments; with no intent those defaults are
                // null. A new factory is built on every call.
                return new SavedStateViewModelFactory(componentActivity.getApplication(), componentActivity, componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
            case 7:
                // Function0 must return an object, so this side-effect variant returns Unit.
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 8:
                ComponentActivity componentActivity2 = this.activity;
                return componentActivity2.getFullyDrawnReporter();
            case 9:
                ComponentActivity componentActivity3 = this.activity;
                OnBackPressedDispatcher dispatcher = componentActivity3.getOnBackPressedDispatcher();
                if (Build.VERSION.SDK_INT >= 33) {
                    // The back invoker observer has to be added on the main thread
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Off the main thread, wiring is posted to the main looper. The dispatcher
                        // is then returned before the observer is attached.
                        // The activity's own dispatcher is already wired to the back invoker.
                    } else {
                        // The activity's own dispatcher is already wired to the back invoker.
                    }
                }
                // The value returned is the activity's own dispatcher whatever the API level or
                // the current thread checked above.
                return dispatcher;
            case 10:
                return this.activity.getDefaultViewModelProviderFactory();
            case 11:
                return this.activity.getViewModelStore();
            case 12:
                return this.activity.getDefaultViewModelCreationExtras();
            case 13:
                return this.activity.getDefaultViewModelProviderFactory();
            case 14:
                return this.activity.getViewModelStore();
            case 15:
                return this.activity.getDefaultViewModelCreationExtras();
            case 16:
                return this.activity.getDefaultViewModelProviderFactory();
            case 17:
                return this.activity.getViewModelStore();
            case 18:
                return this.activity.getDefaultViewModelCreationExtras();
            case 19:
                return this.activity.getDefaultViewModelProviderFactory();
            case 20:
                return this.activity.getViewModelStore();
            case 21:
                return this.activity.getDefaultViewModelCreationExtras();
            case 22:
                return this.activity.getDefaultViewModelProviderFactory();
            case 23:
                return this.activity.getViewModelStore();
            case 24:
                return this.activity.getDefaultViewModelCreationExtras();
            case 25:
                return this.activity.getDefaultViewModelProviderFactory();
            case 26:
                return this.activity.getViewModelStore();
            case 27:
                return this.activity.getDefaultViewModelCreationExtras();
            case 28:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getViewModelStore();
        }
    }
}
