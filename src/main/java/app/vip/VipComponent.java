package app.vip;

/** Injector interface of a screen, implemented by the fragment component. */
public interface VipComponent extends ComponentHost {
}
