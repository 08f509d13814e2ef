/*
 * Shared state for a pool of shared-flow slots: the slot array, a size and a next index.
 */
package flow.internal;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public abstract class SlotPool {
    public int nextIndex;
    public AbstractSharedFlowSlot[] slots;
    public int size;
}
