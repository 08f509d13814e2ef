package app.editor.text;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider extends J9.k implements I9.a_2 {
    public static final MainHandlerProvider instance = new MainHandlerProvider(0);

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerProvider(int i) {
        super(i);
    }
}
