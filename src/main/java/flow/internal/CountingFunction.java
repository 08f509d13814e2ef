/*
 * Two-argument step for counting: given a running count and a context element, it returns the
 * count plus one. The element must still be a CoroutineContext.Element, or the cast throws.
 */
package flow.internal;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.CoroutineContext;

public final class CountingFunction extends Lambda implements Function2 {
   public static final CountingFunction instance = new CountingFunction(2);

    public CountingFunction(int arity) {
        super(arity);
    }

   @Override
   public final Object invoke(Object count, Object element) {
      int intValue = ((Number) count).intValue();
      CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
      return intValue + 1;
   }
}
