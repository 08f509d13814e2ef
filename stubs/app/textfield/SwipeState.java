// Stand-in for Material internals: an end icon of a text field whose click the field handles.
package app.textfield;

public interface SwipeState {
    void handleClick();
}
