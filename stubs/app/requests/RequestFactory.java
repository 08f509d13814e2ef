// Stand-in for Firebase Crashlytics internals: the factory of settings requests.
package app.requests;

public class RequestFactory {
}
