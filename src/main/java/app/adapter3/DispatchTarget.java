package app.adapter3;

/** An adapter that takes the view callbacks WrapperAdapter passes down to its innermost adapter. */
public interface DispatchTarget {
}
