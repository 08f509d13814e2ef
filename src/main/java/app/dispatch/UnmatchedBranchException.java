package app.dispatch;

/** Thrown when a value reaches a branch that no case handles. */
public final class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException(int line, int column) {
        super("No branch matched (" + line + ", " + column + ")");
    }
}
