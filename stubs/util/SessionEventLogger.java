// Stand-in for Firebase Sessions internals: the logger that sends session events.
package util;

public class SessionEventLogger {
}
