package di;

import app.dispatch.DispatchException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Thrown when a cycle of dependencies between components is detected.
 */
public final class DependencyCycleException extends DispatchException {
    public List path;

    public DependencyCycleException(ArrayList arrayList) {
        // The message lists the cycle's components in the list's order.
        super("Dependency cycle detected: " + Arrays.toString(arrayList.toArray()));
    }
}
