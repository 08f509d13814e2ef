package app.vip;

/** VipFragment's injector under the name BaseHiltFragment checks (VipComponent extends it). */
public interface ComponentHost {
}
