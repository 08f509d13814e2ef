// Stand-in for AndroidX's ActivityResult read through fields: the result code and the data intent of a finished activity.
package result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public static ActivityResultData of(ActivityResult result) {
        return new ActivityResultData(result.getResultCode(), result.getData());
    }
}
