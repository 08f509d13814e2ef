// Stand-in for kotlinx.coroutines internals: the latest value slot of one combined flow.
package app.constraints;

public final class ConstraintState {
    public Object value;
}
