package app.adapter3;

/** A wrapper that WeakDataObserver forwards its inner adapter's change events to. */
public interface WrapperTarget {
}
