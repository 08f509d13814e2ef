package U8;

/** App entry point on the app component. */
public interface a_2 {
}
