package flow.internal;

import C2.g_2;

/**
 * Two distinct marker instances. The strings are only labels given to g_2.
 */
public abstract class FlowSymbols {
   public static final g_2 nullSymbol = new g_2("NULL");
   public static final g_2 uninitializedSymbol = new g_2("UNINITIALIZED");
}
