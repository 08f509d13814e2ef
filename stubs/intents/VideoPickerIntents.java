// Stand-in for Firebase components internals: an event handler of the components' event bus.
package intents;

public class VideoPickerIntents {
}
