/*
 * Keeps handlers per event type in a map from a type class to a concurrent map of handler entries,
 * guarded by locking on this instance. An executor and a queue of pending events are also held.
 */
package di;

import handlers.ButtonAdapter;
import intents.VideoPickerIntents;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Keeps the registered handlers per event type.
 */
public final class EventRegistry implements Z4.b_2, Z4.a_2 {
    public final HashMap handlersByType = new HashMap();
    public ArrayDeque pendingEvents = new ArrayDeque();

    public final Executor executor;

    public EventRegistry(Executor executor) {
        this.executor = executor;
    }

    public final void subscribe(ButtonAdapter buttonAdapter, VideoPickerIntents videoPickerIntents) {
        synchronized (this) {
            // The inner map for w4.b_2 is created on the first subscription; subscribe always
            // files entries under that one type.
            if (!handlersByType.containsKey(w4.b_2.class)) {
                handlersByType.put(w4.b_2.class, new ConcurrentHashMap());
            }
            ConcurrentHashMap handlers = (ConcurrentHashMap) handlersByType.get(w4.b_2.class);
            // Keyed by the VideoPickerIntents value, so subscribing the same key again replaces
            // its ButtonAdapter rather than adding a second entry.
            handlers.put(videoPickerIntents, buttonAdapter);
        }
    }
}
