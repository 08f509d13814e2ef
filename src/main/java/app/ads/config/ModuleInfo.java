package app.ads.config;

/** Native-ad setting of one screen, keyed by the screen's class name. */
public final class ModuleInfo {
    public final String screen;
    public final String name;
    public final boolean enabled;

    public ModuleInfo(String screen, String name, boolean enabled) {
        this.screen = screen;
        this.name = name;
        this.enabled = enabled;
    }

    public final String getScreen() {
        return screen;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
