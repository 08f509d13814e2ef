package app.media2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.compat.CompatHelper;

public final class PermissionResultHandler {

    public final Function1 listener;

    public PermissionResultHandler(Function1 function1) {
        this.listener = function1;
    }

    /**
     * The granted list is ignored, and the listener always receives 3. This handler is used for
     * both request.l and request.n.
     */
    public void onPermissionResult(CompatHelper compatHelper, ArrayList arrayList) {
        Function1 checkPermissionListener = this.listener;
        Intrinsics.checkNotNullParameter(checkPermissionListener, "$checkPermissionListener");
        Intrinsics.checkNotNullParameter(compatHelper, "scope");
        checkPermissionListener.invoke(3);
    }
}
