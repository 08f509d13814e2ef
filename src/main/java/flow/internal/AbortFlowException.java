/*
 * A cancellation exception that carries the FlowCollector which asked for no more elements, and
 * that skips stack trace capture.
 */
package flow.internal;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
   public final transient FlowCollector owner;

   public AbortFlowException(FlowCollector owner) {
      super("Flow was aborted, no more elements needed");
      this.owner = owner;
   }

   /**
    * Instead of walking the stack, it installs an empty trace, so each throw costs little.
    */
   @Override
   public final Throwable fillInStackTrace() {
      StackTraceElement[] emptyTrace = new StackTraceElement[0];
      this.setStackTrace(emptyTrace);
      return this;
   }
}
