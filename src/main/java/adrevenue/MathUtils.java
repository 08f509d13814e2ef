package adrevenue;

import kotlin.jvm.functions.Function2;

/**
 * Receives the paid events of every ad (AdValue, AdapterResponseInfo); the application sets it.
 */
public final class MathUtils {
    public static Function2 paidEventCallback;
}
