// Stand-in for Firebase components internals: the deferred handler that does nothing.
package controls;

import b5.a_2;
import b5.b_2;

public final class ButtonAdapter implements a_2 {
    public final int kind;

    public ButtonAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void b(b_2 provider) {
    }
}
