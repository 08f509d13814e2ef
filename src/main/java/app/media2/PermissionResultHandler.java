package app.media2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

public final class PermissionResultHandler implements ExplainReasonCallback, ForwardToSettingsCallback, RequestCallback {

    public final Function1 listener;

    public PermissionResultHandler(Function1 function1) {
        this.listener = function1;
    }

    /**
     * The denied list is ignored, and the listener always receives 3. This handler is used for
     * both the explain-reason and the forward-to-settings step.
     */
    public void onPermissionResult(Object scope, List deniedList) {
        Function1 checkPermissionListener = this.listener;
        Intrinsics.checkNotNullParameter(checkPermissionListener, "$checkPermissionListener");
        Intrinsics.checkNotNullParameter(scope, "scope");
        checkPermissionListener.invoke(3);
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        onPermissionResult(scope, deniedList);
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        onPermissionResult(scope, deniedList);
    }

    /** With every permission granted the listener receives 1, which reloads the music. */
    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            listener.invoke(1);
        }
    }
}
