package events;

/** On the EventBus when the app returns to the main screen; the pickers then re-check their files. */
public final class ReturnHomeEvent {
}
