package app.vip;

/** Injector interface of a screen, implemented by the activity component. */
public interface VipActivityComponent {
}
