package arrange.audio;

/** Injector interface of a screen, implemented by the activity component. */
public interface ArrangeAudioComponent {
}
