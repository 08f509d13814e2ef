package l9;

import com.norderel.addmusictovideo.App;

/** Injector of the application's fields. */
public interface a_2 {
    void injectApp(App app);
}
