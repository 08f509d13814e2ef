package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared callback class; kind selects the behaviour and what target holds. Kind 7 (built with a
 * context) keeps in the app's preferences whether the first week since the first start has passed.
 */
public class GarsaTecCallback {
    public final int kind;
    public Object target;

    public GarsaTecCallback(Context context, int kind) {
        this.kind = kind;
        this.target = context.getSharedPreferences("preference_file_key", 0);
    }

    public void setFirstWeekPassed(boolean passed) {
        ((SharedPreferences) this.target).edit().putBoolean("first_week_passed", passed).apply();
    }

    /** LaunchActivity's name for setFirstWeekPassed. */
    public void setValue(boolean passed) {
        setFirstWeekPassed(passed);
    }
}
