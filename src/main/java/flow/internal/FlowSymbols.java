/*
 * Holds two shared marker objects, labelled NULL and UNINITIALIZED, each created once as a static
 * instance.
 */
package flow.internal;

import kotlinx.coroutines.internal.Symbol;

public abstract class FlowSymbols {
   public static final Symbol nullSymbol = new Symbol("NULL");
   public static final Symbol uninitializedSymbol = new Symbol("UNINITIALIZED");
}
