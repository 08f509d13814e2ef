package transport;

import delivery.SendCallback;
import event.TransportEvent;

/** Stands in for Google DataTransport's transport: schedules an event and reports back through the callback. */
public interface ReportTransport {
    void schedule(TransportEvent event, SendCallback callback);
}
