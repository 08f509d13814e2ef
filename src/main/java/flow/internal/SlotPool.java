package flow.internal;

import X9.c_2;

/**
 * Plain state holder. Nothing here keeps size or nextIndex within slots, so subclasses must.
 */
public abstract class SlotPool {
    public int nextIndex;
    public c_2[] slots;
    public int size;
}
