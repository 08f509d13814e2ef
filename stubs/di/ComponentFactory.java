// Stand-in for Firebase components internals: makes a component from its container.
package di;

import components.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
