// Stand-in for Firebase components internals: two deferred handlers told in turn.
package app.ads;

import b5.a_2;
import b5.b_2;

public final class SwitchingProvider implements a_2 {
    public final int kind;
    public final a_2 first;
    public final a_2 second;

    public SwitchingProvider(int kind, a_2 first, a_2 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void b(b_2 provider) {
        first.b(provider);
        second.b(provider);
    }
}
