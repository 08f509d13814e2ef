package counter;

/** Stands in for the page indicator library's animation value type: the marker the metrics holders implement. */
public interface Counter {
}
