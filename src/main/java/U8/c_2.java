package U8;

/** App entry point: read through the app component's providers. */
public interface c_2 {
}
