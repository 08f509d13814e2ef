// Stand-in for Firebase components internals: where a component's dependencies are looked up.
package components;

import di.Qualified;

import java.util.Set;

public interface ComponentContainer {
    Set setOf(Qualified type);
}
