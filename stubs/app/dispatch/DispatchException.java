// Stand-in for Firebase's base exception, which the components' dependency errors extend.
package app.dispatch;

public class DispatchException extends Exception {
    public DispatchException(String message) {
        super(message);
    }
}
