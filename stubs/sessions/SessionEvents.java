// Stand-in for Firebase Sessions internals: the JSON encoder of session events.
package sessions;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionEvents {
    public static final Encoder SESSION_EVENT_ENCODER = new Encoder();

    private SessionEvents() {
    }

    public static final class Encoder {
        public String encode(SessionEvent event) {
            try {
                return new JSONObject().put("session_id", event.sessionId).toString();
            } catch (JSONException e) {
                return "{}";
            }
        }
    }
}
