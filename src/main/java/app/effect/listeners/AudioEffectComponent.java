package app.effect.listeners;

/** Injector interface of a screen, implemented by the activity component. */
public interface AudioEffectComponent {
}
