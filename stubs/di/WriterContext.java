// Stand-in for Firebase components internals: the provider of a dependency not yet available
// (gives null).
package di;

import b5.b_2;

public final class WriterContext implements b_2 {
    public final int kind;

    public WriterContext(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
