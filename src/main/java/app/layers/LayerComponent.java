package app.layers;

/** Injector interface of a screen, implemented by the fragment component. */
public interface LayerComponent {
}
