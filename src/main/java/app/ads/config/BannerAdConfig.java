package app.ads.config;

/**
 * Banner setting of one screen, keyed by the screen's class name. A disabled banner is hidden;
 * an enabled one loads as a collapsible banner.
 */
public final class BannerAdConfig {
    public final String screen;
    public final String name;
    public final boolean enabled;

    public BannerAdConfig(String screen, String name, boolean enabled) {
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

    public final boolean isTop() {
        return enabled;
    }

    public final boolean isBottom() {
        return enabled;
    }

    public final boolean isCollapsible() {
        return enabled;
    }
}
