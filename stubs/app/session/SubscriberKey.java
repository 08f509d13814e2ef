// Stand-in for Firebase Sessions internals: the name a session subscriber registers under.
package app.session;

public enum SubscriberKey {
}
