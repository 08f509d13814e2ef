package viewability;

/** Stands in for the OM SDK's sink a viewability tracker writes a view's state to. */
public interface ViewCallback {
}
